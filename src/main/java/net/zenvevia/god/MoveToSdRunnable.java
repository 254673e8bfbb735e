package net.zenvevia.god;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;

/**
 * Runs the move-to-SD command off the main thread.
 */
class MoveToSdRunnable implements Runnable {
    final MoveAppClickListener parent;

    MoveToSdRunnable(MoveAppClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        // 1 is sent first so the button shows progress. 2 is sent only after run returns.
        this.parent.activity.storageHandler.sendEmptyMessage(1);
        BackupRunner.run(BackupPaths.moveToSdPrefix() + this.parent.activity.appInfo.sourceDir, this.parent.activity);
        this.parent.activity.storageHandler.sendEmptyMessage(2);
    }
}
