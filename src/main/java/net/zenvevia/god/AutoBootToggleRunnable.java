/*
 * Switches one auto-boot component off the UI thread and reports back through the activity's
 * resultHandler. An enabled item is disabled and a disabled one is enabled, using the component
 * name packageName/className, and an analytics event is logged first.
 */
package net.zenvevia.god;

import android.os.Message;

import net.zenvevia.god.utils.ComponentUtils;
import net.zenvevia.god.utils.EventReporter;

class AutoBootToggleRunnable implements Runnable {
    final AutoBootToggleListener listener;

    AutoBootToggleRunnable(AutoBootToggleListener listener) {
        this.listener = listener;
    }

    public void run() {
        boolean succeeded;
        Message message = new Message();
        if (this.listener.bootItem.enabled) {
            EventReporter.onEvent(this.listener.activity, "auto_boot_disable", this.listener.activity.appInfo.label);
            succeeded = ComponentUtils.disableComponent(this.listener.activity.appInfo.packageName + "/" + this.listener.bootItem.className, this.listener.activity);
            message.arg1 = 0;
        } else {
            EventReporter.onEvent(this.listener.activity, "auto_boot_enable", this.listener.activity.appInfo.label);
            message.arg1 = 1;
            succeeded = ComponentUtils.enableComponent(this.listener.activity.appInfo.packageName + "/" + this.listener.bootItem.className, this.listener.activity);
        }
        // Message 30 carries the row position in obj, the new state in arg1 (0 disabled, 1
        // enabled) and the outcome in arg2 (0 success, 1 failure). Enabling row 2 successfully
        // sends obj 2, arg1 1, arg2 0.
        message.obj = this.listener.position;
        message.what = 30;
        if (succeeded) {
            message.arg2 = 0;
        } else {
            message.arg2 = 1;
        }
        this.listener.activity.resultHandler.sendMessage(message);
    }
}
