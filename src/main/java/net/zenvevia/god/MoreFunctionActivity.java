/*
 * Menu screen with two ways to gain backup slots: a sign-in screen and the points exchange screen.
 * onCreate wires both entries, sets up the title bar and shows AppConstants.maxBackupCount. When
 * AppConstants.unlimited is set it hides the sign-in block and shows the super-user text instead.
 * Each tap first reports an analytics event and then starts the matching activity.
 */
package net.zenvevia.god;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.zenvevia.god.utils.ActionBarHelper;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.EventReporter;

public class MoreFunctionActivity extends Activity implements OnClickListener {

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sign_getbackupcount_txt:
			// The current sign count is sent as the event value.
			EventReporter.onEvent(this, EventReporter.EVENT_SIGN,
					AppConstants.signCount + "");
			Intent signintent = new Intent(MoreFunctionActivity.this,
					SignCountAddActivity.class);
			this.startActivity(signintent);
			break;
		case R.id.integral_getbackupcount_txt:
			// This event also carries signCount, not the point balance.
			EventReporter.onEvent(this, EventReporter.EVENT_INTEGRAL,
					AppConstants.signCount + "");
			Intent integralintent = new Intent(MoreFunctionActivity.this,
					IntegralCountAddActivity.class);
			this.startActivity(integralintent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, as Android only accepts window features before content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_more_function);

		// 每日免费领取，积分兑换
		findViewById(R.id.sign_getbackupcount_txt).setOnClickListener(this);
		findViewById(R.id.integral_getbackupcount_txt).setOnClickListener(this);

		RelativeLayout titleLayout = (RelativeLayout) this
				.findViewById(R.id.new_title_relayout);
		ActionBarHelper.setupTitleBar(titleLayout, this, "更多功能", true, false);

		// 初始化数据
		LinearLayout sign_layout = (LinearLayout) findViewById(R.id.sign_layout);
		TextView super_user_txt = (TextView) findViewById(R.id.sign_super_user_txt);
		TextView max_backupcount = (TextView) findViewById(R.id.sign_maxbackupcount_txt);
		// 最大备份记录数
		max_backupcount.setText("最大备份记录数：" + AppConstants.maxBackupCount);
		// Only unlimited users get the layout change; otherwise both views keep their
		// layout-defined visibility.
		if (AppConstants.unlimited) {
			sign_layout.setVisibility(View.GONE);
			super_user_txt.setVisibility(View.VISIBLE);
		}
		super.onCreate(savedInstanceState);
	}
}
