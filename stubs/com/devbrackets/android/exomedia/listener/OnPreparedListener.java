package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for exomedia's listener (exomedia 4 is not served here): the video is ready to play.
 */
public interface OnPreparedListener {

    void onPrepared();
}
