/*
 * Fills an artist panel of the player screen from now-playing state kept in static fields of
 * SingleTon: the song description as HTML, a thumbnail, the artist and song name, and the station
 * name shown as genre. onCreate hands the fragment to PlayerFragment, and updateSongList() reruns
 * inItUI() when it is called back. inItUI() needs the views bound in onCreateView(). It therefore
 * runs from there when the tab is visible, from setUserVisibleHint() once a view exists, or from
 * the callback.
 */
package com.melnemex.hitsradio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.helpers.CommonMethods;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundImageView;
import com.melnemex.hitsradio.utils.SingleTon;

/**
 * Displays the current playing Artist profile detail in the view of now playing
 * player screen
 */
public class ArtistInfoFragment extends Fragment implements UpdateInterface {


    private TextView artistName, singer_name, songs_nakme,nametxt, nametxt1, songs;
    private ProgressBar progress;
    private TextView genre;
    private WebView bio;
    private RoundImageView roundedImageView;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to PlayerFragment.getInstance(); as an UpdateInterface it can then
        // be called back through updateSongList().
        PlayerFragment.getInstance(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Glide.with(context) in inItUI() reads this field, so it is set here before the first
        // inItUI() call and set again in onResume().
        context = getContext();
        View view = inflater.inflate(R.layout.artist_info, container, false);
        artistName = (TextView) view.findViewById(R.id.artist_name);
        singer_name = (TextView) view.findViewById(R.id.singer_name);
        songs_nakme = (TextView) view.findViewById(R.id.songs_nakme);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        genre = (TextView) view.findViewById(R.id.genre);
        bio = (WebView) view.findViewById(R.id.bio);
        // Colour 0 is fully transparent ARGB, so the WebView shows the layout background behind
        // the white text written by inItUI().
        bio.setBackgroundColor(0);
        nametxt = (TextView) view.findViewById(R.id.nametxt);
        nametxt1 = (TextView) view.findViewById(R.id.nametxt1);
        songs = (TextView) view.findViewById(R.id.songs);
        roundedImageView = view.findViewById(R.id.round_pic);
        // getUserVisibleHint() defaults to true for a fragment that no pager has marked hidden, so
        // such a fragment fills itself here at once.
        if (getUserVisibleHint()) {
            inItUI();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        context = getContext();
    }

    /**
     * Init the UI
     */
    private void inItUI() {

        // The station name acts as the readiness check. While it is null, no song field is read,
        // and the else branch shows the progress bar and a dialog instead.
        if (SingleTon.stationsModel.getSname() != null) {

            if (SingleTon.CURRENT_SONG_DESC != null) {

                String desc = SingleTon.CURRENT_SONG_DESC;
                // The description is wrapped in a white-text div and loaded with an empty base
                // URL, so its markup is rendered. A null description leaves the WebView with its
                // earlier content.
                bio.loadDataWithBaseURL("", "<div style=\"color:#FFFFFF ;  \">" + desc + " </div>", "text/html", "utf-8", "");

            }


            if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
                if(SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://"))
                {
                    Glide.with(context)
                            .load(SingleTon.CURRENT_SONG_THUMB_IMAGE)
                            .apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image))
                            .into(roundedImageView);

                }else{

                    Glide.with(context)
                            .load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE)
                            .apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image))
                            .into(roundedImageView);
                }

            } else {
                roundedImageView.setImageDrawable(getResources().getDrawable(R.drawable.default_song_image));
            }

            // The four texts are set only when an artist is present; otherwise they keep their
            // earlier values, though all views are still made visible below.
            if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
                artistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                singer_name.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                songs_nakme.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
                genre.setText(SingleTon.stationsModel.getSname());
            }

            progress.setVisibility(View.INVISIBLE);
            artistName.setVisibility(View.VISIBLE);
            singer_name.setVisibility(View.VISIBLE);
            songs_nakme.setVisibility(View.VISIBLE);
            genre.setVisibility(View.VISIBLE);
            bio.setVisibility(View.VISIBLE);
            nametxt.setVisibility(View.VISIBLE);
            nametxt1.setVisibility(View.VISIBLE);
            songs.setVisibility(View.VISIBLE);
            roundedImageView.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.VISIBLE);
            CommonMethods.initProgressDialog(getActivity(), "Stations");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The UI is filled when the tab becomes visible; a tab marked visible before its view exists
        // is filled in onCreateView().
        if (isVisibleToUser && getView() != null) {
            inItUI();
        }
    }

    @Override
    public void updateSongList() {
        // Rebuilds the whole panel from SingleTon, so it relies on onCreateView() having already
        // bound the views.
        inItUI();
    }

}
