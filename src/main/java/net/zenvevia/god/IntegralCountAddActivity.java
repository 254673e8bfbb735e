/*
 * Shows the user's point balance and current maximum backup count, and trades 150 points for one
 * extra backup slot. onCreate reads the balance once into points and sets both action texts to
 * call onClick. A tap on the get-points text starts an IntegralCheckTask on a new thread. A tap on
 * the exchange text checks a fresh balance and RootService.rootGranted, then spends the points,
 * raises AppConstants.maxBackupCount and saves it through AppConstants.saveState.
 */
package net.zenvevia.god;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.zenvevia.god.utils.ActionBarHelper;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.EventReporter;
import net.youmi.android.offers.PointsManager;

public class IntegralCountAddActivity extends Activity implements OnClickListener {

	private TextView points_txt;
	private TextView maxBackupcount_txt;
	/**
	 * Balance cached once in onCreate; the analytics event value and the balance label shown after
	 * an exchange are both built from it.
	 */
	int points = 0;
	Handler handler = new IntegralCountAddHandler(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_integral_count_txt:
			// Runs the check off the UI thread and hands it this activity.
			new Thread(new IntegralCheckTask(this)).start();
			break;
		case R.id.integral_to_backupcout_txt:
			EventReporter.onEvent(this, EventReporter.EVENT_INTEGRAL_EXCHANGE,
					points + "");
			// Queries the balance again instead of using the cached field; exactly 150 passes,
			// while 149 falls through to the shortage toast.
			if (PointsManager.getInstance(this).queryPoints() >= 150) {
				if (RootService.rootGranted) {
					// 消费积分
					if (PointsManager.getInstance(this).spendPoints(150)) {
						// Reached only when spendPoints returns true, so a failed spend leaves the
						// backup limit unchanged.
						AppConstants.maxBackupCount++;
						maxBackupcount_txt.setText("最大备份记录数："
								+ AppConstants.maxBackupCount);
						// 更新容器积分总数
						points_txt.setText("当前积分数：" + (points - 150));
						// Saves all four shared values together so the raised limit is stored; a
						// failure is only logged, and the in-memory increment and labels stay
						// updated.
						try {
							AppConstants.saveState(IntegralCountAddActivity.this,
									AppConstants.unlimited,
									AppConstants.maxBackupCount,
									AppConstants.signCount,
									AppConstants.userId);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						// 积分消费失败，提醒用户
						Toast.makeText(IntegralCountAddActivity.this, "积分消费失败，请联网重试：", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(IntegralCountAddActivity.this,
							"当前没有Root权限无法兑换备份数量", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(IntegralCountAddActivity.this,
						"当前积分不足150,无法兑换备份数", Toast.LENGTH_LONG)
						.show();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_integral_count_add);

		ActionBarHelper.setupTitleBar(
				(RelativeLayout) findViewById(R.id.new_title_relayout),
				IntegralCountAddActivity.this, "积分兑换", true, false);

		points = PointsManager.getInstance(this).queryPoints();
		// 积分总数
		points_txt = (TextView) findViewById(R.id.integral_count_txt);
		points_txt.setText("当前积分数：" + points);
		// 最大备份数
		maxBackupcount_txt = (TextView) findViewById(R.id.sign_maxbackupcount_txt);
		maxBackupcount_txt.setText("最大备份记录数：" + AppConstants.maxBackupCount);
		// 获取积分
		findViewById(R.id.get_integral_count_txt).setOnClickListener(this);
		// 备份积分兑换
		findViewById(R.id.integral_to_backupcout_txt).setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}
}
