/*
 * Handles a tap on an app action button behind the static AppOptionDetailActivity.isOperating
 * flag, which it sets before any work so only one operation runs at a time. A backup is refused,
 * with the flag cleared again, when the SD card is not mounted or the app has reached its backup
 * limit. An uninstall first asks for confirmation in a dialog. Every other action, backup
 * included, runs handleOption on a new thread through BackupRunnable.
 */
package net.zenvevia.god;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import net.zenvevia.god.model.AppActionItem;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.StorageUtils;

class AppActionClickListener implements View.OnClickListener {
    final AppOptionDetailActivity activity;
    AppActionItem actionItem;
    int position;

    public AppActionClickListener(AppOptionDetailActivity activity, AppActionItem item, int pos) {
        this.activity = activity;
        this.actionItem = item;
        this.position = pos;
    }

    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(this.activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every refusal below must reset the flag before it returns, or all later taps only get
        // the busy toast.
        AppOptionDetailActivity.isOperating = true;
        if (this.actionItem.title.equals("安全备份")) {
            if (!StorageUtils.isSdCardMounted()) {
                Toast.makeText(this.activity, "SD卡不存在或SD卡未挂载，暂时无法备份。", Toast.LENGTH_LONG).show();
                AppOptionDetailActivity.isOperating = false;
                return;
            } else if (!(AppConstants.unlimited || this.activity.appInfo.backupCount != AppConstants.maxBackupCount && this.activity.appInfo.backupCount <= AppConstants.maxBackupCount)) {
                Toast.makeText(this.activity, "您的最大备份记录数是:" + AppConstants.maxBackupCount + ",应用：" + this.activity.appInfo.label + ",已经有" + this.activity.appInfo.backupCount + "个备份记录了，无法再备份了。", Toast.LENGTH_LONG).show();
                AppOptionDetailActivity.isOperating = false;
                return;
            }
        }
        if (this.actionItem.title.equals("强力卸载")) {
            // The system-app warning text is chosen by isSystem. isOperating stays set until a
            // dialog button or a dismissal of the dialog releases it, or the uninstall runs.
            new AlertDialog.Builder(this.activity).setTitle("卸载提示:").setMessage(this.activity.appInfo.isSystem ? this.activity.appInfo.label + " 是系统应用，卸载后可能导致系统崩溃，请酌情卸载，卸载前最好进行备份\r\n如果卸载后导致系统崩溃，请联系邮箱:support@mail.example进行系统修复，可能会收取手工费哦，亲。" : "确定要卸载  " + this.activity.appInfo.label + "吗?").setNegativeButton("卸载", new UninstallConfirmListener(this)).setPositiveButton("取消", new UninstallCancelListener(this)).setOnCancelListener(new UninstallCancelListener(this)).show();
            return;
        }
        // Nothing in this class clears the flag once the thread starts.
        new Thread(new BackupRunnable(this)).start();
    }
}
