/*
 * A Runnable whose run does nothing; it only holds a reference to its activity.
 */
package net.zenvevia.god;

class EmptyRunnable implements Runnable {
    final AppOptionDetailActivity activity;
    
    EmptyRunnable(AppOptionDetailActivity activity) {
        this.activity = activity;
    }
    
    public void run() {
    }
}
