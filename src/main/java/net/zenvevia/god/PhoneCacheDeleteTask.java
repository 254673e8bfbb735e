/*
 * Runnable that runs the remove command on the phone cache path through BackupRunner, then sends
 * empty message 3 to the activity's cacheHandler. The message is sent whatever the command did;
 * the receiver checks whether the file still exists to decide success.
 */
package net.zenvevia.god;

import java.io.File;

import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.BackupRunner;

class PhoneCacheDeleteTask implements Runnable {
    final PhoneCacheClearListener listener;
    private final File phoneCacheFile;
    
    PhoneCacheDeleteTask(PhoneCacheClearListener listener, File phoneCacheFile) {
        this.listener = listener;
        this.phoneCacheFile = phoneCacheFile;
    }
    
    public void run() {
        BackupRunner.run(BackupPaths.removeCommand()
                + phoneCacheFile.getAbsolutePath(),listener.handler.activity);
        listener.handler.activity.cacheHandler.sendEmptyMessage(3);
    }
}
