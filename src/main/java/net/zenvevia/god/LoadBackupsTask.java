/*
 * Runnable that collects the backup records of one app and hands them to the activity's
 * resultHandler with code 11. Each matching file in the backup directory is loaded into an
 * AppInfo, stamped with a formatted backup time and its absolute path, and added to a list. The
 * list is sorted with activity.comparator before it is posted. If the backup directory is missing
 * or is not a directory, no message is sent at all.
 */
package net.zenvevia.god;

import android.os.Message;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.utils.AppInfoLoader;
import net.zenvevia.god.utils.BackupPaths;

class LoadBackupsTask implements Runnable {
    final AppOptionDetailActivity activity;
    private final AppInfo appInfo;
    
    LoadBackupsTask(AppOptionDetailActivity activity, AppInfo appInfo) {
        this.activity = activity;
        this.appInfo = appInfo;
    }
    
    @Override
    public void run() {
        File file = new File(BackupPaths.backupDir());
        ArrayList<AppInfo> items = new ArrayList<AppInfo>();
        if (file.exists() && file.isDirectory()) {
            // Only files accepted by PrefixFileFilter for this package name and "_" are listed.
            File[] files = file.listFiles(new PrefixFileFilter(activity,
                    appInfo.packageName + "_"));
            for (int i = 0; i < files.length; i++) {
                String name = files[i].getName();
                // Takes the text between the last "_" and the backup suffix. The value is
                // overwritten below by a time formatted from the timestamp stored in the file, so
                // the file name does not decide the shown time.
                String date = name.substring(name.lastIndexOf("_") + 1,
                        name.lastIndexOf(BackupPaths.backupSuffix));
                AppInfo fileAppInfo = AppInfoLoader.loadFromFile(files[i]
                        .getAbsolutePath(), activity);
                Date sqlDate = new Date(fileAppInfo.timestamp);
                // The pattern gives year-month-day and 24-hour time, using the device's default
                // time zone.
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                date = sdf.format(sqlDate);
                fileAppInfo.backupTime = date;
                fileAppInfo.backupPath = files[i].getAbsolutePath();
                items.add(fileAppInfo);
            }
            // The list is sorted with activity.comparator before it is posted.
            Collections.sort(items, activity.comparator);
            // Code 11 is the case MessageHandler treats as a backup list. It shows the records, or
            // hides the record header when the list is empty.
            Message msg = new Message();
            msg.obj = items;
            msg.what = 11;
            activity.resultHandler.sendMessage(msg);
        }
    }
}
