/*
 * Caches a backup row's restore and delete buttons and its version and time texts for reuse.
 */
package net.zenvevia.god;

import android.widget.Button;
import android.widget.TextView;

class BackupViewHolder {
    Button restoreButton;
    Button deleteButton;
    TextView versionText;
    TextView timeText;

    BackupViewHolder() {
    }
}
