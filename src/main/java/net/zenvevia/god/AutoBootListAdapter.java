/*
 * Shows an app's auto-boot components as rows, each with a class name and a toggle button.
 * Recycled rows are reused through an AutoBootViewHolder kept in the view's tag. The button reads
 * 禁用 when the item is enabled and 开启 when it is not. Its click goes to an AutoBootToggleListener
 * bound to that item and its position.
 */
package net.zenvevia.god;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import net.zenvevia.god.model.AutoBootItem;

class AutoBootListAdapter extends BaseAdapter {
    final AppOptionDetailActivity activity;
    ArrayList items = new ArrayList();

    public AutoBootListAdapter(AppOptionDetailActivity activity, ArrayList items) {
        this.activity = activity;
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

    public View getView(int position, View v, ViewGroup parent) {
        AutoBootViewHolder holder;
        if (v == null) {
            holder = new AutoBootViewHolder();
            v = View.inflate(this.activity, R.layout.autoboot_record, null);
            holder.toggleButton = (Button) v.findViewById(R.id.autoBootToggleButton);
            holder.nameText = (TextView) v.findViewById(R.id.autoBootName);
            v.setTag(holder);
        } else {
            holder = (AutoBootViewHolder) v.getTag();
        }
        AutoBootItem item = (AutoBootItem) this.items.get(position);
        holder.nameText.setText(item.className);
        // Both branches set the label, because a recycled row can still hold the text of the other
        // state.
        if (item.enabled) {
            holder.toggleButton.setText("禁用");
        } else {
            holder.toggleButton.setText("开启");
        }
        // Replaced on every bind so that a reused button acts on the item it now shows.
        holder.toggleButton.setOnClickListener(new AutoBootToggleListener(this.activity, item, position));
        return v;
    }
}
