/*
 * Copies an app's apk, its odex if one exists, and the native libraries under its data directory
 * into system locations, all through one chained command string. It may first rename the
 * destination files from a package hash. It then builds the command from BackupPaths and
 * PathHelper pieces and hands it to BackupRunner.run. Messages 6 and 7 on the activity's
 * storageHandler bracket the work. The names it writes stay on the activity, so later code sees
 * the renamed apkName, odexName and baseName.
 */
package net.zenvevia.god;

import java.io.File;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;
import net.zenvevia.god.utils.NameHasher;
import net.zenvevia.god.utils.PathHelper;
import net.zenvevia.god.utils.StorageUtils;

class MoveToSystemTask implements Runnable {
	final MoveClickListener clickListener;
	MoveToSystemTask(MoveClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public void run() {
		clickListener.activity.storageHandler.sendEmptyMessage(6);
		// base name with a dot or named "pkg": use the last six characters of the package name hash instead
		if(clickListener.activity.baseName.contains(".")
				|| clickListener.activity.baseName.equals("pkg")) {
			// Only the destination names change; odexPath and sourceDir still point at the files
			// in place, so the copies below read from the original locations. The hash must be at
			// least six characters long, or substring throws.
			String pkgHash = NameHasher.hash(clickListener.activity.appInfo.packageName);
			clickListener.activity.baseName = pkgHash.substring(pkgHash.length() - 6);
			clickListener.activity.odexName = clickListener.activity.baseName + BackupPaths.odexSuffix();
			clickListener.activity.apkName = clickListener.activity.baseName + BackupPaths.archiveExtension;
		}
		
		StorageUtils.refreshSizes(clickListener.activity);
		// Which command is built depends on whether an odex exists at odexPath.
		File odexFile = new File(clickListener.activity.odexPath);
		String command = "";
		if(odexFile != null && odexFile.exists()) {
			// Steps: stage the lib files in scratchFolder under backupDir, make them owned by 0.0
			// and copy them into systemLibDir. Copy the apk and odex into backupDir by
			// redirection, force-stop the package and remount system. For the odex and then the
			// apk, make the system file writable, delete it and write the staged copy in its
			// place. Copy the libs again straight from the data directory, chmod the staged copies
			// and sync. Finally delete scratchFolder and every backupDir file whose name starts
			// with baseName, which covers both staged copies.
			command = (new StringBuilder(PathHelper.busybox(clickListener.activity))).append(BackupPaths.mkdirCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.copyTreeCommand()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.chmodTreeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.chownCommand()).append(" 0.0 ").append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.copyTreeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append("/* ").append(BackupPaths.systemLibDir()).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.appInfo.sourceDir).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.odexPath).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.forceStopCommand()).append(clickListener.activity.appInfo.packageName).append(";").append(PathHelper.remountSystemCommand(clickListener.activity)).append(BackupPaths.chmodWritableCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.chmodWritableCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.copyTreeCommand()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.systemLibDir()).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.syncCommand()).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.baseName).append("*").toString();
		} else {
			// This is the same sequence without the odex copy and replace, the second lib copy and
			// the chmod of staged files. The apk is still staged before the force-stop and is
			// removed by the closing baseName wildcard.
			command = (new StringBuilder(PathHelper.busybox(clickListener.activity))).append(BackupPaths.mkdirCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.copyTreeCommand()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.chmodTreeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.chownCommand()).append(" 0.0 ").append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(PathHelper.busybox(clickListener.activity)).append(BackupPaths.copyTreeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append("/* ").append(BackupPaths.systemLibDir()).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.appInfo.sourceDir).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.forceStopCommand()).append(clickListener.activity.appInfo.packageName).append(";").append(PathHelper.remountSystemCommand(clickListener.activity)).append(BackupPaths.chmodWritableCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.syncCommand()).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.backupDir()).append(BackupPaths.scratchFolder()).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.baseName).append("*").toString();
		}
		// This runs on the worker thread started by MoveClickListener, so the UI thread is not
		// held while the chain executes; message 7 is sent after the call returns.
		BackupRunner.run(command, clickListener.activity);
		clickListener.activity.storageHandler.sendEmptyMessage(7);
	}
}
