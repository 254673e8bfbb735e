/*
 * Raw Comparator that casts both arguments to AppInfo and sends them to compareSubItemCount, so
 * any other type throws ClassCastException.
 */
package net.zenvevia.god;

import java.util.Comparator;

import net.zenvevia.god.model.AppInfo;

class SubItemCountComparator implements Comparator {

	final AppBackupListActivity activity;

	SubItemCountComparator(AppBackupListActivity appBackupListActivity) {
		this.activity = appBackupListActivity;
	}

	public int compare(Object object, Object another) {
		return compareSubItemCount((AppInfo) object, (AppInfo) another);
	}

	/**
	 * Apps with null autoBootItems sort first. The rest are ordered by autoBootItems count, largest first.
	 */
	public int compareSubItemCount(AppInfo lhs, AppInfo another) {
		if (lhs.autoBootItems == null && another.autoBootItems == null) {
			return 0;
		}
		if (another.autoBootItems == null) {
			return 1;
		}
		if (lhs.autoBootItems == null) {
			return -1;
		}
		if (lhs.autoBootItems.size() == another.autoBootItems.size()) {
			return 0;
		}
		// For example, lhs with 3 items and another with 7 gives 4, which is positive, so the
		// 7-item app sorts first.
		return another.autoBootItems.size() - lhs.autoBootItems.size();
	}

}
