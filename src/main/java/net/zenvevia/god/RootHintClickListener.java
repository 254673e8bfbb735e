/*
 * Button listener for the privileged-user dialog that AppBackupListHandler builds. On click it
 * checks root again and, only if root is still missing, shows the root dialog with the 24-hour
 * warning.
 */
package net.zenvevia.god;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RootHintClickListener implements OnClickListener {
	final AppBackupListHandler handler;

	RootHintClickListener(AppBackupListHandler appBackupListHandler) {
		this.handler = appBackupListHandler;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (!RootService.rootGranted) {
			handler.activity
					.showRootDialog(
							"特权用户说明：",
							"您手机未获取root权限或者你手机已经获取root权限未给本软件授权，请在24小时之内获取root权限，并授权给本软件，否则您的特权可能失效。我们为您提供了第三方的root权限获取软件，是否立即下载获取root权限？");
		}
	}

}
