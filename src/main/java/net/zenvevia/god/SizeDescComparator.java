/*
 * Orders AppInfo items by sizeBytes, largest first. For example, lhs 200 and another 500 gives
 * 300, which is positive, so the 500 item sorts first. Arguments that are not AppInfo throw
 * ClassCastException.
 */
package net.zenvevia.god;

import java.util.Comparator;

import net.zenvevia.god.model.AppInfo;

class SizeDescComparator implements Comparator {

	final AppBackupListActivity activity;

	SizeDescComparator(AppBackupListActivity appBackupListActivity) {
		this.activity = appBackupListActivity;
	}

	public int compare(Object object, Object another) {
		return compareSize((AppInfo) object, (AppInfo) another);
	}

	public int compareSize(AppInfo lhs, AppInfo another) {
		return another.sizeBytes - lhs.sizeBytes;
	}

}
