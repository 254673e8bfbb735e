package net.zenvevia.god;

import android.content.DialogInterface;

/**
 * Cancelling the uninstall, by its button or by dismissing the dialog, only releases the operation lock.
 */
class UninstallCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    final AppActionClickListener parent;

    UninstallCancelListener(AppActionClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppOptionDetailActivity.isOperating = false;
    }

    public void onCancel(DialogInterface dialog) {
        AppOptionDetailActivity.isOperating = false;
    }
}
