/*
 * Orders AppInfo entries by timestamp, newest first.
 */
package net.zenvevia.god;

import java.util.Comparator;

import net.zenvevia.god.model.AppInfo;

class DateComparator implements Comparator<AppInfo> {
    final AppOptionDetailActivity activity;
    
    DateComparator(AppOptionDetailActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Returns the same result as compare.
     */
    public int compareEntries(AppInfo entry1, AppInfo entry2) {
        return entry2.timestamp < entry1.timestamp ? -1
                : (entry2.timestamp == entry1.timestamp ? 0 : 1);
    }

    @Override
    public int compare(AppInfo entry1, AppInfo entry2) {
        // Example: for timestamps 100 and 200, 200 < 100 is false and the two are unequal, so the
        // result is 1 and the entry with 100 sorts after the one with 200. Equal timestamps give
        // 0.
        return entry2.timestamp < entry1.timestamp ? -1
                : (entry2.timestamp == entry1.timestamp ? 0 : 1);
    }
}
