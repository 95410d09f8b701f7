/*
 * Gives Robolectric tests a local config server, a wait for background network replies, a reset of
 * the static ad config and helpers that start a screen and report what it opened. startServer sets
 * the system properties that a_2 reads, so it must run before the app makes any request.
 * resetConfig clears static AppConfig state that an earlier test left behind. await pumps the main
 * looper so that Volley's replies get delivered.
 */
package com.Mirovia.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ui.common.ads.AppConfig;
import app.ui.common.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helpers: the config server stand-in on this machine, the main looper, clean config. */
public class TestSupport {

    /**
     * Starts the config server on a free port over a copy of its data files, with each pair of
     * (old, new) texts replaced in them, and points the app at it.
     */
    public static HttpServer startServer(String... replacements) throws Exception {
        // A fresh temporary folder per call, so one test's replacements never change the files
        // under stubs/configserver.
        Path data = Files.createTempDirectory("configserver");
        for (String name : new String[] {"adconfig.json", "settings.json", "videos.txt"}) {
            String text = Files.readString(Paths.get("stubs/configserver", name));
            // Pairs are applied in order, each to the text the earlier ones left; ("yes", "no")
            // turns every yes into no.
            for (int i = 0; i < replacements.length; i += 2) {
                text = text.replace(replacements[i], replacements[i + 1]);
            }
            Files.writeString(data.resolve(name), text);
        }
        // Port 0 lets the system choose a free port, which is read back from the server's address
        // just below.
        HttpServer server = ConfigServer.start(0, data);
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("config.server", address);
        System.setProperty("config.example", address);
        return server;
    }

    /** Runs the main looper while background work (Volley) goes on, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds, each running the main looper's pending
        // tasks before the condition is checked again.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Clears the config that an earlier test loaded, then sets the values that show the ads; any
     * video link plays for one second.
     */
    public static void resetConfig() throws IllegalAccessException {
        // Every public String field is nulled by reflection; the lists, adState and the user are
        // not Strings, so they are cleared one by one below.
        for (Field field : AppConfig.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(null, null);
            }
        }
        AppConfig.videoLinks.clear();
        AppConfig.videoUrls.clear();
        AppConfig.adState = 0;
        AppSettings.user = null;
        AppConfig.startAppEnabled = "yes";
        AppConfig.primaryBannerId = AppConfig.secondaryBannerId = "";
        AppConfig.primaryMrecId = AppConfig.secondaryMrecId = "";
        AppConfig.link = "yes";
        // Robolectric's MediaPlayer then treats any source as 1000 ms long with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * setup drives the screen through create, start, post-create, resume and visible before it is
     * returned.
     */
    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** The next screen that was opened, passing over other started intents, or null. */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        // Each read removes the intent from Robolectric's queue; intents with no component, such
        // as implicit ones, are skipped.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    public static String opened(Activity activity) {
        Intent next = nextScreen(activity);
        return next == null ? null : next.getComponent().getClassName();
    }
}
