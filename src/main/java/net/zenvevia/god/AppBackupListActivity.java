package net.zenvevia.god;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.utils.ActionBarHelper;
import net.zenvevia.god.utils.AppInfoLoader;
import net.zenvevia.god.utils.BackupPaths;

/**
 * The app list. InstalledAppsLoader fills it, AppListLoader reads the remote config, and a tap
 * opens the detail screen for that app.
 */
public class AppBackupListActivity extends Activity implements AdapterView.OnItemClickListener {
    public static int downloadMode = 0;
    public static String downloadUrl = "";
    public static boolean rootReady = false;

    ArrayList<AppInfo> appList;
    AppListAdapter adapter;
    ListView listView;
    Handler handler = new AppBackupListHandler(this);
    Comparator installedAppComparator = new SubItemCountComparator(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_appbackuplist);
        ActionBarHelper.setupTitleBar((RelativeLayout) findViewById(R.id.new_title_relayout), this,
                getString(R.string.app_name), false, true);
        listView = (ListView) findViewById(R.id.appbackup_listview);
        new Thread(new InstalledAppsLoader(this)).start();
        new Thread(new AppListLoader(this)).start();
    }

    void showRootDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("立即下载", new DownloadClickListener(this))
                .setNegativeButton("取消", null).show();
    }

    /**
     * Runs on the loader thread: counts each app's backups, adds the apps that are gone but still
     * have backups, then hands the list to the handler as message 1.
     */
    void loadBackupList(ArrayList<AppInfo> list) {
        File dir = new File(BackupPaths.backupDir());
        ArrayList<String> known = new ArrayList<String>();
        for (AppInfo info : list) {
            String[] files = dir.list(new BackupFileFilter(this, info.packageName + "_"));
            info.backupCount = files == null ? 0 : files.length;
            known.add(info.packageName);
        }
        File[] records = dir.listFiles(new AppBackupFileFilter(this));
        if (records != null) {
            for (File record : records) {
                AppInfo info = AppInfoLoader.loadFromFile(record.getAbsolutePath(), this);
                if (info.packageName == null || known.contains(info.packageName)) {
                    continue;
                }
                info.uninstalled = true;
                info.backupCount = dir.list(new BackupFileFilter(this, info.packageName + "_")).length;
                known.add(info.packageName);
                list.add(info);
            }
        }
        Message message = new Message();
        message.what = 1;
        message.obj = list;
        handler.sendMessage(message);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((BackupApplication) getApplication()).currentApp = appList.get(position);
        startActivityForResult(new Intent(this, AppOptionDetailActivity.class), 1);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new Thread(new InstalledAppsLoader(this)).start();
    }
}
