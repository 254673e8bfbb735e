/*
 * Splash fallback timer. Once the wait is over, if SplashLaunchTask has not already left the
 * splash, it marks root as not granted and opens AppBackupListActivity. The started flag, guarded
 * by the SplashActivity class lock, lets only one of the two tasks navigate.
 */
package net.zenvevia.god;

import android.content.Intent;

class SplashDelayTask implements Runnable {

    final SplashActivity activity;

    SplashDelayTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {

        long begin = System.currentTimeMillis();
        long end;
        while (true) {
            end = System.currentTimeMillis();
            // The limit is 18 seconds, checked every 5 seconds, so the loop exits after about 20:
            // the elapsed time reads 0, 5, 10, 15, then 20, which is over 18. An interrupt is
            // printed and the wait goes on.
            if ((end - begin) > 6 * 3 * 1000l) {
                break;
            } else {
                try {
                    Thread.sleep(5 * 1000l);// 每5秒检测一次
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        synchronized (SplashActivity.class) {
            if (!SplashActivity.started) {
                SplashActivity.started = true;
                RootService.rootGranted = false;
                Intent intent = new Intent(activity,
                        AppBackupListActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
