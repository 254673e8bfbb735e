/*
 * Confirms the delete by running DeleteBackupRunnable on a new thread; this listener never clears
 * isOperating.
 */
package net.zenvevia.god;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteBackupClickListener parent;

    DeleteConfirmListener(DeleteBackupClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        new Thread(new DeleteBackupRunnable(this)).start();
    }
}
