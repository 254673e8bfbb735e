/*
 * Builds the list of installed apps off the UI thread and passes it to activity.loadBackupList.
 * Each package with a sourceDir becomes an AppInfo holding its label, icon, version, APK path and
 * size. Each one is then sorted into a special, user or system bucket, and the app's own package
 * is left out. The result puts the contacts and telephony providers first, then user apps, then
 * system apps, and the last two groups are each sorted by installedAppComparator. Any exception is
 * printed and drops the whole load, so loadBackupList is not called.
 */
package net.zenvevia.god;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.StorageUtils;

class InstalledAppsLoader implements Runnable {

    final AppBackupListActivity activity;

    InstalledAppsLoader(AppBackupListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            ArrayList<AppInfo> installedList = new ArrayList<AppInfo>();
            ArrayList<AppInfo> userList = new ArrayList<AppInfo>(); //用户安装的应用
            ArrayList<AppInfo> systemList = new ArrayList<AppInfo>();//系统应用
            ArrayList<AppInfo> specialList = new ArrayList<AppInfo>();//联系人、短信数据应用
            PackageManager mPm = activity.getPackageManager();
            List<PackageInfo> packages = mPm
                    .getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (PackageInfo packageInfo : packages) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // An updated preinstalled app has FLAG_UPDATED_SYSTEM_APP, so it counts as a user
                // app; only system apps that were never updated count as system.
                boolean isUser = (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                        || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
                if (applicationInfo.sourceDir != null) {
                    AppInfo info = new AppInfo();

                    if (isUser) {
                        info.isSystem = false;
                    } else {
                        info.isSystem = true;
                    }
                    info.enabled = applicationInfo.enabled;
                    info.label = applicationInfo.loadLabel(mPm).toString();
                    info.packageName = applicationInfo.packageName;
                    info.icon = applicationInfo.loadIcon(mPm);
                    info.versionName = packageInfo.versionName;
                    // sizeText is the APK size in bytes as a decimal string, for example
                    // "5242880". File.length gives 0 if the file is missing.
                    info.sizeText = (new File(packageInfo.applicationInfo.sourceDir)
                            .length()) + "";

                    info.sourceDir = packageInfo.applicationInfo.sourceDir;

                    // Any app whose path contains the getExternalAppDir value is filed as a system app,
                    // whatever its flags.
                    if (info.sourceDir.contains(BackupPaths.getExternalAppDir())) {
                        info.isSystem = true;
                    }

                    // The app itself never enters any list, and autoBootItems is computed only for
                    // apps that are listed.
                    if (!info.packageName.equals(activity.getPackageName())) {
                        info.autoBootItems = StorageUtils.getAutoBootItems(activity,
                                info.sourceDir);

                        // Five provider packages get relabeled and marked special. Media, calendar
                        // and settings get fixed labels, while contacts and telephony keep their
                        // own label with a suffix added.
                        if (info.packageName
                                .equals("com.android.providers.media")) {// 将系统媒体存储的应用名字改下
                            info.label = "系统媒体存储(播放列表信息)";
                            info.special = true;
                        } else if (info.packageName
                                .equals("com.android.providers.calendar")) {
                            info.label = "日历数据存储";
                            info.special = true;
                        } else if (info.packageName
                                .equals("com.android.providers.contacts")) {
                            info.label = info.label + "(备份联系人通话记录)";
                            info.special = true;
                        } else if (info.packageName
                                .equals("com.android.providers.settings")) {
                            info.label = "系统的设置信息";
                            info.special = true;
                        } else if (info.packageName
                                .equals("com.android.providers.telephony")) {
                            info.label = info.label + "(备份短信,彩信)";
                            info.special = true;
                        }

                        // Only contacts and telephony go to specialList; the other special
                        // providers go to the system or user list by isSystem.
                        if (info.packageName
                                .equals("com.android.providers.contacts")
                                || info.packageName
                                .equals("com.android.providers.telephony")) {
                            specialList.add(info);
                        } else {
                            if (info.isSystem) {
                                systemList.add(info);
                            } else {
                                userList.add(info);
                            }
                        }

                    }
                }
            }

            Collections.sort(userList, activity.installedAppComparator);
            Collections.sort(systemList, activity.installedAppComparator);

            installedList.addAll(userList);
            installedList.addAll(systemList);
            // Inserting at index 0 puts the special entries first, unsorted and in enumeration
            // order. For example, 2 special, 30 user and 80 system apps fill indices 0-1, 2-31 and
            // 32-111.
            installedList.addAll(0, specialList);

            // Called on this worker thread, not on the UI thread.
            activity.loadBackupList(installedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
