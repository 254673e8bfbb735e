/*
 * Gates an auto-boot toggle behind isOperating. A tap while another operation runs only shows a
 * toast. Otherwise the listener takes the flag and runs AutoBootToggleRunnable on a new thread,
 * which reads the item and position stored here.
 */
package net.zenvevia.god;

import android.view.View;
import android.widget.Toast;

import net.zenvevia.god.model.AutoBootItem;

class AutoBootToggleListener implements View.OnClickListener {
    final AppOptionDetailActivity activity;
    int position = 0;
    AutoBootItem bootItem;

    public AutoBootToggleListener(AppOptionDetailActivity activity, AutoBootItem item, int pos) {
        this.activity = activity;
        this.bootItem = item;
        this.position = pos;
    }

    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(this.activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
            return;
        }
        AppOptionDetailActivity.isOperating = true;
        new Thread(new AutoBootToggleRunnable(this)).start();
    }
}
