/*
 * Dialog button listener that opens DownloadSActivity, passing the static download type and URL as
 * extras. It reads them at click time, so it uses whatever AppListLoader last stored there, even
 * if that load has not finished.
 */
package net.zenvevia.god;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

class DownloadClickListener implements OnClickListener {

	final AppBackupListActivity activity;

	DownloadClickListener(AppBackupListActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		Intent sIntent = new Intent(activity, DownloadSActivity.class);
		sIntent.putExtra("download_type",
				AppBackupListActivity.downloadMode);
		sIntent.putExtra("download_url",
				AppBackupListActivity.downloadUrl);
		activity.startActivity(sIntent);
	}
	
}
