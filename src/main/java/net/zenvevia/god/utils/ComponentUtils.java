package net.zenvevia.god.utils;

import android.content.Context;

/**
 * Switches one component, written "package/class", as root.
 */
public class ComponentUtils {

    public static boolean disableComponent(String component, Context context) {
        return BackupRunner.run("pm disable " + component, context);
    }

    public static boolean enableComponent(String component, Context context) {
        return BackupRunner.run("pm enable " + component, context);
    }
}
