/*
 * Opens the list with the server down and checks the title bar's menu popup: its five row titles
 * in order, that a second press closes it, and what each row does. tapRow reopens the menu, clicks
 * the row whose adapter item equals the title, drains the main looper and returns the class of the
 * next started activity, or null. Rows that only show a message are checked through the latest
 * toast. LATEST_VERSION is static and set directly to pick between the two version-check messages.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.zenvevia.god.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: the menu button on the list's title bar and its five rows. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    AppBackupListActivity list;

    PopupWindow openMenu() {
        ((ViewGroup) list.findViewById(R.id.new_title_relayout)).getChildAt(1).performClick();
        // Robolectric records every popup shown, so the latest one is the menu just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the menu, taps the row with this title and returns the activity that it started. */
    String tapRow(String title) {
        ListView rows = (ListView) openMenu().getContentView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Adapter items are the title strings themselves, so equals finds the row.
            if (rows.getAdapter().getItem(i).equals(title)) {
                rows.getAdapter().getView(i, null, rows).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(list).getNextStartedActivity();
        // Null when the row only shows a toast or dialog.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachRowDoesItsPart() throws Exception {
        Device.serverDown();
        list = Device.openList();
        PopupWindow menu = openMenu();
        ListView rows = (ListView) menu.getContentView();
        assertEquals(5, rows.getAdapter().getCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            titles.append(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.item_tv_title)).getText());
        }
        // Titles are joined without separators, so this checks all five and their order at once.
        assertEquals("ROOT获取版本升级功能反馈关于我们更多功能", titles.toString());
        openMenu();
        // The second press closes the same popup that the first opened.
        assertFalse(menu.isShowing());

        assertEquals(DownloadSActivity.class.getName(), tapRow("ROOT获取"));
        assertEquals(MoreFunctionActivity.class.getName(), tapRow("更多功能"));
        tapRow("功能反馈");
        assertEquals("意见反馈服务暂不可用", DetailTest.toast());
        AppConstants.LATEST_VERSION = "1.0";
        // With 1.0 the app reports it is up to date; with 1.1 it starts the update check instead.
        tapRow("版本升级");
        assertEquals("当前版本已经是最新版本。", DetailTest.toast());
        AppConstants.LATEST_VERSION = "1.1";
        tapRow("版本升级");
        assertEquals("正在检查更新：更新服务暂不可用", DetailTest.toast());

        tapRow("关于我们");
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.donate_msg), shadowOf(about).getMessage().toString());
        about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("积分墙", DetailTest.toast());
        // Answering the about dialog also leaves the menu popup closed.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
