package net.zenvevia.god;

import android.content.DialogInterface;

/**
 * Cancelling the uninstall only releases the operation lock.
 */
class UninstallCancelListener implements DialogInterface.OnClickListener {
    final AppActionClickListener parent;

    UninstallCancelListener(AppActionClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppOptionDetailActivity.isOperating = false;
    }
}
