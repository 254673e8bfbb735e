/*
 * Updates the cache panel of an AppOptionDetailActivity in response to three message codes. Code 1
 * fills both cache size labels and wires the two clear buttons to SdCacheClearListener and
 * PhoneCacheClearListener. Codes 2 and 3 report that an SD or phone cache delete has ended;
 * SdCacheDeleteTask and PhoneCacheDeleteTask post them to the activity's cacheHandler. Both end
 * codes clear the static AppOptionDetailActivity.isOperating flag, which the listeners set, so
 * that another operation can start.
 */
package net.zenvevia.god;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import net.zenvevia.god.utils.StorageUtils;

class CacheSizeHandler extends Handler {
    final AppOptionDetailActivity activity;
    private final TextView sdCacheText;
    private final TextView phoneCacheText;
    private final Button sdCacheClearButton;
    private final Button phoneCacheClearButton;
    /**
     * Cache paths handed on to the clear listeners. After a delete, whether each path still exists
     * decides success or failure.
     */
    private final File sdCacheFile;
    private final File phoneCacheFile;
    
    CacheSizeHandler(AppOptionDetailActivity activity, TextView sdCacheText, TextView phoneCacheText, Button sdCacheClearButton, Button phoneCacheClearButton, File sdCacheFile, File phoneCacheFile) {
        this.activity = activity;
        this.sdCacheText = sdCacheText;
        this.phoneCacheText = phoneCacheText;
        this.sdCacheClearButton = sdCacheClearButton;
        this.phoneCacheClearButton = phoneCacheClearButton;
        this.sdCacheFile = sdCacheFile;
        this.phoneCacheFile = phoneCacheFile;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The click listeners are attached only here, so message 1 must arrive before either
            // clear button does anything. The sizes come from activity.sdCacheSize and
            // appInfo.cacheSize, which are set outside this class.
            case 1:
                // Every ".0" is removed from the size texts, so "12.0KB" shows as "12KB".
                sdCacheText.setText("缓存大小:"
                        + StorageUtils.formatSize(activity.sdCacheSize).replace(".0", ""));
                phoneCacheText.setText("缓存大小:"
                        + StorageUtils.formatSize(activity.appInfo.cacheSize)
                                .replace(".0", ""));
                // Each listener gets this handler and reaches the activity through it.
                sdCacheClearButton
                        .setOnClickListener(new SdCacheClearListener(this,
                                sdCacheFile));
                phoneCacheClearButton
                        .setOnClickListener(new PhoneCacheClearListener(this,
                                phoneCacheFile));
                break;
            case 2:
                // The flag is cleared before the outcome is checked, so it is reset on both
                // success and failure.
                AppOptionDetailActivity.isOperating = false;
                // Success means the SD cache file is gone, or was never set. Zeroing sdCacheSize
                // makes a later click report that there is nothing to clear instead of starting
                // another delete.
                if (sdCacheFile == null || !sdCacheFile.exists()) {
                    activity.sdCacheSize = 0;
                    sdCacheText.setText("缓存大小:0B");
                    StorageUtils.showMessage("清理成功",activity);
                } else {
                    Toast.makeText(activity,
                            "清理失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 3:
                AppOptionDetailActivity.isOperating = false;
                // Same rule for the phone cache. Zeroing appInfo.cacheSize makes
                // PhoneCacheClearListener take its nothing-to-clear path on a later click.
                if (phoneCacheFile == null || !phoneCacheFile.exists()) {
                    activity.appInfo.cacheSize = 0;
                    phoneCacheText.setText("缓存大小:0B");
                    StorageUtils.showMessage("清理成功",activity);
                } else {
                    Toast.makeText(activity,
                            "清理失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                break;
        }
    }
}
