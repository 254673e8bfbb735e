package net.zenvevia.god.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import net.zenvevia.god.model.AutoBootItem;

public class StorageUtils {

    /** 0 gives "0B", 12288 gives "12.0KB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void runApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isInstalledOnPhone(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public static String getInstallPath(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The receivers of the app installed at sourceDir that start on boot.
     */
    public static ArrayList<AutoBootItem> getAutoBootItems(Context context, String sourceDir) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AutoBootItem> items = new ArrayList<AutoBootItem>();
        for (ResolveInfo info : pm.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED),
                PackageManager.GET_DISABLED_COMPONENTS)) {
            if (!sourceDir.equals(info.activityInfo.applicationInfo.sourceDir)) {
                continue;
            }
            AutoBootItem item = new AutoBootItem();
            item.className = info.activityInfo.name;
            item.enabled = pm.getComponentEnabledSetting(new ComponentName(info.activityInfo.packageName,
                    info.activityInfo.name)) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            items.add(item);
        }
        return items;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** Whether backup records of the package stand in the backup folder. */
    public static boolean isBackupPresent(Context context, String packageName) {
        String[] records = new File(BackupPaths.backupDir()).list();
        for (String name : records == null ? new String[0] : records) {
            if (name.startsWith(packageName + "_") && name.endsWith(BackupPaths.backupSuffix)) {
                return true;
            }
        }
        return false;
    }

    /** The storage figures are read afresh by StorageStats on each call, so nothing is kept to refresh. */
    public static void refreshSizes(Context context) {
    }
}
