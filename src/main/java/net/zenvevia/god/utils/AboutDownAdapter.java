/*
 * Supplies the rows of a drop-down menu list. Each row is inflated from drop_down_item and gets
 * its title from the items list, an icon chosen by position, and an ItemClickListener that carries
 * its position. That listener sends clicks back through this adapter's items, context and
 * aboutDownView.
 */
package net.zenvevia.god.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.zenvevia.god.R;

public class AboutDownAdapter extends BaseAdapter{

	/**
	 * List of row titles with no element type; getView casts each entry to CharSequence and
	 * ItemClickListener casts it to String, so every entry must be a String.
	 */
	ArrayList items = new ArrayList();
	Context context;
	private LayoutInflater inflater;
	AboutDownView aboutDownView;
	
	AboutDownAdapter(ArrayList items, Context context, AboutDownView aboutDownView) {
		this.items = items;
		this.context = context;
		this.aboutDownView = aboutDownView;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, and convertView is never reused.
		inflater = LayoutInflater.from(context);
		LinearLayout itemView = (LinearLayout)inflater.inflate(R.layout.drop_down_item, null);
		TextView popTextView = (TextView)itemView.findViewById(R.id.item_tv_title);
		TextView popImageView = (TextView)itemView.findViewById(R.id.item_iv_icon);
		// Position 0 and positions above 4 get no icon background, so they keep whatever the
		// layout defines.
		switch (position) {
		case 1:
			popImageView.setBackgroundResource(R.drawable.version_update);
			break;
		case 2:
			popImageView.setBackgroundResource(R.drawable.feedback);
			break;
		case 3:
			popImageView.setBackgroundResource(R.drawable.about_us);
			break;
		case 4:
			popImageView.setBackgroundResource(R.drawable.more_function);
			break;
		}
		// Only the last row hides its divider; with five titles that is position 4.
		if (position == items.size()-1) {
			itemView.findViewById(R.id.item_view_line).setVisibility(View.GONE);
		}
		popTextView.setText((CharSequence)items.get(position));
		itemView.setOnClickListener(new ItemClickListener(this, position));
		return itemView;
	}

}
