/*
 * Caches the seven views of one app row so a recycled row skips repeated lookups.
 */
package net.zenvevia.god;

import android.widget.ImageView;
import android.widget.TextView;

class AppItemHolder {
	ImageView icon;
	ImageView badge;
	TextView nameView;
	TextView stateView;
	TextView sizeView;
	TextView autostartView;
	TextView lockView;
}
