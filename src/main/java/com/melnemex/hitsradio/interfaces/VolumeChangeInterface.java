/*
 * Callback that delivers a volume value to implementers as an int.
 */
package com.melnemex.hitsradio.interfaces;

public interface VolumeChangeInterface {
    void volumeChange(int vol);
}
