/*
 * Accepts file names that start with the given app name, ignoring case, and that end with the
 * backup suffix.
 */
package net.zenvevia.god;

import java.io.File;
import java.io.FilenameFilter;

import net.zenvevia.god.utils.BackupPaths;

class BackupFileFilter implements FilenameFilter {
	final AppBackupListActivity activity;
	String prefix = "";
	BackupFileFilter(AppBackupListActivity activity, String appName) {
		this.activity = activity;
		prefix = appName;
	}
	
	/**
	 * The suffix is compared against the lowercased name without lowering the suffix itself.
	 */
	public boolean accept(File dir, String name) {
		return name.toLowerCase().startsWith(prefix.toLowerCase()) && name.toLowerCase().endsWith(BackupPaths.backupSuffix);
	}
}
