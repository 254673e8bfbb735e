/*
 * Feeds a list of AppInfo records to a list view, one row per record, and reuses row views through
 * AppItemHolder. The activity supplies the context for inflating rows. setItems only swaps the
 * backing list, so callers must call notifyDataSetChanged themselves, as StatusHandler does. Each
 * row's colours, texts and visibilities are set from the record's flags on every call, because a
 * recycled view keeps whatever the previous record left on it.
 */
package net.zenvevia.god;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.utils.StorageUtils;

class AppListAdapter extends BaseAdapter {
	/**
	 * Raw list whose elements are cast to AppInfo on each read; getCount, getItem and getView all
	 * index into it, so it must not be null.
	 */
	public ArrayList items;
	final AppBackupListActivity activity;
	AppListAdapter(AppBackupListActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}
	
	public void setItems(ArrayList items) {
		this.items = items;
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int location) {
		return items.get(location);
	}

	/**
	 * The row id is the position itself, so an id follows the position, not the record, when the
	 * list order changes.
	 */
	public long getItemId(int location) {
		return location;
	}

	public View getView(int position, View convertView, ViewGroup root) {
		AppItemHolder holder;
		// A null convertView means no recycled row exists: inflate the layout, look up every view
		// once and store the holder as the view's tag; otherwise the tag set on that first pass is
		// reused.
		if (convertView == null){
           holder = new AppItemHolder();
           convertView = View.inflate(activity, R.layout.app_info_item, null);
           holder.nameView = (TextView) convertView.findViewById(R.id.app_item_name);
           holder.stateView = (TextView) convertView.findViewById(R.id.app_item_detail);
           holder.sizeView = (TextView) convertView.findViewById(R.id.app_item_path);
           holder.badge = (ImageView) convertView.findViewById(R.id.app_item_badge);
           holder.icon = (ImageView) convertView.findViewById(R.id.app_item_icon);
           holder.autostartView = (TextView) convertView.findViewById(R.id.app_item_autostart);
           holder.lockView = (TextView) convertView.findViewById(R.id.app_item_lock);
           convertView.setTag(holder);
        } else {
        	holder = (AppItemHolder) convertView.getTag();
        }
		// Both branches set all five colours, so a recycled row never keeps a colour from its
		// previous record.
		if(((AppInfo) items.get(position)).special) {
			holder.nameView.setTextColor(Color.parseColor("#ffff00"));
			holder.stateView.setTextColor(Color.parseColor("#ffff00"));
			holder.sizeView.setTextColor(Color.parseColor("#ffff00"));
			holder.autostartView.setTextColor(Color.parseColor("#ffff00"));
			holder.lockView.setTextColor(Color.parseColor("#ffff00"));
		} else {
			holder.autostartView.setTextColor(Color.parseColor("#cccccc"));
			holder.sizeView.setTextColor(Color.parseColor("#cccccc"));
			holder.nameView.setTextColor(Color.parseColor("#cccccc"));
			holder.stateView.setTextColor(Color.parseColor("#cccccc"));
			holder.lockView.setTextColor(Color.parseColor("#cccccc"));
		}
		// Checked after the special flag, so a record that is both special and warning shows red.
		if(((AppInfo) items.get(position)).warning) {
			holder.autostartView.setTextColor(Color.parseColor("#ff0000"));
			holder.sizeView.setTextColor(Color.parseColor("#ff0000"));
			holder.nameView.setTextColor(Color.parseColor("#ff0000"));
			holder.stateView.setTextColor(Color.parseColor("#ff0000"));
			holder.lockView.setTextColor(Color.parseColor("#ff0000"));			
		}
		
		holder.nameView.setText(((AppInfo) items.get(position)).label);
		// Uninstalled records hide the lock text; its text below is still set from enabled but is
		// not shown.
		if(((AppInfo) items.get(position)).uninstalled) {
			holder.stateView.setText("已卸载");
			holder.lockView.setVisibility(View.GONE);
		} else {
		  	holder.lockView.setVisibility(View.VISIBLE);
		  	holder.stateView.setText(((AppInfo) items.get(position)).versionName);
		}
		if(((AppInfo) items.get(position)).enabled) {
			holder.lockView.setText("未冻结");
		} else {
			holder.lockView.setText("已冻结");
		}
		// When backups exist, their count replaces the size. Otherwise sizeText must hold a
		// decimal integer, because Long.parseLong throws NumberFormatException on anything else,
		// and every ".0" in the formatted size is removed.
		if(((AppInfo) items.get(position)).backupCount > 0) {
			holder.sizeView.setText(((AppInfo) items.get(position)).backupCount + "个备份");
		} else {
			String formated = StorageUtils.formatSize(Long.parseLong(((AppInfo) items.get(position)).sizeText));
			holder.sizeView.setText(formated.replace(".0", ""));
		}
		holder.icon.setImageDrawable(((AppInfo) items.get(position)).icon);
		// The autostart line appears only for a non-null, non-empty list and shows its size; null
		// and empty are treated alike.
		if(((AppInfo) items.get(position)).autoBootItems != null && ((AppInfo) items.get(position)).autoBootItems.size() > 0) {
			holder.autostartView.setText(((AppInfo) items.get(position)).autoBootItems.size() + "个自启项");
			holder.autostartView.setVisibility(View.VISIBLE);
		} else {
			holder.autostartView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
