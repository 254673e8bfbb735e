/*
 * Restores one app chosen through RestoreClickListener, off the UI thread. It logs an app_restore
 * event and calls AppInfoLoader.load, then posts message 50 to the activity's resultHandler. The
 * message carries the boolean result in obj, the list position in arg1 and the backup-presence
 * state in arg2. It also sets the static isMigrating flag from the app's isSystem.
 */
package net.zenvevia.god;

import android.os.Message;

import net.zenvevia.god.utils.AppInfoLoader;
import net.zenvevia.god.utils.EventReporter;
import net.zenvevia.god.utils.StorageUtils;

//恢复应用
class RestoreAppTask implements Runnable {
	final RestoreClickListener parent;

	RestoreAppTask(RestoreClickListener parent) {
		this.parent = parent;
	}

	public void run() {
		EventReporter.onEvent(this.parent.activity, "app_restore",
				this.parent.activity.appInfo.label);

		boolean restored = AppInfoLoader.load(this.parent.activity, parent.app);

		Message message = new Message();
		message.obj = restored;
		message.what = 50;// 恢复完成

		// arg2 is 0 when a backup for the package still exists after the restore, and 1 when none
		// does.
		if (StorageUtils.isBackupPresent(parent.activity,
				parent.app.packageName)) {
			message.arg2 = 0;
		} else {
			message.arg2 = 1;
		}

		if (parent.app.isSystem) {// 系统应用时，回到应用列表时，需要更新为系统应用
			AppOptionDetailActivity.isMigrating = true;
		} else {
			AppOptionDetailActivity.isMigrating = false;
		}

		// The position lets the receiving handler update the matching row of the list.
		message.arg1 = parent.position;

		parent.activity.resultHandler.sendMessage(message);
	}
}
