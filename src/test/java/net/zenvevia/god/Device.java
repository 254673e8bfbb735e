package net.zenvevia.god;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.StandInServer;

/**
 * Plays the device's part: sample apps with their apk and data folders in the sandbox that
 * ANDROID_DATA names, the SD card, package sizes, and the stand-in server.
 */
public class Device {
    public static final File DATA = new File(System.getenv("ANDROID_DATA"));

    public static void mountSdCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Installs a package whose apk and data folder exist in the sandbox; a boot receiver when asked. */
    public static ApplicationInfo install(String pkg, String label, boolean system, String bootReceiver, long cacheSize)
            throws Exception {
        File apk = new File(system ? System.getenv("ANDROID_ROOT") : DATA.getPath(), "app/" + pkg + "-1.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), ("apk of " + pkg).getBytes());
        File data = new File(DATA, "data/" + pkg);
        new File(data, "cache").mkdirs();
        Files.write(new File(data, "settings.xml").toPath(), ("settings of " + pkg).getBytes());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.sourceDir = apk.getPath();
        app.dataDir = data.getPath();
        app.nonLocalizedLabel = label;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        app.enabled = true;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = app;
        PackageStats stats = new PackageStats(pkg);
        stats.cacheSize = cacheSize;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addPackage(info, stats);
        if (bootReceiver != null) {
            ResolveInfo receiver = new ResolveInfo();
            receiver.activityInfo = new ActivityInfo();
            receiver.activityInfo.packageName = pkg;
            receiver.activityInfo.name = bootReceiver;
            receiver.activityInfo.applicationInfo = app;
            shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED), receiver);
        }
        return app;
    }

    /** Starts the stand-in server with this config and points the app's setting at it. */
    public static HttpServer server(String config) throws Exception {
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), config.getBytes("UTF-8"));
        HttpServer server = StandInServer.start(0, file.getPath());
        System.setProperty("god.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Points the app's setting at a port where nothing answers. */
    public static void serverDown() {
        System.setProperty("god.server", "http://127.0.0.1:9");
    }

    public static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        file.delete();
    }

    /** The app's threads that run now: those in the test's thread group. */
    public static Set<Thread> appThreads() {
        Set<Thread> threads = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getThreadGroup() == Thread.currentThread().getThreadGroup()) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /**
     * Lets the main looper deliver what it holds, then waits until every app thread that did not
     * run before has ended, so that everything they leave (the list, a dialog, the saved state) is
     * there and nothing of theirs arrives later.
     */
    public static void waitForThreadsSince(Set<Thread> before) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> before.containsAll(appThreads()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app list and waits until the loaders that its onCreate starts have ended. */
    public static AppBackupListActivity openList() throws InterruptedException {
        Set<Thread> before = appThreads();
        AppBackupListActivity list = Robolectric.buildActivity(AppBackupListActivity.class).setup().get();
        waitForThreadsSince(before);
        return list;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
