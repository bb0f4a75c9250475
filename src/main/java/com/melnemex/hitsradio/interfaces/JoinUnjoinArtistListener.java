/*
 * Callback that reports the outcome of joining and of unjoining an artist as booleans.
 */
package com.melnemex.hitsradio.interfaces;

public interface JoinUnjoinArtistListener {

    void joinResponse(boolean join);

    void unjoinResponse(boolean unjoin);
}
