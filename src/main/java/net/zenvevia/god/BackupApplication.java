package net.zenvevia.god;

import android.app.Application;

import net.zenvevia.god.model.AppInfo;

/**
 * Holds the app that the list hands to the detail screen.
 */
public class BackupApplication extends Application {
    public AppInfo currentApp;
}
