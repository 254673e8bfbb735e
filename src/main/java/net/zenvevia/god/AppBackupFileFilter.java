/*
 * A file name passes when its lower-cased form ends with BackupPaths.backupSuffix, so a suffix
 * that holds capital letters could never match.
 */
package net.zenvevia.god;

import java.io.File;
import java.io.FilenameFilter;

import net.zenvevia.god.utils.BackupPaths;

class AppBackupFileFilter implements FilenameFilter {
    final AppBackupListActivity activity;

    AppBackupFileFilter(AppBackupListActivity activity) {
        this.activity = activity;
    }

    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(BackupPaths.backupSuffix);
    }
}
