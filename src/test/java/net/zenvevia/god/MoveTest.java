/*
 * Exercises the move dialog that action 3 of the detail screen opens. device registers sizes for
 * system, phone and SD storage and installs the sample. openDialog opens the detail screen, taps
 * the move action and waits for storageHandler. The sandbox does not relocate packages, so after
 * each click the test updates the package record with packageNowAt before waitIdle, giving the
 * finished operation the new path and flags to read. moveFailsWhenThePackageStaysWhereItWas leaves
 * the record alone and expects a failure.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.NameHasher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Jobs 14 and 15: the move dialog, moving between phone and SD card, converting to a system or user app. */
@RunWith(RobolectricTestRunner.class)
public class MoveTest {
    static final long MB = 1024 * 1024;
    static final String PKG = DetailTest.PKG;
    ApplicationInfo app;
    /**
     * Kept because packageNowAt can overwrite sourceDir, and moving back needs the original path.
     */
    String userApk;
    AppOptionDetailActivity detail;
    Dialog dialog;

    @Before
    public void device() throws Exception {
        Device.serverDown();
        Device.mountSdCard();
        AppOptionDetailActivity.isOperating = false;
        AppConstants.maxBackupCount = 2;
        app = Device.install(PKG, "Notes", false, null, 0);
        userApk = app.sourceDir;
        // Megabytes total/free for system, phone and SD storage. The dialog shows
        // 400.0MB/1000.0MB, 500.0MB/2.0GB (2000/1024 is about 1.95) and 2.9GB/3.9GB (3000/1024 and
        // 4000/1024).
        storage(Environment.getRootDirectory(), 1000, 400);
        storage(Environment.getDataDirectory(), 2000, 500);
        storage(Environment.getExternalStorageDirectory(), 4000, 3000);
    }

    /** Registers a storage of total and free megabytes. */
    static void storage(File path, long total, long free) {
        // Counts 4096-byte blocks, so 4000 MB becomes 1,024,000 blocks, well within int.
        ShadowStatFs.registerStats(path, (int) (total * MB / 4096), (int) (free * MB / 4096), (int) (free * MB / 4096));
    }

    String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    void openDialog() throws Exception {
        detail = DetailTest.open(PKG);
        // Grid position 3 is the move action.
        detail.optionAdapter.getView(3, null, detail.optionGrid).findViewById(R.id.appActionButton).performClick();
        // storageHandler is set once the dialog is built, so only then is the latest dialog the
        // move dialog.
        Device.waitFor(() -> detail.storageHandler != null);
        dialog = ShadowDialog.getLatestDialog();
    }

    /** The device's part after a move or convert: the package manager's record of the app changes. */
    void packageNowAt(String sourceDir, int flags) {
        ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(PKG).applicationInfo;
        info.sourceDir = sourceDir;
        // Replaces the flags rather than adding to them, so passing 0 clears both system and
        // external-storage flags.
        info.flags = ApplicationInfo.FLAG_INSTALLED | flags;
    }

    @Test
    public void moveToSdCardAndBack() throws Exception {
        openDialog();
        assertEquals("400.0MB/1000.0MB", text(R.id.total_usage));
        assertEquals("500.0MB/2.0GB", text(R.id.phone_usage));
        assertEquals("2.9GB/3.9GB", text(R.id.sd_usage));
        assertEquals("应用位置：手机存储", text(R.id.app_path));
        assertEquals("安装路径：" + userApk, text(R.id.app_road));
        // SD free (2.9GB) exceeds phone free (500MB), so the hint suggests moving to the SD card.
        assertEquals("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡", text(R.id.move_hint));
        assertEquals("移至SD卡", text(R.id.moveProgramButton));
        dialog.findViewById(R.id.moveProgramButton).performClick();
        // An asec path with the external-storage flag makes the screen report the app on the SD
        // card and offer the move back.
        packageNowAt("/mnt/asec/" + PKG + "-1/pkg.apk", ApplicationInfo.FLAG_EXTERNAL_STORAGE);
        DetailTest.waitIdle();
        assertEquals("成功搬家", DetailTest.toast());
        assertEquals("应用位置：SD卡存储", text(R.id.app_path));
        assertEquals("移至手机", text(R.id.moveProgramButton));

        dialog.findViewById(R.id.moveProgramButton).performClick();
        packageNowAt(userApk, 0);
        DetailTest.waitIdle();
        assertEquals("应用位置：手机存储", text(R.id.app_path));
        assertEquals("移至SD卡", text(R.id.moveProgramButton));
    }

    @Test
    public void moveFailsWhenThePackageStaysWhereItWas() throws Exception {
        openDialog();
        // No packageNowAt here, so the app is still where it was and the move is reported as
        // failed with the button unchanged.
        dialog.findViewById(R.id.moveProgramButton).performClick();
        DetailTest.waitIdle();
        assertEquals("搬家失败,由于你的手机没有外置SD卡造成的。", DetailTest.toast());
        assertEquals("移至SD卡", text(R.id.moveProgramButton));
    }

    @Test
    public void moveIsRefusedWithoutSdCardOrSpace() throws Exception {
        // Only 5 MB free on the SD card triggers the space refusal; removing the card then
        // triggers the mount refusal.
        storage(Environment.getExternalStorageDirectory(), 4000, 5);
        openDialog();
        dialog.findViewById(R.id.moveProgramButton).performClick();
        assertEquals("SD卡空间不足够大，如果移动应用可能会导致应用无法使用。", DetailTest.toast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        dialog.findViewById(R.id.moveProgramButton).performClick();
        assertEquals("SD卡不存在或SD卡未挂载，暂时无法移动应用。", DetailTest.toast());
        // Both refusals come before any operation starts, so nothing is left running and the
        // location is unchanged.
        assertFalse(AppOptionDetailActivity.isOperating);
        assertEquals("应用位置：手机存储", text(R.id.app_path));
    }

    @Test
    public void convertToSystemCopiesTheApkAndLibsIntoTheSystemFolders() throws Exception {
        File lib = new File(app.dataDir, "lib/libnotes.so");
        lib.getParentFile().mkdirs();
        Files.write(lib.toPath(), "native".getBytes());
        // An odex beside the apk and a native library in the data folder must both be copied along
        // with the apk.
        Files.write(new File(userApk.replace(".apk", ".odex")).toPath(), "odex".getBytes());
        openDialog();
        assertEquals("强转为系统程序", text(R.id.forceConvertSystem));
        dialog.findViewById(R.id.forceConvertSystem).performClick();
        String hash = NameHasher.hash(PKG);
        // The system apk is named by the last six characters of NameHasher.hash(PKG), with .apk
        // added, under the system app folder.
        File systemApk = new File(BackupPaths.getSystemAppPath() + hash.substring(hash.length() - 6) + ".apk");
        // Waits until the convert shows it is under way before the package record is changed.
        Device.waitFor(() -> detail.forceConvertButton.getText().equals("正在搬家..."));
        packageNowAt(systemApk.getPath(), ApplicationInfo.FLAG_SYSTEM);
        DetailTest.waitIdle();
        assertEquals("apk of " + PKG, new String(Files.readAllBytes(systemApk.toPath())));
        assertEquals("odex", new String(Files.readAllBytes(new File(systemApk.getPath().replace(".apk", ".odex")).toPath())));
        assertEquals("native", new String(Files.readAllBytes(new File(BackupPaths.systemLibDir(), "libnotes.so").toPath())));
        // No backupgod entry may remain in the backup folder after the convert.
        assertFalse(new File(BackupPaths.backupDir() + "backupgod").exists());
        assertEquals("应用位置：系统存储", text(R.id.app_path));
        assertEquals("强转为用户程序", text(R.id.forceConvertSystem));
        assertTrue(detail.appInfo.isSystem);

        // Converting back to user expects the package at the original user path with no flags.
        dialog.findViewById(R.id.forceConvertSystem).performClick();
        packageNowAt(userApk, 0);
        DetailTest.waitIdle();
        assertEquals("应用位置：手机存储", text(R.id.app_path));
        assertEquals("强转为系统程序", text(R.id.forceConvertSystem));
        assertFalse(detail.appInfo.isSystem);
    }

    @Test
    public void convertToUserIsRefusedWhenTheApkAndItsOdexDoNotFitThePhone() throws Exception {
        // Reinstalls the sample as a system app, so the dialog offers conversion to a user app.
        app = Device.install(PKG, "Notes", true, null, 0);
        Files.write(new File(app.sourceDir.replace(".apk", ".odex")).toPath(), new byte[512 * 1024]);
        // With a 512 KB odex and 10 MB free on the phone, the test expects refusal before any
        // operation starts.
        storage(Environment.getDataDirectory(), 2000, 10);
        openDialog();
        assertEquals("强转为用户程序", text(R.id.forceConvertSystem));
        dialog.findViewById(R.id.forceConvertSystem).performClick();
        assertEquals("手机存储空间不足够大，如果移动应用可能会导致应用无法使用。", DetailTest.toast());
        assertFalse(AppOptionDetailActivity.isOperating);
    }

    @Test
    public void convertIsRefusedWhenSystemSpaceIsShort() throws Exception {
        // Only 5 MB free on system storage is expected to refuse the convert to system.
        storage(Environment.getRootDirectory(), 1000, 5);
        openDialog();
        ((Button) dialog.findViewById(R.id.forceConvertSystem)).performClick();
        assertEquals("system存储空间不足够大，如果移动应用可能会导致应用无法使用。", DetailTest.toast());
        assertFalse(AppOptionDetailActivity.isOperating);
    }
}
