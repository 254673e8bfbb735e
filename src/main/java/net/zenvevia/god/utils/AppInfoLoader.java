package net.zenvevia.god.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.util.Properties;

import net.zenvevia.god.model.AppInfo;

/**
 * Reads backup records and restores them.
 */
public class AppInfoLoader {

    /**
     * Puts the record's apk back into the app folder (the system one for a system app) and its
     * data back under the data folder, as root.
     */
    public static boolean load(Context context, AppInfo record) {
        String base = record.backupPath.substring(0, record.backupPath.length() - BackupPaths.backupSuffix.length());
        String apk = (record.isSystem ? BackupPaths.getSystemAppPath() : BackupPaths.userAppPath())
                + record.packageName + BackupPaths.archiveExtension;
        return BackupRunner.run((record.isSystem ? BackupPaths.remountSystemCommand() : "") + BackupPaths.copyCommand() + base + BackupPaths.archiveExtension + " > " + apk
                + ";" + BackupPaths.chmodCommand() + apk + ";tar xzf " + base + ".tar.gz -C " + BackupPaths.getDataPath(), context);
    }

    public static AppInfo loadFromFile(String path, Context context) {
        AppInfo info = new AppInfo();
        try {
            Properties record = new Properties();
            FileInputStream in = new FileInputStream(path);
            record.load(in);
            in.close();
            info.packageName = record.getProperty("package");
            info.label = record.getProperty("label");
            info.versionName = record.getProperty("version");
            info.isSystem = Boolean.parseBoolean(record.getProperty("system"));
            info.timestamp = Long.parseLong(record.getProperty("time", "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.backupPath = path;
        return info;
    }
}
