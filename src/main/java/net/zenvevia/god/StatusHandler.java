/*
 * Sets the title of one action row on the detail screen when a message arrives, then passes the
 * list back to its adapter and refreshes it. msg.what values 1 to 4 pick a progress title
 * (uninstalling, backing up, freezing, unfreezing), and other values are ignored. msg.arg1 is the
 * row index and must lie within optionItems.
 */
package net.zenvevia.god;

import android.os.Handler;
import android.os.Message;

import net.zenvevia.god.model.AppActionItem;

class StatusHandler extends Handler {
	final AppOptionDetailActivity activity;
	StatusHandler(AppOptionDetailActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		int position = msg.arg1;
		switch(msg.what) {
		case 1:
			((AppActionItem) activity.optionItems.get(position)).title = "正在卸载...";
			activity.optionAdapter.setItems(activity.optionItems);
			activity.optionAdapter.notifyDataSetChanged();
			break;
		case 2:
			((AppActionItem) activity.optionItems.get(position)).title = "正在备份...";
			activity.optionAdapter.setItems(activity.optionItems);
			activity.optionAdapter.notifyDataSetChanged();
			break;
		case 3: 
			((AppActionItem) activity.optionItems.get(position)).title = "正在冻结...";
			activity.optionAdapter.setItems(activity.optionItems);
			activity.optionAdapter.notifyDataSetChanged();
			break;
		case 4:
			((AppActionItem) activity.optionItems.get(position)).title = "正在解冻...";
			activity.optionAdapter.setItems(activity.optionItems);
			activity.optionAdapter.notifyDataSetChanged();
			break;
		}
	}
}
