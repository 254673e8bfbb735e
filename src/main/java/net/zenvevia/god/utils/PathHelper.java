package net.zenvevia.god.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Command prefixes that depend on the device: the busybox that runs the file commands, the
 * remount of the system partition, and the listing of the data partition that only root can read.
 */
public class PathHelper {

    public static String appBinDir(Context context) {
        return "busybox ";
    }

    public static String appDataDir(Context context) {
        return BackupPaths.suBinary();
    }

    public static String dataDir(Context context) {
        return "ls " + Environment.getDataDirectory();
    }
}
