/*
 * Handles the sign-in result on the UI thread. Message 1 carries the id string that SignTask
 * fetched. A new id counts as a sign-in: signCount goes up by one, the labels and a toast report
 * it, the id is stored and the state is saved. An id equal to the stored one only shows a toast.
 */
package net.zenvevia.god;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import net.zenvevia.god.utils.AppConstants;

class SignHandler extends Handler {

	final SignCountAddActivity activity;// 本类Activity

	SignHandler(SignCountAddActivity iActivity) {
		this.activity = iActivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:// 签到结果
			String userId = message.obj.toString();
			if (!userId.equals(AppConstants.userId)) {
				AppConstants.signCount += 1;
				// For example, 14 becomes 15, so the count resets to 0 and maxBackupCount goes from 3
				// to 4.
				if (AppConstants.signCount == 15) {
					// Every 15th sign-in adds one backup slot, and the count starts over.
					AppConstants.maxBackupCount += 1;
					AppConstants.signCount = 0;
					this.activity.maxRecordsText
							.setText("最大备份记录数：" + AppConstants.maxBackupCount);
					this.activity.signCountText
							.setText("已经签到次数：" + AppConstants.signCount);
					Toast.makeText(this.activity, "恭喜你，签到成功，你的最大备份记录数成功增加1个。",
							Toast.LENGTH_SHORT).show();
				} else {
					this.activity.signCountText
							.setText("已经签到次数：" + AppConstants.signCount);
					Toast.makeText(this.activity, "签到成功。", Toast.LENGTH_SHORT)
							.show();
				}
				// Storing the id means that another sign-in returning the same id falls into the
				// else branch and changes nothing.
				AppConstants.userId = userId;
				try {
					// If saveState fails, the failure is printed, and the updated counters stay in
					// memory only.
					AppConstants.saveState(this.activity,
							AppConstants.unlimited, AppConstants.maxBackupCount,
							AppConstants.signCount, AppConstants.userId);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(this.activity, "您今天已经签到过了或今天已经获取够150积分了。",
						Toast.LENGTH_SHORT).show();
			}
			break;

		}
	}

}
