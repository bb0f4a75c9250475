/*
 * Holds the player's display state (song name, album image URL, progress, play state, seek bar
 * visibility and time labels) and notifies java.util.Observable observers whenever a setter
 * changes a field. Observers get no argument with the notification, so they read the new values
 * through the getters.
 */
package com.melnemex.hitsradio.viewmodel;

import java.util.Observable;

public class PlayerData extends Observable {

    public String name = "";
    public String albumUrl = "";
    public int progress;
    public int maxProgress = 0;
    public boolean isPlaying = false;
    public boolean showSeekbar = false;
    /**
     * Time labels are preformatted strings, starting at "00:00".
     */
    public String totalLength = "00:00";
    public String progLength = "00:00";

    public String getName() {
        return name;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isShowSeekbar() {
        return showSeekbar;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getProgLength() {
        return progLength;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Unlike the other setters, it does not notify observers, so observers only see a new maximum
     * when another setter next triggers an update.
     */
    public void setMaxProgress(int m) {
        maxProgress = m;
    }

    private void triggerObservers() {
        // setChanged must come first, because Observable.notifyObservers does nothing unless the
        // changed flag is set, and it clears the flag after notifying.
        setChanged();
        notifyObservers();
    }

    public void updatePlayPause(boolean flag) {
        this.isPlaying = flag;
        triggerObservers();
    }

    public void showHideSeekBar(boolean flag) {
        this.showSeekbar = flag;
        triggerObservers();
    }

    public void setFinalLenth(String totalLength) {
        this.totalLength = totalLength;
        triggerObservers();
    }

    public void setProgressLength(String progLength) {
        this.progLength = progLength;
        triggerObservers();
    }

    public void setWaveProgress(int flag) {
        this.progress = flag;
        triggerObservers();
    }

    public void setSongName(String name) {
        this.name = name;
        triggerObservers();
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
        triggerObservers();
    }
}
