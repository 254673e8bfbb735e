package net.zenvevia.god;

import android.content.DialogInterface;

/**
 * Cancelling the delete only releases the operation lock.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteBackupClickListener parent;

    DeleteCancelListener(DeleteBackupClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppOptionDetailActivity.isOperating = false;
    }
}
