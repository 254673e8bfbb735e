package net.zenvevia.god.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Command prefixes that depend on the device: the busybox that runs the file commands, the
 * remount of the system partition, and the listing of the data partition that only root can read.
 */
public class PathHelper {

    public static String busybox(Context context) {
        return "busybox ";
    }

    public static String remountSystemCommand(Context context) {
        return BackupPaths.remountSystemCommand();
    }

    public static String listDataCommand(Context context) {
        return "ls " + Environment.getDataDirectory();
    }
}
