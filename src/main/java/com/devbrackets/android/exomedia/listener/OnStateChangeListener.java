package com.devbrackets.android.exomedia.listener;

/***
 * Provides a method of informing the user what state the media player is in
 * so that it knows how to respond.
 */

public interface OnStateChangeListener {
    /**
     * Receives the player's current state as a plain int code.
     */
    void onStateReturn(int state);
}
