/*
 * Runs the chosen action's handleOption with its row position off the UI thread, for every action
 * except uninstall.
 */
package net.zenvevia.god;

class BackupRunnable implements Runnable {
    final AppActionClickListener parent;

    BackupRunnable(AppActionClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        this.parent.activity.handleOption(this.parent.actionItem, this.parent.position);
    }
}
