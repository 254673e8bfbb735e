/*
 * Tests the splash screen's root check through su. Each launch takes the server down, creates the
 * splash, waits for it to finish and returns the intent it started. The app list opens whether su
 * grants root or refuses it, and RootService.rootGranted records which happened.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the splash screen checks root through su and opens the app list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * When this file exists, the test expects su to refuse root.
     */
    private final File deny = new File(Device.DATA, "su.deny");

    private Intent launch() throws Exception {
        // The splash runs with the server down, so these tests do not depend on it.
        Device.serverDown();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Device.waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @After
    public void allowRoot() {
        // Removing the file stops a refusal from carrying into the next test. If the file is
        // absent, delete() just returns false.
        deny.delete();
    }

    @Test
    public void rootGrantedThroughSuThenListOpens() throws Exception {
        Intent next = launch();
        assertEquals(AppBackupListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(RootService.rootGranted);
    }

    @Test
    public void refusedSuStillOpensListWithoutRoot() throws Exception {
        deny.createNewFile();
        Intent next = launch();
        assertEquals(AppBackupListActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(RootService.rootGranted);
    }
}
