/*
 * Starts the app. onCreate resets the shared root, limit, sign-in and user fields, passes the
 * application context and then a one-element Tag array to com.igexin.b.a, and starts
 * SplashLaunchTask and SplashDelayTask on separate threads.
 */
package net.zenvevia.god;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.igexin.b.a;
import com.igexin.sdk.aidl.Tag;

import net.zenvevia.god.utils.AppConstants;

public class SplashActivity extends Activity {
    public static boolean started = false;

    private void startBackgroundTasks() {
        new Thread(new SplashLaunchTask(this)).start();
        new Thread(new SplashDelayTask(this)).start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_activity);
        // The reset runs on every creation, so values from an earlier run in the same process do
        // not carry over; signCount starts at -1.
        RootService.rootGranted = false;
        AppConstants.unlimited = false;
        started = false;
        AppConstants.maxBackupCount = 0;
        AppConstants.signCount = -1;
        AppConstants.userId = "";
        a.a().a(getApplicationContext());
        Tag[] tags = new Tag[1];
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            tags[0] = new Tag();
        } else {
            tags[0] = new Tag();
        }
        a.a().a(this, tags);
        startBackgroundTasks();
        super.onCreate(savedInstanceState);
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
