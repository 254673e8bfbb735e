/*
 * UI-thread handler for IntegralCountAddActivity. Message 1, posted by IntegralCheckTask when the
 * same id already has 150 points, shows a short toast. Any other code is ignored.
 */
package net.zenvevia.god;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class IntegralCountAddHandler extends Handler {

    final IntegralCountAddActivity activity;//本类Activity

    IntegralCountAddHandler(IntegralCountAddActivity iActivity) {
        this.activity = iActivity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {

            case 1:// 今天已获取满积分
                Toast.makeText(this.activity,
                        "您今天已经获取了150积分了，请尽快使用积分，以免导致积分丢失。",
                        Toast.LENGTH_SHORT).show();

                break;
        }

    }

}
