/*
 * Feeds a list of AppActionItem entries to a list view, one button per row. It inflates the
 * app_action layout only when no recycled row is passed, and keeps the button in a ButtonHolder
 * stored as the view's tag. Each bind attaches a new AppActionClickListener that carries the item
 * and its row position, so a click reaches the detail activity.
 */
package net.zenvevia.god;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

import net.zenvevia.god.model.AppActionItem;

class AppActionAdapter extends BaseAdapter {
    final AppOptionDetailActivity activity;
    ArrayList items = new ArrayList();

    public AppActionAdapter(AppOptionDetailActivity activity, ArrayList items) {
        this.activity = activity;
        // The list is kept by reference, so later changes to it show up only when the list view
        // redraws; setItems swaps in a different list the same way.
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ButtonHolder holder;
        if (convertView == null) {
            holder = new ButtonHolder();
            convertView = View.inflate(this.activity, R.layout.app_action, null);
            holder.button = (Button) convertView.findViewById(R.id.appActionButton);
            convertView.setTag(holder);
        } else {
            holder = (ButtonHolder) convertView.getTag();
        }
        AppActionItem item = (AppActionItem) this.items.get(position);
        holder.button.setText(item.title);
        // A new listener is attached on every bind so that a recycled button acts on its current
        // item, not the one it showed before.
        holder.button.setOnClickListener(new AppActionClickListener(this.activity, item, position));
        return convertView;
    }
}
