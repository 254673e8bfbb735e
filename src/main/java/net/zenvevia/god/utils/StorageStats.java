package net.zenvevia.god.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * {total, free} bytes of the system, phone and SD-card storage.
 */
public class StorageStats {

    public static long[] getSystemStorage() {
        return stats(Environment.getRootDirectory().getPath());
    }

    public static long[] getPhoneStorage() {
        return stats(Environment.getDataDirectory().getPath());
    }

    public static long[] getSdCardStorage() {
        if (!StorageUtils.isSdCardMounted()) {
            return new long[] {0, 0};
        }
        return stats(Environment.getExternalStorageDirectory().getPath());
    }

    private static long[] stats(String path) {
        StatFs fs = new StatFs(path);
        return new long[] {fs.getBlockCountLong() * fs.getBlockSizeLong(),
                fs.getAvailableBlocksLong() * fs.getBlockSizeLong()};
    }
}
