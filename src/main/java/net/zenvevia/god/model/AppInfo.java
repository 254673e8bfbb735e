package net.zenvevia.god.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * One app of the list, or one backup record read back from its file.
 */
public class AppInfo {
    public String label;
    public String packageName;
    public String versionName;
    public String sizeText;
    public String sourceDir;
    public String backupTime;
    public String backupPath;
    public Drawable icon;
    public boolean enabled;
    public boolean uninstalled;
    public boolean isSystem;
    public boolean special;
    public boolean warning;
    public ArrayList autoBootItems;
    public int backupCount;
    public int sizeBytes;
    public long timestamp;
    public long cacheSize;
}
