/*
 * Moves an app from the system partition into the user app directory on the worker thread started
 * by MoveClickListener. It uses the apkName, odexName and odexPath that the listener stored on the
 * activity. With an odex present, it stages both files in backupDir and rewrites them under
 * userAppPath; otherwise it issues moveToUserCommand on sourceDir. Messages 6 and 8 on
 * storageHandler bracket the run.
 */
package net.zenvevia.god;

import java.io.File;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;

class MoveToUserTask implements Runnable {
	final MoveClickListener clickListener;
	MoveToUserTask(MoveClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public void run() {
		clickListener.activity.storageHandler.sendEmptyMessage(6);
		File odexFile = new File(clickListener.activity.odexPath);
		if(odexFile != null && odexFile.exists()) {
			// Order matters here. Both files are copied into backupDir before anything is removed,
			// and the package is force-stopped before its files are replaced. Each target under
			// userAppPath is made writable, deleted and then written from the staged copy, and the
			// chain ends with sync.
			BackupRunner.run((new StringBuilder(BackupPaths.remountSystemCommand())).append(BackupPaths.copyCommand()).append(clickListener.activity.appInfo.sourceDir).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.odexPath).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.chmodCommand()).append(clickListener.activity.appInfo.sourceDir).append(";").append(BackupPaths.chmodCommand()).append(clickListener.activity.odexPath).append(";").append(BackupPaths.forceStopCommand()).append(clickListener.activity.appInfo.packageName).append(";").append(BackupPaths.chmodWritableCommand()).append(BackupPaths.userAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.userAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(" > ").append(BackupPaths.userAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.chmodWritableCommand()).append(BackupPaths.userAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.userAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(" > ").append(BackupPaths.userAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.syncCommand()).toString(), clickListener.activity);
		} else {
			// Without an odex, a single move command on sourceDir is followed by a chmod of the
			// same path.
			BackupRunner.run((new StringBuilder(BackupPaths.moveToUserCommand())).append(clickListener.activity.appInfo.sourceDir).append(";").append(BackupPaths.chmodCommand()).append(clickListener.activity.appInfo.sourceDir).toString(), clickListener.activity);
		}
		clickListener.activity.storageHandler.sendEmptyMessage(8);
	}
}
