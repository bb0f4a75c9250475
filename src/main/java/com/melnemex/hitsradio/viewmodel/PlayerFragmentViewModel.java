/*
 * Holds the state of a playback screen for data binding: the song name, artwork, play or pause
 * icon, seek bar visibility, progress and time labels. initialise must run first, since it stores
 * the context and creates the two ObservableFields and the Picasso target that updatePlayPause and
 * setAlbumUrl use; calling either of those earlier throws a NullPointerException. setAlbumUrl
 * starts an image load whose callbacks land in BindableFieldTarget, which writes each drawable
 * into profileImage so a bound view is notified. The other setters only overwrite plain fields.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.ActivityPlayerBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PlayerFragmentViewModel extends ViewModel {

    ActivityPlayerBinding binding;
    Context context;
    /**
     * Only profileImage and playPause notify bindings when they change; this class raises no
     * change notification for the plain fields below.
     */
    public ObservableField<Drawable> profileImage;
    public ObservableField<Drawable> playPause;
    public String name = "";
    public String albumUrl = "";
    public int progress;
    public int maxProgress = 0;
    public boolean isPlaying = false;
    public boolean showSeekbar = false;
    public String totalLength = "00:00";
    public String progLength = "00:00";
    /**
     * Kept in a field because Picasso holds a Target only weakly, so a target that nothing else
     * references could be collected before the load finishes.
     */
    private BindableFieldTarget bindableFieldTarget;

    public void initialise(Context context, ActivityPlayerBinding binding){
        this.context = context;
        this.binding = binding;
        profileImage = new ObservableField<>();
        playPause = new ObservableField<>();
        bindableFieldTarget = new BindableFieldTarget(profileImage, context.getResources());
        // The default artwork stays in place until setAlbumUrl loads an image.
        profileImage.set(ContextCompat.getDrawable(context,R.drawable.default_song_image));
    }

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

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void updatePlayPause(boolean isPlaying){
        this.isPlaying = isPlaying;
        // The icon shows the action the button will take: while playing (true) it is ic_pause, and
        // when stopped (false) it is ic_play_blue.
        playPause.set(ContextCompat.getDrawable(context,isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play_blue));
    }

    public void showHideSeekBar(boolean showSeekBar){
        showSeekbar = showSeekBar;
    }

    public void setFinalLenth(String tLength){
        totalLength = tLength;
    }

    public void setProgressLength(String pLength){
        progLength = pLength;
    }

    public void setWaveProgress(int progress){
        this.progress = progress;
    }

    public void setSongName(String songName){
        this.name = songName;
    }

    public void setAlbumUrl(String albumUrl){
        this.albumUrl = albumUrl;

        // The placeholder and the error image are both the default artwork, so the target shows it
        // while loading and again if the load fails; a successful load replaces it with the
        // downloaded bitmap.
        Picasso
                .get()
                .load(albumUrl)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.default_song_image))
                .error(ContextCompat.getDrawable(context, R.drawable.default_song_image))
                .into(bindableFieldTarget);
    }

    /**
     * Each Picasso callback replaces the drawable in the shared field, so the last callback to
     * fire decides what the bound view shows.
     */
    public class BindableFieldTarget implements Target {

        private final ObservableField<Drawable> observableField;
        private final Resources resources;

        public BindableFieldTarget(ObservableField<Drawable> observableField, Resources resources) {
            this.observableField = observableField;
            this.resources = resources;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            observableField.set(new BitmapDrawable(resources, bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            observableField.set(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            observableField.set(placeHolderDrawable);
        }
    }
}
