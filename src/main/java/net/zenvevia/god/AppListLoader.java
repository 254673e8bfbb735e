/*
 * Runs off the UI thread, fetches a JSON config from configUrl, and from it, the root state and a
 * local backup file decides whether to reset the saved quota state or post message 11 or 10 to the
 * activity handler. It also copies the download type and URL, the latest version and the comment
 * flag into static fields, where other classes read them. The privileged check runs only while the
 * installed APK is under 24 whole hours old. Any exception, such as bad JSON or a failed lookup,
 * is only printed, and then no message is sent.
 */
package net.zenvevia.god;

import android.os.Message;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.NetworkUtils;

import java.io.File;

import org.json.JSONObject;

class AppListLoader implements Runnable {
    final AppBackupListActivity activity;// 本类Activity

    AppListLoader(AppBackupListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            String response = NetworkUtils.request(
                    BackupPaths.configUrl(), null, activity);

            // An empty response means there is no config, so only the local checks run. A null
            // response throws NullPointerException, and the catch below swallows it.
            if (response.equals("")) {
                if (RootService.rootGranted) {

                    File configFile = new File(BackupPaths
                            .backupFilePath());
                    if (configFile == null
                            || !configFile.exists()
                            || !AppConstants.isBackupValid(activity,
                            configFile)) {
                        // unlimited false, maxBackupCount 0 and signCount -1 together mark state
                        // that was never set. saveState(false, 2, 0, "") then writes the default
                        // of 2 max backups, signCount 0 and an empty userId.
                        if (!AppConstants.unlimited
                                && AppConstants.maxBackupCount == 0
                                && AppConstants.signCount == -1) {
                            AppConstants.saveState(activity,
                                    false, 2, 0, "");
                        }
                    }
                } else {
                    activity.handler.sendEmptyMessage(11);
                }
            } else {
                // Invalid JSON throws JSONException here, so none of the fields below change.
                JSONObject config = new JSONObject(response);
                if (config.has("type")) {
                    // DownloadClickListener reads downloadMode and downloadUrl when clicked.
                    // downloadUrl is set only if "url" is present.
                    AppBackupListActivity.downloadMode = config.getInt("type");
                    if (config.has("url")) {
                        AppBackupListActivity.rootReady = true;
                        AppBackupListActivity.downloadUrl = config.getString("url");
                    }
                }

                if (config.has("version")) {
                    AppConstants.LATEST_VERSION = config.getString("version");
                }
                if (config.has("iscomment")) {
                    AppConstants.comment = config.getBoolean("iscomment");
                }

                File file = new File(BackupPaths.backupFilePath());
                // If a backup file exists, the method returns here when the file is valid or the
                // user already has more than the default quota (maxBackupCount above 2 or
                // signCount above 0), prompting for root first if needed.
                if (file != null && file.exists()) {// 备份文件有效或已有记录时不再提示
                    if (AppConstants.isBackupValid(activity, file)) {
                        if (!RootService.rootGranted) {
                            activity.handler
                                    .sendEmptyMessage(11);
                        }
                        return;
                    } else {
                        if (AppConstants.maxBackupCount > 2
                                || AppConstants.signCount > 0) {
                            if (!RootService.rootGranted) {
                                activity.handler
                                        .sendEmptyMessage(11);
                            }
                            return;
                        }
                    }
                }
                // The APK's last-modified time stands in as the install or update time.
                String path = activity.getPackageManager()
                        .getApplicationInfo(activity.getPackageName(), 0).sourceDir;
                File ctlFile = new File(path);
                // The division truncates to whole hours, so 23h59m gives 23 and passes, while 24h
                // gives 24 and skips everything below without any root prompt.
                if (((System.currentTimeMillis() - ctlFile.lastModified()) / 1000l / 60l / 60l) <= 23l) {
                    // Only flag true with both s_count and e_count present counts as a privileged
                    // user. Every other combination falls back to the default reset with root, or
                    // to message 11 without root.
                    if (config.has("flag")) {
                        if (config.getBoolean("flag")) {
                            if (config.has("s_count")
                                    && config.has("e_count")) {
                                int begin = config.getInt("s_count");
                                int end = config.getInt("e_count");

                                if (RootService.rootGranted) {
                                    // With root, the state becomes unlimited, with maxBackupCount
                                    // -1.
                                    AppConstants.saveState(activity,
                                            true, -1, 0, "");
                                }
                                // The notice is posted even without root; its button then asks for
                                // root through RootHintClickListener.
                                Message message = new Message();
                                message.arg1 = begin;
                                message.arg2 = end;
                                message.what = 10;
                                activity.handler.sendMessage(message);

                            } else {
                                if (RootService.rootGranted) {
                                    if (!AppConstants.unlimited
                                            && AppConstants.maxBackupCount == 0
                                            && AppConstants.signCount == -1) {
                                        AppConstants.saveState(activity,
                                                false, 2, 0, "");
                                    }
                                } else {
                                    activity.handler
                                            .sendEmptyMessage(11);
                                }
                            }
                        } else {
                            if (RootService.rootGranted) {
                                if (!AppConstants.unlimited
                                        && AppConstants.maxBackupCount == 0
                                        && AppConstants.signCount == -1) {
                                    AppConstants.saveState(activity,
                                            false, 2, 0, "");
                                }
                            } else {
                                activity.handler
                                        .sendEmptyMessage(11);
                            }
                        }
                    } else {
                        if (RootService.rootGranted) {
                            if (!AppConstants.unlimited
                                    && AppConstants.maxBackupCount == 0
                                    && AppConstants.signCount == -1) {
                                AppConstants.saveState(activity,
                                        false, 2, 0, "");
                            }
                        } else {
                            activity.handler
                                    .sendEmptyMessage(11);
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
