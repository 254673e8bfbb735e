/*
 * Handles the move button on the app detail screen. It claims the shared isOperating flag and
 * stores apk and odex names, derived from the app's source path, on the activity. It then checks
 * free room and starts MoveToUserTask or MoveToSystemTask on a new thread. The button's label
 * chooses the direction.
 */
package net.zenvevia.god;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.EventReporter;

class MoveClickListener implements android.view.View.OnClickListener {
	final AppOptionDetailActivity activity;
	private final long[] userStats, systemStats;
	MoveClickListener(AppOptionDetailActivity activity, long[] userStats, long[] systemStats) {
		this.activity = activity;
		this.userStats = userStats;
		this.systemStats = systemStats;
	}
	
	public void onClick(View v) {
		// This is a static flag shared across the activity class; while it is set, a tap only
		// shows a toast.
		if(AppOptionDetailActivity.isOperating) {
			Toast.makeText(activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
		} else {
			AppOptionDetailActivity.isOperating = true;
			// Example: for a sourceDir ending in "/Foo" followed by archiveExtension, apkName is
			// that last path segment and baseName is "Foo". The name must contain
			// archiveExtension, or substring throws.
			activity.apkName = activity.appInfo.sourceDir.substring(activity.appInfo.sourceDir.lastIndexOf("/") + 1);
			activity.baseName = activity.apkName.substring(0, activity.apkName.lastIndexOf(BackupPaths.archiveExtension));
			activity.odexName = activity.baseName + BackupPaths.odexSuffix();
			activity.odexPath = activity.appInfo.sourceDir.replace(activity.apkName, activity.odexName);
			
			if(((Button) v).getText().equals("强转为用户程序")) {
				EventReporter.onEvent(activity, "app_move_to_user", activity.appInfo.label);
				File odexFile = new File(activity.odexPath);
				long occupied = 0;
				if(odexFile != null && odexFile.exists()) {
					occupied = odexFile.length();
				}
				// Example: with userStats[1] at 50,000,000, a 30,000,000-byte apk and a
				// 15,000,000-byte odex leave 5,000,000, which is below 10080510, so the move is
				// refused and the flag is cleared. The system-side check ignores the odex.
				if(userStats[1] - new File(activity.appInfo.sourceDir).length() - occupied < 10080510L) {
					Toast.makeText(activity, "手机存储空间不足够大，如果移动应用可能会导致应用无法使用。", Toast.LENGTH_SHORT).show();
					AppOptionDetailActivity.isOperating = false;
				} else {
					new Thread(new MoveToUserTask(this)).start();
				}
			} else if(((Button) v).getText().equals("强转为系统程序")) {
				EventReporter.onEvent(activity, "app_move_to_system", activity.appInfo.label);
				if(systemStats[1] - new File(activity.appInfo.sourceDir).length() < 10080510L) {
					Toast.makeText(activity, "system存储空间不足够大，如果移动应用可能会导致应用无法使用。", Toast.LENGTH_SHORT).show();
					AppOptionDetailActivity.isOperating = false;
				} else {
					new Thread(new MoveToSystemTask(this)).start();
				}
			}
		}
	}
}
