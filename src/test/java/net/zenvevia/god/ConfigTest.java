/*
 * Checks how the app list reacts to the remote config it reads when it opens, with and without
 * root, and with the server answering or not. Each test starts from afterSplash, which resets the
 * shared static AppConstants fields and the install age. load then points the app at a local HTTP
 * server that serves the given JSON, or at a closed port, opens the list, waits for its loader
 * threads and returns the latest alert dialog. Assertions read that dialog's title, the static
 * fields and the saved backup-state file, and stop shuts any server after each test.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 3: the remote config read when the list opens, and the download screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * Set only when load is given a config, so on the server-down path it can stay null and stop
     * skips it; a second load in one test overwrites it.
     */
    HttpServer server;
    AppBackupListActivity list;

    @Before
    public void afterSplash() throws Exception {
        // These fields are static, so they survive from one test to the next and between two loads
        // in one test. The -1 sign count lets a later assertion of 0 prove the value was read back
        // rather than left over.
        AppConstants.unlimited = false;
        AppConstants.maxBackupCount = 0;
        AppConstants.signCount = -1;
        AppConstants.userId = "";
        // One hour keeps the install inside the first day, which the privilege tests rely on;
        // privilegeAfterTheFirstDay overrides it with 30.
        installedHoursAgo(1);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The device's part: this app's own package file was written that many hours ago. */
    static void installedHoursAgo(int hours) throws Exception {
        File apk = File.createTempFile("god", ".apk");
        // The long literal makes the product a long, so large hour counts cannot overflow int; for
        // example, 30 hours gives 108,000,000 ms before now.
        apk.setLastModified(System.currentTimeMillis() - hours * 3600_000L);
        // Mutating the shadow's internal package info changes what the package manager reports for
        // the app's own package, so the code under test sees the temp file as its apk.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.sourceDir = apk.getPath();
    }

    /** Opens the list with this config (null: server down) and waits until its config loader has ended. */
    AlertDialog load(String config, boolean root) throws Exception {
        // Set before the list is built, because the loaders that read it start during setup.
        RootService.rootGranted = root;
        if (config == null) {
            // Port 9 on localhost has nothing listening, so the config request fails.
            Device.serverDown();
        } else {
            server = Device.server(config);
        }
        list = Device.openList();
        // Returns null when the loaders showed no dialog, which several tests assert directly.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        // AlertDialog has no public title getter, so the title is read through its Robolectric
        // shadow.
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void withoutRootThePromptOpensTheDownloadScreenWithTheConfigsTool() throws Exception {
        AlertDialog prompt = load("{\"type\": 2, \"url\": \"http://localhost/tool.apk\"}", false);
        assertEquals("软件使用说明：", title(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main looper, so the started intent is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DownloadSActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("download_type", 0));

        DownloadSActivity download = Robolectric.buildActivity(DownloadSActivity.class, intent).setup().get();
        download.findViewById(R.id.download_root_button).performClick();
        Intent view = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/tool.apk", view.getDataString());

        // Built without the intent, so the screen has no download URL and its button must start
        // nothing.
        DownloadSActivity empty = Robolectric.buildActivity(DownloadSActivity.class).setup().get();
        empty.findViewById(R.id.download_root_button).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void withRootAndNoServerTheFirstRunStateIsSavedAndReadBackLater() throws Exception {
        // With root and no server, no dialog appears, the allowance becomes 2 and the state file
        // is written.
        assertNull(load(null, true));
        assertEquals(2, AppConstants.maxBackupCount);
        assertTrue(new File(BackupPaths.backupFilePath()).exists());

        // Simulates a later launch: the allowance drops back to 0 and the sign count to -1. The
        // second load must therefore restore 2 and 0 from the saved file, while LATEST_VERSION
        // comes from the config's version.
        afterSplash();
        load("{\"type\": 1, \"version\": \"2.0\"}", true);
        assertEquals(2, AppConstants.maxBackupCount);
        assertEquals(0, AppConstants.signCount);
        assertEquals("2.0", AppConstants.LATEST_VERSION);
    }

    @Test
    public void serverDownWithoutRootGivesTheRootPrompt() throws Exception {
        assertEquals("软件使用说明：", title(load(null, false)));
    }

    @Test
    public void privilegeWithinADayOfInstallSavesUnlimitedAndThenAsksForRoot() throws Exception {
        String config = "{\"type\": 1, \"flag\": true, \"s_count\": 1, \"e_count\": 100000}";
        AlertDialog privilege = load(config, true);
        assertEquals("特权用户：", title(privilege));
        assertTrue(AppConstants.unlimited);
        // Shuts the first server before the second load starts another one on a new port.
        stop();

        // Removes the state saved by the first run so the rootless run cannot read unlimited back
        // from it.
        new File(BackupPaths.backupFilePath()).delete();
        afterSplash();
        privilege = load(config, false);
        assertFalse(AppConstants.unlimited);
        privilege.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("特权用户说明：", title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void privilegeAfterTheFirstDayOrFromBadJsonIsNotGiven() throws Exception {
        installedHoursAgo(30);
        assertNull(load("{\"type\": 1, \"flag\": true, \"s_count\": 1, \"e_count\": 9}", true));
        assertFalse(AppConstants.unlimited);
        // Stops the 30-hour run's server. The age is then reset to one hour, so only the truncated
        // JSON can be what withholds the privilege.
        stop();
        installedHoursAgo(1);
        assertNull(load("{\"flag\": tru", true));
        assertFalse(AppConstants.unlimited);
    }
}
