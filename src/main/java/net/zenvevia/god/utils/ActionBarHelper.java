package net.zenvevia.god.utils;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.zenvevia.god.R;

/**
 * Fills a screen's title bar: the title, a back button that closes the screen, and the menu
 * button with its popup.
 */
public class ActionBarHelper {

    public static void setupTitleBar(RelativeLayout layout, final Activity activity, String title,
            boolean showBack, boolean showMenu) {
        View bar = View.inflate(activity, R.layout.custom_title_layout, null);
        layout.addView(bar, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) bar.findViewById(R.id.title_content_text)).setText(title);
        View back = bar.findViewById(R.id.title_return_icon);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });
        if (showMenu) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            layout.addView(new AboutDownView(activity), params);
        }
    }
}
