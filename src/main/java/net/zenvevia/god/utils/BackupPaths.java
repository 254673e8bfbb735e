package net.zenvevia.god.utils;

import android.os.Environment;

import java.io.File;

/**
 * Storage paths, file suffixes, server addresses and the parts of the root shell commands. Device
 * folders come from Environment, so ANDROID_DATA and ANDROID_ROOT move them all. The server
 * address is the system property god.server.
 */
public class BackupPaths {
    /** Suffix of a backup record file; lowercase, as the file filters expect. */
    public static String backupSuffix = ".backup";
    public static String archiveExtension = ".apk";
    public static String sdcardPath = Environment.getExternalStorageDirectory().getPath();

    private static String server() {
        return System.getProperty("god.server", "http://localhost:8080");
    }

    public static String configUrl() {
        return server() + "/config";
    }

    public static String pointsUrl() {
        return server() + "/points";
    }

    /** The backup folder on the SD card, made when missing; it ends with a separator. */
    public static String backupDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "AppBackup");
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    public static String backupFilePath() {
        return backupDir() + "state.dat";
    }

    public static String getDataPath() {
        return Environment.getDataDirectory() + "/data/";
    }

    public static String userAppPath() {
        return Environment.getDataDirectory() + "/app/";
    }

    public static String getSystemAppPath() {
        return Environment.getRootDirectory() + "/app/";
    }

    /** Where the system keeps apps moved to the SD card. */
    public static String getExternalAppDir() {
        return "/mnt/asec/";
    }

    public static String getExternalDataPath() {
        return "/Android/data/";
    }

    /** System library folder that a converted app's libraries are copied into. */
    public static String systemLibDir() {
        return Environment.getRootDirectory() + "/lib/";
    }

    /** Name of the scratch folder in backupDir() that holds an app's libraries while it moves. */
    public static String scratchFolder() {
        return "backupgod";
    }

    public static String redirectOutput() {
        return " > ";
    }

    /** Suffix of an app's optimized dex file beside its apk. */
    public static String odexSuffix() {
        return ".odex";
    }

    public static String removeCommand() {
        return "rm -rf ";
    }

    public static String copyCommand() {
        return "cat ";
    }

    public static String chmodCommand() {
        return "chmod 644 ";
    }

    public static String chmodWritableCommand() {
        return "chmod 777 ";
    }

    public static String forceStopCommand() {
        return "am force-stop ";
    }

    public static String mkdirCommand() {
        return "mkdir -p ";
    }

    public static String copyTreeCommand() {
        return "cp -r ";
    }

    public static String chmodTreeCommand() {
        return "chmod -R 755 ";
    }

    public static String chownCommand() {
        return "chown -R";
    }

    public static String syncCommand() {
        return "sync";
    }

    /** Makes the system partition writable before files are put into it. */
    public static String remountSystemCommand() {
        return "mount -o remount,rw " + Environment.getRootDirectory() + ";";
    }

    public static String moveToUserCommand() {
        return "pm install -r ";
    }

    public static String moveToSdPrefix() {
        return "pm install -r -s ";
    }

    public static String moveToFlashPrefix() {
        return "pm install -r -f ";
    }
}
