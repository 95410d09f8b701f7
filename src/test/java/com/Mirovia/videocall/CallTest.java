/*
 * Exercises the two call screens under Robolectric. CallMakeCall is run against a local HTTP
 * server to check that served video links reach AppConfig.videoUrls, and that its call button
 * opens VideoCallMain with a link chosen from the slot preferences. Without a network, it must
 * keep its offline dialog open until connectivity returns. VideoCallMain is started with a fixed
 * link to check playback through Robolectric's media player shadow, its mute, camera and report
 * buttons, and that both cancel and completion end the call. resetConfig runs first so each test
 * starts from the same static config.
 */
package com.Mirovia.videocall;

import static com.Mirovia.videocall.TestSupport.await;
import static com.Mirovia.videocall.TestSupport.opened;
import static com.Mirovia.videocall.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.ui.common.ads.AppConfig;
import app.ui.common.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * Nothing needs to answer at this address; the tests only compare it with the player's
     * recorded data source.
     */
    private static final String LINK = "http://127.0.0.1:1/video/2.mp4";

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    @Test
    public void servedLinksReachVideoUrlsAndCallPlaysOne() throws Exception {
        HttpServer server = TestSupport.startServer();
        // The list URL has to carry the live server's port, which is only known after the server
        // starts.
        AppConfig.webLink = "http://127.0.0.1:" + server.getAddress().getPort() + "/videos";
        // The expected videoUrls list has three entries, matching this limit.
        AppSettings.limit = 3;
        // a bound of 1 never picks at random: the call plays the one free slot's link
        AppSettings.percent = 1;
        SharedPreferences slots = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Slots 1 and 2 are marked taken in the default preferences, leaving slot 3 as the only
        // free one; commit writes synchronously, before the screen starts.
        slots.edit().putBoolean("1", true).putBoolean("2", true).commit();
        CallMakeCall call = start(CallMakeCall.class);
        // The URLs arrive from a background answer, so the test polls instead of asserting right
        // after start.
        await(() -> AppConfig.videoUrls.size() == 3);
        server.stop(0);
        String prefix = AppConfig.webLink.replace("/videos", "/video/");
        assertEquals(Arrays.asList(prefix + "1.mp4", prefix + "2.mp4", prefix + "3.mp4"), AppConfig.videoUrls);
        // Starting the screen asked for a runtime permission with request code 1.
        assertEquals(1, shadowOf(call).getLastRequestedPermission().requestCode);

        call.findViewById(R.id.call).performClick();
        // The started intent must target VideoCallMain with key yes and, since slot 3 is the only
        // free slot, the third URL, 3.mp4.
        Intent next = TestSupport.nextScreen(call);
        assertEquals(VideoCallMain.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("key"));
        assertEquals(prefix + "3.mp4", next.getStringExtra("link"));

        // with no free slot, one of the links is picked at random
        slots.edit().putBoolean("3", true).commit();
        call.findViewById(R.id.call).performClick();
        // useRandom records that the random path was taken; the chosen link varies, so it is only
        // checked to be one of the served URLs.
        assertTrue(AppSettings.useRandom);
        assertTrue(AppConfig.videoUrls.contains(TestSupport.nextScreen(call).getStringExtra("link")));
    }

    @Test
    public void offlineDialogExitsOnlyOnceBackOnline() {
        // The original network info is kept so it can be restored later, and clearing the shadow's
        // active network makes the screen see no connection.
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Clears dialogs recorded earlier, so index 0 is the one this start shows.
        ShadowDialog.reset();
        CallMakeCall call = start(CallMakeCall.class);
        Dialog offline = ShadowDialog.getShownDialogs().get(0);
        assertTrue(offline.isShowing());
        // While offline, exit only shows a toast; the dialog stays open and no activity is
        // started.
        offline.findViewById(R.id.exit).performClick();
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isShowing());
        assertNull(opened(call));

        // With the original network back, the same exit button opens SplashMain, closes the dialog
        // and finishes the screen.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        offline.findViewById(R.id.exit).performClick();
        assertEquals(SplashMain.class.getName(), opened(call));
        assertFalse(offline.isShowing());
        assertTrue(call.isFinishing());
    }

    private static VideoCallMain startCall() {
        // setup drives the activity to resumed state with the link extra it is meant to play.
        return Robolectric.buildActivity(VideoCallMain.class, new Intent().putExtra("link", LINK)).setup().get();
    }

    private static ShadowMediaPlayer player(VideoCallMain call) {
        // The cast gives the test the shadow of the media player, whose state, data source and
        // volume the checks read.
        return shadowOf((MediaPlayer) call.videoView.d);
    }

    @Test
    public void videoCallPlaysTheLinkAndItsButtonsWork() {
        VideoCallMain call = startCall();
        // Idling the main looper lets the player's prepare and start callbacks run before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player(call).getState());
        assertEquals(DataSource.toDataSource(call, Uri.parse(LINK)), player(call).getDataSource());

        // Mute sets the volume to 0 and swaps which of the two buttons is visible; unmute restores
        // 1 and swaps them back.
        call.muteButton.performClick();
        assertEquals(0f, player(call).getLeftVolume(), 0f);
        assertEquals(View.GONE, call.muteButton.getVisibility());
        assertEquals(View.VISIBLE, call.unmuteButton.getVisibility());
        call.unmuteButton.performClick();
        assertEquals(1f, player(call).getLeftVolume(), 0f);
        assertEquals(View.VISIBLE, call.muteButton.getVisibility());
        assertEquals(View.GONE, call.unmuteButton.getVisibility());

        // Each tap switches cameraId, giving 0 and then 1 across two taps.
        call.cameraButton.performClick();
        assertEquals(0, call.cameraId);
        call.cameraButton.performClick();
        assertEquals(1, call.cameraId);

        // The more dialog's no button only closes it, while its yes button shows a report toast,
        // closes it and finishes the call.
        call.moreButton.performClick();
        call.moreDialog.findViewById(R.id.reno).performClick();
        assertFalse(call.moreDialog.isShowing());
        assertFalse(call.isFinishing());
        call.moreButton.performClick();
        call.moreDialog.findViewById(R.id.reyes).performClick();
        assertEquals("Reported !", ShadowToast.getTextOfLatestToast());
        assertFalse(call.moreDialog.isShowing());
        assertTrue(call.isFinishing());
    }

    @Test
    public void cancelAndCompletionEndTheCall() {
        VideoCallMain call = startCall();
        // Cancel leaves the shadow player in END and finishes the screen.
        call.cancelButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, player(call).getState());
        assertTrue(call.isFinishing());

        call = startCall();
        // The second call is left alone, and 2 s of looper time lets it end by itself, reaching
        // the same END state and finishing just as cancel does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, player(call).getState());
        assertTrue(call.isFinishing());
    }
}
