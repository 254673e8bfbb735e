/*
 * When the about dialog's negative button is pressed, logs a support event against the adapter's
 * context, reached through the parent click listener. It then shows the OffersManager offers wall.
 */
package net.zenvevia.god.utils;

import android.content.DialogInterface;

import net.youmi.android.offers.OffersManager;

class OffersDialogClickListener implements DialogInterface.OnClickListener {
	final ItemClickListener parent;
	
	OffersDialogClickListener(ItemClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		EventReporter.onEvent(parent.adapter.context, EventReporter.SUPPORT_KEY, "支持");
		OffersManager.getInstance(parent.adapter.context).showOffersWall();
	}
	
}
