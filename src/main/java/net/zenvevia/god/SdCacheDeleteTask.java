/*
 * Runnable that runs the remove command on the SD cache path through BackupRunner, then sends
 * empty message 2 to the activity's cacheHandler. The message is sent whatever the command did;
 * the receiver decides success by whether the file still exists.
 */
package net.zenvevia.god;

import java.io.File;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;

class SdCacheDeleteTask implements Runnable {
    final SdCacheClearListener listener;
    private final File sdCacheFile;
    
    SdCacheDeleteTask(SdCacheClearListener listener, File sdCacheFile) {
        this.listener = listener;
        this.sdCacheFile = sdCacheFile;
    }
    
    public void run() {
        BackupRunner.run(BackupPaths.removeCommand()
                + sdCacheFile.getAbsolutePath(), listener.handler.activity);
        listener.handler.activity.cacheHandler.sendEmptyMessage(2);
    }
}
