/*
 * Drives each screen activity under Robolectric and checks what a tap or a back press does. It
 * covers the policy screen's two checkboxes, the one-time notices, the image pairs on the choice
 * screens, the visibility of the start-app ad views, the images on the hub screens, and back on
 * every screen. The CHOICES and HUBS tables list each screen with the view ids, drawable ids and
 * next screen to expect, so covering a new screen means adding a row. opened returns the class
 * name of the screen a tap started, or null when none was started.
 */
package com.Mirovia.videocall;

import static com.Mirovia.videocall.TestSupport.opened;
import static com.Mirovia.videocall.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.ui.common.ads.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    private static int imageOf(Activity screen, int id) {
        // Reads the resource id a view's drawable was created from, so image swaps can be compared
        // with R.drawable ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void policyNeedsBothBoxesThenClearsFirstRunAndOpensByLink1() throws Exception {
        // With directCall set to yes, a full accept is expected to open CallMakeCall.
        AppConfig.directCall = "yes";
        PolicyMain policy = start(PolicyMain.class);
        // The asset path is taken from the URL the web view last loaded and then read from the
        // app's assets, which proves the page shown is the privacy policy.
        String page = shadowOf(policy.termsWebView).getLastLoadedUrl().replace("file:///android_asset/", "");
        try (java.util.Scanner in = new java.util.Scanner(policy.getAssets().open(page), "UTF-8")) {
            // The \A delimiter makes Scanner return the whole file as a single token.
            assertTrue(in.useDelimiter("\\A").next().contains("<h1>Privacy Policy</h1>"));
        }
        // With only the first box checked, accept shows a toast and opens nothing.
        policy.firstCheckBox.setChecked(true);
        policy.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(opened(policy));

        ((CheckBox) policy.findViewById(R.id.second_check)).setChecked(true);
        policy.acceptButton.performClick();
        // A full accept stores isFirstRun as false in PREFERENCE, the flag that decides the
        // splash's route, then opens CallMakeCall and finishes.
        assertFalse(policy.getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
        assertEquals(CallMakeCall.class.getName(), opened(policy));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void noticesShowUntilAccepted() {
        // The first start shows the notice; after accept, a fresh start shows none, so the
        // acceptance persists between starts.
        StartMain startMain = start(StartMain.class);
        assertTrue(startMain.noticeDialog.isShowing());
        startMain.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(startMain.noticeDialog.isShowing());
        assertNull(start(StartMain.class).noticeDialog);

        CallMakeCall call = start(CallMakeCall.class);
        assertTrue(call.noticeDialog.isShowing());
        call.noticeDialog.findViewById(R.id.accept).performClick();
        // CallMakeCall stores its acceptance as the string true under notice in sharedPreferences.
        assertEquals("true", call.getSharedPreferences("sharedPreferences", 0).getString("notice", null));
        assertNull(start(CallMakeCall.class).noticeDialog);
    }

    /** Each choice screen: its pair (first id, second id, first's 1 and 2, second's 1 and 2), its next screen. */
    private static final Object[][] CHOICES = {
            {GenderMain.class, R.id.male, R.id.female, R.drawable.male1, R.drawable.male2, R.drawable.female1, R.drawable.female2, AgeMain.class},
            {AgeMain.class, 0, 0, 0, 0, 0, 0, CountryMain.class},
            {CountryMain.class, 0, 0, 0, 0, 0, 0, GirlsBhabhiMain.class},
            {GirlsBhabhiMain.class, R.id.girls, R.id.bhabhi, R.drawable.girl1, R.drawable.girl2, R.drawable.bhabhi1, R.drawable.bhabhi2, IntersetMain.class},
            {IntersetMain.class, R.id.fair, R.id.dark, R.drawable.man1, R.drawable.man2, R.drawable.woman1, R.drawable.woman2, BodyMain.class},
            {BodyMain.class, R.id.fair, R.id.dark, R.drawable.fatty1, R.drawable.fatty2, R.drawable.slim1, R.drawable.slim2, MarriedMain.class},
            {MarriedMain.class, R.id.married, R.id.unmarried, R.drawable.married1, R.drawable.married2, R.drawable.unmarried1, R.drawable.unmarried2, SkinMain.class},
            {SkinMain.class, R.id.fair, R.id.dark, R.drawable.fair1, R.drawable.fair2, R.drawable.dark1, R.drawable.dark2, NearIndiaMain.class},
            {NearIndiaMain.class, R.id.nearby, R.id.india, R.drawable.nearme1, R.drawable.nearme2, R.drawable.nearindia1, R.drawable.nearindia2, HomeMain.class},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void choiceChainSwapsEachPairAndNextOpensTheNextScreen() {
        // Rows whose first id is 0 have no image pair, so only next is checked. For a pair, the
        // screen starts with first 1 and second 1. Tapping first shows first 2 with second 1, and
        // tapping second turns first back to 1 and shows second 2. For GenderMain, that is
        // male1/female1, then male2/female1, then male1/female2.
        for (Object[] row : CHOICES) {
            // The cast is unchecked because row cells are Objects; column 0 always holds an
            // activity class.
            Activity screen = start((Class<? extends Activity>) row[0]);
            int first = (int) row[1];
            int second = (int) row[2];
            if (first != 0) {
                assertEquals(row[3], imageOf(screen, first));
                assertEquals(row[5], imageOf(screen, second));
                screen.findViewById(first).performClick();
                assertEquals(row[4], imageOf(screen, first));
                assertEquals(row[5], imageOf(screen, second));
                screen.findViewById(second).performClick();
                assertEquals(row[3], imageOf(screen, first));
                assertEquals(row[6], imageOf(screen, second));
            }
            // Whatever was chosen, next must start the screen in the row's last column.
            screen.findViewById(R.id.next).performClick();
            assertEquals(((Class<?>) row[7]).getName(), opened(screen));
        }
    }

    @Test
    public void startAppViewsShowOnlyWhenEnabledWithNoIds() {
        // Starting from the reset config, both start-app views are visible.
        assertEquals(View.VISIBLE, start(GenderMain.class).findViewById(R.id.startAppMrec).getVisibility());
        assertEquals(View.VISIBLE, start(GirlsVideoMain.class).findViewById(R.id.startAppBanner).getVisibility());
        // Setting an id hides the start-app view on the screen that uses it: the mrec id for
        // GenderMain, the banner id for GirlsVideoMain.
        AppConfig.secondaryMrecId = "mrec";
        AppConfig.primaryBannerId = "banner";
        assertEquals(View.GONE, start(GenderMain.class).findViewById(R.id.startAppMrec).getVisibility());
        GirlsVideoMain banners = start(GirlsVideoMain.class);
        assertEquals(View.GONE, banners.findViewById(R.id.startAppBanner).getVisibility());
        // the configured banner id shows the loaded banner instead
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) banners.findViewById(R.id.adMobView11)).getChildAt(0).getVisibility());
        // With the ids cleared again and startAppEnabled set to no, both views stay hidden.
        AppConfig.secondaryMrecId = AppConfig.primaryBannerId = "";
        AppConfig.startAppEnabled = "no";
        assertEquals(View.GONE, start(GenderMain.class).findViewById(R.id.startAppMrec).getVisibility());
        assertEquals(View.GONE, start(GirlsVideoMain.class).findViewById(R.id.startAppBanner).getVisibility());
    }

    /** Each hub: the image tapped and the screen it opens. */
    private static final Object[][] HUBS = {
            {HomeMain.class, R.id.girls, GirlsVideoMain.class}, {HomeMain.class, R.id.bhabhi, BhabhiVideoMain.class},
            {GirlsVideoMain.class, R.id.livevc, StrangerGirlMain.class}, {GirlsVideoMain.class, R.id.agevc, AdultGirlMain.class},
            {GirlsVideoMain.class, R.id.adultvca, EighteenPlusGirlMain.class},
            {BhabhiVideoMain.class, R.id.livevc, DesiBhabhiMain.class}, {BhabhiVideoMain.class, R.id.agevc, HotBhabhiMain.class},
            {BhabhiVideoMain.class, R.id.adultvc, StrangerBhabhiMain.class},
            {StrangerGirlMain.class, R.id.svc2, FreeLiveMain.class}, {AdultGirlMain.class, R.id.ad3, FreeLiveMain.class},
            {EighteenPlusGirlMain.class, R.id.ed2, FreeLiveMain.class}, {DesiBhabhiMain.class, R.id.dsb1, FreeLiveMain.class},
            {HotBhabhiMain.class, R.id.hb, FreeLiveMain.class}, {StrangerBhabhiMain.class, R.id.sb2, FreeLiveMain.class},
            {FreeLiveMain.class, R.id.livecall, ServerMain.class}, {ServerMain.class, R.id.aserver, CallMakeCall.class},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void hubImagesOpenTheirScreens() {
        // Each row starts its screen fresh, taps one image id and expects the listed class next; a
        // screen appears in several rows, once per image.
        for (Object[] row : HUBS) {
            Activity screen = start((Class<? extends Activity>) row[0]);
            screen.findViewById((int) row[1]).performClick();
            assertEquals(((Class<?>) row[2]).getName(), opened(screen));
        }
    }

    @Test
    public void backLeavesEveryScreen() {
        Class<?>[] screens = {PolicyMain.class, StartMain.class, GenderMain.class, AgeMain.class,
                CountryMain.class, GirlsBhabhiMain.class, IntersetMain.class, BodyMain.class,
                MarriedMain.class, SkinMain.class, NearIndiaMain.class, HomeMain.class,
                GirlsVideoMain.class, StrangerGirlMain.class, AdultGirlMain.class,
                EighteenPlusGirlMain.class, BhabhiVideoMain.class, DesiBhabhiMain.class,
                HotBhabhiMain.class, StrangerBhabhiMain.class, FreeLiveMain.class, ServerMain.class,
                CallMakeCall.class, VideoCallMain.class};
        // One intent serves every screen; its link extra is there for VideoCallMain, which plays
        // it.
        Intent intent = new Intent().putExtra("link", "http://127.0.0.1:1/video/1.mp4");
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup().get();
            ShadowDialog.reset();
            screen.onBackPressed();
            // The class name is the assertion message, so a failure names the screen that stayed
            // open.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
