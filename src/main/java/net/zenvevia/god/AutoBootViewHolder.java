/*
 * Holds a recycled auto-boot row's toggle button and name text, so rows skip repeat view lookups.
 */
package net.zenvevia.god;

import android.widget.Button;
import android.widget.TextView;

class AutoBootViewHolder {
    Button toggleButton;
    TextView nameText;

    AutoBootViewHolder() {
    }
}
