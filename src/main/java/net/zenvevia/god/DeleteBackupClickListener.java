/*
 * Starts deleting one backup record. When no other operation runs, it takes isOperating and asks
 * for confirmation: the delete button goes to DeleteConfirmListener, and both the cancel button
 * and a dismissal go to DeleteCancelListener. When the flag is busy, the tap only shows a toast.
 */
package net.zenvevia.god;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import net.zenvevia.god.model.AppInfo;

class DeleteBackupClickListener implements View.OnClickListener {
    final AppOptionDetailActivity activity;
    int position = 0;
    AppInfo backupInfo;

    public DeleteBackupClickListener(AppOptionDetailActivity activity, AppInfo item, int pos) {
        this.activity = activity;
        this.backupInfo = item;
        this.position = pos;
    }

    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(this.activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
            return;
        }
        // isOperating is taken before the dialog shows. The cancel listener releases it, also when
        // the dialog is dismissed.
        AppOptionDetailActivity.isOperating = true;
        // Delete sits in the negative slot and cancel in the positive one, so the listeners follow
        // the labels, not the slot names.
        new AlertDialog.Builder(this.activity).setTitle("删除提示:").setMessage("确定要删除备份记录 吗?").setNegativeButton("删除", new DeleteConfirmListener(this)).setPositiveButton("取消", new DeleteCancelListener(this)).setOnCancelListener(new DeleteCancelListener(this)).show();
    }
}
