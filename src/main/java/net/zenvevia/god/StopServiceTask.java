/*
 * Runnable that calls stopSelf on the given RootService when it runs.
 */
package net.zenvevia.god;

class StopServiceTask implements Runnable {
	final RootService service;

	StopServiceTask(RootService rootService) {
		this.service = rootService;
	}

	public void run() {
		this.service.stopSelf();
	}
}
