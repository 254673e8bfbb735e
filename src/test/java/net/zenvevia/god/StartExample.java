/*
 * A runnable demo written as a test. It mounts an SD card and installs three apps, starts a local
 * server with the config from stubs/config.json, then launches the splash screen and waits for it
 * to finish. Next it builds the app list from the intent the splash started, prints each row and
 * renders the screen to target/start.png. NATIVE graphics mode lets the drawing produce real
 * pixels.
 */
package net.zenvevia.god;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the device (three sample apps, the SD card, package sizes), starts the
 * stand-in server with stubs/config.json, launches the app from its splash screen, prints the list
 * rows and saves target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Device.mountSdCard();
        Device.install("com.example.notes", "Notes", false, "com.example.notes.BootReceiver", 4096);
        Device.install("com.example.camera", "Camera", false, null, 0);
        Device.install("com.example.settings", "Device Settings", true, null, 0);
        // The path is relative, so it is resolved against the working directory the test runs
        // from.
        HttpServer server = Device.server(new String(Files.readAllBytes(Paths.get("stubs/config.json")), "UTF-8"));

        // Only create() is called, and the splash finishes on its own, so the test polls
        // isFinishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Device.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("root granted: " + RootService.rootGranted);

        // The list gets the splash's own intent, so it starts exactly as it would after a real
        // launch.
        AppBackupListActivity list = Robolectric.buildActivity(AppBackupListActivity.class, next).setup().get();
        for (String row : AppListTest.rows(list)) {
            System.out.println("row: " + row);
        }
        View screen = list.getWindow().getDecorView();
        // setup() has laid out the decor view, and its width and height size the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path puts the image under target/ in the working directory.
        FileOutputStream out = new FileOutputStream("target/start.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen saved: target/start.png");
        server.stop(0);
    }
}
