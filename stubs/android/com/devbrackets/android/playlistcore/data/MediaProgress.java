// Stand-in for PlaylistCore's MediaProgress (com.devbrackets.android:playlistcore), written from how
// PlayerActivity reads it; not the library's code.
package com.devbrackets.android.playlistcore.data;

/**
 * Position and duration of the current item in milliseconds, as one snapshot. The duration is the
 * media player's value, which is 0 or negative while it is unknown (e.g. a live stream).
 */
public class MediaProgress {

    private final long position;
    private final long duration;

    public MediaProgress(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
