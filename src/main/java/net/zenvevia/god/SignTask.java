/*
 * Fetches the id string from pointsUrl off the UI thread and posts it as message 1, in obj, to the
 * activity's handler, which compares it with the stored id.
 */
package net.zenvevia.god;

import android.os.Message;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.NetworkUtils;

class SignTask implements Runnable {
    final SignCountAddActivity activity;//本类Activity

    SignTask(SignCountAddActivity signCountAddActivity) {
        this.activity = signCountAddActivity;
    }

    @Override
    public void run() {
        String userId = NetworkUtils.request(
                BackupPaths.pointsUrl(), null, activity);
        Message message = new Message();
        message.obj = userId;
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
