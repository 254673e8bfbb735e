/*
 * Runs on the handler's looper thread and applies results that background loaders post for
 * AppBackupListActivity, so those loaders never touch views directly. Message 1 carries the loaded
 * app list in obj and puts it into the list view. Message 11 shows the root dialog. Message 10
 * shows a notice built from arg1 and arg2, and its button hands off to RootHintClickListener. Any
 * other code is ignored.
 */
package net.zenvevia.god;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import net.zenvevia.god.model.AppInfo;

class AppBackupListHandler extends Handler {

    final AppBackupListActivity activity;

    AppBackupListHandler(AppBackupListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1:// 应用列表加载完成
                // Unchecked cast: obj must be an ArrayList of AppInfo or null, or this throws
                // ClassCastException.
                activity.appList = (ArrayList<AppInfo>) msg.obj;
                // A null or empty list leaves the views as they were, so listView stays hidden and
                // the pG view stays visible.
                if (activity.appList != null && activity.appList.size() > 0) {
                    activity.adapter = new AppListAdapter(activity,
                            activity.appList);

                    activity.listView.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.pG)
                            .setVisibility(View.GONE);
                    activity.listView
                            .setOnItemClickListener(activity);
                    activity.listView
                            .setAdapter(activity.adapter);
                }
                break;
            case 11:// 未获取root权限
                // Root state is read again at delivery time, so a grant that arrived after the
                // message was posted suppresses the dialog.
                if (!RootService.rootGranted) {
                    activity
                            .showRootDialog(
                                    "软件使用说明：",
                                    "您的手机尚未获取root权限，或者已经获取root权限尚未给本应用授权；本应用的超级功能您尚无法使用，我们为你提供了第三方root权限获取软件，您是否尝试下载并获取root权限?");
                }
                break;
            case 10:// 特权用户提示
                // arg1 and arg2 hold the s_count and e_count values that AppListLoader read from
                // the server config.
                new AlertDialog.Builder(activity)
                        .setTitle("特权用户：")
                        .setMessage(
                                "恭喜你，您是我们软件的第" + msg.arg1 + "到第"
                                        + msg.arg2
                                        + "使用者，我们对前10万用户有以下免费政策："
                                        + "您将终身免费使用该软件的所有功能，备份次数无限制，接下来新版本的加密备份，云端备份，您都享有免费使用权，立马分享微博吧。")
                        .setNegativeButton("我知道了",
                                new RootHintClickListener(this)).show();
                break;
        }

    }

}
