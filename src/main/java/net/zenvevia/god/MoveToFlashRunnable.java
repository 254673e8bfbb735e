/*
 * Moves the app to phone storage off the UI thread. It runs the BackupPaths flash-move command on
 * the app's sourceDir through BackupRunner, between the storageHandler messages that mark progress
 * and completion.
 */
package net.zenvevia.god;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;

class MoveToFlashRunnable implements Runnable {
    final MoveAppClickListener parent;

    MoveToFlashRunnable(MoveAppClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        // 1 shows progress. 3 follows only after run returns and clears isOperating.
        this.parent.activity.storageHandler.sendEmptyMessage(1);
        BackupRunner.run(BackupPaths.moveToFlashPrefix() + this.parent.activity.appInfo.sourceDir, this.parent.activity);
        this.parent.activity.storageHandler.sendEmptyMessage(3);
    }
}
