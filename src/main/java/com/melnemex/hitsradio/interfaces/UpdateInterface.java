/*
 * Callback with a single no-argument hook, updateSongList, for implementers.
 */
package com.melnemex.hitsradio.interfaces;

public interface UpdateInterface {

    void updateSongList();
}
