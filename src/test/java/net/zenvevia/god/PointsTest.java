/*
 * Tests sign-in, the points screen and point awards by clicking through the activities under
 * Robolectric, then checking toasts, label texts, AppConstants fields and the saved backup file.
 * Before each test, state() starts a fresh local server, empties the points balance, grants root
 * and saves a known state. `today` is the day id that the server returns, so tests can compare it
 * with what the app stores. Several steps poll with Device.waitFor or wait for app threads,
 * because their effects are not visible right after the click.
 */
package net.zenvevia.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Set;

import net.youmi.android.offers.PointsManager;
import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 16 to 19: more functions, sign-in, points exchange and points award. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    HttpServer server;
    String today;
    /**
     * In the PointsManager class on this test classpath, the balance is a static field, so every
     * instance shares it and it carries over from one test to the next.
     */
    PointsManager account = PointsManager.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void state() throws Exception {
        // Each test gets its own server, answering "{}" for the config, and stop() shuts it down
        // after the test.
        server = Device.server("{}");
        // This fetches the same points URL the app uses, so the assertions on userId compare
        // against exactly the value the app receives.
        today = NetworkUtils.request(BackupPaths.pointsUrl(), null, RuntimeEnvironment.getApplication());
        // Spending the whole balance resets it to 0, because the static balance would otherwise
        // keep points awarded by an earlier test.
        account.spendPoints(account.queryPoints());
        RootService.rootGranted = true;
        // The assertions suggest that 2 is the allowance shown as "最大备份记录数：2", and that 0 and ""
        // are the sign count and the stored day id.
        AppConstants.saveState(RuntimeEnvironment.getApplication(), false, 2, 0, "");
        // Points are not among saveState's arguments here, so they are cleared on their own.
        AppConstants.points = 0;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** After a start the state is what the saved file says. */
    static void readBack() {
        // Zeroing the field first means the caller's later assertion of 3 can only pass if the
        // value was read back from the saved file.
        AppConstants.maxBackupCount = 0;
        assertTrue(AppConstants.isBackupValid(RuntimeEnvironment.getApplication(), new File(BackupPaths.backupFilePath())));
    }

    @Test
    public void moreFunctionsShowsTheAllowanceAndOpensSignInAndPoints() {
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        assertEquals("最大备份记录数：2", text(more, R.id.sign_maxbackupcount_txt));
        more.findViewById(R.id.sign_getbackupcount_txt).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the second click.
        assertEquals(SignCountAddActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        more.findViewById(R.id.integral_getbackupcount_txt).performClick();
        assertEquals(IntegralCountAddActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // A new activity is built because the visibility checks below depend on the flag being set
        // when the screen is created.
        AppConstants.unlimited = true;
        more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        assertEquals(View.GONE, more.findViewById(R.id.sign_layout).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.sign_super_user_txt).getVisibility());
    }

    @Test
    public void signInCountsOncePerDayAndTheFifteenthAddsABackup() throws Exception {
        SignCountAddActivity sign = Robolectric.buildActivity(SignCountAddActivity.class).setup().get();
        sign.findViewById(R.id.signButton).performClick();
        // Polls until the click's effect shows up.
        Device.waitFor(() -> AppConstants.signCount == 1);
        assertEquals("签到成功。", DetailTest.toast());
        assertEquals("已经签到次数：1", text(sign, R.id.signCount));
        sign.findViewById(R.id.signButton).performClick();
        // A second sign-in on the same day is refused and leaves the count at 1.
        Device.waitFor(() -> "您今天已经签到过了或今天已经获取够150积分了。".equals(DetailTest.toast()));
        assertEquals(1, AppConstants.signCount);

        // Worked case: the count is 14 and the stored day is "yesterday", which differs from
        // today. The next sign-in raises the allowance from 2 to 3, resets the count to 0 and
        // stores today's id.
        AppConstants.saveState(sign, false, 2, 14, "yesterday");
        sign.findViewById(R.id.signButton).performClick();
        Device.waitFor(() -> AppConstants.signCount == 0);
        assertEquals("最大备份记录数：3", text(sign, R.id.maxRecords));
        readBack();
        assertEquals(3, AppConstants.maxBackupCount);
        assertEquals(today, AppConstants.userId);
    }

    @Test
    public void signInIsRefusedWithoutRoot() {
        // Without root, the refusal toast is checked right away, with no polling.
        RootService.rootGranted = false;
        SignCountAddActivity sign = Robolectric.buildActivity(SignCountAddActivity.class).setup().get();
        sign.findViewById(R.id.signButton).performClick();
        assertEquals("您没有root权限无法签到，可以先去获取root.", DetailTest.toast());
    }

    @Test
    public void pointsOpenTheWallAndExchangeNeeds150PointsAndRoot() throws Exception {
        IntegralCountAddActivity points = Robolectric.buildActivity(IntegralCountAddActivity.class).setup().get();
        assertEquals("当前积分数：0", text(points, R.id.integral_count_txt));
        points.findViewById(R.id.get_integral_count_txt).performClick();
        // OffersManager here posts its toast to the main looper, so the test waits for it.
        Device.waitFor(() -> "积分墙".equals(DetailTest.toast()));
        points.findViewById(R.id.integral_to_backupcout_txt).performClick();
        // The balance is 0, below the 150 that an exchange needs.
        assertEquals("当前积分不足150,无法兑换备份数", DetailTest.toast());

        // With 150 points but no root, the root refusal is shown. Only the click after root is
        // granted spends all 150 points and raises the allowance to 3.
        account.awardPoints(150);
        RootService.rootGranted = false;
        points.findViewById(R.id.integral_to_backupcout_txt).performClick();
        assertEquals("当前没有Root权限无法兑换备份数量", DetailTest.toast());
        RootService.rootGranted = true;
        points.findViewById(R.id.integral_to_backupcout_txt).performClick();
        assertEquals(0, account.queryPoints());
        assertEquals("最大备份记录数：3", text(points, R.id.sign_maxbackupcount_txt));
        readBack();
        assertEquals(3, AppConstants.maxBackupCount);
    }

    @Test
    public void noMorePointsOnceTodays150AreReached() throws Exception {
        // Today's id together with 150 points means today's cap is already reached.
        AppConstants.userId = today;
        AppConstants.points = 150;
        IntegralCountAddActivity points = Robolectric.buildActivity(IntegralCountAddActivity.class).setup().get();
        points.findViewById(R.id.get_integral_count_txt).performClick();
        Device.waitFor(() -> "您今天已经获取了150积分了，请尽快使用积分，以免导致积分丢失。".equals(DetailTest.toast()));
    }

    @Test
    public void anAwardAddsTodaysPointsAndANewDayStartsAgain() throws Exception {
        // Worked case: the stored day is "yesterday" with 100 points. Awarding 30 starts the new
        // day at 30, not 130, and a further 40 then gives 70.
        AppConstants.userId = "yesterday";
        AppConstants.points = 100;
        // awardPoints broadcasts to the app, so the test waits for the threads started after this
        // snapshot before checking.
        Set<Thread> before = Device.appThreads();
        account.awardPoints(30);
        Device.waitForThreadsSince(before);
        assertEquals(today, AppConstants.userId);
        assertEquals(30, AppConstants.points);
        account.awardPoints(40);
        Device.waitForThreadsSince(before);
        assertEquals(70, AppConstants.points);
        // The field is cleared so that reading 70 back proves the points were saved to the file.
        AppConstants.points = 0;
        readBack();
        assertEquals(70, AppConstants.points);
    }
}
