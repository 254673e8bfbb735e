/*
 * Service that cannot be bound, since onBind returns null; on creation it starts a StopServiceTask
 * on a new thread.
 */
package net.zenvevia.god;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 与Root权限相关的后台服务，rootGranted 记录是否已获得Root权限
 */
public class RootService extends Service {

	public static boolean rootGranted = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// 在子线程中执行
		new Thread(new StopServiceTask(this)).start();
		super.onCreate();
	}
}
