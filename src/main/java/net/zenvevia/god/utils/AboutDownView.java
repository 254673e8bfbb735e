package net.zenvevia.god.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import net.zenvevia.god.R;

/**
 * The title bar's menu button. A tap opens the popup list of AboutDownAdapter, a second tap
 * closes it.
 */
public class AboutDownView extends TextView {
    Context context;
    Adapter adapter;
    ListView listView;
    PopupWindow popupWindow;
    View anchorView = this;
    int anchorWidth;
    int popupWidth;
    int verticalOffset;

    public AboutDownView(Context context) {
        super(context);
        this.context = context;
        float density = getResources().getDisplayMetrics().density;
        popupWidth = (int) (160 * density);
        setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
        setText("菜单");
        setTextColor(Color.WHITE);
        ArrayList items = new ArrayList(Arrays.asList("ROOT获取", "版本升级", "功能反馈", "关于我们", "更多功能"));
        setOnClickListener(new PopupListClickListener(this, R.drawable.downup_bg,
                new AboutDownAdapter(items, context, this), 2));
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        anchorWidth = w;
        verticalOffset = h;
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
