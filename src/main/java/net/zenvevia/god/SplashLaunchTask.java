/*
 * Root probe run at startup. It runs a shell command built from listDataCommand, with output
 * redirected to a file in backupDir named by the current millisecond time, and records that time
 * in AppConstants.launchTime. A non-empty output file sets RootService.rootGranted to true;
 * anything else sets it to false. It then opens the backup list unless SplashDelayTask has already
 * done so.
 */
package net.zenvevia.god;

import android.content.Intent;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;
import net.zenvevia.god.utils.PathHelper;

import java.io.File;

//获取Root
class SplashLaunchTask implements Runnable {

    final SplashActivity activity;

    SplashLaunchTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        long currentTime = System.currentTimeMillis();

        AppConstants.launchTime = currentTime + "";
        // The command ends up as command, then redirect, then backupDir plus the millisecond time
        // and ";". The file checked below is built from the same time, so the two names match.
        BackupRunner.run(PathHelper.listDataCommand(activity) + BackupPaths.redirectOutput()
                + BackupPaths.backupDir() + currentTime + ";", activity);

        File logFile = new File(BackupPaths.backupDir() + currentTime);

        // A missing or empty file, meaning the command failed or wrote nothing, counts as no root.
        if (logFile != null && logFile.exists() && logFile.length() > 0l) {
            RootService.rootGranted = true;
        } else {
            RootService.rootGranted = false;
        }
        // Whichever task gets here first navigates and sets started; the one that comes later
        // finds started true and does nothing.
        synchronized (SplashActivity.class) {
            if (!SplashActivity.started) {
                SplashActivity.started = true;
                Intent intent = new Intent(activity, AppBackupListActivity.class);

                activity.startActivity(intent);
                activity.finish();//销毁当前Activity
            }
        }
    }

}
