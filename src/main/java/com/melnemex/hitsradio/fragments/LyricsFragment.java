package com.melnemex.hitsradio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.helpers.CommonMethods;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

public class LyricsFragment extends Fragment implements UpdateInterface {
    ImageLoader imageLoader;
    TextView  Lyrics, songName, song, genre, copy;
    ImageView pix_image,round_pic;
    TextView  text;
    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to PlayerFragment.getInstance as an UpdateInterface; each call to
        // updateSongList re-runs inItUI.
        PlayerFragment.getInstance(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.lyrics_activity, container, false);
        System.out.println("lyrics info fragment");

        imageLoader = new ImageLoader(getActivity());
        copy = rootView.findViewById(R.id.copy);
        text = rootView.findViewById(R.id.txt7);
        pix_image = rootView.findViewById(R.id.pix_image);
        round_pic=rootView.findViewById(R.id.round_pic);
        songName= rootView.findViewById(R.id.txt4);
        genre= rootView.findViewById(R.id.txt5);
        song = rootView.findViewById(R.id.song);
        progress =rootView.findViewById(R.id.progress);
        Lyrics = rootView.findViewById(R.id.lyrics);

        progress.setVisibility(View.VISIBLE);
        // setUserVisibleHint skips inItUI while no view exists, so a fragment that is already
        // visible at creation is filled here instead.
        if (getUserVisibleHint()) {
            inItUI();
        }
        return rootView;
    }

    /**
     * Requires CURRENT_PLAYING_SONG_MODEL to be non-null, since getArtist is called on it without
     * a check; the image loads and the lyrics text run on every call, whichever artist branch is
     * taken.
     */
    private void inItUI(){
        if (SingleTon.CURRENT_SONG_PIXEL_TRACKING_URL != null) {
            Picasso.get().load(SingleTon.CURRENT_SONG_PIXEL_TRACKING_URL).into(pix_image);
        }

        if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
            if (SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://")) {
                Picasso.get().load(SingleTon.CURRENT_SONG_THUMB_IMAGE).into(round_pic);
            } else {
                Picasso.get().load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE).into(round_pic);

            }
        }

        // A non-null artist marks the song data as ready: the progress bar is hidden and every
        // detail view is made visible; otherwise a progress dialog opens and the bar stays
        // visible.
        if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
            song.setText("Artist : " + SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
            songName.setText("Song : " + SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
            genre.setText("Station : " + SingleTon.stationsModel.getSname());
            copy.setText(SingleTon.CURRENT_SONG_COPYRIGHTS);
            progress.setVisibility(View.INVISIBLE);
            text.setVisibility(View.VISIBLE);
            round_pic.setVisibility(View.VISIBLE);
            songName.setVisibility(View.VISIBLE);
            genre.setVisibility(View.VISIBLE);
            song.setVisibility(View.VISIBLE);
            Lyrics.setVisibility(View.VISIBLE);
            copy.setVisibility(View.VISIBLE);
        } else {
            CommonMethods.initProgressDialog(getActivity(), "lyrics");
            progress.setVisibility(View.VISIBLE);
        }

        // Null lyrics show the fixed text Not available.
        if (SingleTon.CURRENT_SONG_LYRICS != null) {
            text.setText(SingleTon.CURRENT_SONG_LYRICS);
        } else {
            text.setText("Not available");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getView() != null) {
            inItUI();
        }
    }

    @Override
    public void updateSongList() {
        inItUI();
    }
}
