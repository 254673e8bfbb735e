/*
 * Receives package stats from a binder callback and stores the cache size on the activity's
 * appInfo. It then counts the latch down, so a thread waiting on the latch reads the size only
 * after it is set.
 */
package net.zenvevia.god;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import java.util.concurrent.CountDownLatch;

class PackageSizeObserver extends IPackageStatsObserver.Stub {
    final AppInfoLoader owner;
    private final CountDownLatch latch;

    PackageSizeObserver(AppInfoLoader owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        this.owner.activity.appInfo.cacheSize = pStats.cacheSize;
        this.latch.countDown();
    }
}
