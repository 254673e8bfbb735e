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
			String pkgHash = NameHasher.hash(clickListener.activity.appInfo.packageName);
			clickListener.activity.baseName = pkgHash.substring(pkgHash.length() - 6);
			clickListener.activity.odexName = clickListener.activity.baseName + BackupPaths.tmpSuffix();
			clickListener.activity.apkName = clickListener.activity.baseName + BackupPaths.archiveExtension;
		}
		
		StorageUtils.refreshSizes(clickListener.activity);
		File odexFile = new File(clickListener.activity.odexPath);
		String command = "";
		if(odexFile != null && odexFile.exists()) {
			command = (new StringBuilder(PathHelper.appBinDir(clickListener.activity))).append(BackupPaths.sepCommand()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.libDirPath()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.busyboxCommand()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.setPermCommand()).append(" 0.0 ").append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.libDirPath()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append("/* ").append(BackupPaths.allFiles()).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.appInfo.sourceDir).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.odexPath).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.chownCommand()).append(clickListener.activity.appInfo.packageName).append(";").append(PathHelper.appDataDir(clickListener.activity)).append(BackupPaths.remountCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.odexName).append(";").append(BackupPaths.remountCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.libDirPath()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.allFiles()).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.chmodCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.odexName).append(";").append(BackupPaths.exitCommand()).append(";").append(BackupPaths.echoCommand()).append(BackupPaths.backupDir()).append("backupgod").append(";").append(BackupPaths.echoCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.baseName).append("*").toString();
		} else {
			command = (new StringBuilder(PathHelper.appBinDir(clickListener.activity))).append(BackupPaths.sepCommand()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.libDirPath()).append(BackupPaths.getDataPath()).append(clickListener.activity.appInfo.packageName).append("/lib/* ").append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.busyboxCommand()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.setPermCommand()).append(" 0.0 ").append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append(";").append(PathHelper.appBinDir(clickListener.activity)).append(BackupPaths.libDirPath()).append(BackupPaths.backupDir()).append(BackupPaths.lineEnd()).append("/* ").append(BackupPaths.allFiles()).append(";").append(BackupPaths.copyCommand()).append(clickListener.activity.appInfo.sourceDir).append(" > ").append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(";").append(BackupPaths.chownCommand()).append(clickListener.activity.appInfo.packageName).append(";").append(PathHelper.appDataDir(clickListener.activity)).append(BackupPaths.remountCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.removeCommand()).append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.copyCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.apkName).append(" > ").append(BackupPaths.getSystemAppPath()).append(clickListener.activity.apkName).append(";").append(BackupPaths.exitCommand()).append(";").append(BackupPaths.echoCommand()).append(BackupPaths.backupDir()).append("backupgod").append(";").append(BackupPaths.echoCommand()).append(BackupPaths.backupDir()).append(clickListener.activity.baseName).append("*").toString();
		}
		BackupRunner.run(command, clickListener.activity);
		clickListener.activity.storageHandler.sendEmptyMessage(7);
	}
}
