/*
 * Accepts backup file names that start with the given prefix and end with
 * BackupPaths.backupSuffix. The name and the prefix are both lower-cased, the suffix is not. For
 * example, the prefix Com.Example accepts com.example_2 followed by the suffix.
 */
package net.zenvevia.god;

import java.io.File;
import java.io.FilenameFilter;

import net.zenvevia.god.utils.BackupPaths;

class PrefixFileFilter implements FilenameFilter {
    final AppOptionDetailActivity activity;
    String prefix = "";

    PrefixFileFilter(AppOptionDetailActivity activity, String prefix) {
        this.activity = activity;
        this.prefix = prefix;
    }

    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().startsWith(this.prefix.toLowerCase()) && filename.toLowerCase().endsWith(BackupPaths.backupSuffix);
    }
}
