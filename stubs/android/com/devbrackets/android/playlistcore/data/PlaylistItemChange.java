// Stand-in for PlaylistCore's PlaylistItemChange (com.devbrackets.android:playlistcore), written from
// how PlayerActivity reads it; not the library's code.
package com.devbrackets.android.playlistcore.data;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

/**
 * The item a ListPlaylistManager started, with whether the list has an item after and before it.
 */
public class PlaylistItemChange<T extends PlaylistItem> {

    private final T currentItem;
    private final boolean hasNext;
    private final boolean hasPrevious;

    public PlaylistItemChange(T currentItem, boolean hasNext, boolean hasPrevious) {
        this.currentItem = currentItem;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
    }

    public T getCurrentItem() {
        return currentItem;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public boolean getHasPrevious() {
        return hasPrevious;
    }
}
