package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

import java.io.IOException;

/**
 * Stand-in for exomedia's VideoView (exomedia 4 is not served here): a SurfaceView that hands the
 * playing on to android.media.MediaPlayer, its field d. Playback starts once the video is prepared.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {

    public final Player d = new Player();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoURI(Uri uri) {
        try {
            d.setDataSource(getContext(), uri);
            d.prepareAsync();
        } catch (IOException e) {
            Log.w("VideoView", "Cannot open " + uri, e);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        // Starts playback before calling the listener; exomedia's VideoView leaves starting to the
        // caller.
        d.setOnPreparedListener(player -> {
            player.start();
            listener.onPrepared();
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        d.setOnCompletionListener(player -> listener.onCompletion());
    }

    public void setOnErrorListener(OnErrorListener listener) {
        d.setOnErrorListener((player, what, extra) ->
                listener.onError(new Exception("MediaPlayer error " + what + ", " + extra)));
    }

    /** Stops playback, in whatever state the player is. */
    public void stop() {
        d.reset();
    }

    /** Stops playback and frees the player, before the screen ends. */
    public void d() {
        d.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        d.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** The player, with exomedia's one-value volume. */
    public static class Player extends MediaPlayer {

        public void setVolume(float volume) {
            setVolume(volume, volume);
        }
    }
}
