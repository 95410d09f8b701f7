/*
 * Runs the whole app start as one Robolectric test. It starts a local HTTP config server, hands
 * its address to the app through system properties, then builds the activity the manifest marks as
 * the launcher. It then pumps the main looper until the splash has set both AppConfig.directCall
 * and AppSettings.user, and advances the paused clock 4 s so the splash's delayed routing can
 * fire. Last, it prints the screen that was started and the loaded config fields.
 */
package com.Mirovia.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ui.common.ads.AppConfig;
import app.ui.common.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric hosts the app. This starts the config server stand-in on this machine,
 * launches the manifest's MAIN/LAUNCHER activity, lets the 4 s route run while Volley answers,
 * and prints the screen that opened and the config that the splash loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from the server
        // address on the next line.
        HttpServer server = ConfigServer.start(0, Paths.get("stubs/configserver"));
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Both properties get the same local address, ending in a slash, and they are set before
        // the activity is built so that code reading them during start sees the local server.
        System.setProperty("config.server", address);
        System.setProperty("config.example", address);

        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so the test follows
        // whichever activity the manifest names; if there were none, this would be null and the
        // next line would throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the splash begins its
        // requests here.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Polls for at most 200 rounds of 50 ms, about 10 s, until both answers have arrived. Each
        // round sleeps so background network threads can answer, then idles the main looper so
        // their posted callbacks run. If time runs out, the loop simply stops and the prints show
        // nulls.
        for (int i = 0; i < 200 && (AppConfig.directCall == null || AppSettings.user == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The Robolectric main looper's clock only moves when advanced, so a route scheduled 4 s
        // ahead fires only after this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Null when the splash started nothing, a case the print below handles.
        Intent next = shadowOf(splash).getNextStartedActivity();
        server.stop(0);

        System.out.println("Launched " + launcher.getSimpleName() + "; after 4 s it opened "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()));
        System.out.println("AppConfig: startAppEnabled=" + AppConfig.startAppEnabled
                + " primaryBannerId=" + AppConfig.primaryBannerId + " secondaryBannerId="
                + AppConfig.secondaryBannerId + " admobOpen=" + AppConfig.admobOpen
                + " webLink=" + AppConfig.webLink + " link=" + AppConfig.link + " directCall="
                + AppConfig.directCall + " adState=" + AppConfig.adState);
        System.out.println("AppSettings: user=" + AppSettings.user + " wsRoom=" + AppSettings.wsRoom
                + " limit=" + AppSettings.limit + " percent=" + AppSettings.percent
                + " version=" + AppSettings.version);
    }
}
