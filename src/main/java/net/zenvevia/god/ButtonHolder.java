/*
 * Plain holder that keeps a single Button reference in one field.
 */
package net.zenvevia.god;

import android.widget.Button;

class ButtonHolder {

    Button button;//按钮
}
