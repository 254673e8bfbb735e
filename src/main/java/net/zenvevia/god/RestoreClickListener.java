/*
 * Starts restoring one backup record behind the isOperating guard. It writes the one-based record
 * number into the title, so position 0 shows 第1条, and runs RestoreAppTask on a new thread. When
 * the flag is busy, the tap only shows a toast.
 */
package net.zenvevia.god;

import android.view.View;
import android.widget.Toast;

import net.zenvevia.god.model.AppInfo;

class RestoreClickListener implements View.OnClickListener {
    final AppOptionDetailActivity activity;
    AppInfo app;
    int position = 0;

    public RestoreClickListener(AppOptionDetailActivity activity, AppInfo item, int pos) {
        this.activity = activity;
        this.app = item;
        this.position = pos;
    }

    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(this.activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
            return;
        }
        AppOptionDetailActivity.isOperating = true;
        this.activity.titleView.setText("备份记录:正在还原第" + (this.position + 1) + "条备份记录...");
        new Thread(new RestoreAppTask(this)).start();
    }
}
