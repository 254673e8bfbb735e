/*
 * Confirms the uninstall by running UninstallRunnable on a new thread; this listener leaves
 * isOperating set.
 */
package net.zenvevia.god;

import android.content.DialogInterface;

class UninstallConfirmListener implements DialogInterface.OnClickListener {
    final AppActionClickListener parent;

    UninstallConfirmListener(AppActionClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        new Thread(new UninstallRunnable(this)).start();
    }
}
