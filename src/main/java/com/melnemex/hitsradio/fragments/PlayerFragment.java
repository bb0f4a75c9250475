/*
 * Drives the radio player screen: it shows the song that the app-wide PlaylistManager is playing,
 * with artwork, neighbour art, the playlist and the favourite state, and fetches comments, lyrics
 * and artist info over Volley into SingleTon statics before telling the fragments registered
 * through getInstance. Song changes also schedule audio ads. A loaded ad is played in a separate
 * platform MediaPlayer while the playlist is stopped, and songs then resume at CURRENT_SONG_INDEX.
 * While a song plays unmuted, a listener id and a guid are fetched and a Timer pings every minute;
 * pausing, stopping or muting ends the pings. onCreateView must run before onResume, which
 * registers the callbacks and starts playback.
 */
package com.melnemex.hitsradio.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devbrackets.android.exomedia.listener.OnStateChangeListener;
import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.melnemex.hitsradio.App;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.PlayListAdapter;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.hitsradio.HitsRadioPlayer;
import com.melnemex.hitsradio.hitsradio.LoginActivity;
import com.melnemex.hitsradio.hitsradio.Player;
import com.melnemex.hitsradio.hitsradio.StationsActivity;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.interfaces.VolumeChangeInterface;
import com.melnemex.hitsradio.manager.PlaylistManager;
import com.melnemex.hitsradio.models.HitsRadioMediaModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.models.getCommentModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.VolumeBroadcast;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.tritondigital.ads.Ad;
import com.tritondigital.ads.AdLoader;
import com.tritondigital.ads.AdRequestBuilder;
import com.tritondigital.player.MediaPlayer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * One object takes the playlist, progress, cue point, ad loader, ad MediaPlayer, player state,
 * update and volume callbacks, so each handler can change the same view fields and flags directly.
 */
public class PlayerFragment extends Fragment implements PlaylistListener<HitsRadioMediaModel>, MediaPlayer.OnCuePointReceivedListener, ProgressListener,
        AdLoader.AdLoaderListener, android.media.MediaPlayer.OnCompletionListener, android.media.MediaPlayer.OnErrorListener, OnStateChangeListener, UpdateInterface, VolumeChangeInterface {
    private static final String TAG = "PlayerFragment";
    /**
     * Static list shared with the comments tab; getComment refills it for each new song, and the
     * tab reads it when updateSongList is called.
     */
    public static ArrayList<getCommentModel> commentListModels = new ArrayList<>();
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    private AdLoader mAdLoader;
    ConnectionDetector cd;
    SettingsContentObserver settingsContentObserver;
    String uniqueID;
    String guid;
    private HitsRadioMediaModel currentPlayingSong;
    private PhoneStateListener phoneStateListener;


    private ImageView fav, fav_active, previousImage, nextImage;

    private static ImageView album_art;

    private static ImageView showBanner;

    private static ShimmerTextView shimmer_tv;
    private ShimmerTextView shimmerAd;
    private static TextView songname, albumname;
    private Shimmer shimmer_ad;
    private PlayListAdapter playListAdapter;

    private SeekBar seekBar;
    private TextView currentPositionView;
    private TextView durationView;
    private ImageButton playPauseButton;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ListView playList;
    /**
     * Holds the most recent audio ad returned by onAdLoaded; it is replaced only by another audio
     * bundle, so an old ad stays ready until a new audio one arrives.
     */
    private static Bundle currentAdsBundle;
    /**
     * Number of ads played for the index stored in tempSongIndex; setUpSongData resets it to 0
     * when a new index divisible by 4 is reached and allows at most two.
     */
    private static int adCounter = 0;
    /**
     * Bundles already played in the current ad break; onCompletion compares their urls with
     * currentAdsBundle, and startSongsPlayingAgain empties the list.
     */
    private static ArrayList<Bundle> loadAd = new ArrayList<>();


    private static PlayerFragment instance;


    /**
     * Stores the comments fragment as the static listener that getComment notifies after clearing
     * and after refilling commentListModels, and returns the static instance field.
     */
    public static synchronized PlayerFragment getInstance(CommentsFragment listener) {
        PlayerFragment.listener = listener;
        return instance;
    }

    /**
     * Stores the artist fragment that getArtistDetails notifies once an artist response has been
     * handled.
     */
    public static synchronized PlayerFragment getInstance(ArtistInfoFragment artistListner) {
        PlayerFragment.artistListner = artistListner;
        return instance;
    }

    /**
     * Stores the lyrics fragment that getSongLyrics notifies once a lyrics response has been
     * handled.
     */
    public static synchronized PlayerFragment getInstance(LyricsFragment lyricListener) {
        PlayerFragment.lyricListener = lyricListener;
        return instance;
    }


    /**
     * While true, onStateReturn leaves the buffering label alone so an ad's loading state is not
     * covered by the song player's label.
     */
    private boolean checkPlayAdForBuffering = false;
    /**
     * While true, a playlist item change shows "Advertisement" instead of the song title.
     */
    private boolean checkAdPlaying = false;
    /**
     * Filled by onCuePointReceived with sorted key/value pairs from the latest cue point.
     */
    private List<String[]> mListItems = new ArrayList<>();
    private static BannersWrapper mBannersWrapper;
    private static android.media.MediaPlayer mAudioPlayer;
    private MediaRouter mMediaRouter;
    private MediaRouteSelector mMediaRouteSelector;

    private boolean userInteracting;

    /**
     * Taken from App, so the same manager and its playback outlive this fragment; onResume and
     * both setup methods assign it.
     */
    protected PlaylistManager playlistManager;
    private ListView mListView;
    /**
     * Set on every item change so that the first progress update with a positive duration sets the
     * seek bar maximum and duration text exactly once per song.
     */
    private boolean shouldSetDuration;
    private boolean generatedPlaylist;
    private AdRequestBuilder mAdRequestBuilder;

    private Activity activity;
    private Typeface type;
    private boolean checkConnectedToInternet = false;
    /**
     * Song index that adCounter currently counts for; a different index divisible by 4 restarts
     * the count.
     */
    private int tempSongIndex = 0;

    /**
     * Host for every ad request built in updateAdRequest.
     */
    private static final String DEFAULT_HOST = "http://cmod221.live.streamtheworld.com/ondemand/ars?";
    /**
     * Trimmed station code copied from SingleTon.stationsModel in onResume; updateAdRequest swaps
     * in a fixed fallback code when it reads "null" or empty.
     */
    private static String DEFAULT_STATION_ID = null;
    private String station;
    private static UpdateInterface listener;
    private static UpdateInterface artistListner;
    private static UpdateInterface lyricListener;

    /**
     * checkSongLikedDisliked is the state a pending like request will set: true when sent from fav
     * (like), false from fav_active (unlike).
     */
    private boolean checkSongLikedDisliked = false, pausedInOnStop = false;
    public ProgressDialog dialog;
    /**
     * Starting index for the playlist; static, so it keeps its value across fragment instances
     * until retrieveExtras overwrites it.
     */
    public static int selectedIndex = 0;

    /**
     * Becomes "Error" when the player reports ERROR; the play/pause button then reloads the
     * current song instead of only toggling.
     */
    private String errorWhenPlaying;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        cd = new ConnectionDetector(getActivity());

        // Device id that addParamsToUrl sends as the "vid" parameter.
        uniqueID = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        System.out.println("song list in player fragment oncreate" + Player.songsList);

        // Logs each call-state change; the listener is registered just below and detached in
        // onDestroy with LISTEN_NONE.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                isAirplaneModeOn(PlayerFragment.this.getContext());
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    System.out.println("CALL_STATE_RINGING");
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    System.out.println("CALL_STATE_IDLE");
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    System.out.println("CALL_STATE_OFFHOOK");
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService may give null, so registration is skipped in that case.
        TelephonyManager telephonyManager = (TelephonyManager) (getActivity().getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Re-checks the connection state every second
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // checkConnectedToInternet ends up true while offline and false once a connection
                // is seen. The runnable reposts itself every delay ms (1000), and the loop runs
                // until onDestroy removes all callbacks from h. h and delay are instance fields
                // set at construction, so they already exist here.
                if (cd.isConnectingToInternet()) {
                    if (checkConnectedToInternet) {
                        checkConnectedToInternet = false;
                    }
                } else {
                    checkConnectedToInternet = true;
                }
                h.postDelayed(this, delay);
            }
        }, delay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retrieveExtras runs before init so selectedIndex is known. init needs
        // SingleTon.stationsModel and a non-empty HitsRadioPlayer.songsList, because it reads
        // element 0.
        View view = inflater.inflate(R.layout.video_player_activity, container, false);
        isAdsPlaying = false;
        activity = getActivity();
        retrieveExtras();
        init(view);
        // The media router and selector are built for the remote playback category.
        mMediaRouter = MediaRouter.getInstance(getActivity());
        mMediaRouteSelector = new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
        // The banner wrapper is static so the static clearAd can reach it; it takes cue points,
        // shows ad banners and clears them.
        mBannersWrapper = new BannersWrapper(view);
        isAirplaneModeOn(getActivity());
        // The builder is reused for each updateAdRequest, and the loader reports back to this
        // fragment through onAdLoaded or onAdLoadingError.
        mAdRequestBuilder = new AdRequestBuilder(activity);
        mAdLoader = new AdLoader();
        mAdLoader.setListener(this);

        // The list with android.R.id.list is the one whose adapter onCuePointReceived refreshes;
        // that adapter must be an ArrayAdapter or the cast fails.
        mListView = view.findViewById(android.R.id.list);
        System.out.println("station code  " + DEFAULT_STATION_ID);
        System.out.println("SingleTon.checkStopMusic " + SingleTon.checkStopMusic);
        System.out.println("player fragment id " + SingleTon.listnerId);
        System.out.println("player fragment ids " + SingleTon.stationsModel.getSid());
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("onPause is called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
        // Detaches the volume observer that onResume registered on the application content
        // resolver.
        activity.getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
        super.onDestroy();
    }

    Boolean isMuted = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");

        // A music stream volume of 0 counts as muted; while muted, neither onResume nor the
        // PLAYING state starts listener tracking.
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = Objects.requireNonNull(audioManager).getStreamVolume(AudioManager.STREAM_MUSIC);

        Log.d(TAG, "onResume:currentVolume " + currentVolume);
        if (currentVolume == 0)
            this.isMuted = true;
        else this.isMuted = false;

        // The station code is refreshed on each resume so later ad requests use the station picked
        // most recently.
        if (SingleTon.stationsModel != null) DEFAULT_STATION_ID = SingleTon.stationsModel.getStationCode().trim();
        Log.d(TAG, "onResume: DEFAULT_STATION_ID" + " " + DEFAULT_STATION_ID);
        StationsActivity.getInstance(this);
        VolumeBroadcast.intatiateListner(this);
        // The previous observer is removed before a new one is made, so repeated resumes keep one
        // observer; each new observer takes the current volume as its baseline.
        if (settingsContentObserver != null)
            activity.getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
        settingsContentObserver = new SettingsContentObserver(getActivity(), new Handler());
        activity.getApplicationContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                settingsContentObserver);

        System.out.println("player list size " + Player.songsList.size());
        // All of this is skipped while an ad plays, so the playlist listener that playAudioAds
        // removed stays off until startSongsPlayingAgain registers it again.
        if (Player.songsList.size() > 0) {
            System.out.println("player isAdsPlaying " + isAdsPlaying);
            if (!isAdsPlaying) {
                showBanner.setVisibility(View.GONE);
                if (playListAdapter != null) {
                    playListAdapter.notifyDataSetChanged();
                }
                if (albumname != null)
                    if (SingleTon.stationsModel.getSname() != null) {
                        albumname.setText(SingleTon.stationsModel.getSname());
                    }

                playlistManager = App.getPlaylistManager();
                // Registering the listeners, then replaying the manager's current item, state and
                // progress, brings a new view up to date with playback already under way.
                playlistManager.registerPlaylistListener(this);
                playlistManager.registerProgressListener(this);

                if (SingleTon.isNetworkAvailable(getContext())) {
                    updateCurrentPlaybackInformation();
                    setFavouriteSongs();
                    System.out.println("check index " + SingleTon.SongsIndex);
                    System.out.println("isStationclicked" + SingleTon.isStationclicked);
                    System.out.println("isfromSplash" + SingleTon.isfromSplash);
                    System.out.println("coming inside onResume isStationclicked " + SingleTon.isStationclicked);
                    // isStationclicked is a one-shot flag, cleared here. After reset the playlist
                    // is loaded again; setupPlaylistManager returns true only when it loaded
                    // items, which forces playback, otherwise startPlayback plays only if the
                    // position differs from selectedIndex.
                    if (SingleTon.isStationclicked) {
                        Log.d(TAG, "onResume: ");
                        playlistManager.reset();
                        SingleTon.isStationclicked = false;
                        generatedPlaylist = setupPlaylistManager();
                        startPlayback(generatedPlaylist);
                        try {
                            Log.d(TAG, "onResume:isMuted " + isMuted);
                            // A failure while starting listener tracking is only logged, so resume
                            // goes on.
                            if (!isMuted)
                                getListnerId();
                        } catch (Exception e) {
                            System.out.println("exception at listner id " + e.getMessage());
                        }
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Feeds the manager's current item, state and progress through the same callbacks used for
     * live events. A STOPPED state is not replayed, and nothing happens when the manager has no
     * current item change.
     */
    private void updateCurrentPlaybackInformation() {
        System.out.println("inside updateCurrentPlaybackInformation()");
        if (playlistManager.getCurrentItemChange() != null) {
            PlaylistItemChange itemChange = playlistManager.getCurrentItemChange();
            System.out.println("itemChange124" + itemChange);
            if (itemChange != null) {
                onPlaylistItemChanged((HitsRadioMediaModel) itemChange.getCurrentItem(), itemChange.getHasNext(), itemChange.getHasPrevious());
            }

            PlaybackState currentPlaybackState = playlistManager.getCurrentPlaybackState();
            System.out.println("currentPlaybackState" + currentPlaybackState);
            if (currentPlaybackState != PlaybackState.STOPPED) {
                onPlaybackStateChanged(currentPlaybackState);
            }

            MediaProgress mediaProgress = playlistManager.getCurrentProgress();
            System.out.println("mediaProgress" + mediaProgress);
            if (mediaProgress != null) {
                onProgressUpdated(mediaProgress);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is only cleared here; the code that sets it is not part of this fragment.
        if (pausedInOnStop) {
            pausedInOnStop = false;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: clear banners, stop playback and unregister from the shared manager, end
        // the one-second connectivity loop and the ping Timer, then detach the call listener. It
        // relies on playlistManager having been assigned in onResume.
        super.onDestroy();
        clearAd();
        playlistManager.invokeStop();
        playlistManager.unRegisterPlaylistListener(this);
        playlistManager.unRegisterProgressListener(this);
        h.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
        TelephonyManager telephonyManager = (TelephonyManager) (requireContext().getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * A missing extras bundle leaves selectedIndex as it was, and a missing EXTRA_INDEX sets it to
     * 0.
     */
    private void retrieveExtras() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            selectedIndex = extras.getInt(EXTRA_INDEX, 0);
        }
    }

    protected void init(View view) {
        // The seek bar is disabled, not clickable and not focusable, so it only shows position and
        // buffering; it is tinted white.
        type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/AVA.TTF");
        currentPositionView = view.findViewById(R.id.audio_player_position);
        durationView = view.findViewById(R.id.audio_player_duration);
        seekBar = view.findViewById(R.id.audio_player_seek);
        seekBar.setClickable(false);
        seekBar.setFocusable(false);
        seekBar.setEnabled(false);

        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        prevButton = view.findViewById(R.id.audio_player_previous);
        playPauseButton = view.findViewById(R.id.audio_player_play_pause);
        nextButton = view.findViewById(R.id.audio_player_next);

        setupListeners();
        shimmer_tv = view.findViewById(R.id.shimmer_tv);
        shimmerAd = view.findViewById(R.id.shimmerAd);
        album_art = view.findViewById(R.id.album_art);
        showBanner = view.findViewById(R.id.showBanner);
        showBanner.setVisibility(View.GONE);
        fav_active = view.findViewById(R.id.fav_active);
        fav = view.findViewById(R.id.fav);
        songname = view.findViewById(R.id.song_name);
        songname.setTypeface(type);
        albumname = view.findViewById(R.id.album_name);
        previousImage = view.findViewById(R.id.layoutTop);
        nextImage = view.findViewById(R.id.layoutBottom);
        albumname.setTypeface(type);
        // SingleTon.ArtistImage is seeded from the first song's album image before any song has
        // played.
        SingleTon.isfromSplash = false;
        albumname.setText(SingleTon.stationsModel.getSname());
        System.out.println("pf HitsRadioPlayer.songsList :  " + HitsRadioPlayer.songsList.get(0).getAlbumImg());
        SingleTon.ArtistImage = HitsRadioPlayer.songsList.get(0).getAlbumImg();
        System.out.println("pf artist image " + SingleTon.ArtistImage);

        // The playlist adapter wraps Player.songsList directly, so setUpSongData can change
        // entries and then call notifyDataSetChanged.
        if (Player.songsList.size() > 0) {
            playList = view.findViewById(R.id.listview);
            playListAdapter = new PlayListAdapter(getActivity().getApplicationContext(), Player.songsList);
            playList.setAdapter(playListAdapter);
        }

        inItUi();

    }

    private void inItUi() {
        // Both icons send the same like request; only the target state stored in
        // checkSongLikedDisliked differs. A network check and a login check come first, and each
        // shows a toast when it fails.
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingleTon.isNetworkAvailable(getContext())) {
                    if (SingleTon.checkLogin) {
                        checkSongLikedDisliked = true;
                        songLike();
                    } else {
                        Toast.makeText(getActivity(), "Please Login to add it in Favourite !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });
        fav_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingleTon.isNetworkAvailable(getContext())) {
                    if (SingleTon.checkLogin) {
                        checkSongLikedDisliked = false;
                        songLike();
                    } else {
                        Toast.makeText(getActivity(), "Please Login to add it in Favourite !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Every button first checks the network and shows the check-net toast when offline, so no
     * playlist command is sent without a connection.
     */
    private void setupListeners() {
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SingleTon.isNetworkAvailable(getContext())) {
                    System.out.println("clicked onn prev song");
                    playlistManager.invokePrevious();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SingleTon.isNetworkAvailable(getContext())) {
                    System.out.println("errorWhenPlayingg" + errorWhenPlaying);
                    // errorWhenPlaying only ever holds "Error" in this class. After an error, the
                    // flag is cleared, the manager is moved back to CURRENT_SONG_INDEX, played
                    // from 0 and then toggled.
                    if (errorWhenPlaying != null) {
                        if (errorWhenPlaying.equalsIgnoreCase("Error")) {
                            errorWhenPlaying = null;
                            playlistManager.setCurrentPosition(SingleTon.CURRENT_SONG_INDEX);
                            playlistManager.play(0, false);
                            playlistManager.invokePausePlay();
                        }
                    } else {
                        playlistManager.invokePausePlay();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SingleTon.isNetworkAvailable(getContext())) {
                    System.out.println("clicked onn next song");
                    playlistManager.invokeNext();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCuePointReceived(MediaPlayer tdPlayer, Bundle cuePointBundle) {
        // The banner wrapper gets the raw cue point first. The sorted key list gives a stable
        // order: for keys b="x", a="" and c=null only ["b","x"] is kept, since null and empty
        // values are skipped.
        mBannersWrapper.loadCuePoint(cuePointBundle);

        mListItems.clear();
        if (cuePointBundle != null) {
            List<String> keys = new ArrayList<String>(cuePointBundle.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                Object bundleValue = cuePointBundle.get(key);
                if (bundleValue != null) {
                    String value = bundleValue.toString();
                    if (!TextUtils.isEmpty(value)) {
                        mListItems.add(new String[]{key, value});
                        System.out.println("TritonPlayerActivity.onCuePointReceived" + value);
                    }
                }
            }
        }
        ((ArrayAdapter) mListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Returns false without changes when the manager already carries PLAYLIST_ID. Otherwise each
     * item gets its list position as id, and onPlaylistItemChanged uses that id as an index into
     * Player.songsList, so the two song lists must line up.
     */
    private boolean setupPlaylistManager() {
        System.out.println("inside setupPlaylistManager");
        playlistManager = App.getPlaylistManager();
        if (playlistManager.getId() == PLAYLIST_ID) {
            //If we've already setup the playlist manager with this playlist then we don't need to do it again
            return false;
        }
        List<HitsRadioMediaModel> mediaItems = new LinkedList<>();
        for (int i = 0; i < HitsRadioPlayer.songsList.size(); i++) {
            mediaItems.add(new HitsRadioMediaModel(HitsRadioPlayer.songsList.get(i), true, i));
        }
        System.out.println("songgg" + mediaItems);
        System.out.println("songgg12" + selectedIndex);
        playlistManager.setParameters(mediaItems, selectedIndex);
        playlistManager.setId(PLAYLIST_ID);
        return true;
    }

    /**
     * Plays only when forced or when the manager sits on another index; e.g. forceStart false,
     * position 3 and selectedIndex 3 leave playback untouched.
     */
    private void startPlayback(boolean forceStart) {
        if (forceStart || playlistManager.getCurrentPosition() != selectedIndex) {
            System.out.println("forceStart play");
            playlistManager.setCurrentPosition(selectedIndex);
            playlistManager.play(0, false);
        }
    }


    @Override
    public boolean onPlaylistItemChanged(HitsRadioMediaModel currentItem, boolean hasNext, boolean hasPrevious) {
        System.out.println("onPlaylistItemChanged called " + currentItem);
        System.out.println("onPlaylistItemChanged called " + hasNext);
        System.out.println("onPlaylistItemChanged called " + hasPrevious);
        if (currentItem != null) {
            currentPlayingSong = currentItem;
            HitsRadioMediaModel item = currentItem;

            if (getActivity() != null) {
                if (isAdded()) {
                    if (Player.songsList.size() > 0) {
                        // CURRENT_IMAGE keeps its earlier value when this song has no album image.
                        if (Player.songsList.get((int) item.getId()).albumImg != null) {
                            SingleTon.CURRENT_IMAGE = Player.songsList.get((int) item.getId()).albumImg;
                        }
                        System.out.println("list next  " + "++ " + SingleTon.CURRENT_IMAGE);
                        if (Player.songsList.get((int) item.getId()).albumImg.contains("https://")) {
                            Glide.with(getActivity()).load(Player.songsList.get((int) item.getId()).albumImg).apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(album_art);
                        } else {
                            Glide.with(getActivity()).load(ConstantUrls.UrlMainForImage + Player.songsList.get((int) item.getId()).albumImg).apply(new RequestOptions()
                                    .placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(album_art);
                        }
                        if (item.getId() + 1 >= Player.songsList.size()) {
                            Glide.with(getActivity()).load(R.drawable.default_song_image).apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(nextImage);
                        } else if (Player.songsList.get((int) (item.getId() + 1)).albumImg.contains("https://")) {
                            Glide.with(getActivity()).load(Player.songsList.get((int) (item.getId() + 1)).albumImg).apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(nextImage);
                        } else {
                            Glide.with(getActivity()).load(ConstantUrls.UrlMainForImage + Player.songsList.get((int) (item.getId() + 1)).albumImg).apply(new RequestOptions()
                                    .placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(nextImage);
                        }
                        // Id 0 has no previous song, so the default image fills the previous slot.
                        if (item.getId() == 0) {
                            Glide.with(getActivity()).load(R.drawable.default_song_image).apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                    .error(R.drawable.default_song_image)).into(previousImage);
                        } else if (item.getId() > 0) {
                            if (Player.songsList.get((int) (item.getId() - 1)).albumImg.contains("https://")) {
                                Glide.with(getActivity()).load(Player.songsList.get((int) (item.getId() - 1)).albumImg).apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                        .error(R.drawable.default_song_image)).into(previousImage);
                            } else {
                                Glide.with(getActivity()).load(ConstantUrls.UrlMainForImage + Player.songsList.get((int) (item.getId() - 1)).albumImg).apply(new RequestOptions()
                                        .placeholder(R.drawable.default_song_image)
                                        .error(R.drawable.default_song_image)).into(previousImage);
                            }
                        }
                    }
                }
            }
            if (currentItem.getTitle() != null) {
                if (checkAdPlaying) {
                    songname.setText("Advertisement");
                } else {
                    songname.setText(currentItem.getTitle());
                }
            }
            // The duration is taken from the next progress update with a positive duration, since
            // the new item's length is not known yet.
            shouldSetDuration = true;

            // hasNext and hasPrevious from the manager decide whether the skip buttons work.
            nextButton.setEnabled(hasNext);
            prevButton.setEnabled(hasPrevious);
            // getComment reads currentSong and currentSongId, so they are set just before it runs;
            // setUpSongData then matches the playlist entry and may start an ad.
            SingleTon.currentSong = currentItem.getTitle();
            SingleTon.currentSongId = String.valueOf(currentItem.getId());
            System.out.println("currentSongId" + SingleTon.currentSongId);
            getComment();
            setUpSongData(currentItem);
        }
        return true;
    }

    private static Handler handler = new Handler();

    @Override
    public boolean onPlaybackStateChanged(final PlaybackState playbackState) {
        System.out.println("doneLoading" + playbackState.name());
        switch (playbackState) {
            case STOPPED:
                doneLoading(false);
                playeing = false;
                Log.d(TAG, "onPlaybackStateChanged: timer" + timer);
                if (timer != null)
                    timer.cancel();
                System.out.println("STOPPED");
                break;
            case RETRIEVING:
                Log.d(TAG, "onPlaybackStateChanged: RETRIEVING");
                break;
            case PREPARING:
                Log.d(TAG, "onPlaybackStateChanged: PREPARING");
                // errorWhenPlaying is null here unless a previous error is still pending, so
                // updateForError shows the loading shimmer and makes the buttons unclickable.
                updateForError();
                if (!SingleTon.isNetworkAvailable(getContext())) {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
                break;
            case SEEKING:
                restartLoading();
                break;
            case ERROR:
                Log.e(TAG, "onPlaybackStateChanged: ERROR " + playeing);
                errorWhenPlaying = "Error";
                updateForError();
                if (SingleTon.isNetworkAvailable(getContext())) {
                    Toast.makeText(activity, "Something went wrong refresh and try again", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
                break;
            case PLAYING:
                Log.d(TAG, "onPlaybackStateChanged: PLAYING " + playeing + " isMuted " + isMuted);
                doneLoading(true);
                isPaused = false;
                // playeing stays true from getListnerId until pause, stop or mute, so repeated
                // PLAYING events do not open a second tracking session; muted playback opens none.
                if (!playeing) {
                    if (!isMuted)
                        getListnerId();
                }
                break;
            case PAUSED:
                Log.e(TAG, "onPlaybackStateChanged:PAUSED playerError " + playeing);
                doneLoading(false);
                playeing = false;
                isPaused = true;
                // On pause the held guid gets one last ping and is dropped, and the Timer is
                // cancelled, so no pings are sent while paused.
                if (guid != null) {
                    BurstData(SingleTon.listnerId, SingleTon.sessionId, guid);
                    guid = null;
                }
                Log.d(TAG, "onPlaybackStateChanged: timer " + timer);
                if (timer != null)
                    timer.cancel();
                break;
            default:
                System.out.println("tap on somewhere");
        }
        return true;
    }

    /**
     * Hides position and duration and resets the three icons through Glide; Glide failures are
     * only logged. With no pending error the buttons lock and the shimmer runs, as while loading;
     * with an error they unlock so the user can retry.
     */
    private void updateForError() {
        currentPositionView.setVisibility(View.INVISIBLE);
        durationView.setVisibility(View.INVISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        try {
            Glide.with(requireContext()).load(R.drawable.playlistcore_ic_play_arrow_black).into(playPauseButton);
            Glide.with(requireContext()).load(R.drawable.playlistcore_ic_skip_previous_black).into(prevButton);
            Glide.with(requireContext()).load(R.drawable.playlistcore_ic_skip_next_black).into(nextButton);
        } catch (Exception e) {
            Log.d(TAG, "updateForError: " + e);
        }
        if (errorWhenPlaying == null) {
            playPauseButton.setClickable(false);
            prevButton.setClickable(false);
            nextButton.setClickable(false);
            shimmerAd.setVisibility(View.VISIBLE);
            shimmer_ad = new Shimmer();
            shimmer_ad.start(shimmerAd);
        } else {
            shimmerAd.setVisibility(View.GONE);
            playPauseButton.setClickable(true);
            prevButton.setClickable(true);
            nextButton.setClickable(true);
        }
    }

    @Override
    public boolean onProgressUpdated(MediaProgress progress) {
        if (shouldSetDuration && progress.getDuration() > 0) {
            shouldSetDuration = false;
            setDuration(progress.getDuration());
        }

        if (!userInteracting) {
            seekBar.setSecondaryProgress((int) (progress.getDuration() * progress.getBufferPercentFloat()));
            seekBar.setProgress((int) progress.getPosition());
            currentPositionView.setText(TimeFormatUtil.formatMs(progress.getPosition()));
        }
        return true;
    }

    /**
     * Both paths restore the controls; the flag picks the pause icon (playing) or the play icon.
     */
    private void doneLoading(boolean showPauseButton) {
        System.out.println("doneLoading to update");
        loadCompleted();
        updatePlayPauseImage(showPauseButton);
    }

    private void updatePlayPauseImage(boolean showPauseButton) {
        System.out.println("updatePlayPauseImage" + showPauseButton);
        int imageRes = showPauseButton ? R.drawable.playlistcore_ic_pause_black : R.drawable.playlistcore_ic_play_arrow_black;
        playPauseButton.setImageResource(imageRes);
    }

    /**
     * Makes every control visible and clickable again and hides the shimmer; it undoes
     * restartLoading and the locked mode of updateForError.
     */
    private void loadCompleted() {
        System.out.println("loadCompleted visibility");
        currentPositionView.setVisibility(View.VISIBLE);
        durationView.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.VISIBLE);
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        prevButton.setImageResource(R.drawable.playlistcore_ic_skip_previous_black);
        nextButton.setImageResource(R.drawable.playlistcore_ic_skip_next_black);
        playPauseButton.setClickable(true);
        prevButton.setClickable(true);
        nextButton.setClickable(true);
        shimmerAd.setVisibility(View.GONE);
    }

    /**
     * Used for SEEKING: locks the buttons and shows the shimmer until a later state calls
     * doneLoading.
     */
    private void restartLoading() {
        playPauseButton.setClickable(false);
        prevButton.setClickable(false);
        nextButton.setClickable(false);
        shimmerAd.setVisibility(View.VISIBLE);
        shimmer_ad = new Shimmer();
        shimmer_ad.start(shimmerAd);
    }

    /**
     * The seek bar maximum is in milliseconds, the same unit as progress positions.
     */
    private void setDuration(long duration) {
        System.out.println("set duration" + duration);
        seekBar.setMax((int) duration);
        durationView.setText(TimeFormatUtil.formatMs(duration));
    }

    /**
     * Finds the first playlist entry whose trimmed name equals the item title, marks it playing,
     * stores its index in SongsIndex and CURRENT_SONG_INDEX, scrolls to it and adds it once to the
     * history list. With no match, CURRENT_PLAYING_SONG_MODEL keeps its previous song. Favourite
     * state, artist details and lyrics then load for that model.
     */
    private void setUpSongData(PlaylistItem currentItem) {
        System.out.println("currentItem in songdata" + currentItem);
        if (Player.songsList.size() > 0) {
            for (int i = 0; i < Player.songsList.size(); i++) {
                SongsModel songsModel = Player.songsList.get(i);
                if (songsModel.getName().trim().equals(currentItem.getTitle())) {
                    SingleTon.CURRENT_PLAYING_SONG_MODEL = songsModel;
                    SingleTon.CURRENT_PLAYING_SONG_MODEL.setCurrentplaying(true);
                    SingleTon.SongsIndex = i;
                    SingleTon.CURRENT_SONG_INDEX = i;
                    Player.songsList.set(i, songsModel);
                    playList.smoothScrollToPosition(i);
                    playListAdapter.notifyDataSetChanged();
                    if (!SingleTon.ALREADY_PLAYED_SONGS_LIST.contains(SingleTon.CURRENT_PLAYING_SONG_MODEL)) {
                        System.out.println("adding songs to history");
                        SingleTon.ALREADY_PLAYED_SONGS_LIST.add(SingleTon.CURRENT_PLAYING_SONG_MODEL);
                    }
                    break;
                } else {
                    playListAdapter.notifyDataSetChanged();
                }
            }
            setFavouriteSongs();
            SingleTon.ARTIST_NAME = SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist();
            getArtistDetails(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
            getSongLyrics(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist(), SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
            System.out.println("CURRENT_SONG_INDEX " + SingleTon.CURRENT_SONG_INDEX);
            // Index 0 only prefetches an ad so one may be ready later.
            if (SingleTon.CURRENT_SONG_INDEX == 0) {
                updateAdRequest();
            } else {
                // Every fourth song plays up to two audio ads
                if (SingleTon.CURRENT_SONG_INDEX % 4 == 0) {
                    System.out.println("tempSongIndex " + tempSongIndex + "  " + adCounter);
                    // E.g. first arrival at index 8 with tempSongIndex 4: adCounter resets to 0
                    // and tempSongIndex becomes 8, so a stored bundle plays; once two ads have
                    // played for 8, only a new request is sent.
                    if (tempSongIndex != SingleTon.CURRENT_SONG_INDEX) {
                        adCounter = 0;
                        tempSongIndex = SingleTon.CURRENT_SONG_INDEX;
                    }
                    System.out.println("tempSongIndex1 " + tempSongIndex + "  " + adCounter);
                    System.out.println("CURRENT_SONG_INDEX play adss " + currentAdsBundle);
                    if (adCounter < 2) {
                        Log.d(TAG, "setUpSongData: currentAdsBundle " + currentAdsBundle);
                        if (currentAdsBundle != null) {
                            System.out.println("CURRENT_SONG_INDEX play ads ");
                            playAudioAds(currentAdsBundle);
                        } else {
                            System.out.println("CURRENT_SONG_INDEXxxx " + SingleTon.CURRENT_SONG_INDEX);
                            updateAdRequest();
                        }
                    } else {
                        updateAdRequest();
                    }
                } else if (SingleTon.CURRENT_SONG_INDEX % 2 == 0) {
                    if (currentAdsBundle == null) {
                        updateAdRequest();
                    }
                }
            }
        }


    }

    /**
     * Works only for logged-in users with a non-empty list. A liked value of "1" shows fav_active;
     * every other value shows fav, so "0" and unknown values look the same.
     */
    private void setFavouriteSongs() {
        System.out.println("check login status " + SingleTon.checkLogin + " " + SingleTon.SongsIndex);
        if (SingleTon.checkLogin) {
            if (Player.songsList.size() > 0) {
                if (Player.songsList.get(SingleTon.SongsIndex).getLiked().equalsIgnoreCase("1")) {
                    fav.setVisibility(View.GONE);
                    fav_active.setVisibility(View.VISIBLE);
                } else if (Player.songsList.get(SingleTon.SongsIndex).getLiked().equalsIgnoreCase("0")) {
                    fav.setVisibility(View.VISIBLE);
                    fav_active.setVisibility(View.GONE);
                } else {
                    fav.setVisibility(View.VISIBLE);
                    fav_active.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Null artist or song names become placeholders before URL encoding. The path puts the song
     * before the artist. Each attempt times out after 5000 ms, with up to two retries.
     */
    private void getSongLyrics(String artistName, String songName) {
        if (artistName == null) {
            artistName = "Artist";
        }
        if (songName == null) {
            songName = "Song";
        }
        try {
            artistName = URLEncoder.encode(artistName, "UTF-8");
            songName = URLEncoder.encode(songName, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String url = ConstantUrls.UrlMain + ConstantUrls.LyricData + "/" + songName + "/" + artistName;
        System.out.println("getSongLyrics " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("getSongLyrics " + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getInt("status") == 200) {
                                SingleTon.CURRENT_SONG_LYRICS = obj.optString("lyrics_body").replace("\\n", "%");
                                SingleTon.CURRENT_SONG_COPYRIGHTS = obj.optString("lyrics_copyright");
                                SingleTon.CURRENT_SONG_PIXEL_TRACKING_URL = obj.optString("pixel_tracking_url");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The lyrics tab is notified after any response, even one whose parsing
                        // failed or whose status was not 200, so it can redraw from whatever
                        // SingleTon now holds.
                        if (lyricListener != null) {
                            lyricListener.updateSongList();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error : >>  " + error);
            }
        }
        );
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    private void getComment() {
        // Cleared before the request so the previous song's comments vanish even if this request
        // fails; the comments tab is told at once.
        commentListModels.clear();
        if (listener != null)
            listener.updateSongList();
        // The comment list is keyed by song name, station id and the song id taken from the
        // playlist item id.
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("songName", SingleTon.currentSong);
            postparams.put("channel", SingleTon.stationsModel.getSid());
            postparams.put("songId", SingleTon.currentSongId);
            System.out.println("get in player station " + SingleTon.stationsModel.getSid());
            System.out.println("get in player song id " + SingleTon.currentSongId);
            System.out.println("get in player s00ong name " + SingleTon.currentSong);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest commentsJsonRequest = new JsonObjectRequest
                (Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.getCommentList, postparams,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    System.out.println("get comment response in player " + response);
                                    // Only a code of 200 adds comments, appending profile picture,
                                    // first name and text for each entry of commentData; request
                                    // errors are ignored, so the list stays empty after the clear
                                    // above.
                                    if (response.getInt("code") == 200) {
                                        JSONArray jsonArray = response.getJSONArray("commentData");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            getCommentModel getCommentModel = new getCommentModel();
                                            JSONObject object = jsonArray.getJSONObject(i);
                                            getCommentModel.setProfilePic(object.optString("profilePic"));
                                            getCommentModel.setFirstname(object.optString("firstname"));
                                            getCommentModel.setComment(object.optString("comment"));
                                            commentListModels.add(getCommentModel);
                                        }
                                        System.out.println("comment response" + response);
                                    }

                                    if (listener != null)
                                        listener.updateSongList();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
                );
        commentsJsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(commentsJsonRequest);
    }


    /**
     * The description and thumbnail are cleared first so the artist tab cannot show the previous
     * artist while the request runs. No retry policy is set here, so Volley's default applies.
     */
    private void getArtistDetails(String name) {
        SingleTon.CURRENT_SONG_DESC = null;
        SingleTon.CURRENT_SONG_THUMB_IMAGE = null;
        if (name == null) {
            name = "Artist";
        }
        try {
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        String url = ConstantUrls.UrlMain + ConstantUrls.ArtistData + "/" + name;
        System.out.println("getArtistDetails details url" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("getArtistDetails " + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getInt("status") == 200) {
                                SingleTon.CURRENT_SONG_DESC = obj.optString("desc");
                                SingleTon.CURRENT_SONG_THUMB_IMAGE = obj.optString("image");
                                // The artist image is used as album art only when no song image
                                // has been stored in CURRENT_IMAGE.
                                if (SingleTon.CURRENT_IMAGE == null) {
                                    Glide.with(getActivity()).load(SingleTon.CURRENT_SONG_THUMB_IMAGE).
                                            apply(new RequestOptions().placeholder(R.drawable.default_song_image)
                                                    .error(R.drawable.default_song_image)).into(album_art);
                                }
                            } else {
                                // Any status other than 200 stores a fixed "not available"
                                // description, while a parse failure leaves the cleared null.
                                SingleTon.CURRENT_SONG_DESC = "Description : Artist info is not available";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (artistListner != null)
                            artistListner.updateSongList();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error : >>  " + error);
            }
        }
        );
        MySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }

    /**
     * A modal progress dialog covers the request and is dismissed in both the success and the
     * error listener.
     */
    private void songLike() {
        dialog = ProgressDialog.show(
                getActivity(), // context
                "",                   // title
                " Loading. Please wait...", // message
                true);                // indeterminate
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("songName", SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
            postparams.put("songId", SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid());
            postparams.put("token", SingleTon.token);
            System.out.println("song Name " + SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
            System.out.println("eewewew songId" + SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest songsJsonRequest = new JsonObjectRequest
                (Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SongLike, postparams,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                System.out.println("song like response" + "=======================" + response);
                                dialog.dismiss();
                                try {
                                    // Code 200 applies the state chosen in checkSongLikedDisliked
                                    // to the icons and to the liked flag of the entry at
                                    // SongsIndex, so setFavouriteSongs shows it again later; 401
                                    // asks the user to log in again.
                                    if (response.getInt("code") == 200) {
                                        if (checkSongLikedDisliked) {
                                            fav_active.setVisibility(View.VISIBLE);
                                            fav.setVisibility(View.INVISIBLE);
                                            Player.songsList.get(SingleTon.SongsIndex).setLiked("1");
                                        } else {
                                            fav_active.setVisibility(View.INVISIBLE);
                                            fav.setVisibility(View.VISIBLE);
                                            Player.songsList.get(SingleTon.SongsIndex).setLiked("0");
                                        }
                                    } else if (response.getInt("code") == 401) {
                                        sessionExpiredPopup();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        NetworkResponse networkResponse = error.networkResponse;
                        // Only server errors with a response body are parsed; a JSON body with
                        // code 400 shows a toast. Timeouts and other failures only close the
                        // dialog.
                        if (error instanceof ServerError && networkResponse != null) {
                            try {
                                String res = new String(networkResponse.data,
                                        HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                System.out.println("obj of song like error  " + obj);
                                if (obj.getInt("code") == 400) {
                                    Toast.makeText(getActivity(), "some error occured", Toast.LENGTH_SHORT).show();
                                }
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }

                    }
                }
                );
        songsJsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(songsJsonRequest);
    }


    /**
     * Reads the airplane-mode setting through Settings.System with the Global key; any non-zero
     * value counts as on.
     */
    private boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }


    /**
     * Query parameters are reset on each call so values from an earlier station do not pile up.
     * Each request asks for an audio midroll with banners and location tracking.
     */
    private void updateAdRequest() {
        mAdRequestBuilder.resetQueryParameters();
        mAdRequestBuilder.setHost(DEFAULT_HOST);
        mAdRequestBuilder.addQueryParameter("at", "audio");
        mAdRequestBuilder.addQueryParameter("type", "midroll");
        System.out.println("default station id new " + DEFAULT_STATION_ID);
        if (DEFAULT_STATION_ID.equalsIgnoreCase("null")) {
            station = "80573";
        } else if (DEFAULT_STATION_ID.isEmpty()) {
            station = "80573";
        } else {
            station = DEFAULT_STATION_ID;
        }

        // An all-digit station code goes out as "stid", any other as "stn": e.g. "12345" uses stid
        // and "ABCFM" uses stn.
        mAdRequestBuilder.addQueryParameter(TextUtils.isDigitsOnly(station) ? "stid" : "stn", station);
        mAdRequestBuilder.enableLocationTracking(true);
        mAdRequestBuilder.addQueryParameter("banners", true);
        // The built url is only logged; load takes the builder itself and answers asynchronously
        // through onAdLoaded or onAdLoadingError.
        String url = mAdRequestBuilder.build();
        System.out.println("PlayerFragment.updateAdRequest" + ">>>>>>>>>>>>>>>>" + url);
        mAdLoader.load(mAdRequestBuilder);
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Bundle data) {
        System.out.println("AdLoader adLoader " + data);
        if (data != null) {
            System.out.println("onAdLoaded data " + data);
            String type = data.getString("mime_type");
            System.out.println("mimeType type " + type);
            // Only bundles whose mime_type starts with "audio" replace currentAdsBundle; null data
            // or other types leave the stored ad unchanged.
            if (type != null && type.startsWith("audio")) {
                currentAdsBundle = null;
                System.out.println("Add Loaded response URL  " + data.get("url"));
                System.out.println("Add Loaded response QQQ  " + data.getString("url"));
                currentAdsBundle = data;
            }
        }
    }

    /**
     * Only logs; currentAdsBundle is untouched, so the next qualifying index sends another request
     * or plays an older ad.
     */
    @Override
    public void onAdLoadingError(AdLoader adLoader, int errorCode) {
        // Ad failed to be loaded  (no ad, error, etc.)
        System.out.println("Ad loading FAILED: " + AdLoader.debugErrorToStr(errorCode));
        System.out.println("Ad loading FAILED reason: " + adLoader.getError());
    }

    /**
     * Counts the ad, pauses and stops the playlist, and unregisters the playlist listener so its
     * item and state callbacks do not redraw the song controls while the ad runs. Then it locks
     * the controls, shows the banner area and "Advertisement", starts the ad, records its bundle
     * and requests the next ad.
     */
    private void playAudioAds(Bundle adsBundle) {
        adCounter++;
        System.out.println("playAudioAds  " + adCounter);
        playlistManager.invokePausePlay();
        playlistManager.unRegisterPlaylistListener(this);
        playlistManager.invokeStop();
        playPauseButton.setClickable(false);
        prevButton.setClickable(false);
        nextButton.setClickable(false);
        prevButton.setEnabled(false);
        nextButton.setEnabled(false);
        playPauseButton.setEnabled(false);
        checkPlayAdForBuffering = true;
        showBanner.setVisibility(View.VISIBLE);
        songname.setText("Advertisement");
        shimmerAd.setVisibility(View.VISIBLE);
        shimmer_ad = new Shimmer();
        shimmer_ad.start(shimmerAd);
        fav.setVisibility(View.GONE);
        fav_active.setVisibility(View.GONE);
        isAdsPlaying = true;

        startPlayingAudioAds(adsBundle, adsBundle.getString("url"));
        loadAd.add(adsBundle);
        System.out.println("LOAD ADS SIZE " + loadAd.size());
        updateAdRequest();
    }

    /**
     * Each ad gets a new platform MediaPlayer, and its completion and error callbacks go to this
     * fragment. A setDataSource failure is only logged.
     */
    private void startPlayingAudioAds(Bundle playingAdBundle, String adUrl) {
        System.out.println("coming under startPlayingAudioAds");
        checkAdPlaying = true;
        mAudioPlayer = new android.media.MediaPlayer();
        mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnCompletionListener(this);
        mAudioPlayer.setOnErrorListener(this);
        try {
            mAudioPlayer.setDataSource(adUrl);
        } catch (IOException e) {
            System.out.println("IOException " + e.getMessage());
            e.printStackTrace();
        }
        mAudioPlayer.prepareAsync();
        mAudioPlayer.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
                System.out.println("mAudioPlayer on buffering update ........................" + percent);
            }
        });
        mAudioPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(android.media.MediaPlayer player) {

                // Once prepared, the shimmer is hidden, the ad starts, and the banner is shown and
                // its impression tracked; checkAdPlaying follows whether the player really
                // started.
                System.out.println("mAudioPlayer onPrepared ");
                shimmerAd.setVisibility(View.GONE);
                player.start();
                checkAdPlaying = mAudioPlayer.isPlaying();
                System.out.println("mAudioPlayer playing " + player.isPlaying());
                System.out.println("mAudioPlayer banner " + String.valueOf(playingAdBundle));
                mBannersWrapper.showAd(playingAdBundle);
                Ad.trackImpression(playingAdBundle);
            }
        });
    }

    /**
     * True from playAudioAds until the ad break ends; onResume reads it to leave the playlist
     * listeners alone during ads.
     */
    private boolean isAdsPlaying = false;

    @Override
    public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int i1) {
        System.out.println("check in error ...................");
        showBanner.setVisibility(View.GONE);
        checkPlayAdForBuffering = false;
        checkAdPlaying = false;
        songname.setText(SingleTon.currentSong);
        return false;
    }

    @Override
    public void onCompletion(android.media.MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        try {
            System.out.println("onCompletion MediaPlayer ");
            clearAd();
            checkPlayAdForBuffering = false;
            checkAdPlaying = false;
            songname.setText(SingleTon.currentSong);
            System.out.println("Play next add.........." + currentAdsBundle + "Counter  " + adCounter);
            if (currentAdsBundle != null && adCounter < 2) {
                if (currentAdsBundle.getString("mime_type").startsWith("audio")) {
                    System.out.println("ad list after completion " + loadAd.size());

                    // temp becomes true when at least one played bundle has a url different from
                    // currentAdsBundle. E.g. loadAd [A] and current A give false, so songs resume;
                    // loadAd [A] and current B give true, so B plays and adCounter reaches 2.
                    boolean temp = false;
                    for (int i = 0; i < loadAd.size(); i++) {
                        System.out.println("ad list check for repeation " + String.valueOf(loadAd.get(i)) + "\n" + "and " + currentAdsBundle);
                        System.out.println("loadAd" + " =========" + " " + loadAd.get(i).getString("url").equalsIgnoreCase(currentAdsBundle.getString("url")));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (!Objects.requireNonNull(loadAd.get(i).getString("url")).equalsIgnoreCase(currentAdsBundle.getString("url"))) {
                                temp = true;
                            }
                        }
                    }
                    System.out.println("TEMP" + " " + temp);
                    if (temp) {
                        System.out.println("SAME URL NOT MATCHED");
                        playAudioAds(currentAdsBundle);
                    } else {
                        System.out.println("SAME URL MATCHED");
                        clearAd();
                        isAdsPlaying = false;
                        startSongsPlayingAgain();
                        System.out.println("same url......................");
                    }
                } else {
                    System.out.println("not audio file");
                    clearAd();
                    isAdsPlaying = false;
                    startSongsPlayingAgain();
                }
            } else {
                System.out.println("data null or greater than 2");
                clearAd();
                isAdsPlaying = false;
                startSongsPlayingAgain();
            }
        } catch (Exception e) {
            clearAd();
            isAdsPlaying = false;
            startSongsPlayingAgain();
        }
    }

    /**
     * Static so it can run without a view; a null wrapper means there is nothing to clear.
     */
    private static void clearAd() {
        System.out.println("clearing ads");
        if (mBannersWrapper != null) {
            System.out.println("clearing adsss");
            mBannersWrapper.clear();
        }
    }

    /**
     * Ends an ad break: empties the played-ad list, reloads or restarts the playlist at
     * CURRENT_SONG_INDEX, registers the listeners again and unlocks the controls. The favourite
     * icon is reset to the not-liked look. Any exception is only logged.
     */
    private void startSongsPlayingAgain() {
        try {
            System.out.println("startSongsPlayingAgain" + generatedPlaylist);
            loadAd.clear();
            startPlayback1(setupPlaylistManager1());
            playlistManager.registerPlaylistListener(this);
            playlistManager.registerProgressListener(this);
            playPauseButton.setClickable(true);
            prevButton.setClickable(true);
            nextButton.setClickable(true);
            prevButton.setEnabled(true);
            nextButton.setEnabled(true);
            playPauseButton.setEnabled(true);
            songname.setText(SingleTon.currentSong);
            showBanner.setVisibility(View.GONE);
            shimmerAd.setVisibility(View.GONE);
            fav.setVisibility(View.VISIBLE);
            fav_active.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            System.out.println("exception at start song play again " + e.getMessage());
        }
    }

    /**
     * Same as setupPlaylistManager, except a fresh load starts at CURRENT_SONG_INDEX, the song
     * that was current when the ad began.
     */
    private boolean setupPlaylistManager1() {
        System.out.println("inside setupPlaylistManager2");
        playlistManager = App.getPlaylistManager();
        if (playlistManager.getId() == PLAYLIST_ID) {
            //If we've already setup the playlist manager with this playlist then we don't need to do it again
            return false;
        }
        List<HitsRadioMediaModel> mediaItems = new LinkedList<>();
        for (int i = 0; i < HitsRadioPlayer.songsList.size(); i++) {
            mediaItems.add(new HitsRadioMediaModel(HitsRadioPlayer.songsList.get(i), true, i));
        }
        System.out.println("after ads set data" + mediaItems);
        System.out.println("after ads set index" + SingleTon.CURRENT_SONG_INDEX);
        playlistManager.setParameters(mediaItems, SingleTon.CURRENT_SONG_INDEX);
        playlistManager.setId(PLAYLIST_ID);
        return true;
    }

    /**
     * The resume position is CURRENT_SONG_INDEX, while the skip test compares the current position
     * with selectedIndex and also requires that playback is already running.
     */
    private void startPlayback1(boolean forceStart) {
        System.out.println("forceStart" + forceStart);
        // Only forceStart false, state PLAYING and position equal to selectedIndex skip the
        // restart; any other state restarts at CURRENT_SONG_INDEX from position 0.
        if (forceStart || playlistManager.getCurrentPlaybackState() != PlaybackState.PLAYING || playlistManager.getCurrentPosition() != selectedIndex) {
            System.out.println("forceStart play");
            playlistManager.setCurrentPosition(SingleTon.CURRENT_SONG_INDEX);
            playlistManager.play(0, false);
        }
    }

    @Override
    public void onStateReturn(int ii) {
        System.out.println("check state " + ii);
        if (ii == 12) {
            playlistManager.next();
            fav.setVisibility(View.VISIBLE);
            fav_active.setVisibility(View.INVISIBLE);
            System.out.println("Arralist size" + SingleTon.history_list.size());
            playlistManager.play(0, false);
            playList.post(new Runnable() {
                @Override
                public void run() {
                    playList.smoothScrollToPosition(SingleTon.SongsIndex);
                }
            });

            playListAdapter.notifyDataSetChanged();

        }
        if (!checkPlayAdForBuffering) {
            if (ii == 3 || ii == 2) {
                shimmer_tv.setVisibility(View.VISIBLE);
                shimmer_tv.setText("Buffering...");

            } else {
                shimmer_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateSongList() {
        System.out.println("calling interface");
        if (isAdded()) {
            if (activity != null && playListAdapter != null) {
                System.out.println("calling interface to update");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; OK closes it and opens
     * LoginActivity.
     */
    private void sessionExpiredPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage("Session has been expired , Please login again to continue !!");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startActivity(new Intent(getContext(), LoginActivity.class));

            }

        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * True from getListnerId until pause, stop or mute clears it; PLAYING and volume changes start
     * tracking only while it is false.
     */
    private boolean playeing;

    /**
     * A running Timer with a guid means an older session exists, so it gets a final ping and its
     * guid is dropped before a new one is made. The network work runs on a background task: the
     * POST reply is XML, converted to JSON, and lt-listener.listener.listenerId is stored.
     * postData then runs with the current time in milliseconds.
     */
    void getListnerId() {
        Log.d(TAG, "getListnerId: timer " + timer + " guid: " + guid);
        if (timer != null && guid != null) {
            timer.cancel();
            BurstData(SingleTon.listnerId, SingleTon.sessionId, guid);
            guid = null;
        }
        playeing = true;
        Log.d(TAG, "getListnerId: ");
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
        HttpClient httpclient = new DefaultHttpClient();

        HttpPost httppost;

        Log.d(TAG, "getListnerId: LtStationCode " + SingleTon.stationsModel.getLtStationCode());
        // A null, "null" or empty station code falls back to a fixed code, in both the POST and
        // the later postData call.
        if (SingleTon.stationsModel.getLtStationCode() == null || SingleTon.stationsModel.getLtStationCode().equalsIgnoreCase("null") || SingleTon.stationsModel.getLtStationCode().isEmpty()) {
            Log.d(TAG, "getListnerId: LtStationCode_null");
            httppost = new HttpPost("http://lt302.tritondigital.com/lt_mobile/1.0/create_listenerid/" + "26007");
        } else {
            httppost = new HttpPost("http://lt302.tritondigital.com/lt_mobile/1.0/create_listenerid/" + SingleTon.stationsModel.getLtStationCode());
        }

        try {
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            try {
                JSONObject obj = XML.toJSONObject(EntityUtils.toString(entity));
                Log.d(TAG, "getListnerId: jsonObj " + obj);
                if (obj.has("lt-listener")) {
                    JSONObject jsonObj = obj.getJSONObject("lt-listener");
                    JSONObject jsonObj1 = jsonObj.getJSONObject("listener");
                    SingleTon.listnerId = jsonObj1.getString("listenerId");
                    System.out.println("listner ID of response_getListnerId" + ": " + SingleTon.listnerId);
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (SingleTon.stationsModel.getLtStationCode() == null || SingleTon.stationsModel.getLtStationCode().equalsIgnoreCase("null") || SingleTon.stationsModel.getLtStationCode().isEmpty()) {
                                postData(SingleTon.listnerId, System.currentTimeMillis() + "", "26007");
                            } else {
                                postData(SingleTon.listnerId, System.currentTimeMillis() + "", SingleTon.stationsModel.getLtStationCode());
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                Log.e("JSON exception", e.getMessage());
                e.printStackTrace();
            }
        } catch (ClientProtocolException e) {
            Log.e("TEST1", e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("IOException_TEST", e.getMessage());
            e.printStackTrace();
        }
            }
        });
    }

    /**
     * Appends "?" when missing, then the form-encoded parameters, so a base ending in "/lt"
     * becomes "/lt?sid=…&vid=…&cb=…"; an existing "?" is not doubled.
     */
    protected String addParamsToUrl(String url, String stationCode, String startDate) {
        if (!url.endsWith("?"))
            url += "?";

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        Log.d(TAG, "addLocationToUrl: uniqueID " + uniqueID);
        params.add(new BasicNameValuePair("sid", stationCode + ""));
        params.add(new BasicNameValuePair("vid", uniqueID));
        params.add(new BasicNameValuePair("cb", startDate + ""));
        params.add(new BasicNameValuePair("dev", "Device String"));
        params.add(new BasicNameValuePair("dist", "Distribution String"));
        params.add(new BasicNameValuePair("ss", "lt302"));
        params.add(new BasicNameValuePair("autoplay", 0 + ""));
        params.add(new BasicNameValuePair("hasads", 1 + ""));
        params.add(new BasicNameValuePair("ctype", "live"));

        String paramString = URLEncodedUtils.format(params, "utf-8");
        url += paramString;
        return url;
    }


    /**
     * The GET reply must hold at least two comma-separated fields; the second, trimmed, becomes
     * the guid, and callTimer starts the minute pings.
     */
    private void postData(final String listenerId, final String startDate, String stationCode) {
        Log.d(TAG, "postData: listenerId " + listenerId + " startTime " + startDate + " stationId " + stationCode);
        String s = addParamsToUrl("https://lt302.tritondigital.com/lt", stationCode, startDate);
        Log.d(TAG, "postData: s " + s);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, s,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "stringRequest_onResponse: response " + response);
                        String[] guidResponse = response.split(",");
                        guid = guidResponse[1].trim();
                        callTimer();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: error ", error);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Only one Timer is live at a time; callTimer replaces it, and pause, stop, mute and onDestroy
     * cancel it.
     */
    private Timer timer;

    // Sends the listening-session ping every minute while a guid is held
    private void callTimer() {
        // Cancelling the old Timer keeps one schedule. The first ping runs at once (delay 0), then
        // every 60000 ms. Each run reads guid again, so clearing guid stops pings before the Timer
        // is cancelled.
        if (timer != null)
            timer.cancel();
        timer = new Timer();

        TimerTask hourlyTask = new TimerTask() {
            @Override
            public void run() {
                String currentGuid = guid;
                if (currentGuid != null)
                    BurstData(SingleTon.listnerId, SingleTon.sessionId, currentGuid);
            }
        };
        long delay = 0L;
        timer.schedule(hourlyTask, delay, 60000);
    }


    /**
     * The guid is trimmed and sent with cb set to the current milliseconds, which makes every
     * request url different. guid must not be null. A failed ping shows the error message as a
     * toast.
     */
    private void BurstData(String listnerId, String sessionId, String guid) {

        Log.d(TAG, "BurstData_guid: " + guid);
        System.out.println("time in epoche" + System.currentTimeMillis());
        String url = "https://lt302.tritondigital.com/lt?guid=" + guid.trim() + "&cb=" + System.currentTimeMillis();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "BurstData_onResponse: response " + response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: error ", error);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * The id that marks the shared manager as already loaded with this fragment's song list,
     * letting both setup methods skip reloading.
     */
    private static final int PLAYLIST_ID = 4;

    /**
     * Handler and period for the connectivity loop started in onCreate.
     */
    private final Handler h = new Handler();
    private final int delay = 1000; //milliseconds

    /**
     * Set by PAUSED and cleared by PLAYING; it stops a volume rise from starting tracking while
     * the user has paused.
     */
    Boolean isPaused = false;

    /**
     * Watches all Settings.System changes and acts only when the music stream volume differs from
     * the last seen value. Reaching 0 sets muted, ends tracking with a final ping and cancels the
     * Timer. Any other new volume clears muted and starts tracking if none is running and playback
     * is not paused.
     */
    public class SettingsContentObserver extends ContentObserver {
        int previousVolume;
        Context context;

        SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            previousVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC);

            // A positive delta is a decrease, a negative one an increase; both branches act the
            // same. E.g. 1 to 0 gives delta 1 and mutes; 0 to 2 gives delta -2 and unmutes;
            // unchanged volume does nothing.
            int delta = previousVolume - currentVolume;

            if (delta > 0) {
                previousVolume = currentVolume;
                Log.d(TAG, "onChange: previousVolume>0 " + previousVolume + " isMuted " + PlayerFragment.this.isMuted);
                if (previousVolume == 0) {
                    // The isMuted check sends the final ping and cancels the Timer only once, on
                    // the change into silence.
                    if (!PlayerFragment.this.isMuted) {
                        PlayerFragment.this.isMuted = true;
                        playeing = false;
                        if (guid != null) {
                            BurstData(SingleTon.listnerId, SingleTon.sessionId, guid);
                            guid = null;
                        }
                        if (timer != null)
                            timer.cancel();
                    }
                } else {
                    Log.d(TAG, "onChange:playeing: " + playeing + " isPaused: " + isPaused);
                    PlayerFragment.this.isMuted = false;
                    if (!playeing)
                        if (!isPaused)
                            getListnerId();
                }
            } else if (delta < 0) {
                previousVolume = currentVolume;
                Log.d(TAG, "onChange: previousVolume<0 " + previousVolume + " isMuted: " + PlayerFragment.this.isMuted);
                if (previousVolume == 0) {
                    if (!PlayerFragment.this.isMuted) {
                        PlayerFragment.this.isMuted = true;
                        playeing = false;
                        if (guid != null) {
                            BurstData(SingleTon.listnerId, SingleTon.sessionId, guid);
                            guid = null;
                        }
                        if (timer != null)
                            timer.cancel();
                    }
                } else {
                    PlayerFragment.this.isMuted = false;
                    if (!playeing)
                        if (!isPaused)
                            getListnerId();
                }
            }
        }
    }

    /**
     * Volume values reported here are only logged; mute handling happens in
     * SettingsContentObserver.
     */
    @Override
    public void volumeChange(int volume) {
        Log.d(TAG, "volumeChange: " + volume);
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    public int getLayout() {
        return R.layout.video_player_activity;
    }
}
