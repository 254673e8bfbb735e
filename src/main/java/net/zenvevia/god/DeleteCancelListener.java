package net.zenvevia.god;

import android.content.DialogInterface;

/**
 * Cancelling the delete, by its button or by dismissing the dialog, only releases the operation lock.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    final DeleteBackupClickListener parent;

    DeleteCancelListener(DeleteBackupClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppOptionDetailActivity.isOperating = false;
    }

    public void onCancel(DialogInterface dialog) {
        AppOptionDetailActivity.isOperating = false;
    }
}
