package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for exomedia's listener (exomedia 4 is not served here): the player failed.
 */
public interface OnErrorListener {

    boolean onError(Exception e);
}
