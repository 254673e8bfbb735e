package net.zenvevia.god.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The backup allowance state and the remote config values. The state lives in
 * BackupPaths.backupFilePath() with a digest of its values, so a damaged file is told apart.
 */
public class AppConstants {
    public static boolean unlimited = false;
    public static int maxBackupCount = 0;
    public static int signCount = -1;
    public static String userId = "";
    /** Offer points earned on the day of userId. */
    public static int points = 0;
    public static String LATEST_VERSION = "";
    public static boolean comment = false;
    public static String launchTime = "";
    public static String eventValue = "";

    public static void saveState(Context context, boolean unlimited, int maxBackupCount,
            int signCount, String userId) throws IOException {
        AppConstants.unlimited = unlimited;
        AppConstants.maxBackupCount = maxBackupCount;
        AppConstants.signCount = signCount;
        AppConstants.userId = userId;
        Properties state = new Properties();
        state.setProperty("unlimited", String.valueOf(unlimited));
        state.setProperty("maxBackupCount", String.valueOf(maxBackupCount));
        state.setProperty("signCount", String.valueOf(signCount));
        state.setProperty("userId", userId);
        state.setProperty("points", String.valueOf(points));
        state.setProperty("digest", digest(state));
        FileOutputStream out = new FileOutputStream(BackupPaths.backupFilePath());
        state.store(out, null);
        out.close();
    }

    /**
     * Reads the state file into the fields and says whether it was whole: every value present and
     * the digest matching them.
     */
    public static boolean isBackupValid(Context context, File file) {
        try {
            Properties state = new Properties();
            FileInputStream in = new FileInputStream(file);
            state.load(in);
            in.close();
            unlimited = Boolean.parseBoolean(state.getProperty("unlimited"));
            maxBackupCount = Integer.parseInt(state.getProperty("maxBackupCount"));
            signCount = Integer.parseInt(state.getProperty("signCount"));
            userId = state.getProperty("userId");
            points = Integer.parseInt(state.getProperty("points"));
            return digest(state).equals(state.getProperty("digest"));
        } catch (Exception e) {
            return false;
        }
    }

    private static String digest(Properties state) {
        return NameHasher.hash(state.getProperty("unlimited") + "|" + state.getProperty("maxBackupCount")
                + "|" + state.getProperty("signCount") + "|" + state.getProperty("userId") + "|"
                + state.getProperty("points"));
    }
}
