package net.zenvevia.god.utils;

import android.content.Context;

import java.io.FileOutputStream;
import java.util.Properties;

import net.zenvevia.god.model.AppInfo;

/**
 * Freezes, unfreezes, uninstalls and backs up apps through the root shell.
 */
public class AppOperations {

    public static boolean disableApp(String packageName, Context context) {
        return BackupRunner.run("pm disable " + packageName, context);
    }

    public static boolean enableApp(String packageName, Context context) {
        return BackupRunner.run("pm enable " + packageName, context);
    }

    /** A system app's apk is removed from the system folder before the package goes. */
    public static boolean uninstallApp(boolean isSystem, Context context, String packageName, String sourceDir) {
        String command = "pm uninstall " + packageName;
        if (isSystem) {
            command = BackupPaths.remountSystemCommand() + BackupPaths.removeCommand() + sourceDir + ";" + command;
        }
        return BackupRunner.run(command, context);
    }

    /**
     * Saves the apk and the data folder beside a record file that loadFromFile reads back; all
     * three names start with the package name.
     */
    public static boolean backupApp(Context context, AppInfo app) {
        long time = System.currentTimeMillis();
        String base = BackupPaths.backupDir() + app.packageName + "_" + time;
        if (!BackupRunner.run(BackupPaths.copyCommand() + app.sourceDir + " > " + base + BackupPaths.archiveExtension
                + ";tar czf " + base + ".tar.gz -C " + BackupPaths.getDataPath() + " " + app.packageName, context)) {
            return false;
        }
        Properties record = new Properties();
        record.setProperty("package", app.packageName);
        record.setProperty("label", String.valueOf(app.label));
        record.setProperty("version", String.valueOf(app.versionName));
        record.setProperty("system", String.valueOf(app.isSystem));
        record.setProperty("time", String.valueOf(time));
        try {
            FileOutputStream out = new FileOutputStream(base + BackupPaths.backupSuffix);
            record.store(out, null);
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
