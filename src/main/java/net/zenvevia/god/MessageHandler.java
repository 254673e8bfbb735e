/*
 * Applies, on the activity, the results that background work posts back, keyed by msg.what: 50
 * restore done, 1 freeze or unfreeze, 4 backup, 2 uninstall, 11 backup list, 5 and 3 open the
 * cache and move dialogs, 30 autostart toggle, 20 backup deleted. Each handled case except 11
 * first clears the static AppOptionDetailActivity.isOperating flag that blocks overlapping
 * operations. The cases change shared activity state such as appInfo, optionItems, backupRecords
 * and autoBootItems. They then call setItems and notifyDataSetChanged on the matching adapter so
 * the views redraw.
 */
package net.zenvevia.god;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import net.zenvevia.god.model.AppActionItem;
import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.model.AutoBootItem;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.StorageUtils;

class MessageHandler extends Handler {
    final AppOptionDetailActivity activity;
    
    MessageHandler(AppOptionDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 50: // 还原任务完成
                AppOptionDetailActivity.isOperating = false;
                // The app is assumed to be installed again. The catch below sets uninstalled back
                // to true if the package lookup fails.
                activity.appInfo.uninstalled = false;
                try {
                    PackageManager pm = activity.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which lands in the catch below.
                    ApplicationInfo ainfo = pm.getPackageInfo(
                            activity.appInfo.packageName, 0).applicationInfo;
                    activity.appInfo.enabled = ainfo.enabled;
                    activity.appInfo.icon = ainfo.loadIcon(pm);
                    activity.appInfo.sourceDir = ainfo.sourceDir;
                    // An app counts as system only when FLAG_SYSTEM is set and
                    // FLAG_UPDATED_SYSTEM_APP is not. For example, an updated system app with both
                    // flags set is marked non-system here.
                    boolean systemApp = true;
                    if ((ainfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                            || (ainfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                        systemApp = false;
                    }
                    if (systemApp) {
                        activity.appInfo.isSystem = true;
                    } else {
                        activity.appInfo.isSystem = false;
                    }
                    // An app whose source path lies under the external app dir is also marked
                    // isSystem, whatever the check above decided.
                    if (activity.appInfo.sourceDir.contains(BackupPaths.getExternalAppDir())) {
                        activity.appInfo.isSystem = true;
                    }
                    // Autostart entries are re-read from the refreshed source path.
                    activity.appInfo.autoBootItems = StorageUtils.getAutoBootItems(activity,
                            activity.appInfo.sourceDir);
                } catch (Exception e) {
                    activity.appInfo.uninstalled = true;
                    e.printStackTrace();
                }

                // Fixed labels for system provider packages, all marked special. The contacts and
                // telephony suffixes are appended only when not already present, so repeated
                // restores do not stack them.
                if (activity.appInfo.packageName
                        .equals("com.android.providers.media")) {
                    activity.appInfo.label = "系统媒体存储(播放列表信息)";
                    activity.appInfo.special = true;
                } else if (activity.appInfo.packageName
                        .equals("com.android.providers.calendar")) {
                    activity.appInfo.label = "日历数据存储";
                    activity.appInfo.special = true;
                } else if (activity.appInfo.packageName
                        .equals("com.android.providers.contacts")) {
                    if (!String.valueOf(activity.appInfo.label).contains("(备份联系人通话记录)"))
                        activity.appInfo.label += "(备份联系人通话记录)";
                    activity.appInfo.special = true;
                } else if (activity.appInfo.packageName
                        .equals("com.android.providers.settings")) {
                    activity.appInfo.label = "系统的设置信息";
                    activity.appInfo.special = true;
                } else if (activity.appInfo.packageName
                        .equals("com.android.providers.telephony")) {
                    if (!String.valueOf(activity.appInfo.label).contains("(备份短信,彩信)"))
                        activity.appInfo.label += "(备份短信,彩信)";
                    activity.appInfo.special = true;
                }

                // Rebuilds the options from the updated appInfo before the result message is
                // shown.
                activity.initOptions();

                // A nonzero arg2 means the phone must be rebooted before the app appears. With 0,
                // the isMigrating flag chooses the longer message about data that may need a
                // reboot.
                if (msg.arg2 == 0) {
                    if (AppOptionDetailActivity.isMigrating)
                        StorageUtils.showMessage(
                                "还原成功,如果发现应用所包含的数据(联系人，短信，游戏存档等)没有还原成功，请重启手机。",
                                activity);
                    else 
                        StorageUtils.showMessage("还原成功", activity);
                } else {
                    StorageUtils.showMessage("还原成功,但需立即重启手机，才能显示应用，否则会影响其他软件的操作。",
                            activity);
                }
                activity.titleView.setText("备份记录:");
                break;
            case 1: // 操作完成
                AppOptionDetailActivity.isOperating = false;
                // arg2 0 means success. arg1 0 means a freeze was requested and any other value an
                // unfreeze. obj is the Integer index of the toggle item in optionItems.
                int action = msg.arg2;
                int pos = (Integer) msg.obj;
                if (action == 0) {
                    // On success the item title switches to the opposite action, for example
                    // "一键解冻" after a freeze.
                    if (msg.arg1 == 0) { // 0 冻结 其他 解冻
                        activity.appInfo.enabled = false;
                        StorageUtils.showMessage("冻结成功", activity);
                        ((AppActionItem) activity.optionItems.get(pos)).title = "一键解冻";
                        activity.optionAdapter.setItems(activity.optionItems);
                        activity.optionAdapter.notifyDataSetChanged();
                    } else {
                        activity.appInfo.enabled = true;
                        StorageUtils.showMessage("解冻成功", activity);
                        ((AppActionItem) activity.optionItems.get(pos)).title = "一键冻结";
                        activity.optionAdapter.setItems(activity.optionItems);
                        activity.optionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the title goes back to the action that was tried, for example
                    // "一键冻结" after a failed freeze.
                    if (msg.arg1 == 0) {
                        ((AppActionItem) activity.optionItems.get(pos)).title = "一键冻结";
                        activity.optionAdapter.setItems(activity.optionItems);
                        activity.optionAdapter.notifyDataSetChanged();
                        Toast.makeText(activity, "冻结失败", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        ((AppActionItem) activity.optionItems.get(pos)).title = "一键解冻";
                        activity.optionAdapter.setItems(activity.optionItems);
                        activity.optionAdapter.notifyDataSetChanged();
                        Toast.makeText(activity, "解冻失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            case 4: // 备份完成
                AppOptionDetailActivity.isOperating = false;
                // arg1 is the index of the backup item in optionItems, and obj is a Boolean
                // result.
                int pos2 = msg.arg1;

                ((AppActionItem) activity.optionItems.get(pos2)).title = "安全备份";
                activity.optionAdapter.setItems(activity.optionItems);
                activity.optionAdapter.notifyDataSetChanged();

                if ((Boolean) msg.obj) {
                    StorageUtils.showMessage("备份成功", activity);
                    // backupCount is raised by one, then runInBackground is called with appInfo.
                    activity.appInfo.backupCount++;
                    activity.runInBackground(activity.appInfo);
                } else {
                    Toast.makeText(activity, "备份失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 2: // 卸载完成
                AppOptionDetailActivity.isOperating = false;
                // obj is a Boolean result. On success the option grid and the autostart section
                // are hidden, because the app is no longer installed.
                boolean result = (Boolean) msg.obj;
                if (result) {
                    StorageUtils.showMessage("卸载成功", activity);
                    activity.optionGrid.setVisibility(View.GONE);
                    activity.autoBootList.setVisibility(View.GONE);
                    activity.autoBootTitle.setVisibility(View.GONE);

                    BackupApplication app = (BackupApplication) activity
                            .getApplication();
                    activity.appInfo.uninstalled = true;
                    // With no backups left the screen closes and currentApp is cleared. Otherwise
                    // the app stays as currentApp, marked uninstalled and with autoBootItems
                    // cleared.
                    if (activity.appInfo.backupCount == 0) {
                        activity.backupList.setVisibility(View.GONE);
                        activity.titleView.setVisibility(View.GONE);
                        app.currentApp = null;

                        activity.finish();
                    } else {
                        activity.appInfo.autoBootItems = null;
                        app.currentApp = activity.appInfo;
                    }
                } else {
                    Toast.makeText(activity, "卸载失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                // obj is the list posted with code 11. A null or empty list hides the record
                // header and sort control. Otherwise a new BackupListAdapter is built on every
                // message. This case does not touch isOperating.
                activity.backupRecords = (ArrayList<AppInfo>) msg.obj;
                if (activity.backupRecords != null && activity.backupRecords.size() > 0) {
                    activity.findViewById(R.id.backupRecordText).setVisibility(
                            View.VISIBLE);
                    activity.findViewById(R.id.sortByDate).setVisibility(
                            View.VISIBLE);
                    activity.backupAdapter = new BackupListAdapter(activity,
                            activity.backupRecords);
                    activity.backupList.setAdapter(activity.backupAdapter);
                } else {
                    activity.findViewById(R.id.backupRecordText).setVisibility(
                            View.GONE);
                    activity.findViewById(R.id.sortByDate).setVisibility(
                            View.GONE);
                }
                break;
            case 5:
                AppOptionDetailActivity.isOperating = false;
                activity.showCacheDialog();
                break;
            case 30: // 更改启用状态完成
                AppOptionDetailActivity.isOperating = false;
                int res = msg.arg1; // 0 禁用 其他 启用
                // obj is the Integer index into autoBootItems. arg1 0 means disable and any other
                // value enable. arg2 0 means success. The item and adapter change only on success;
                // a failure only shows a toast.
                int position = (Integer) msg.obj;
                int type = msg.arg2; // 0 成功
                if (type == 0) {
                    if (res == 0) {
                        StorageUtils.showMessage("禁用成功",activity);
                        ((AutoBootItem) activity.appInfo.autoBootItems.get(position)).enabled = false;
                        activity.autoBootAdapter.setItems(activity.appInfo.autoBootItems);
                        activity.autoBootAdapter.notifyDataSetChanged();
                    } else {
                        StorageUtils.showMessage("启用成功",activity);
                        ((AutoBootItem) activity.appInfo.autoBootItems.get(position)).enabled = true;
                        activity.autoBootAdapter.setItems(activity.appInfo.autoBootItems);
                        activity.autoBootAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (res == 0) {
                        Toast.makeText(activity, "禁用失败", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(activity, "启用失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            case 20: // 删除备份完成
                AppOptionDetailActivity.isOperating = false;
                if ((Boolean) msg.obj) {
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT)
                            .show();
                    // arg1 is the index of the deleted record in backupRecords.
                    activity.appInfo.backupCount--;
                    int index = msg.arg1;
                    // When the count reaches 0 the sort control is hidden. For an uninstalled app
                    // with no backups left, the screen finishes, yet the record below is still
                    // removed from the list.
                    if (activity.appInfo.backupCount == 0)
                        activity.findViewById(R.id.sortByDate)
                                .setVisibility(View.GONE);

                    if (activity.appInfo.uninstalled
                            && activity.appInfo.backupCount == 0) {
                        activity.titleView.setVisibility(View.GONE);
                        BackupApplication app = (BackupApplication) activity
                                .getApplication();
                        app.currentApp = null;
                        activity.finish();
                    }

                    activity.backupRecords.remove(index);
                    activity.backupAdapter.setItems(activity.backupRecords);
                    activity.backupAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                AppOptionDetailActivity.isOperating = false;
                activity.showMoveDialog();
                break;
            default:
                break;
        }
    }
}
