package net.zenvevia.god;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Measures the app's caches for the cache dialog: the SD-card cache folder into
 * activity.sdCacheSize, the data cache through the package manager, then message 1 to cacheHandler.
 */
class AppInfoLoader implements Runnable {
    final AppOptionDetailActivity activity;
    private final File sdCacheDir;

    AppInfoLoader(AppOptionDetailActivity activity, File sdCacheDir) {
        this.activity = activity;
        this.sdCacheDir = sdCacheDir;
    }

    public void run() {
        activity.sdCacheSize = sizeOf(sdCacheDir);
        CountDownLatch latch = new CountDownLatch(1);
        try {
            PackageManager pm = activity.getPackageManager();
            pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class)
                    .invoke(pm, activity.appInfo.packageName, new PackageSizeObserver(this, latch));
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.cacheHandler.sendEmptyMessage(1);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
