package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for exomedia's listener (exomedia 4 is not served here): the video played to its end.
 */
public interface OnCompletionListener {

    void onCompletion();
}
