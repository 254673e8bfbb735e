/*
 * Handles a tap on one drop-down row. It reads that row's title from the adapter, logs an event,
 * runs the action tied to that title and then closes the popup. Matching is by title text, so the
 * order of rows in the list does not matter here. The "关于我们" branch hands its dialog button to
 * OffersDialogClickListener.
 */
package net.zenvevia.god.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.umeng.fb.c_2;

import net.zenvevia.god.DownloadSActivity;
import net.zenvevia.god.MoreFunctionActivity;
import net.zenvevia.god.R;

class ItemClickListener  implements View.OnClickListener {
	
	private final int position;
	final AboutDownAdapter adapter;
	
	ItemClickListener(AboutDownAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// A title that matches none of the branches below only closes the popup at the end.
		String title = (String)adapter.items.get(position);
		if (title.equals("更多功能")) {
			EventReporter.onEvent(adapter.context, EventReporter.MORE_FUNCTION_KEY, AppConstants.eventValue);
			Intent intent = new Intent(adapter.context, MoreFunctionActivity.class);
			adapter.context.startActivity(intent);
		}
		else if (title.equals("功能反馈")) {
			EventReporter.onEvent(adapter.context, EventReporter.FEEDBACK_KEY, AppConstants.eventValue);
			c_2 feedbackAgent = new c_2(adapter.context);
			feedbackAgent.e();
		}
		else if (title.equals("关于我们")) {
			EventReporter.onEvent(adapter.context, EventReporter.ABOUT_KEY, AppConstants.eventValue);
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
		    final DialogInterface.OnClickListener onOffersClickListener = new OffersDialogClickListener(this);
			builder.setTitle("关于我们")
			 	.setMessage(adapter.context.getResources().getString(R.string.donate_msg))
			 	.setNegativeButton("下载合作软件，顶我", onOffersClickListener)
			 	.setPositiveButton("取消", new DialogInterface.OnClickListener() {
	
			 	@Override
			 	public void onClick(DialogInterface dialog, int which) {}
			}).show();
		}
		else if (title.equals("ROOT获取")) {
			EventReporter.onEvent(adapter.context, EventReporter.ROOT_KEY, AppConstants.eventValue);
			Intent intent = new Intent(adapter.context, DownloadSActivity.class);
			adapter.context.startActivity(intent);
		}
		else if (title.equals("版本升级")) {
			String currentVersion = StorageUtils.getCurrentVersion(adapter.context);
			EventReporter.onEvent(adapter.context, EventReporter.VERSION_KEY, currentVersion);
			// An empty LATEST_VERSION, or one equal to the installed version, is treated as up to
			// date and shows the toast. For example, a latest value of "2.1" with a current value
			// of "2.0" goes on to the network check.
			if (!AppConstants.LATEST_VERSION.equals("") 
					&& !currentVersion.equals(AppConstants.LATEST_VERSION)) {
				//版本更新检查
				if(NetworkUtils.getActiveNetworkInfo(adapter.context) != null){ 
					com.umeng.update.c.a(adapter.context);
				 }
				 else {
					 Toast.makeText(adapter.context, "当前网络连接不可用。", Toast.LENGTH_SHORT).show();
				 }
			}
			else {
				Toast.makeText(adapter.context, "当前版本已经是最新版本。", Toast.LENGTH_SHORT).show();
			}
		}
		// This runs after every branch, so the popup closes even when an activity or dialog has
		// just been opened.
		adapter.aboutDownView.dismissPopup();
	}

}
