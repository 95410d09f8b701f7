/*
 * Tests SplashMain against a local config server. launch starts the server, optionally swapping
 * text in its answers, builds the splash, and waits until both the ad config and the app config
 * answers have set their static fields. Tests then advance the paused main looper to check several
 * things: the 4 s route to PolicyMain on a first run, and to StartMain or CallMakeCall by link1 on
 * later runs. They also check that back cancels routing, that the ad row is stored and read back
 * by column position, and that malformed answers retry and then fall back to the stored row.
 * Finally, only a higher served version may open the app URL.
 */
package com.Mirovia.videocall;

import static com.Mirovia.videocall.TestSupport.await;
import static com.Mirovia.videocall.TestSupport.opened;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.ui.AdConfigCheckListener;
import app.ui.AdConfigLoadListener;
import app.ui.SplashRetryErrorListener;
import app.ui.common.ads.AppConfig;
import app.ui.common.settings.AppSettings;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Set by launch, and tearDown stops it, so every test must call launch at least once.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    @After
    public void tearDown() {
        // Stops only the server from the last launch; tests that launch twice stop the first
        // server themselves.
        server.stop(0);
    }

    /** Launches the splash against the server and waits until both answers arrived. */
    private SplashMain launch(String... replacements) throws Exception {
        // Tests pass replacements as pairs, the served text first and its new text second, for
        // example "version": 7 then "version": 9.
        server = TestSupport.startServer(replacements);
        // Both fields are cleared so the wait below can only end on values this launch set.
        AppConfig.directCall = null;
        AppSettings.user = null;
        SplashMain splash = Robolectric.buildActivity(SplashMain.class, new Intent()).setup().get();
        await(() -> AppConfig.directCall != null && AppSettings.user != null);
        return splash;
    }

    private static void setFirstRun(boolean firstRun) {
        // isFirstRun in PREFERENCE decides the route, and commit makes the value visible before
        // the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit()
                .putBoolean("isFirstRun", firstRun).commit();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunRoutesToPolicyAfterFourSeconds() throws Exception {
        SplashMain splash = launch();
        // At 3.9 s nothing has opened; the next 100 ms reaches 4 s, when the policy screen starts
        // and the splash finishes.
        idle(3900);
        assertNull(opened(splash));
        idle(100);
        assertEquals(PolicyMain.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsRouteByLink1() throws Exception {
        setFirstRun(false);
        SplashMain splash = launch();
        // With isFirstRun false and link1 served as no, StartMain opens at 4 s.
        idle(4000);
        assertEquals(StartMain.class.getName(), opened(splash));
        server.stop(0);

        splash = launch("\"link1\": \"no\"", "\"link1\": \"yes\"");
        // The stored row said "no"; the served answer says "yes".
        await(() -> AppConfig.directCall.equals("yes"));
        idle(4000);
        assertEquals(CallMakeCall.class.getName(), opened(splash));
    }

    @Test
    public void backOnTheSplashEndsItAndNothingOpensLater() throws Exception {
        SplashMain splash = launch();
        // Back before 4 s finishes the splash and drops the pending route, so even 5 s later
        // nothing has opened.
        splash.onBackPressed();
        idle(5000);
        assertTrue(splash.isFinishing());
        assertNull(opened(splash));
    }

    @Test
    public void servedAdConfigIsStoredAndReadBackByColumn() throws Exception {
        SplashMain splash = launch();
        // The default answer serves link1 as no, and that value lands in directCall.
        assertEquals("no", AppConfig.directCall);
        assertEquals("open-admob-1", AppConfig.admobOpen);
        // show_ads "yes" loaded the app open ad
        assertEquals(2, AppConfig.adState);
        // Exactly one row is stored, and its column 14, web_link, matches AppConfig.webLink.
        Cursor rows = splash.dbHelper.getReadableDatabase().rawQuery("select * from adview", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(AppConfig.webLink, rows.getString(14));
        assertTrue(AppConfig.webLink.endsWith("/videos"));
        rows.close();

        // A restart reads the stored row back by position before any answer arrives.
        TestSupport.resetConfig();
        Robolectric.buildActivity(SplashMain.class, new Intent()).create();
        assertEquals("banner-admob-1", AppConfig.primaryBannerId);
        assertEquals("inter-admob-1", AppConfig.admobInter);
        assertEquals("", AppConfig.primaryMrecId);
        assertEquals("banner-fb-1", AppConfig.secondaryBannerId);
        assertTrue(AppConfig.webLink.endsWith("/videos"));
        assertEquals("yes", AppConfig.startAppEnabled);
        assertEquals("open-admob-1", AppConfig.admobOpen);
        assertEquals("yes", AppConfig.link);
        assertEquals("no", AppConfig.directCall);
        // Waits for this restart's app config request to finish before tearDown stops the server.
        await(() -> AppSettings.user != null);
    }

    @Test
    public void malformedAnswersRetryWithTheCheckListenerThenFallBackToTheTable() throws Exception {
        SplashMain splash = launch();
        // directCall is cleared so the wait below ends only when the retry has answered.
        AppConfig.directCall = null;
        // An answer lacking the config fields, fed straight to the load listener, starts the retry
        // request.
        new AdConfigLoadListener(splash).onResponse("{\"message\": 1}");
        // The second request's check listener sets AppConfig and stores the served row again.
        await(() -> AppConfig.directCall != null);
        Cursor rows = splash.dbHelper.getReadableDatabase().rawQuery("select * from adview", null);
        // The table still holds one row after the retry, and its link1 column, index 49, holds no.
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("no", rows.getString(49));
        rows.close();

        // A marker row holding value0 to value49 is added, so a fallback read yielding value49
        // shows that directCall came from column 49 of the inserted row.
        String[] row = new String[50];
        for (int i = 0; i < row.length; i++) {
            row[i] = "value" + i;
        }
        splash.dbHelper.insertAdConfig(row);
        // An answer that is not JSON makes the check listener load the stored table instead.
        new AdConfigCheckListener(splash).onResponse("not json");
        assertEquals("value49", AppConfig.directCall);
        AppConfig.directCall = null;
        // A network error on the retry request falls back to the table in the same way.
        new SplashRetryErrorListener(splash).onErrorResponse(new VolleyError("offline"));
        assertEquals("value49", AppConfig.directCall);
    }

    @Test
    public void appConfigFillsAppSettingsAndOnlyANewerVersionOpensAppUrl() throws Exception {
        // the server reports the same version 8 that the app sends
        SplashMain splash = launch("\"version\": 7", "\"version\": 8");
        // The served app config fills the AppSettings fields, including videoCall.
        assertEquals("guest", AppSettings.user);
        assertEquals("room-1", AppSettings.wsRoom);
        assertEquals(3, AppSettings.limit);
        assertEquals(5, AppSettings.percent);
        assertTrue(AppSettings.videoCall);
        // An equal version starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        server.stop(0);

        // A served 9, higher than the app's 8, opens an ACTION_VIEW intent on the served app URL.
        splash = launch("\"version\": 7", "\"version\": 9");
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://config.example/app/", view.getDataString());

        // hexToBytes reads two hex digits per byte, so 21ba yields the two bytes 0x21 and 0xBA.
        assertArrayEquals(new byte[] {0x21, (byte) 0xBA}, splash.hexToBytes("21ba"));
    }
}
