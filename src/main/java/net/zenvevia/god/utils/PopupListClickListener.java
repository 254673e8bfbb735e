/*
 * Toggles a popup list for an AboutDownView. A click while the popup is showing dismisses it.
 * Otherwise the click builds a new ListView and PopupWindow from the view's adapter, popupWidth
 * and anchor fields, then shows the popup at an x position chosen by alignment.
 */
package net.zenvevia.god.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import net.zenvevia.god.R;

public class PopupListClickListener implements View.OnClickListener{

	final AboutDownView aboutDownView;
	int alignment = 0;
	int backgroundResId = 0;
	
	public PopupListClickListener(AboutDownView aboutDownView,
			int backgroundResId, Adapter adapter, int alignment) {
		this.aboutDownView = aboutDownView;
		// Stores the adapter on the shared view, where onClick later reads it and casts it to
		// ListAdapter.
		aboutDownView.adapter = adapter;
		this.alignment = alignment;
		this.backgroundResId = backgroundResId;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}
	
	@Override
	public void onClick(View v) {
		if (aboutDownView.popupWindow != null
				&& aboutDownView.popupWindow.isShowing()) {
			aboutDownView.dismissPopup();

		} else {
			aboutDownView.listView = new ListView(aboutDownView.context);
			aboutDownView.listView.setBackgroundResource(R.drawable.message_menu_bg);
			aboutDownView.listView.setCacheColorHint(Color.TRANSPARENT);
			aboutDownView.listView.setAdapter((ListAdapter) aboutDownView.adapter);

			aboutDownView.popupWindow = new PopupWindow(aboutDownView.listView, aboutDownView.popupWidth,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			aboutDownView.popupWindow.setBackgroundDrawable(aboutDownView.getResources().getDrawable(backgroundResId));
			// An alpha of 250 out of 255 keeps the background almost opaque.
			aboutDownView.popupWindow.getBackground().setAlpha(250);
			aboutDownView.popupWindow.setOutsideTouchable(true);
			aboutDownView.listView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			// 设置显示位置
			int[] location = new int[2];
			aboutDownView.anchorView.getLocationInWindow(location);
			int x = 0;
			if (alignment == 0) {
				// Alignment 0, for example with anchor x 300, popupWidth 200 and anchorWidth 40:
				// 300 - 80 - 20 - 5 = 195.
				x = location[0] - (aboutDownView.popupWidth - aboutDownView.anchorWidth) / 2 - aboutDownView.anchorWidth / 2 - 5;
			}
			if (alignment == 1) {
				// Alignment 1 starts at the anchor's middle: 300 + 20 = 320 with the same numbers.
				x = location[0] + aboutDownView.anchorWidth / 2;
			}
			if (alignment == 2) {
				// Alignment 2 with the same numbers gives 300 - 180 + 20 - 5 = 135; any other
				// alignment value leaves x at 0.
				x = location[0] - (aboutDownView.popupWidth - aboutDownView.anchorWidth / 2) + aboutDownView.anchorWidth / 2 - 5;
			}
			int y = location[1] + aboutDownView.verticalOffset;
			aboutDownView.popupWindow.showAtLocation(aboutDownView.anchorView, Gravity.NO_GRAVITY, x, y);
		}
	}

}
