/*
 * Click handler for the SD cache clear button. It refuses while the static isOperating flag is
 * set; otherwise it sets the flag and reports an event. It then shows a nothing-to-clear toast
 * when activity.sdCacheSize is 0, or starts an SdCacheDeleteTask on a new thread. On the delete
 * path the flag stays set until CacheSizeHandler receives message 2.
 */
package net.zenvevia.god;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.zenvevia.god.utils.EventReporter;

class SdCacheClearListener implements View.OnClickListener {
    final CacheSizeHandler handler;
    private final File sdCacheFile;
    
    SdCacheClearListener(CacheSizeHandler handler, File sdCacheFile) {
        this.handler = handler;
        this.sdCacheFile = sdCacheFile;
    }
    
    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(handler.activity,
                    "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The flag is set before the size check, so a second quick click is refused. It is reset
        // at once when there is nothing to delete.
        AppOptionDetailActivity.isOperating = true;
        EventReporter.onEvent(handler.activity, "app_cache_sdcard",
                handler.activity.appInfo.label);
        if (handler.activity.sdCacheSize == 0) {
            AppOptionDetailActivity.isOperating = false;
            Toast.makeText(
                            handler.activity,
                            handler.activity.appInfo.label + "没有缓存可清理。",
                            Toast.LENGTH_SHORT).show();
        } else {
            new Thread(new SdCacheDeleteTask(this, sdCacheFile)).start();
        }
    }
}
