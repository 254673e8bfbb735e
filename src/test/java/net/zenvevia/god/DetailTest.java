/*
 * Drives the detail screen of one sample app through each of its actions. open taps the app's row
 * in a freshly opened list, builds the activity from the intent the tap started, and waits until
 * the backup records have loaded. Tests tap action buttons by grid position (0 run, 1 freeze, 2
 * uninstall, 3 move, 4 backup, 5 cache) and answer dialogs with press or backKey. They then check
 * the latest toast, row texts and the files under the backup folder.
 * AppOptionDetailActivity.isOperating is shared static state: an action holds it set, waitIdle
 * polls until it clears, and device resets it because a static outlives each test.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.zenvevia.god.model.AppActionItem;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 13: the detail screen of an app, opened by a tap on its row. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    static final String PKG = "com.example.notes";
    static final String RECEIVER = "com.example.notes.BootReceiver";
    /**
     * The installed sample's info; tests delete its data folder through dataDir to make freeze,
     * restore and enable operations meet a missing folder.
     */
    ApplicationInfo app;
    AppOptionDetailActivity detail;

    @Before
    public void device() throws Exception {
        // No server keeps the list from showing config dialogs. The mounted SD card lets backup
        // proceed.
        Device.serverDown();
        Device.mountSdCard();
        AppOptionDetailActivity.isOperating = false;
        AppConstants.unlimited = false;
        // With unlimited off, an allowance of 2 means two existing records block another backup,
        // as backupIsRefused checks.
        AppConstants.maxBackupCount = 2;
        // The 4096-byte cache size given here is what the cache dialog later shows as 4KB for the
        // data cache.
        app = Device.install(PKG, "Notes", false, RECEIVER, 4096);
    }

    /** Taps the app's row in the list and opens the screen the tap starts. */
    static AppOptionDetailActivity open(String pkg) throws Exception {
        AppBackupListActivity list = Device.openList();
        for (int i = 0; i < list.appList.size(); i++) {
            if (list.appList.get(i).packageName.equals(pkg)) {
                // The position doubles as the row id; the tap is the same one a user makes, so the
                // screen is started the same way.
                list.listView.performItemClick(null, i, i);
            }
        }
        // The row tap uses startActivityForResult, so the intent is taken from the for-result
        // queue, not the plain started-activity queue.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AppOptionDetailActivity detail = Robolectric.buildActivity(AppOptionDetailActivity.class, intent).setup().get();
        // backupRecords stays null until the screen's loader delivers them, so this waits for that
        // load to finish.
        Device.waitFor(() -> detail.backupRecords != null);
        return detail;
    }

    String action(int position) {
        // Reads the current title at a grid position; titles change with state, for example the
        // freeze button becomes the unfreeze button after a freeze.
        return ((AppActionItem) detail.optionAdapter.getItem(position)).title;
    }

    void tap(int position) {
        // Builds a fresh row view from the adapter and clicks its button, rather than looking up
        // the on-screen child of the grid.
        detail.optionAdapter.getView(position, null, detail.optionGrid).findViewById(R.id.appActionButton).performClick();
    }

    /** Backs the app up and waits until its record is listed. */
    void backUp() throws Exception {
        tap(4);
        waitIdle();
        // The record list refreshes after the operation ends, so the size check follows waitIdle.
        Device.waitFor(() -> detail.backupRecords.size() == 1);
    }

    /** Taps a button of a row of a list on the screen. */
    static void tapRow(ListView list, int position, int button) {
        list.getAdapter().getView(position, null, list).findViewById(button).performClick();
    }

    static String rowText(ListView list, int position, int view) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(view)).getText().toString();
    }

    static void waitIdle() throws Exception {
        // waitFor idles the main looper while polling, so results posted by worker threads are
        // delivered before the flag is checked again.
        Device.waitFor(() -> !AppOptionDetailActivity.isOperating);
    }

    /** Presses a button of the dialog on the screen. */
    static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Runs the handlers the dialog click posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Dismisses the dialog on the screen with the back key. */
    static void backKey() {
        // Cancels the dialog as the back key does; tests use this to check that cancelling clears
        // isOperating.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    File[] backups() {
        // Prefix match also counts files of a package whose name extends PKG, so the widget test
        // checks its own files directly instead.
        File[] files = new File(BackupPaths.backupDir()).listFiles((dir, name) -> name.startsWith(PKG));
        // listFiles returns null when the backup folder does not exist yet, which is treated as no
        // backups.
        return files == null ? new File[0] : files;
    }

    void record(long time) throws Exception {
        record(PKG, time);
    }

    static File record(String pkg, long time) throws Exception {
        // Names follow package_time plus the suffix; record(1000) for PKG writes
        // com.example.notes_1000 followed by the suffix.
        File file = new File(BackupPaths.backupDir() + pkg + "_" + time + BackupPaths.backupSuffix);
        Files.write(file.toPath(),
                ("package=" + pkg + "\nlabel=Notes\nversion=0." + time + "\nsystem=false\ntime=" + time + "\n").getBytes());
        return file;
    }

    @Test
    public void showsTheAppItsActionsReceiversAndRecordsNewestFirst() throws Exception {
        // Written out of order (1000, 3000, 2000); the list must show 3000 at row 0 and 1000 at
        // row 2, newest first.
        record(1000);
        record(3000);
        record(2000);
        detail = open(PKG);
        assertEquals("Notes", ((TextView) detail.findViewById(R.id.appname)).getText().toString());
        assertEquals(PKG, ((TextView) detail.findViewById(R.id.package_name)).getText().toString());
        List<String> actions = new ArrayList<String>();
        for (int i = 0; i < 6; i++) {
            actions.add(action(i));
        }
        assertEquals("[运行程序, 一键冻结, 强力卸载, 软件搬家, 安全备份, 查看缓存]", actions.toString());
        assertEquals(RECEIVER, rowText(detail.autoBootList, 0, R.id.autoBootName));
        assertEquals("禁用", rowText(detail.autoBootList, 0, R.id.autoBootToggleButton));
        assertEquals("版本:0.3000", rowText(detail.backupList, 0, R.id.backupVersionText));
        assertEquals("版本:0.1000", rowText(detail.backupList, 2, R.id.backupVersionText));
    }

    @Test
    public void backIsRefusedWhileAnActionRuns() throws Exception {
        detail = open(PKG);
        // The uninstall action opens its confirm dialog and leaves an operation running, so the
        // back key is consumed (true) and the screen does not finish.
        tap(2);
        assertTrue(detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("有操作正在进行中，可按Home键暂时退出本界面", toast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void runStartsTheLaunchIntent() throws Exception {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = PKG;
        launcher.activityInfo.name = PKG + ".Main";
        // Without a launcher entry for the package, the run action would have no launch intent to
        // start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG), launcher);
        detail = open(PKG);
        // Drains activities started while opening, so the next one read is the one started by the
        // run tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        tap(0);
        Intent[] started = new Intent[1];
        // A one-element array because the lambda can only capture an effectively final variable;
        // the loop stores the first started intent it finds.
        Device.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(new ComponentName(PKG, PKG + ".Main"), started[0].getComponent());
    }

    @Test
    public void freezeAndUnfreezeFlipTheButton() throws Exception {
        detail = open(PKG);
        tap(1);
        waitIdle();
        assertEquals("冻结成功", toast());
        assertEquals("一键解冻", action(1));
        assertFalse(detail.appInfo.enabled);
        tap(1);
        waitIdle();
        assertEquals("解冻成功", toast());
        assertEquals("一键冻结", action(1));
    }

    @Test
    public void failedFreezeSaysSoAndKeepsTheButton() throws Exception {
        detail = open(PKG);
        // With the data folder gone, the freeze is expected to fail and the button title must stay
        // unchanged.
        Device.deleteTree(new File(app.dataDir));
        tap(1);
        waitIdle();
        assertEquals("冻结失败", toast());
        assertEquals("一键冻结", action(1));
    }

    @Test
    public void uninstallAsksThenRemovesTheAppAndClosesTheScreen() throws Exception {
        detail = open(PKG);
        tap(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要卸载  Notes吗?", shadowOf(dialog).getMessage().toString());
        // In this dialog the negative button confirms the uninstall.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitIdle();
        assertEquals("卸载成功", toast());
        assertFalse(new File(app.sourceDir).exists());
        assertTrue(detail.isFinishing());
        // The application's currentApp is cleared along with the finished screen.
        assertNull(((BackupApplication) detail.getApplication()).currentApp);
    }

    @Test
    public void uninstallCancelFreesTheScreenAndWarnsForSystemApps() throws Exception {
        // A system app with no boot receiver and no cache, so the warning message is shown.
        Device.install("com.example.sys", "Sys", true, null, 0);
        detail = open("com.example.sys");
        tap(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Sys 是系统应用"));
        // Here the positive button cancels; both it and the back key must leave no operation
        // running.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppOptionDetailActivity.isOperating);
        tap(2);
        backKey();
        assertFalse(AppOptionDetailActivity.isOperating);
    }

    @Test
    public void backupWritesApkDataAndRecordThenListsIt() throws Exception {
        detail = open(PKG);
        backUp();
        assertEquals("备份成功", toast());
        // One backup leaves three files for the package, matching the apk, data and record the
        // test name lists.
        assertEquals(3, backups().length);
        assertEquals(1, detail.appInfo.backupCount);
        // Version 1.0 is the versionName that Device.install gives every sample package.
        assertEquals("版本:1.0", rowText(detail.backupList, 0, R.id.backupVersionText));
    }

    @Test
    public void backupIsRefusedWithoutSdCardOrBeyondTheAllowance() throws Exception {
        record(1000);
        record(2000);
        detail = open(PKG);
        // Two records at an allowance of 2 are refused before any operation starts.
        tap(4);
        assertEquals("您的最大备份记录数是:2,应用：Notes,已经有2个备份记录了，无法再备份了。", toast());
        assertFalse(AppOptionDetailActivity.isOperating);
        // Unlimited lifts the allowance, so the second refusal can only come from the removed SD
        // card; the file count stays at 2.
        AppConstants.unlimited = true;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_REMOVED);
        tap(4);
        assertEquals("SD卡不存在或SD卡未挂载，暂时无法备份。", toast());
        assertEquals(2, backups().length);
    }

    @Test
    public void restorePutsApkAndDataBack() throws Exception {
        detail = open(PKG);
        backUp();
        // Deleting the data folder makes the settings file's return the proof that the data was
        // restored.
        Device.deleteTree(new File(app.dataDir));
        tapRow(detail.backupList, 0, R.id.backupRestoreButton);
        waitIdle();
        assertEquals("还原成功", toast());
        assertEquals("settings of " + PKG, new String(Files.readAllBytes(new File(app.dataDir, "settings.xml").toPath())));
        assertTrue(new File(BackupPaths.userAppPath() + PKG + ".apk").exists());
        assertFalse(detail.appInfo.uninstalled);
    }

    @Test
    public void deleteRemovesTheRecordAndWithTheLastOneTheSavedFiles() throws Exception {
        detail = open(PKG);
        backUp();
        tapRow(detail.backupList, 0, R.id.backupDeleteButton);
        // Positive button and back key both cancel the delete, leaving all three files in place.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppOptionDetailActivity.isOperating);
        tapRow(detail.backupList, 0, R.id.backupDeleteButton);
        backKey();
        assertFalse(AppOptionDetailActivity.isOperating);
        assertEquals(3, backups().length);
        tapRow(detail.backupList, 0, R.id.backupDeleteButton);
        // Negative confirms. With the only record deleted, the saved apk and data go too and no
        // files remain.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitIdle();
        assertEquals("删除成功", toast());
        assertEquals(0, detail.backupRecords.size());
        assertEquals(0, backups().length);
    }

    @Test
    public void deleteOfOneOfTwoRecordsKeepsTheOther() throws Exception {
        record(1000);
        record(2000);
        detail = open(PKG);
        // Row 0 is the newest record (2000), so deleting it leaves the 1000 record as row 0 and
        // one file on disk.
        tapRow(detail.backupList, 0, R.id.backupDeleteButton);
        press(DialogInterface.BUTTON_NEGATIVE);
        waitIdle();
        assertEquals(1, backups().length);
        assertEquals("版本:0.1000", rowText(detail.backupList, 0, R.id.backupVersionText));
    }

    @Test
    public void anotherAppWhosePackageNameBeginsWithThisOnesKeepsItsBackups() throws Exception {
        String widget = PKG + ".widget";
        Device.install(widget, "Notes Widget", false, null, 0);
        // The widget's record and archive are written by hand under names that begin with PKG.
        File widgetRecord = record(widget, 5);
        File widgetApk = new File(BackupPaths.backupDir() + widget + "_5" + BackupPaths.archiveExtension);
        Files.write(widgetApk.toPath(), "apk".getBytes());
        record(1000);
        detail = open(PKG);
        // The screen must count only the one Notes record despite the shared prefix, and deleting
        // it must leave the widget's files.
        assertEquals(1, detail.backupRecords.size());
        tapRow(detail.backupList, 0, R.id.backupDeleteButton);
        press(DialogInterface.BUTTON_NEGATIVE);
        waitIdle();
        assertTrue(widgetRecord.exists());
        assertTrue(widgetApk.exists());
    }

    @Test
    public void autoStartSwitchFlipsTheReceiver() throws Exception {
        detail = open(PKG);
        tapRow(detail.autoBootList, 0, R.id.autoBootToggleButton);
        waitIdle();
        assertEquals("禁用成功", toast());
        assertEquals("开启", rowText(detail.autoBootList, 0, R.id.autoBootToggleButton));
        // The disabled component is kept as package/receiver in a file under the sandbox data
        // folder.
        assertTrue(Files.readAllLines(new File(Device.DATA, "disabled").toPath()).contains(PKG + "/" + RECEIVER));
        // With the data folder removed, re-enabling is expected to fail and the toggle keeps its
        // current label.
        Device.deleteTree(new File(app.dataDir));
        tapRow(detail.autoBootList, 0, R.id.autoBootToggleButton);
        waitIdle();
        assertEquals("启用失败", toast());
        assertEquals("开启", rowText(detail.autoBootList, 0, R.id.autoBootToggleButton));
    }

    @Test
    public void cacheDialogClearsEachCacheInItsOwnFolder() throws Exception {
        File sdCache = new File(BackupPaths.sdcardPath + BackupPaths.getExternalDataPath() + PKG + "/cache");
        sdCache.mkdirs();
        // A 2048-byte file on the SD card shows as 2KB. The data cache shows 4KB from the
        // install's 4096-byte cache size, not from its 10-byte file.
        Files.write(new File(sdCache, "img").toPath(), new byte[2048]);
        File dataCache = new File(app.dataDir, "cache");
        Files.write(new File(dataCache, "tmp").toPath(), new byte[10]);
        detail = open(PKG);
        tap(5);
        // cacheHandler is set once the dialog is built, so only then is the latest dialog the
        // cache dialog.
        Device.waitFor(() -> detail.cacheHandler != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView dataSize = dialog.findViewById(R.id.data_cache_size);
        TextView sdSize = dialog.findViewById(R.id.external_cache_size);
        // The SD size is filled in later than the dialog, so the test waits for any text first.
        Device.waitFor(() -> sdSize.getText().length() > 0);
        assertEquals("缓存大小:4KB", dataSize.getText().toString());
        assertEquals("缓存大小:2KB", sdSize.getText().toString());
        dialog.findViewById(R.id.clearExternalCacheButton).performClick();
        waitIdle();
        assertFalse(sdCache.exists());
        assertTrue(dataCache.exists());
        assertEquals("缓存大小:0B", sdSize.getText().toString());
        // With the SD cache already gone, a second clear only shows the no-cache toast and starts
        // no operation.
        dialog.findViewById(R.id.clearExternalCacheButton).performClick();
        assertEquals("Notes没有缓存可清理。", toast());
        dialog.findViewById(R.id.clearDataCacheButton).performClick();
        waitIdle();
        assertFalse(dataCache.exists());
        assertEquals("缓存大小:0B", dataSize.getText().toString());
    }
}
