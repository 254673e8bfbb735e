/*
 * Runs handleOption for the uninstall action, with its row position, off the UI thread once the
 * dialog is confirmed.
 */
package net.zenvevia.god;

class UninstallRunnable implements Runnable {
    final UninstallConfirmListener listener;

    UninstallRunnable(UninstallConfirmListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.parent.activity.handleOption(this.listener.parent.actionItem, this.listener.parent.position);
    }
}
