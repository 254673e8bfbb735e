package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.zenvevia.god.utils.BackupPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the list shows providers, then user apps, then system apps, then apps kept only as backups. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    static List<String> rows(AppBackupListActivity list) throws Exception {
        Device.waitFor(() -> list.adapter != null);
        ListView view = list.listView;
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View row = view.getAdapter().getView(i, null, view);
            StringBuilder text = new StringBuilder();
            for (int id : new int[] {R.id.app_item_name, R.id.app_item_detail, R.id.app_item_path,
                    R.id.app_item_lock, R.id.app_item_autostart}) {
                TextView field = row.findViewById(id);
                if (field.getVisibility() == View.VISIBLE) {
                    text.append(text.length() > 0 ? " | " : "").append(field.getText());
                }
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void listsAppsInGroupsWithTheirState() throws Exception {
        Device.serverDown();
        Device.install("com.example.system", "System Tool", true, null, 0);
        Device.install("com.example.alpha", "Alpha", false, null, 0);
        Device.install("com.example.beta", "Beta", false, "com.example.beta.BootReceiver", 0);
        Device.install("com.android.providers.contacts", "Contacts", true, null, 0);
        Files.write(new File(BackupPaths.backupDir() + "com.example.gone_5" + BackupPaths.backupSuffix).toPath(),
                "package=com.example.gone\nlabel=Gone\nversion=2.0\nsystem=false\ntime=5\n".getBytes());

        AppBackupListActivity list = Device.openList();
        List<String> rows = rows(list);

        assertEquals("Contacts(备份联系人通话记录) | 1.0 | 37B | 未冻结", rows.get(0));
        assertEquals("Beta | 1.0 | 23B | 未冻结 | 1个自启项", rows.get(1));
        assertEquals("Alpha | 1.0 | 24B | 未冻结", rows.get(2));
        assertEquals("System Tool | 1.0 | 25B | 未冻结", rows.get(3));
        assertEquals("Gone | 已卸载 | 1个备份", rows.get(4));
        assertEquals(5, rows.size());
        View first = list.adapter.getView(0, null, list.listView);
        assertSame(list.appList.get(0).icon, ((ImageView) first.findViewById(R.id.app_item_icon)).getDrawable());
    }
}
