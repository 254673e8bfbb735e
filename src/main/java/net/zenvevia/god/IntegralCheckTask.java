/*
 * Runs off the UI thread, fetches an id string from pointsUrl and compares it with the stored
 * userId. If the id is new, or the same id has fewer than 150 points, it logs a points event and
 * opens the offers wall. Otherwise it posts message 1 so the handler shows the daily-limit toast.
 */
package net.zenvevia.god;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.EventReporter;
import net.zenvevia.god.utils.NetworkUtils;
import net.youmi.android.offers.OffersManager;

class IntegralCheckTask implements Runnable {

    final IntegralCountAddActivity activity;//本类Activity

    IntegralCheckTask(IntegralCountAddActivity iActivity) {
        this.activity = iActivity;
    }


    @Override
    public void run() {
        String response = NetworkUtils.request(BackupPaths.pointsUrl(), null,
                activity);

        // This reduces to "different id, or points below 150": the same id with exactly 150 points
        // goes to the else branch. A null response throws, and nothing catches it here.
        if (!response.equals(AppConstants.userId)
                || (response.equals(AppConstants.userId) && AppConstants.points < 150)) {
            EventReporter.onEvent(this.activity,
                    EventReporter.pointsEvent,
                    activity.points + "");
            OffersManager.getInstance(activity).showOffersWall();
        } else {
            activity.handler.sendEmptyMessage(1);
        }

    }

}
