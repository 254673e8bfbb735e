/*
 * Lists an app's backup records, each an AppInfo, as rows showing the version, the backup time and
 * delete and restore buttons. Recycled rows are reused through a BackupViewHolder. The button
 * labels carry a one-based row number, and each bind attaches a new DeleteBackupClickListener and
 * RestoreClickListener bound to the record and its zero-based position.
 */
package net.zenvevia.god;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import net.zenvevia.god.model.AppInfo;

class BackupListAdapter extends BaseAdapter {
    final AppOptionDetailActivity activity;
    ArrayList items = new ArrayList();

    public BackupListAdapter(AppOptionDetailActivity activity, ArrayList items) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        BackupViewHolder holder;
        if (convertView == null) {
            holder = new BackupViewHolder();
            convertView = View.inflate(this.activity, R.layout.backup_record, null);
            holder.deleteButton = (Button) convertView.findViewById(R.id.backupDeleteButton);
            holder.restoreButton = (Button) convertView.findViewById(R.id.backupRestoreButton);
            holder.versionText = (TextView) convertView.findViewById(R.id.backupVersionText);
            holder.timeText = (TextView) convertView.findViewById(R.id.backupTimeText);
            convertView.setTag(holder);
        } else {
            holder = (BackupViewHolder) convertView.getTag();
        }
        AppInfo item = (AppInfo) this.items.get(position);
        holder.versionText.setText("版本:" + item.versionName);
        holder.timeText.setText("时间:" + item.backupTime);
        // Position 0 shows as (1), matching the number that RestoreClickListener writes into the
        // title.
        holder.deleteButton.setText("(" + (position + 1) + ") 删除");
        holder.restoreButton.setText("(" + (position + 1) + ") 恢复");
        // The listeners are rebuilt on every bind because a recycled row may have shown another
        // record. The delete path later sends this zero-based position as arg1 of its result
        // message.
        holder.deleteButton.setOnClickListener(new DeleteBackupClickListener(this.activity, item, position));
        holder.restoreButton.setOnClickListener(new RestoreClickListener(this.activity, item, position));
        return convertView;
    }
}
