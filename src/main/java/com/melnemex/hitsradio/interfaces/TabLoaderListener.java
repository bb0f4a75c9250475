/*
 * Callback with a single no-argument reload hook for implementers to handle.
 */
package com.melnemex.hitsradio.interfaces;

public interface TabLoaderListener {

    void reload();
}
