/*
 * Runs UI updates that the move runnables request by message code, on the looper of the thread
 * that built it. Codes 1 and 6 only relabel the move or force-convert button as in progress. Codes
 * 2, 3, 7 and 8 first clear isOperating and then call the matching activity method: move to SD
 * card, move to phone, set system storage or set user storage. Any other code is ignored.
 */
package net.zenvevia.god;

import android.os.Handler;
import android.os.Message;

class AppOptionHandler extends Handler {
    final AppOptionDetailActivity activity;

    AppOptionHandler(AppOptionDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.moveButton.setText("正在搬家...");
                return;
            case 2:
                AppOptionDetailActivity.isOperating = false;
                this.activity.moveToSdCard();
                return;
            case 3:
                AppOptionDetailActivity.isOperating = false;
                this.activity.moveToPhone();
                return;
            case 6:
                this.activity.forceConvertButton.setText("正在搬家...");
                return;
            case 7:
                AppOptionDetailActivity.isOperating = false;
                this.activity.setSystemStorage();
                return;
            case 8:
                AppOptionDetailActivity.isOperating = false;
                this.activity.setUserStorage();
                return;
            default:
                return;
        }
    }
}
