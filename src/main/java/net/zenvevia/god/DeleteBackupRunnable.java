package net.zenvevia.god;

import android.os.Message;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.EventReporter;
import net.zenvevia.god.utils.BackupRunner;
import net.zenvevia.god.utils.StorageUtils;

/**
 * Deletes one backup file and reports the outcome to resultHandler.
 */
class DeleteBackupRunnable implements Runnable {
    final DeleteConfirmListener listener;

    DeleteBackupRunnable(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    public void run() {
        EventReporter.onEvent(this.listener.parent.activity, EventReporter.DELETE_BACKUP, this.listener.parent.activity.appInfo.label);
        boolean succeeded = StorageUtils.deleteFile(this.listener.parent.backupInfo.backupPath);
        // Removing the last backup also removes the saved app data
        if (succeeded && this.listener.parent.activity.appInfo.backupCount == 1) {
            // The trailing _* makes the shell remove every entry under backupDir whose name starts
            // with the package name and "_"; another package whose name begins with this one keeps
            // its files.
            BackupRunner.run(BackupPaths.removeCommand() + BackupPaths.backupDir() + "/" + this.listener.parent.activity.appInfo.packageName + "_*", this.listener.parent.activity);
        }
        // what 20 means delete result. obj is the Boolean outcome and arg1 is the row to drop.
        Message message = new Message();
        message.obj = succeeded;
        message.what = 20;
        message.arg1 = this.listener.parent.position;
        this.listener.parent.activity.resultHandler.sendMessage(message);
    }
}
