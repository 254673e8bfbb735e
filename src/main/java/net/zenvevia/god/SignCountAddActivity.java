/*
 * Shows the sign-in screen, with a sign button and the current maximum backup count and sign-in
 * count taken from AppConstants. A tap logs an event and, only when RootService reports root,
 * starts SignTask on a new thread; without root it shows a toast. Unlimited users see a tip in
 * place of the record panel.
 */
package net.zenvevia.god;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.zenvevia.god.utils.ActionBarHelper;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.EventReporter;

public class SignCountAddActivity extends Activity implements View.OnClickListener {

    TextView maxRecordsText;
    TextView signCountText;
    Handler handler = new SignHandler(this);

    private TextView signButton;

    private void startSignTask() {
        new Thread(new SignTask(this)).start();
    }

    public void onClick(View view) {
        // The event is logged before the root check, so taps made without root are counted too.
        EventReporter.onEvent(this, EventReporter.SIGN_IN, String.valueOf(AppConstants.signCount));
        if (RootService.rootGranted) {
            startSignTask();
            return;
        }
        Toast.makeText(this, "您没有root权限无法签到，可以先去获取root.", Toast.LENGTH_SHORT).show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sign_activity);
        ActionBarHelper.setupTitleBar((RelativeLayout) findViewById(R.id.topRow), this, "签到中心", true, false);
        signButton = (TextView) findViewById(R.id.signButton);
        signButton.setOnClickListener(this);
        LinearLayout signRecord = (LinearLayout) findViewById(R.id.signRecord);
        maxRecordsText = (TextView) findViewById(R.id.maxRecords);
        signCountText = (TextView) findViewById(R.id.signCount);
        TextView signTip = (TextView) findViewById(R.id.signTip);
        // Unlimited users get no record panel and see the tip instead.
        if (AppConstants.unlimited) {
            signRecord.setVisibility(View.GONE);
            signTip.setVisibility(View.VISIBLE);
        }
        // Both texts are set once, from the values at creation; nothing in this class refreshes
        // them.
        maxRecordsText.setText("最大备份记录数：" + AppConstants.maxBackupCount);
        signCountText.setText("已经签到次数：" + AppConstants.signCount);
        super.onCreate(savedInstanceState);
    }
}
