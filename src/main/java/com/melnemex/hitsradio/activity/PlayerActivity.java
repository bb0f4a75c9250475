/*
 * Runs the radio player screen. It binds the shared playlist manager to the song list in SingleTon
 * and shows the current song, art, seek bar and favourite state. A side menu shows artist info,
 * lyrics, comments and history, all fetched over Volley. Playlist and progress callbacks drive the
 * screen: each item change finds the song model by title, records history and decides whether to
 * request or play an audio ad at certain song indexes. Ads play through a separate android
 * MediaPlayer, whose completion either plays another cached ad or restarts the playlist. Listener
 * tracking opens a session on PLAYING and reports its guid every minute; pause, mute, stop and
 * teardown close it. Lifecycle methods add and remove the noisy-audio receiver, the call-state
 * listeners and a volume observer, and onResume rebinds the manager before replaying its state to
 * the screen.
 */
package com.melnemex.hitsradio.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.App;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.CommentsAdapter;
import com.melnemex.hitsradio.adapters.PlayListAdapter;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.adapters.SongHistoryAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.broadcast.VolumeBroadcast;
import com.melnemex.hitsradio.databinding.ActivityPlayerBinding;
import com.melnemex.hitsradio.databinding.AlertDailougeBoxBinding;
import com.melnemex.hitsradio.interfaces.OnStateChangeListener;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.interfaces.VolumeChangeInterface;
import com.melnemex.hitsradio.manager.PlaylistManager;
import com.melnemex.hitsradio.models.HitsRadioMediaModel;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.models.getCommentModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.BannersWrapper;
import com.melnemex.hitsradio.utils.CallStateListener;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.romainpiel.shimmer.Shimmer;
import com.squareup.picasso.Picasso;
import com.tritondigital.ads.Ad;
import com.tritondigital.ads.AdLoader;
import com.tritondigital.ads.AdRequestBuilder;
import com.tritondigital.player.MediaPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends AppCompatActivity implements SearchStationListener, PlayListAdapter.PlaylistItemListener, CallStateListener.CallListener, PlaylistListener<HitsRadioMediaModel>, MediaPlayer.OnCuePointReceivedListener, ProgressListener, android.media.MediaPlayer.OnCompletionListener, android.media.MediaPlayer.OnErrorListener, OnStateChangeListener, UpdateInterface, VolumeChangeInterface, AdLoader.AdLoaderListener, View.OnClickListener, SearchedArtistStationAdapter.ClickListener {

    /**
     * Data-binding handle for the activity_player layout. It is assigned in onCreate and used by
     * almost every method here to reach views, including the included search bar (include2) and
     * the drawer content (expandableLayout).
     */
    ActivityPlayerBinding binding;

    /**
     * Intent extra key read by retrieveExtras. Its int value becomes selectedIndex, the position
     * startPlayback and setupPlaylistManager start from; an intent without it gives 0.
     */
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    /**
     * Key/value rows rebuilt from each cue point in onCuePointReceived, sorted by key, with null
     * or empty values left out.
     */
    private final List<String[]> mListItems = new ArrayList<>();
    /**
     * Static, so the manager reference is shared by every instance of this activity. It is fetched
     * again from App in onResume, both setupPlaylistManager variants and clearListener, and the
     * static field is read directly by the button and call-state handlers.
     */
    @SuppressLint("StaticFieldLeak")
    protected static PlaylistManager playlistManager;
    /**
     * Start position for startPlayback and setupPlaylistManager, and the position startPlayback1
     * compares against. It is static, so the last value read from an intent stays until another
     * intent with extras replaces it.
     */
    public static int selectedIndex = 0;
    Context context;
    Activity activity;
    /**
     * Static banner wrapper built over the root view in onCreate. clearAd, the cue point handler
     * and the ad prepare callback all use this field, so each new activity instance replaces the
     * wrapper of the previous one.
     */
    private static BannersWrapper mBannersWrapper;
    PlayListAdapter playListAdapter;
    private final Handler h = new Handler(Looper.getMainLooper());
    private final int delay = 900; //milliseconds
    AlertDialog.Builder builder;

    /**
     * Shared flag other screens can read to know the player is up. It is set true in onCreate and
     * onBackPressed and cleared on a failed permission check, on STOPPED and in clearListener.
     */
    public static boolean isfromplayer = false;
    /**
     * Latest ad bundle whose mime type starts with audio, stored by onAdLoaded. setUpSongData and
     * onCompletion play it; being static, it outlives the activity and can be played again in a
     * later slot.
     */
    private static Bundle currentAdsBundle;
    /**
     * Bundles played in the current ad break, added in playAudioAds. onCompletion compares their
     * URLs with currentAdsBundle to decide on a further ad, and startSongsPlayingAgain empties the
     * list once songs resume.
     */
    private final static ArrayList<Bundle> loadAd = new ArrayList<>();
    private AdLoader mAdLoader;
    private AdRequestBuilder mAdRequestBuilder;
    /**
     * Id stamped on the shared playlist manager once it holds this song list. Both
     * setupPlaylistManager variants return false when the manager already carries it, so the items
     * are not rebuilt on every call.
     */
    private final static int PLAYLIST_ID = 4;
    SearchedArtistStationAdapter searchedArtistStationAdapter;

    ConstraintLayout.LayoutParams dp;

    /**
     * Matches the broadcast Android sends when audio output is about to become noisy, for example
     * when headphones are unplugged. Paired with BecomingNoisyReceiver to pause playback.
     */
    private final IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final BecomingNoisyReceiver myNoisyAudioStreamReceiver = new BecomingNoisyReceiver();


    /**
     * guid is the tracking session id returned by postData and reported by BurstData; null means
     * no session is open. paramString keeps the last query string built by addParamsToUrl.
     */
    String guid, paramString;
    /**
     * Volume watcher registered on Settings.System in onResume, replaced on every resume and
     * unregistered on STOPPED, destroy and window detach.
     */
    SettingsContentObserver settingsContentObserver;
    String uniqueID;
    /**
     * Preferences holder for the night-mode flag read and flipped by themeChange.
     */
    MySharedPreferences instance;
    /**
     * Android 12 and later call-state callback. onResume creates it once, registers it only when
     * READ_PHONE_STATE is granted, and onDestroy removes it.
     */
    CallStateListener callStateListener;

    /**
     * Last call state seen by the PhoneStateListener used before Android 12. The values 0, 1 and 2
     * are TelephonyManager's idle, ringing and off-hook constants.
     */
    int call_state;
    private String commentText;

    /**
     * Call listener used before Android 12. onResume creates it once and registers it for
     * call-state events; onDestroy removes it by listening with LISTEN_NONE.
     */
    PhoneStateListener phoneStateListener;
    public int index = 0;
    /**
     * True while the song menu shows a song tapped in the list rather than the playing one. In
     * that mode getArtistDetails, getSongLyrics and getComment write the TEMP_ fields and the temp
     * comment list, and the panel builders read them.
     */
    public boolean isAdapterItemClicked = false;
    /**
     * Set true in onMoreClick and cleared by the artist and lyrics responses. While a flag is true
     * its panel shows a spinner instead of the TEMP_ data.
     */
    public boolean isTempArtLoading = false, isTempLyricsLoading = false;

    TextView heading;

    /**
     * Song whose menu was opened through onMoreClick. The temp artist and lyrics panels take its
     * artist and name from here.
     */
    public SongsModel tempSm;



    /**
     * Comments for the playing song and for a tapped song. Both lists are static and both are
     * cleared at the start of every getComment call before its response fills one of them.
     */
    public static ArrayList<getCommentModel> commentListModels = new ArrayList<>();
    public static ArrayList<getCommentModel> tempCommentListModels = new ArrayList<>();
    /**
     * Adapter last built by a comments panel. getComment calls notifyDataSetChanged on it after
     * clearing the lists, so a panel that is on screen empties at once.
     */
    CommentsAdapter commentAdapter;

    ListView mListView;

    /**
     * Ad station code copied from the station model in onResume, or the literal string null when
     * the model has no code. updateAdRequest swaps that string, or an empty code, for a fixed
     * default.
     */
    private static String DEFAULT_STATION_ID = null;

    /**
     * Player for the current audio ad. startPlayingAudioAds creates a new one for each ad, and
     * onCompletion releases the one that finished.
     */
    private static android.media.MediaPlayer mAudioPlayer;
    /**
     * Number of ads played in the current ad slot. setUpSongData resets it to 0 the first time a
     * new multiple-of-four song index is reached; once it reaches 2, no further ad plays in that
     * slot.
     */
    private static int adCounter = 0;

    /**
     * Holds the text Error after the ERROR playback state. playPauseSong then restarts the current
     * song from position 0 instead of just toggling, and updateForError keeps the controls usable.
     */
    private String errorWhenPlaying;

    /**
     * Progress dialog shown while songLike runs, dismissed in both its success and error
     * callbacks.
     */
    public ProgressDialog dialog;




    /**
     * Static, so only the first onResume in the process that reaches that step calls
     * invokePausePlay; the flag is set false right after and stays false for later instances.
     */
    private static boolean invokePlay = true;

    /**
     * One-element boxes shared with the volume observer and the noisy receiver. isPaused follows
     * the last PAUSED or PLAYING state, and isMuted is true while the music stream volume is 0.
     */
    private   final Boolean[] isPaused = {false};
    private  final Boolean[] isMuted = {false};

    /**
     * Ad server host for every ad request. updateAdRequest sets it after resetting the builder,
     * then adds the query parameters.
     */
    private static final String DEFAULT_HOST = "http://cmod221.live.streamtheworld.com/ondemand/ars?";

    /**
     * Shimmer animator, replaced each time a loading or advertisement text starts shimmering.
     */
    private Shimmer shimmer_ad ;

    /**
     * True while a tracking session is running or being opened. getListnerId sets it; pause, mute,
     * STOPPED and clearListener clear it. PLAYING and unmuting do not open another session while
     * it is true.
     */
    private boolean playeing;

    ConnectionDetector cd;

    /**
     * Last multiple-of-four song index at which adCounter was reset. Coming back to the same index
     * keeps the count, so that slot cannot play more than two ads.
     */
    private int tempSongIndex = 0;




    /**
     * When the permission check fails it opens the splash screen and finishes. It then binds the
     * layout, turns off seek-bar input, creates the banner wrapper and the ad loader (with this
     * activity as listener), applies login state through init, and starts the song list through
     * startPlaying. The ANDROID_ID read here becomes the vid parameter in addParamsToUrl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("ggggggggh", "p1");

        if (!CommonMethods.checkPermission(PlayerActivity.this)) {
            Log.d("zzz", "redirect to splash");
            startActivity(new Intent(PlayerActivity.this, SplashScreen.class));
            isfromplayer = false;
            finish();
        }

        instance = MySharedPreferences.getInstance(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        binding.setLifecycleOwner(this);
        mListView = findViewById(android.R.id.list);
        // The seek bar only shows progress and is never used as a control, so click, focus and
        // enabled are all turned off.
        binding.seekbar.setClickable(false);
        binding.seekbar.setFocusable(false);
        binding.seekbar.setEnabled(false);
        context = PlayerActivity.this;
        activity = PlayerActivity.this;

        mBannersWrapper = new BannersWrapper(binding.getRoot());
        mAdRequestBuilder = new AdRequestBuilder(this);
        mAdLoader = new AdLoader();
        // Every request built in updateAdRequest reports back to this activity through onAdLoaded
        // or onAdLoadingError.
        mAdLoader.setListener(PlayerActivity.this);
        isfromplayer = true;
        init();
        if(CommonMethods.checkPermission(activity)) {
                startPlaying();
        }
        cd = new ConnectionDetector(PlayerActivity.this);
        uniqueID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        dp = (ConstraintLayout.LayoutParams) binding.playerScreen.getLayoutParams();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.playerScreen.getLayoutParams();

        SingleTon.isfromSplash = false;

        setupListeners();


        motionLayout = (MotionLayout) findViewById(R.id.main_motion_container);

        // Toggles the bottom motion layout between its start and end states. clicked records which
        // state was requested last, and onMoreClick resets it when it forces the start state.
        findViewById(R.id.imageView4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!clicked){
                    clicked = true;
                    ((MotionLayout)findViewById(R.id.main_motion_container)).transitionToEnd();
                }else {
                    clicked = false;
                    ((MotionLayout)findViewById(R.id.main_motion_container)).transitionToStart();
                }
            }
        });

        // The stations tab opens the home screen and then toggles the drawer.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(PlayerActivity.this, HomeActivity.class));
            closeOrOpenDrawer();
        });
    }


    /**
     * Registers the noisy-audio receiver each time the activity becomes visible. The PLAYING state
     * registers it again; STOPPED, clearListener and the logout branch of onDestroy unregister it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(myNoisyAudioStreamReceiver, intentFilter);
        Log.d("ggggggggh", "p2");
        Log.d("zzz", "onStart");

    }

    /**
     * Prepares the list for the current station. It reads the start index from the intent, shows
     * the station name, stores the first song's album image and attaches a PlayListAdapter over
     * SingleTon.songsList when songs exist. Any exception, for example an empty song list or a
     * missing station model, sends the user to the splash screen and finishes.
     */
    public void startPlaying() {
            try {
                binding.seekbar.setVisibility(View.INVISIBLE);
                retrieveExtras();
                MediaRouter mMediaRouter = MediaRouter.getInstance(this);
                new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
                binding.albumName.setText(SingleTon.stationsModel.getSname());
                SingleTon.ArtistImage = SingleTon.songsList.get(0).getAlbumImg();
                if (SingleTon.songsList.size() > 0) {
                    playListAdapter = new PlayListAdapter(this, SingleTon.songsList, this);
                    binding.listview.setAdapter(playListAdapter);
                }
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            } catch (Exception e) {
                Log.e("player activity", "start playing crash" );
                startActivity(new Intent(PlayerActivity.this, SplashScreen.class));
                finish();
            }
    }

    /**
     * Redraws the parts that depend on ad and login state. It also closes any search first, and is
     * called from onCreate, onResume and logout1.
     */
    public void init() {

        hideSearch();


        // While an ad plays, the clickable banner takes the album name's place; otherwise the
        // album name shows.
        if(!isAdsPlaying) {
            binding.showBanner.setVisibility(View.GONE);
            binding.albumName.setVisibility(View.VISIBLE);
            Log.d("aaaaaaaa1", "a1");
        }else {
            binding.showBanner.setVisibility(View.VISIBLE);
            binding.albumName.setVisibility(View.INVISIBLE);
        }


        // Logged-out users cannot open the drawer. Logged-in users get it unlocked, the pre-login
        // overlay and its shadow hidden, their name shown and their profile photo loaded, with the
        // launcher icon as fallback.
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // For a fbLogin the stored value is loaded as is with Picasso; otherwise it is
                // appended to the friend image base URL and loaded with Glide. Both use the
                // launcher icon as placeholder and error image.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
    }

    /**
     * Wires every view that routes through onClick, the search field, the transport buttons and
     * the two favourite views. It is called once from onCreate, after init.
     */
    private void setupListeners() {

        binding.showBanner.setOnClickListener(this);
        binding.songMenu.setOnClickListener(this);
        binding.expandableLayout.menuThemeChangeBtn.setOnClickListener(this);
        binding.expandableLayout.messageMenuBtn.setOnClickListener(this);


        binding.menuIc.setOnClickListener(this);
        binding.expandableLayout.profileTab.setOnClickListener(this);
        binding.expandableLayout.friendReqTab.setOnClickListener(this);
        binding.expandableLayout.reqSongTab.setOnClickListener(this);
        binding.expandableLayout.contactTab.setOnClickListener(this);
        binding.expandableLayout.favSongTab.setOnClickListener(this);
        binding.expandableLayout.browseProfTab.setOnClickListener(this);
        binding.expandableLayout.viewArtistTab.setOnClickListener(this);
        binding.themeChangeBtn.setOnClickListener(this);
        binding.contact.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.expandableLayout.logoutTab.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.include2.cancelBtn.setOnClickListener(this);
        binding.openMenuBtn.setOnClickListener(this);
        binding.closeBtnSongMen.setOnClickListener(this);
        binding.commentSongMen.setOnClickListener(this);
        binding.recentSongMen.setOnClickListener(this);
        binding.artistProfSongMen.setOnClickListener(this);
        binding.lyricsSongMen.setOnClickListener(this);
        binding.sendComment.setOnClickListener(this);



        // The adapter wraps SingleTon.suggestionListModel directly, so the suggestions change only
        // when that shared list is changed and notifyDataSetChanged follows.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(PlayerActivity.this, SingleTon.suggestionListModel, PlayerActivity.this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                hideSearch();

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        binding.include2.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit with non-blank text stores it as the searched term, clears the old
            // suggestions and starts a new lookup for the trimmed text. Blank text hides the whole
            // suggestion area.
            @Override
            public void afterTextChanged(Editable s) {
                PlayerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {

                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException ignored) {

                            }
                        } else {
                            binding.include2.searchList.setVisibility(View.GONE);
                            binding.include2.showSuggestion.setVisibility(View.GONE);
                            binding.include2.noSuggestion.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });


        binding.include2.showSuggestion.setClickable(false);


        // Previous is ignored while the manager is PREPARING. Both skip buttons show a toast
        // instead when there is no network, and hide the seek bar until the next item shows it
        // again.
        binding.audioPlayerPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SingleTon.isNetworkAvailable(context)) {
                    if (PlayerActivity.playlistManager.getCurrentPlaybackState() != PlaybackState.PREPARING) {
                        Log.d("gggggggg", "a1");
                        PlayerActivity.playlistManager.invokePrevious();
                        binding.seekbar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.audioPlayerNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingleTon.isNetworkAvailable(context)) {

                    binding.seekbar.setVisibility(View.INVISIBLE);
                    // This index check only logs; the ad decision is made in setUpSongData when
                    // the item changes.
                    if (SingleTon.CURRENT_SONG_INDEX % 4 == 0) {
                            Log.d("gggggggg>>", ""+StaticData.isAdvertiseOn );
                    }

                    Log.d("gggggggg", "a2");
                    PlayerActivity.playlistManager.invokeNext();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A manual tap clears firstPlay, so a PAUSED state caused by this tap shows the play icon.
        binding.audioPlayerPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPlay = false;
                playPauseSong();
            }
        });

        // Tints the icon while pressed and restores the tint on release. Returning true consumes
        // the touch, so the click listener runs only through performClick on ACTION_UP; other
        // actions return false.
        binding.audioPlayerNext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.audioPlayerNext.setColorFilter(ContextCompat.getColor(context, R.color.player_prev_next_active), PorterDuff.Mode.SRC_IN);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.audioPlayerNext.setColorFilter(ContextCompat.getColor(context, R.color.prev_next_ic_tint), PorterDuff.Mode.SRC_IN);
                    v.performClick();
                    return true;
                }
                return false;
            }
        });


        binding.audioPlayerPrevious.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.audioPlayerPrevious.setColorFilter(ContextCompat.getColor(context, R.color.player_prev_next_active), PorterDuff.Mode.SRC_IN);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.audioPlayerPrevious.setColorFilter(ContextCompat.getColor(context, R.color.prev_next_ic_tint), PorterDuff.Mode.SRC_IN);
                    v.performClick();
                    return true;
                }
                return false;
            }
        });



        // fav adds the song to favourites and favActive removes it. Both need network and login,
        // and both pass the requested state through checkSongLikedDisliked, which the response
        // handler reads again.
        binding.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SingleTon.isNetworkAvailable(context)) {

                    if (SingleTon.checkLogin) {
                        checkSongLikedDisliked = true;
                        songLike(checkSongLikedDisliked);
                    } else {
                        Toast.makeText(context, "Please Login to add it in Favourite !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }


        });
        binding.favActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingleTon.isNetworkAvailable(context)) {
                    if (SingleTon.checkLogin) {
                        checkSongLikedDisliked = false;
                        songLike(checkSongLikedDisliked);
                    } else {
                        Toast.makeText(context, "Please Login to add it in Favourite !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Without network only a toast shows. After an ERROR state it clears the marker, moves to
     * CURRENT_SONG_INDEX and starts from 0 before toggling. Otherwise it clears isPlayErr and
     * toggles. isPlayPauseClicked marks the coming pause as the user's, so the PAUSED handler does
     * not resume playback on its own.
     */
    private void playPauseSong() {
        if (SingleTon.isNetworkAvailable(context)) {

            if (errorWhenPlaying != null) {
                if (errorWhenPlaying.equalsIgnoreCase("Error")) {
                    errorWhenPlaying = null;
                    playlistManager.setCurrentPosition(SingleTon.CURRENT_SONG_INDEX);
                    StaticData.isPlayPauseClicked = true;
                    playlistManager.play(0, false);
                    Log.d("ggggggggh", "a3");
                    playlistManager.invokePausePlay();
                }
            } else {
                try {
                    Log.d("ggggggggh", "a4");
                    StaticData.isPlayErr = false;
                    StaticData.isPlayPauseClicked = true;
                    playlistManager.invokePausePlay();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(activity, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isAdsPlaying is true from playAudioAds until songs resume and decides whether onResume and
     * init show the banner. songPlaying is the last value passed to doneLoading; STOPPED tears
     * down only while it is false.
     */
    private boolean isAdsPlaying;
    private boolean songPlaying;

    /**
     * Runs when an ad finishes, and also after an ad error because onError returns false. It
     * releases the ad player and restores the song title, then plays currentAdsBundle as a further
     * ad only if fewer than 2 ads ran in this slot, the bundle is audio, and some bundle in loadAd
     * has a different URL. Example: after one ad (adCounter 1), a new request returned a bundle
     * with another URL, so it plays and adCounter becomes 2; the next completion resumes songs.
     * Every other case, and any exception, resumes songs.
     */
    @Override
    public void onCompletion(android.media.MediaPlayer mp) {
        Log.d("ggggggggh", "sngpl: " + songPlaying +"\ttest adv--" + StaticData.isAdvertiseOn);
        try {
            mp.release();
            clearAd();
            firstPlay = true;
            checkPlayAdForBuffering = false;
            checkAdPlaying = false;
            binding.songName.setText(SingleTon.currentSong);
            if(currentAdsBundle!=null && adCounter < 2) {
                if (currentAdsBundle.getString("mime_type").startsWith("audio")) {
                    boolean isNewAdFound = false;
                    // A bundle counts as new when any earlier bundle's URL differs from the
                    // current one. The check only runs on API 19 and above.
                    for (int i = 0; i < loadAd.size(); i++) {
                      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                          Object obj = loadAd.get(i).getString("url");
                          assert obj != null;
                          if (!((String)obj).equalsIgnoreCase(currentAdsBundle.getString("url"))) {
                              isNewAdFound = true;
                              StaticData.isAdvertiseOn = true;
                          }
                      }
                    }
                    if(isNewAdFound) {
                        StaticData.isAdvertiseOn = true;
                        playAudioAds(currentAdsBundle);
                    }else {
                        clearAd();
                        isAdsPlaying = false;
                        StaticData.isAdvertiseOn = false;
                        startSongsPlayingAgain();
                    }
                } else {
                    clearAd();
                    isAdsPlaying = false;
                    StaticData.isAdvertiseOn = false;
                    startSongsPlayingAgain();
                }
            }else {
                clearAd();
                isAdsPlaying = false;
                StaticData.isAdvertiseOn = false;
                startSongsPlayingAgain();
            }


            Log.d("ggggggggh", "sngpl: " + songPlaying +"\ttest adv--" + StaticData.isAdvertiseOn);

        } catch (Exception e) {
            clearAd();
            isAdsPlaying = false;
            StaticData.isAdvertiseOn = false;
            startSongsPlayingAgain();
        }
    }


    /**
     * Static so it needs no instance. It removes any banner from the shared wrapper and does
     * nothing before onCreate has created one.
     */
    private static void clearAd() {

        Log.d("jjaaaa", "clr");
        System.out.println("clearing ads");
        if (mBannersWrapper != null) {
            System.out.println("clearing adsss");
            mBannersWrapper.clear();
        }
    }


    /**
     * Toggles the start drawer; used after each drawer item starts its screen.
     */
    private void closeOrOpenDrawer() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }

    }

    /**
     * Visibility flag for the pre-login menu overlay. Each call to the method below flips the
     * overlay and its shadow together.
     */
    private boolean bef_log_lay_visible = false;

    private void loginMenuLayOpenClose() {

        if (bef_log_lay_visible) {
            bef_log_lay_visible = false;
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
        } else {
            bef_log_lay_visible = true;
            binding.beforeLogLay.setVisibility(View.VISIBLE);
            binding.shadowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Flips the stored night-mode preference and AppCompat's default mode together, then reapplies
     * colours through applyDayNight.
     */
    public void themeChange() {
        if (instance.getNightMode()) {
            instance.setNightMode(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            instance.setNightMode(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        applyDayNight();
    }

    /**
     * On OK it clears the session fields in SingleTon and sets isLogoutClicked, so onDestroy takes
     * its logout branch. It then stops playback if a song is playing and leaves through logout2.
     * Cancel does nothing.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
        alert.setMessage(R.string.logout_txt);
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut = true;

                StaticData.isLogoutClicked = true;
                Log.d("gggggggg", "lg-a5");
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokeStop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                logout2();

            }
        });

        alert.show();
    }

    /**
     * Logs out of the Facebook login manager, resets the stored login data and opens the home
     * screen without finishing this activity.
     */
    private void logout2() {
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();

        }
        MySharedPreferences.getInstance(this).setLoggedInData();
        startActivity(new Intent(PlayerActivity.this, HomeActivity.class));
    }

    /**
     * Same logout as logout2, but it stays here and redraws the login-dependent views through
     * init.
     */
    private void logout1() {
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();
        }
        MySharedPreferences.getInstance(activity).setLoggedInData();
        init();
    }


    /**
     * Returns from an ad break to the music. It forgets the played ad bundles, reuses or rebuilds
     * the playlist through setupPlaylistManager1 and startPlayback1, and attaches this activity's
     * playlist and progress listeners after that playback call. It then re-enables the transport
     * controls and puts back the title, album name, artist and an empty heart. Failures are only
     * printed.
     */
    private void startSongsPlayingAgain(){

        try {
            loadAd.clear();
            Log.d("ggggggggh", "a2 strt sng agn:  sngpl:" + songPlaying + "\t adv:" + StaticData.isAdvertiseOn);
            startPlayback1(setupPlaylistManager1());
            PlayerActivity.playlistManager.registerPlaylistListener(this);
            playlistManager.registerProgressListener(this);
            binding.audioPlayerPlayPause.setClickable(true);
            binding.audioPlayerPrevious.setClickable(true);
            binding.audioPlayerNext.setClickable(true);
            binding.audioPlayerPrevious.setEnabled(true);
            binding.audioPlayerNext.setEnabled(true);
            binding.audioPlayerPlayPause.setEnabled(true);
            binding.songName.setText(SingleTon.currentSong);
            binding.showBanner.setVisibility(View.GONE);
            binding.albumName.setVisibility(View.VISIBLE);
            Log.d("aaaaaaaa1", "a2");
            binding.shimmerText.setVisibility(View.GONE);
            binding.playerArtistName.setVisibility(View.VISIBLE);
            binding.fav.setVisibility(View.VISIBLE);
            binding.favActive.setVisibility(View.INVISIBLE);
            binding.playerArtistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());

        }catch (Exception e){
            System.out.println("exception at start song play again " + e.getMessage());
        }
    }
    /**
     * Counts the ad against the slot and locks the transport controls. It shows the banner,
     * replaces the title with Advertisement and a shimmer, and hides the hearts before starting
     * the ad player. The bundle is recorded in loadAd after playback starts, and a new request is
     * sent so another ad may be ready when this one completes. Exceptions are only printed.
     */
    private void playAudioAds(Bundle bundle) {

        StaticData.isAdvertiseOn = true;

        Log.d("ggggggggh", "adv--" + StaticData.isAdvertiseOn);

        try {
            adCounter = adCounter + 1;
            Log.d("ggggggggh", "a6 sngpl:" + songPlaying + "\t adv--" + StaticData.isAdvertiseOn );
            binding.audioPlayerPlayPause.setClickable(false);
            binding.audioPlayerPrevious.setClickable(false);
            binding.audioPlayerNext.setClickable(false);
            binding.audioPlayerPrevious.setEnabled(false);
            binding.audioPlayerNext.setEnabled(false);
            binding.audioPlayerPlayPause.setEnabled(false);
            checkPlayAdForBuffering = true;
            binding.showBanner.setVisibility(View.VISIBLE);
            binding.songName.setText("Advertisement");
            binding.albumName.setVisibility(View.INVISIBLE);
            binding.shimmerText.setVisibility(View.VISIBLE);
            binding.playerArtistName.setVisibility(View.GONE);
            shimmer_ad = new Shimmer();
            shimmer_ad.start(binding.shimmerText);
            binding.fav.setVisibility(View.GONE);
            binding.favActive.setVisibility(View.GONE);
            isAdsPlaying = true;


            startPlayingAudioAds(bundle, bundle.getString("url"));

            loadAd.add(bundle);
            updateAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and sends an audio mid-roll ad request when the permission check passes; the result
     * arrives in onAdLoaded or onAdLoadingError. A code made only of digits is sent as stid, any
     * other as stn. For example 12345 goes as stid=12345, and the string null or an empty code
     * falls back to the fixed default.
     */
    private void updateAdRequest() {
        Log.d("ggggggggh", "updateAd ad:" + StaticData.isAdvertiseOn);

        if (CommonMethods.checkPermission(activity)) {
            // Resetting first keeps parameters from the previous request out of this one.
            this.mAdRequestBuilder.resetQueryParameters();
            this.mAdRequestBuilder.setHost(DEFAULT_HOST);
            this.mAdRequestBuilder.addQueryParameter("at", "audio");
            this.mAdRequestBuilder.addQueryParameter("type", "midroll");
            // The string null is what onResume stores when the station model has no code.
            String stationId = DEFAULT_STATION_ID.equalsIgnoreCase("null") || DEFAULT_STATION_ID.isEmpty() ? "80573" : DEFAULT_STATION_ID;
            Log.d("aaaaaaaa1111103", "stid\tstn\t" + stationId + "\t" + DEFAULT_STATION_ID);
            this.mAdRequestBuilder.addQueryParameter( TextUtils.isDigitsOnly(stationId) ? "stid" : "stn", stationId);
            this.mAdRequestBuilder.enableLocationTracking(false);
            this.mAdRequestBuilder.addQueryParameter("banners", true);

            try {
                this.mAdRequestBuilder.build();
                this.mAdLoader.load(this.mAdRequestBuilder);
                Log.d("aaaaaa1p", "\tab: " + mAdRequestBuilder.toString());
                Log.d("aaaaaaa1p", "hst: " + DEFAULT_HOST + "\t");

            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Puts the song UI back after an ad player error and clears the ad flags. Returning false
     * makes android.media.MediaPlayer call onCompletion next, which releases the player and
     * resumes songs.
     */
    @Override
    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {

        binding.showBanner.setVisibility(View.GONE);
        binding.albumName.setVisibility(View.VISIBLE);
        checkPlayAdForBuffering = false;
        checkAdPlaying = false;
        StaticData.isAdvertiseOn = false;

        binding.songName.setText(SingleTon.currentSong);
        Log.e("ggggggggh", "a3 ad:" + StaticData.isAdvertiseOn);


        return false;
    }

    /**
     * Leaves selectedIndex unchanged when the intent has no extras; with extras but no EXTRA_INDEX
     * it becomes 0.
     */
    private void retrieveExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedIndex = extras.getInt(EXTRA_INDEX, 0);
        }
    }


    /**
     * Records whether a song is playing, restores the controls and artist line through
     * loadCompleted, and sets the play/pause icon. PAUSED and STOPPED pass false; PLAYING passes
     * true.
     */
    private void doneLoading(boolean isPlaying) {
        songPlaying = isPlaying;
        this.loadCompleted();
        updatePlayPauseImage(isPlaying);
    }

    private void loadCompleted() {
        binding.audioPlayerPosition.setVisibility(View.VISIBLE);
        binding.audioPlayerDuration.setVisibility(View.VISIBLE);
        binding.seekbar.setVisibility(View.VISIBLE);
        binding.audioPlayerPlayPause.setVisibility(View.VISIBLE);
        binding.audioPlayerPrevious.setVisibility(View.VISIBLE);
        binding.audioPlayerNext.setVisibility(View.VISIBLE);
        binding.audioPlayerPlayPause.setClickable(true);
        binding.audioPlayerPrevious.setClickable(true);
        binding.audioPlayerNext.setClickable(true);
        binding.shimmerText.setVisibility(View.GONE);
        binding.playerArtistName.setVisibility(View.VISIBLE);
        binding.playerArtistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    private void updatePlayPauseImage(boolean playing) {
        Drawable pauseDrawable = (playing) ?
                ContextCompat.getDrawable(context, R.drawable.ic_pause) :
                ContextCompat.getDrawable(context, R.drawable.ic_play_blue);
        binding.playPauseImg.setImageDrawable(pauseDrawable);

    }

    /**
     * checkPlayAdForBuffering stays true from playAudioAds until the ad ends or fails, so
     * onStateReturn does not write Buffering over the ad. checkAdPlaying makes
     * onPlaylistItemChanged keep the Advertisement title and banner.
     */
    private boolean checkPlayAdForBuffering, checkAdPlaying;

    /**
     * Central handler for the manager's states, also replayed by updateCurrentPlaybackInformation.
     * It keeps StaticData.isSongCurrentlyPlaying in step with the state. Then, per state, it
     * updates the controls, opens or closes listener tracking, retries after errors, and on
     * STOPPED tears down listeners and the shared manager.
     */
    @Override
    public boolean onPlaybackStateChanged(@NonNull PlaybackState playbackState) {

        // Compares the enum's name, so only the PLAYING constant sets the flag.
        if (playbackState.toString().equalsIgnoreCase("PLAYING")) {
            StaticData.isSongCurrentlyPlaying = true;
        } else {
            StaticData.isSongCurrentlyPlaying = false;
        }

        Log.d("kkkkkkkk1", playbackState + "\t sgpl==" + StaticData.isSongCurrentlyPlaying);
        Log.d("kkkkk1", "sngpl " + songPlaying);
        Log.d("ggggggggh", "adv:" + StaticData.isAdvertiseOn + " sngpl:" + songPlaying + "\tplayState " + playbackState);

        switch (playbackState) {
            // A pause closes the tracking session with a final report and stops the minute timer.
            // Playback then resumes on its own in two cases: an error-driven pause the user did
            // not ask for, or a pause flagged by isAfterAdvErr. All three flags are cleared after
            // the check.
            case PAUSED: {
                //pause
                Log.d("gggggggg", "" + StaticData.isAdvertiseOn);
                doneLoading(false);
                playeing = false;
                isPaused[0] = true;
                if(guid!=null) {
                    BurstData(guid);
                    guid = null;
                }
                if (timer!=null){
                    timer.cancel();
                }

                Log.d("ggggggggh", "PAUSED------\t next: " + StaticData.isPlayErr + "\t isPlayPause: " + StaticData.isPlayPauseClicked + "\t isAfetAdvErr " + StaticData.isAfterAdvErr);
                try {
                    if (!StaticData.isPlayPauseClicked && StaticData.isPlayErr) {
                        playlistManager.invokePausePlay();
                    }else if(StaticData.isAfterAdvErr){
                        playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StaticData.isPlayErr = false;
                StaticData.isAfterAdvErr = false;
                StaticData.isPlayPauseClicked = false;
                // With firstPlay still true the pause icon stays after a pause the user did not
                // tap for; after a tap it shows play.
                updatePlayPauseImage(firstPlay);
            }
            break;
            // Playback starting registers the noisy receiver and opens a tracking session, unless
            // one is already running or the stream is muted.
            case PLAYING: {
                //play

                registerReceiver(myNoisyAudioStreamReceiver, intentFilter);
                Log.d("zzz", "playing");
                doneLoading(true);
                isPaused[0]  = false;

                if (!playeing && !isMuted[0]) {
                            getListnerId();
                }

                Log.d("ccccccccc1", "PLAYING");
                updatePlayPauseImage(songPlaying);
            }
            break;
            // Marks the error for playPauseSong's restart path and leaves the controls usable. The
            // toast text depends on whether the network is up.
            case ERROR: {

                errorWhenPlaying = "Error";
                updateForError();

                if (SingleTon.isNetworkAvailable(context)) {
                    Toast.makeText(context, "Something went wrong refresh and try again", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }

                Log.d("ccccccccc1", "ERROR");
            }
                break;

            case RETRIEVING:

                Log.d("ccccccccc1", "RETRIEVING");
                Log.d("TAG", "onPlaybackStateChanged: RETRIEVING");
                break;

            // With no error marker set, updateForError locks the controls and shows the shimmer
            // while the item loads.
            case PREPARING: {
                Log.d("ccccccccc1", "PREPARING");
                updateForError();

                if (!SingleTon.isNetworkAvailable(context)) {
                    Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // restartLoading locks the controls and hides the seek bar until a later state
            // restores them.
            case SEEKING: {
                Log.d("ccccccccc1", "SEEKING");
                restartLoading();
            }
            break;

            // Teardown runs only when the last doneLoading reported not playing. It unregisters
            // the receiver and this activity's listeners, stops and clears the shared manager,
            // removes the volume observer and cancels the tracking timer. All steps share one try
            // block, so a throw in any step, such as unregistering a receiver that is not
            // registered, skips the ones after it.
            case STOPPED: {
                if (!songPlaying) {
                    try {
                        Log.e("kkkkk1", "songinBg-2 " + songPlaying);
                        unregisterReceiver(myNoisyAudioStreamReceiver);
                        Log.d("ccccccccc1", "STOPPED");
                        Log.d("zzz", "stop");
                        isfromplayer = false;
                        doneLoading(false);
                        playeing = false;
                        PlayerActivity.playlistManager.unRegisterPlaylistListener(PlayerActivity.this);
                        playlistManager.unRegisterProgressListener(PlayerActivity.this);
                        Log.d("ggggggggh", "a8- Stop invoked on stop");
                        PlayerActivity.playlistManager.invokeStop();
                        App.clearPlaylistManager();
                        getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
                      if (timer!=null) {
                            timer.cancel();
                        }
                        firstPlay = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    Log.e("kkkkk1", "songinBg-1 " + songPlaying);
                }
            }
            break;

            default:
                System.out.println("tap on somewhere");
                Log.d("ccccccccc1", "default");
                break;
        }

        return true;
    }

    /**
     * Shared by ERROR and PREPARING. It sets isPlayErr, hides position, duration and seek bar, and
     * puts the play icon in place. With errorWhenPlaying set, the controls stay usable so the user
     * can retry; without it they are locked behind a loading shimmer.
     */
    private void updateForError() {

        Log.e("ggggggggh", "updateForError: ");
        StaticData.isPlayErr = true;
        binding.audioPlayerPosition.setVisibility(View.INVISIBLE);
        binding.audioPlayerDuration.setVisibility(View.INVISIBLE);
        binding.seekbar.setVisibility(View.INVISIBLE);
        try {
            Glide.with(getApplicationContext()).load(ContextCompat.getDrawable(context, R.drawable.ic_play_blue)).into(binding.playPauseImg);
        } catch (Exception e1) {
            Log.e("ggggggggh", "updateForError: " +e1 );
        }

        if (errorWhenPlaying != null) {
            binding.shimmerText.setVisibility(View.GONE);
            binding.playerArtistName.setVisibility(View.VISIBLE);
            binding.audioPlayerPlayPause.setClickable(true);
            binding.audioPlayerPrevious.setClickable(true);
            binding.audioPlayerNext.setClickable(true);
            binding.playerArtistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
        } else {
            binding.audioPlayerPlayPause.setClickable(false);
            binding.audioPlayerPrevious.setClickable(false);
            binding.audioPlayerNext.setClickable(false);
            binding.shimmerText.setVisibility(View.VISIBLE);
            binding.playerArtistName.setVisibility(View.GONE);
            shimmer_ad = new Shimmer();
            shimmer_ad.start(binding.shimmerText);
        }

    }

    /**
     * Used on SEEKING: locks the transport controls, hides the seek bar and starts the loading
     * shimmer.
     */
    private void restartLoading() {
        binding.audioPlayerPlayPause.setClickable(false);
        binding.audioPlayerPrevious.setClickable(false);
        binding.audioPlayerNext.setClickable(false);
        binding.seekbar.setVisibility(View.INVISIBLE);
        binding.shimmerText.setVisibility(View.VISIBLE);
        shimmer_ad = new Shimmer();
        shimmer_ad.start(binding.shimmerText);
    }


    /**
     * Set on each item change so the next progress update with a positive duration sizes the seek
     * bar, once per item.
     */
    private boolean shouldSetDuration;

    /**
     * Updates the screen for a new item. It picks one of five waveform samples at random, loads
     * the album art, and sets the title, or keeps Advertisement while an ad plays. Next and
     * previous are enabled from hasNext and hasPrevious. The item's id is used as its position in
     * songsList, matching the index passed when the items are built. It then requests comments and
     * hands off to setUpSongData, which resolves the song model and schedules ads.
     */
    @Override
    public boolean onPlaylistItemChanged(@Nullable HitsRadioMediaModel currentItem, boolean hasNext, boolean hasPrevious) {

        if (currentItem != null) {
            if (activity != null && SingleTon.songsList.size() > 0) {
                binding.seekbar.setVisibility(View.VISIBLE);


                // nextInt(5) returns 0 to 4, so getRandomBits needs at least five entries.
                int rand_int = random.nextInt(5);
                binding.seekbar.setSampleFrom(MySingleton.getRandomBits().get(rand_int));
                // CURRENT_IMAGE changes only when the song has art, so a song without art keeps
                // the previous value.
                if (SingleTon.songsList.get((int) currentItem.getId()).albumImg != null) {
                    SingleTon.CURRENT_IMAGE = SingleTon.songsList.get((int) currentItem.getId()).albumImg;
                }

                try {
                    if (SingleTon.songsList.get((int) currentItem.getId()).albumImg != null) {
                        if (SingleTon.songsList.get((int) currentItem.getId()).albumImg.contains("https://")) {
                            Glide.with(getApplicationContext()).load(SingleTon.songsList.get((int) currentItem.getId()).albumImg).apply(new RequestOptions().placeholder(R.drawable.default_song_image)).error(R.drawable.default_song_image).into(binding.albumArt);
                        } else {
                            Glide.with(getApplicationContext()).load(ConstantUrls.UrlMainForImage + SingleTon.songsList.get((int) currentItem.getId()).albumImg).apply(new RequestOptions().placeholder(R.drawable.default_song_image)).error(R.drawable.default_song_image).into(binding.albumArt);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The title changes only for a non-null title. During an ad the banner stays and the
            // title reads Advertisement.
            if (currentItem.getTitle() != null) {
                if(checkAdPlaying) {
                    binding.showBanner.setVisibility(View.VISIBLE);
                    binding.albumName.setVisibility(View.INVISIBLE);
                    binding.songName.setText("Advertisement");
                }else {
                    binding.albumName.setVisibility(View.VISIBLE);
                    binding.songName.setText(currentItem.getTitle());
                }
            }
            shouldSetDuration = true;
            binding.audioPlayerNext.setEnabled(hasNext);
            binding.audioPlayerPrevious.setEnabled(hasPrevious);

            SingleTon.currentSong = currentItem.getTitle();

                Log.d("currentSongName", "onPlaylistItemChanged: " + SingleTon.currentSong + " id " + SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid() + " " + SingleTon.testString);
                SingleTon.testString = String.valueOf(currentItem.getId());
                SingleTon.currentSongId = (SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid()) != null ? SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid() : SingleTon.currentSongId;
                getComment(SingleTon.currentSong, SingleTon.stationsModel.getSid(), SingleTon.currentSongId);
                setUpSongData(currentItem);
        }
        return true;
    }

    /**
     * Finds the playing song by comparing trimmed names, so when two songs share a name the first
     * one wins. The match becomes CURRENT_PLAYING_SONG_MODEL, sets both index fields, scrolls the
     * list to it, and is added to the history once with a timestamp and station name. Favourite
     * state, artist info and lyrics are then loaded for it, followed by the ad decision.
     */
    private void setUpSongData(PlaylistItem currentItem) {

        Log.d("aaaaaaa11111a", ">> " + currentItem.getTitle());
        if (SingleTon.songsList.size() > 0) {
            Log.d("aaaaaaa11111a", "setUpSongData songsList.size() > 0");
            for (int i = 0; i < SingleTon.songsList.size(); i++) {
                SongsModel sm = SingleTon.songsList.get(i);

                Log.d("aaaaaaa11111a", i + "\t" + sm.getName().toString().trim() + "\t" + currentItem.getTitle().toString().trim() + "\n\t" + sm.toString());
                if (sm.getName().toString().trim().equals(currentItem.getTitle().toString().trim())) {
                    Log.d("songLiked1", sm.toString());
                    SingleTon.CURRENT_PLAYING_SONG_MODEL = sm;
                    SingleTon.CURRENT_PLAYING_SONG_MODEL.setCurrentplaying(true);
                    SingleTon.SongsIndex = i;
                    SingleTon.CURRENT_SONG_INDEX = i;
                    Log.d("zzz", "songsModel.getLiked() "+SingleTon.CURRENT_PLAYING_SONG_MODEL.getLiked());
                    SingleTon.songsList.set(i, SingleTon.CURRENT_PLAYING_SONG_MODEL);
                    binding.listview.smoothScrollToPosition(i);
                    playListAdapter.notifyDataSetChanged();

                    // History holds each model once, using the model's equals; the timestamp and
                    // station name are set only on the first play.
                    if (!SingleTon.ALREADY_PLAYED_SONGS_LIST.contains(SingleTon.CURRENT_PLAYING_SONG_MODEL)) {
                        System.out.println("adding songs to history");
                        SingleTon.CURRENT_PLAYING_SONG_MODEL.setTimeinmillis(System.currentTimeMillis());
                        SingleTon.CURRENT_PLAYING_SONG_MODEL.setAlbumNameForHistory(SingleTon.stationsModel.getSname());
                        SingleTon.ALREADY_PLAYED_SONGS_LIST.add(SingleTon.CURRENT_PLAYING_SONG_MODEL);

                    }

                    break;
                } else {
                    playListAdapter.notifyDataSetChanged();

                }
            }
            setFavouriteSongs();
            SingleTon.ARTIST_NAME = SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist();
            getArtistDetails(currentItem.getArtist());
            getSongLyrics(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist(), SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());

            // Ad cadence by song index. Index 0 requests an ad. Multiples of 4 play the cached ad,
            // up to two per slot, or else request one. Other even indexes request only when
            // nothing is cached, and odd indexes do nothing. Example: the first arrival at index 8
            // resets adCounter, and with a cached bundle the ad plays and adCounter becomes 1.
            if (SingleTon.CURRENT_SONG_INDEX == 0) {
                updateAdRequest();
            } else if (SingleTon.CURRENT_SONG_INDEX % 4 == 0) {
                Log.d("fffff", "" + SingleTon.CURRENT_SONG_INDEX);
                if (tempSongIndex != SingleTon.CURRENT_SONG_INDEX) {
                    adCounter = 0;
                    tempSongIndex = SingleTon.CURRENT_SONG_INDEX;
                }

                if (adCounter < 2) {
                    if (currentAdsBundle != null) {
                        StaticData.isAdvertiseOn = true;
                        playAudioAds(currentAdsBundle);
                    } else {
                        updateAdRequest();
                    }
                } else {
                    updateAdRequest();
                }

            } else if (SingleTon.CURRENT_SONG_INDEX % 2 == 0) {
                if (currentAdsBundle==null){
                    updateAdRequest();
                }
            }

        }
    }



    /**
     * Sets the seek bar maximum and the duration label once per item. Then, while userInteracting
     * is false, it moves the seek bar and writes the position as formatted time. Positions are in
     * milliseconds and cast to int for the seek bar.
     */
    @Override
    public boolean onProgressUpdated(@NonNull MediaProgress mediaProgress) {
        if (shouldSetDuration && mediaProgress.getDuration() > 0) {
            shouldSetDuration = false;
            setDuration(mediaProgress.getDuration());
        }

        if (!userInteracting) {
            binding.seekbar.setProgress((int) mediaProgress.getPosition());
            binding.audioPlayerPosition.setText(TimeFormatUtil.formatMs(mediaProgress.getPosition()));
        }
        return true;
    }

    /**
     * firstPlay is true until the user taps play/pause; resume, ad completion, STOPPED and
     * startPlayback1 set it back. checkSongLikedDisliked is the favourite state asked for by the
     * last heart tap.
     */
    private boolean firstPlay = true, checkSongLikedDisliked = false;

    /**
     * Posts the song name, id and token to the like endpoint while a progress dialog shows. On
     * code 200 it applies the checkSongLikedDisliked field rather than the parameter: it swaps the
     * two heart views and stores 1 or 0 as the liked value of the song at SongsIndex. Code 401
     * opens the session-expired dialog. The request starts with a 5-second timeout and allows two
     * retries.
     */
    private void songLike(boolean checkSongLikedDisliked) {
        dialog = ProgressDialog.show(context, "", (checkSongLikedDisliked) ? " Adding to favourites..."
                : " Removing from favourites...", true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("songName", SingleTon.currentSong.toString().trim());
            jsonObject.put("songId", SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid());
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("favbtn", "singleton songmodel " + SingleTon.SongId);

        Log.d("favbtn", "curr song " + SingleTon.currentSong + " "+SingleTon.stationsModel.getSid());
        Log.d("favbtn", "curr songid " + SingleTon.CURRENT_PLAYING_SONG_MODEL.getSongid());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SongLike, jsonObject,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("aaaaaaaaaaaaafavbtn", "songlike response " + response.toString());
                dialog.dismiss();
                try {
                    int code = response.getInt("code");
                    if (code == 200) {
                        Log.d("aaaaaaaaaaaaafavbtn", "onResponse: " + response);

                        if (PlayerActivity.this.checkSongLikedDisliked) {
                            Log.d("aaaaaaaaaaaaafavbtn", "checkSongLikedDisliked if= " + PlayerActivity.this.checkSongLikedDisliked);

                            binding.favActive.setVisibility(View.VISIBLE);
                            binding.fav.setVisibility(View.INVISIBLE);
                            SingleTon.songsList.get(SingleTon.SongsIndex).setLiked("1");
                        } else {
                            Log.d("aaaaaaaaaaaaafavbtn", "checkSongLikedDisliked else= " + PlayerActivity.this.checkSongLikedDisliked);

                            binding.favActive.setVisibility(View.INVISIBLE);
                            binding.fav.setVisibility(View.VISIBLE);
                            SingleTon.songsList.get(SingleTon.SongsIndex).setLiked("0");
                        }

                    } else if(code == 401){
                        sessionExpiredPopup();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                int code;
                dialog.dismiss();
                NetworkResponse networkResponse = error.networkResponse;
                // Only server errors with a response are parsed; a body code of 400 shows a toast,
                // and other codes and parse failures are only printed.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject jsonObject = new JSONObject(res);
                        code = jsonObject.getInt("code");
                        if (code == 400) {
                            Toast.makeText(context, "some error occured", Toast.LENGTH_SHORT).show();
                        }
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The dialog cannot be cancelled; OK opens the login screen without finishing this activity.
     */
    private void sessionExpiredPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context,R.style.CustomDialogTheme);
        alert.setMessage("Session has been expired , Please login again to continue !!");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startActivity(new Intent(context,LoginActivity.class));
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * While true, onProgressUpdated leaves the seek bar and the position label alone.
     */
    private boolean userInteracting;


    /**
     * Duration is in milliseconds; the seek bar takes it as an int maximum.
     */
    private void setDuration(long duration) {
        binding.seekbar.setMaxProgress((int) duration);
        binding.audioPlayerDuration.setText(TimeFormatUtil.formatMs(duration));
    }

    /**
     * State 12 moves to the next item, resets the hearts, starts playback and scrolls the list to
     * SongsIndex once it is laid out. Unless an ad is in progress, states 2 and 3 show
     * Buffering... in place of the artist, and any other state shows the artist name again.
     */
    @Override
    public void onStateReturn(int state) {
        if (state == 12) {
            try {
                PlayerActivity.playlistManager.next();
                binding.fav.setVisibility(View.VISIBLE);
                binding.favActive.setVisibility(View.INVISIBLE);
                playlistManager.play(0, false);
                // Scrolling is posted so it runs after the list has handled the refresh requested
                // below.
                binding.listview.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.listview.smoothScrollToPosition(SingleTon.SongsIndex);
                    }
                });
                playListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!checkPlayAdForBuffering) {
            if (state == 3 || state == 2) {
                binding.shimmerText.setVisibility(View.VISIBLE);
                binding.playerArtistName.setVisibility(View.GONE);
                binding.shimmerText.setText("Buffering...");

            } else {
                binding.shimmerText.setVisibility(View.GONE);
                binding.playerArtistName.setVisibility(View.VISIBLE);
                binding.playerArtistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
            }
        }
    }


    /**
     * Only for logged-in users with songs loaded. Liked 1 shows the filled heart; 0 or any other
     * value shows the empty one; null leaves the hearts as they are. An exception, for example a
     * SongsIndex outside the list, falls back to the empty heart.
     */
    private void setFavouriteSongs() {
        if (SingleTon.checkLogin) {
            if (SingleTon.songsList.size() > 0) {
                try {
                    if (SingleTon.songsList.get(SingleTon.SongsIndex).getLiked() != null) {
                        if (SingleTon.songsList.get(SingleTon.SongsIndex).getLiked().equalsIgnoreCase("1")) {
                            binding.fav.setVisibility(View.GONE);
                            binding.favActive.setVisibility(View.VISIBLE);
                        } else if (SingleTon.songsList.get(SingleTon.SongsIndex).getLiked().equalsIgnoreCase("0")) {
                            binding.fav.setVisibility(View.VISIBLE);
                            binding.favActive.setVisibility(View.GONE);
                        } else {
                            binding.fav.setVisibility(View.VISIBLE);
                            binding.favActive.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    binding.fav.setVisibility(View.VISIBLE);
                    binding.favActive.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Posts the refresh to the UI thread, so this callback may be invoked from any thread; it does
     * nothing before the list adapter exists.
     */
    @Override
    public void updateSongList() {
        if (playListAdapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Like setupPlaylistManager, but it starts at CURRENT_SONG_INDEX; used when songs resume after
     * an ad. It returns false without changes when the manager already carries PLAYLIST_ID.
     * Otherwise it builds one media item per song with its list position and returns true, also
     * when building fails.
     */
    private boolean setupPlaylistManager1() {
        try {
            playlistManager = App.getPlaylistManager();

            if (playlistManager.getId() == PLAYLIST_ID) {
                return false;
            }
            List<HitsRadioMediaModel> mediaItems = new LinkedList<>();

            for (int i = 0; i < SingleTon.songsList.size(); i++) {
                mediaItems.add(new HitsRadioMediaModel(SingleTon.songsList.get(i), true, i));
            }

            playlistManager.setParameters(mediaItems, SingleTon.CURRENT_SONG_INDEX);
            playlistManager.setId(PLAYLIST_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Flipped on each restart in startPlayback1; the buffering shimmer shows only when it becomes
     * true. Starting from true, the first restart sets it false and shows nothing, and the second
     * shows the shimmer.
     */
    private boolean showBuff = true;

    /**
     * Restarts playback when the playlist was rebuilt or the manager's position differs from
     * selectedIndex. It moves to CURRENT_SONG_INDEX, plays from 0 and then calls invokePausePlay.
     * Exceptions are only printed.
     */
    private void startPlayback1(boolean playlistChanged) {

        try {
            if (playlistChanged || (playlistManager.getCurrentPosition() != selectedIndex)) {
                playlistManager.setCurrentPosition(SingleTon.CURRENT_SONG_INDEX);
                firstPlay = true;
                playlistManager.play(0, false);
                showBuff = !showBuff;
                if (showBuff) {
                    showBuffer();
                }
                Log.d("gggggggg", "a9");
                playlistManager.invokePausePlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After 2 seconds it shows the shimmer in place of the artist name and hides it 5 seconds
     * later, so the shimmer is visible from about 2 to 7 seconds after the call.
     */
    private void showBuffer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.shimmerText.setVisibility(View.VISIBLE);
                binding.playerArtistName.setVisibility(View.GONE);
                shimmer_ad = new Shimmer();
                shimmer_ad.start(binding.shimmerText);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shimmerText.setVisibility(View.GONE);
                        binding.playerArtistName.setVisibility(View.VISIBLE);
                    }
                }, 5000);

            }
        }, 2000);
    }


    /**
     * Builds the tracking URL and keeps its query in paramString. A host without a trailing ? gets
     * one. The query carries the station id, this device's ANDROID_ID as vid, the cache-buster,
     * and fixed device, distribution and playback flags.
     */
    protected String addParamsToUrl(String host, String stationId, String cacheBusterValue) {
        if (!host.endsWith("?")) {
            host = host + "?";
        }
        paramString = "sid=" + stationId + "&vid=" + uniqueID + "&cb=" + cacheBusterValue + "&dev=Device String&dist=Distribution String&ss=lt302&autoplay=0&hasads=1&ctype=live";
        return host + paramString;
    }

    /**
     * Timer for the minute reports. callTimer replaces it; pause, mute, STOPPED and each new
     * session cancel it.
     */
    Timer timer;

    /**
     * Cancels any earlier timer and schedules BurstData at once and then every 60000 ms on the
     * timer thread. The task reads guid once into a local, so the value checked for null is the
     * one sent even if guid is cleared meanwhile.
     */
    private void callTimer() {
        TimerTask timerTask;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                String currentGuid = guid;
                if (currentGuid != null) {
                    BurstData(currentGuid);
                }
            }
        };
        timer.schedule(timerTask, 0, 60000);
    }

    /**
     * Keeps the ad only when its mime_type starts with audio; other ads and null info leave the
     * cached bundle as it was.
     */
    @Override
    public void onAdLoaded(AdLoader loader, Bundle info) {
        if (info != null) {
            String mimeType = info.getString("mime_type");
            Log.d("ggggggggh", "onAdLoad: "+info );
            if(mimeType != null && mimeType.startsWith("audio")){
                currentAdsBundle = info;
            }
        }
    }

    /**
     * A failed ad load is only logged. Ads are loaded ahead while a song or an ad plays, so the
     * playlist goes on as it is and a later slot requests again.
     */
    @Override
    public void onAdLoadingError(AdLoader loader, int errorCode) {

        System.out.println("Ad loading FAILED: " + AdLoader.debugErrorToStr(errorCode));
        System.out.println("Ad loading FAILED reason: " + loader.getError());

    }

    /**
     * Passes the cue point to the banner wrapper. It then rebuilds mListItems from the cue point's
     * keys in sorted order, keeping only values whose string form is not empty, and refreshes the
     * list view's adapter. A null cue point leaves the rows empty.
     */
    @Override
    public void onCuePointReceived(MediaPlayer mp, Bundle cuePoint) {
        // Give the CuePoint data to the banners wrapper
        mBannersWrapper.loadCuePoint(cuePoint);

        // Update the list content
        mListItems.clear();
        if (null != cuePoint) {
            final List<String> keys = new ArrayList<>(cuePoint.keySet());
            Collections.sort(keys);

            for (final String key : keys) {
                final Object value = cuePoint.get(key);
                if (null != value) {
                    final String strValue = value.toString();
                    if (!TextUtils.isEmpty(strValue)) {
                        mListItems.add(new String[]{key, strValue});
                    }
                }
            }
        }

        final ArrayAdapter<String> arrayAdapter = (ArrayAdapter<String>) mListView.getAdapter();
        arrayAdapter.notifyDataSetChanged();
    }




    /**
     * True while the search bar replaces the header. The search icon sets it and hideSearch clears
     * it.
     */
    private boolean  isSearchBarVisible = false;

    /**
     * Opens the song menu for a tapped list item. It collapses the motion layout and switches to
     * temp mode with the artist tab selected and both loading flags set. It then requests artist
     * details, lyrics and comments for that song and fills the history panel. The artist and
     * lyrics responses clear their loading flags and redraw their panels.
     */
    @Override
    public void onMoreClick(SongsModel instance, int index) {

        tempSm = instance;

        clicked = false;
        ((MotionLayout)findViewById(R.id.main_motion_container)).transitionToStart();
        isAdapterItemClicked = true;
        binding.openMenuLay.setVisibility(View.VISIBLE);
        binding.artistInfoLay.setVisibility(View.VISIBLE);
        binding.songMenu.setVisibility(View.VISIBLE);
        binding.neumorphImageView3.setVisibility(View.VISIBLE);
        binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
        binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
        binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_active));
        binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
        isTempArtLoading = true;
        isTempLyricsLoading = true;
        binding.bio.setVisibility(View.INVISIBLE);
        binding.artistLoading.setVisibility(View.VISIBLE);
        getArtistDetails(tempSm.getArtist());
        getSongLyrics(tempSm.getArtist(), tempSm.getName());
        getComment(tempSm.getName(), SingleTon.stationsModel.getSid(), tempSm.getSongid());
        setupRecent();
    }

    /**
     * Sends one report for the given guid; the millisecond timestamp keeps each request URL
     * distinct. Errors show as a toast. Requests go through the shared request queue.
     */
    private void BurstData(String guid) {
        String tritonUrl = "https://lt302.tritondigital.com/lt?guid=" + guid.trim() + "&cb=" + System.currentTimeMillis();
        StringRequest request = new StringRequest(Request.Method.GET, tritonUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("PlayerActivity", "BurstData_onResponse: response " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Opens a tracking session. Any open session is reported and closed first, and playeing is set
     * so callers do not start another. postData runs on a one-shot executor with the station's
     * tracking code, or a fixed fallback when the code is empty or the string null. Nothing is
     * sent when the station model or its code is null. shutdown lets the queued task finish before
     * the executor ends.
     */
    void getListnerId(){
        if (timer!=null && guid!=null){
            timer.cancel();
            BurstData(guid);
            guid = null;
        }
        playeing = true;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (SingleTon.stationsModel != null) {
                    if (SingleTon.stationsModel.getLtStationCode() != null) {
                        if (SingleTon.stationsModel.getLtStationCode().equalsIgnoreCase("null") || SingleTon.stationsModel.getLtStationCode().isEmpty() || SingleTon.stationsModel.getLtStationCode() == null) {

                            postData("" + System.currentTimeMillis(), "26007");
                        } else {


                            postData("" + System.currentTimeMillis(), SingleTon.stationsModel.getLtStationCode());
                        }
                    }
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Requests a session id. The response is split on commas and its second field, trimmed,
     * becomes guid; callTimer then starts the minute reports. Errors are only logged and leave
     * guid as it was.
     */
    private void postData(String cacheBusterValue, String stationId) {

        String tritonUrl = addParamsToUrl("https://lt302.tritondigital.com/lt", stationId, cacheBusterValue);
        StringRequest request = new StringRequest(Request.Method.GET, tritonUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String[] arr = response.split(",");
                guid = arr[1].trim();
                callTimer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("postdata-resp", String.valueOf(error.getMessage()));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(context).addToRequestQueue(request);

    }

    /**
     * Creates a new music-stream MediaPlayer for the ad URL, with this activity as completion and
     * error listener, and prepares it asynchronously. When prepared it shows the artist line
     * again, starts the ad, shows its banner and records the impression. A failing setDataSource
     * is only printed.
     */
    private void startPlayingAudioAds(Bundle info, String url) {
        Log.d("aaaaaaaaap", info.toString() + "\n\n\n\n\n\t medUrl: " + url);
        checkAdPlaying = true;

            mAudioPlayer = new android.media.MediaPlayer();
            mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mAudioPlayer.setOnCompletionListener(this);
            mAudioPlayer.setOnErrorListener(this);
            try {
                mAudioPlayer.setDataSource(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mAudioPlayer.prepareAsync();

            mAudioPlayer.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(android.media.MediaPlayer mediaPlayer, int percent) {
                    System.out.println("mAudioPlayer on buffering update ........................" + percent);
                }
            });

            mAudioPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(android.media.MediaPlayer mediaPlayer) {
                    binding.shimmerText.setVisibility(View.GONE);
                    binding.playerArtistName.setVisibility(View.VISIBLE);
                    binding.playerArtistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                    mediaPlayer.start();
                    // checkAdPlaying then reflects whether the ad player really started.
                    checkAdPlaying = mAudioPlayer.isPlaying();
                    mBannersWrapper.showAd(info);
                    Ad.trackImpression(info);

                }
            });

    }

    /**
     * Back does not call super, so this activity stays in the stack. It opens home when the player
     * was reached from home, otherwise the stations list, and then closes any search.
     */
    @Override
    public void onBackPressed() {
        if(SingleTon.fromHome){
            startActivity(new Intent(PlayerActivity.this, HomeActivity.class));
        }else {
            isfromplayer = true;
            startActivity(new Intent(PlayerActivity.this, StationsActivity.class));
        }
        hideSearch();
    }


    /**
     * Call-state listeners are removed either way. After logout, play/pause is toggled and the
     * manager kept without this activity's listeners. Otherwise playback stops, the volume
     * observer is removed and listeners are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Banner cleanup and call-listener removal run on every destroy, before the
        // logout-dependent branch.
        clearAd();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            // unregisterTelephonyCallback exists only from Android 12 (API 31), the same versions
            // where onResume registers the callback.
            if (callStateListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyManager.unregisterTelephonyCallback(callStateListener);
            }
        }
        // After logout the manager is toggled and detached from this activity rather than stopped,
        // and a receiver that is not registered only prints a stack trace.
        if (StaticData.isLogoutClicked) {
            playlistManager.invokePausePlay();
            playlistManager.unRegisterPlaylistListener(PlayerActivity.this);
            playlistManager.unRegisterProgressListener(PlayerActivity.this);
            try {
                unregisterReceiver(myNoisyAudioStreamReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            if (playlistManager != null) {
                Log.d("gggggggg", "a10- stop invoked");
                playlistManager.invokeStop();
            }
           if (settingsContentObserver!=null) {
               getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
           }
            clearListener();
        }

        Log.d("zzz", "on Destroy");
    }

    /**
     * Full teardown used by onDestroy and a failed permission check in onResume. It unregisters
     * the receiver, resets the tracking and play state, detaches this activity's listeners, stops
     * playback and clears the manager held by App. When the static field is null, the manager is
     * fetched from App first. One try block covers every step, so a throw skips the rest.
     */
    public void clearListener() {

        try {

            unregisterReceiver(myNoisyAudioStreamReceiver);
            isfromplayer = false;
            doneLoading(false);
            playeing = false;
            if (playlistManager != null) {
                playlistManager.unRegisterPlaylistListener(PlayerActivity.this);
                playlistManager.unRegisterProgressListener(PlayerActivity.this);
                Log.d("gggggggg", "a12- stop invoked");
                playlistManager.invokeStop();

            } else {
                playlistManager = App.getPlaylistManager();
                playlistManager.unRegisterPlaylistListener(PlayerActivity.this);
                playlistManager.unRegisterProgressListener(PlayerActivity.this);
                Log.d("gggggggg", "a13- stop invoked");
                playlistManager.invokeStop();
            }

            App.clearPlaylistManager();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Snapshots the current item so a later off-hook call state can restore it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            itemChange1 = playlistManager.getCurrentItemChange();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the volume observer when the window goes away.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        activity.getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
    }

    /**
     * Android 12+ call-state callback from CallStateListener; it matches the PhoneStateListener
     * onResume builds for older versions. Ringing (1) snapshots the item and progress. Off-hook
     * (2), when the manager has no current item, replays the snapshot to the screen and resumes at
     * the saved position, or at 0 without one. Example: a snapshot at 73000 ms resumes with
     * play(73000, false).
     */
    @Override
    public void onStateChange(int state) {
        try {
            if (state == 1) {
                itemChange1 = playlistManager.getCurrentItemChange();
                mediaProgress1 = playlistManager.getCurrentProgress();
            }else if (state == 0){
                System.out.println("CALL_STATE_IDLE");
            }else if (state == 2){
                System.out.println("CALL_STATE_OFFHOOK");
                if (playlistManager.getCurrentItemChange() == null) {
                    if (itemChange1 != null) {
                        onPlaylistItemChanged(itemChange1.getCurrentItem(), itemChange1.getHasNext(), itemChange1.getHasPrevious());
                    }
                    if (mediaProgress1 != null) {
                        onProgressUpdated(mediaProgress1);
                        playlistManager.play(mediaProgress1.getPosition(), false);
                    } else {
                        playlistManager.play(0, false);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Snapshots taken on ringing and on pause, used to restore the screen and position after a
     * call.
     */
    MediaProgress mediaProgress1;
    PlaylistItemChange<HitsRadioMediaModel> itemChange1;



    /**
     * Watches system settings and acts only when the music stream volume changed. A drop to 0
     * mutes tracking once: a final report, guid cleared and timer cancelled. Any non-zero volume
     * unmutes and opens a new session when none is running and playback is not paused. Example: 5
     * to 0 mutes; 0 to 3 unmutes and calls getListnerId.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        /**
         * Music volume at the last change, starting from the value at construction.
         */
        int previousVolume ;

        SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = (AudioManager) context.getSystemService(AUDIO_SERVICE);
            assert audio != null;
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(AUDIO_SERVICE);
            assert audio != null;
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

            // A delta of zero means some other system setting changed and nothing happens;
            // positive and negative deltas are handled the same way.
            int delta=previousVolume - currentVolume;

            if(delta>0)
            {
                previousVolume=currentVolume;
                if (currentVolume == 0) {
                    if (!isMuted[0]) {
                        isMuted[0] = true;
                        playeing = false;
                        if (guid!=null){
                            BurstData(guid);
                            guid = null;
                        }
                        if (timer!=null) {
                            timer.cancel();
                        }
                    }
                } else {
                    isMuted[0] = false;
                    if(!playeing && !isPaused[0]){
                        getListnerId();
                    }
                }
            }
            else if(delta<0)
            {
                previousVolume=currentVolume;
                if (currentVolume == 0) {
                    if (!isMuted[0]) {
                        isMuted[0] = true;
                        playeing = false;
                        if (guid != null) {
                            BurstData(guid);
                            guid = null;
                        }

                        if (timer!=null) {
                            timer.cancel();
                        }
                    }
                } else {
                    isMuted[0] = false;
                    if(!playeing && !isPaused[0]){
                        getListnerId();
                    }
                }
            }
        }
    }

    /**
     * When the permission check passes it reapplies theme and login views, registers a call-state
     * listener suited to the Android version, reads the mute state and station code, and
     * re-registers the volume observer. If songs are loaded and no ad is playing it rebinds the
     * shared manager, replays its state to the screen, and starts a newly picked station when
     * isStationclicked is set. A failed check tears down playback and returns to the splash
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(CommonMethods.checkPermission(activity)) {
            firstPlay = true;
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            applyDayNight();
            init();
            // Before Android 12 the deprecated PhoneStateListener is used; from 12 on, the
            // TelephonyCallback in CallStateListener is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (phoneStateListener == null) {

                    phoneStateListener = new PhoneStateListener() {
                        @Override
                        public void onCallStateChanged(int state, String incomingNumber) {

                            call_state = state;

                            // Same ringing and off-hook handling as onStateChange.
                            if (call_state == 1) {
                                itemChange1 = playlistManager.getCurrentItemChange();
                                mediaProgress1 = playlistManager.getCurrentProgress();
                            }else if (call_state == 0){

                            }else if (call_state == 2){

                                if (playlistManager.getCurrentItemChange() == null) {
                                    if (itemChange1 != null) {
                                        onPlaylistItemChanged(itemChange1.getCurrentItem(), itemChange1.getHasNext(), itemChange1.getHasPrevious());
                                    }
                                    if (mediaProgress1 != null) {
                                        onProgressUpdated(mediaProgress1);
                                        playlistManager.play(mediaProgress1.getPosition(), false);
                                    } else {
                                        playlistManager.play(0, false);
                                    }
                                }

                            }

                            super.onCallStateChanged(state, incomingNumber);
                        }
                    };

                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);

                    if (telephonyManager != null) {
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

                    }
                }
            } else {
                if (callStateListener == null) {
                    callStateListener = new CallStateListener(this, PlayerActivity.this);
                    // Registering for call states needs READ_PHONE_STATE from Android 12 on.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        ((TelephonyManager) context.getSystemService(TELEPHONY_SERVICE)).registerTelephonyCallback(getMainExecutor(), callStateListener);
                    }
                }
            }
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            assert audio != null;
            // Muted means music volume 0. A muted start does not open a tracking session.
            isMuted[0] = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;

            if (SingleTon.stationsModel != null) {
                if (SingleTon.stationsModel.getStationCode() != null) {
                    DEFAULT_STATION_ID = SingleTon.stationsModel.getStationCode().trim();
                } else {
                    DEFAULT_STATION_ID = "null";
                }
            }



            VolumeBroadcast.intatiateListner(this);


             // On every successful resume the previous observer is removed and a new one is
             // registered, watching Settings.System and its descendants.
             if (settingsContentObserver != null) {
                 getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
             }
             settingsContentObserver = new SettingsContentObserver(context,new android.os.Handler(Looper.getMainLooper()));
            getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver);



                // Playback setup runs only when songs are loaded and no ad is playing, so an ad in
                // progress is left alone.
                if (SingleTon.songsList.size() > 0 && !isAdsPlaying) {
                        binding.showBanner.setVisibility(View.GONE);
                        binding.albumName.setVisibility(View.VISIBLE);
                        Log.d("aaaaaaaa1", "a4");
                    if (playListAdapter != null) {
                        playListAdapter.notifyDataSetChanged();
                    }
                    if (binding.albumName != null && SingleTon.stationsModel.getSname() != null) {
                        binding.albumName.setText(SingleTon.stationsModel.getSname());
                    }
                    // Fetches the shared manager again and attaches this activity's playlist and
                    // progress listeners before its state is replayed below.
                    PlayerActivity.playlistManager = App.getPlaylistManager();
                    PlayerActivity.playlistManager.registerPlaylistListener(PlayerActivity.this);
                    playlistManager.registerProgressListener(PlayerActivity.this);


                    if (SingleTon.isNetworkAvailable(context)) {
                        updateCurrentPlaybackInformation();
                        setFavouriteSongs();
                        // A station picked elsewhere sets isStationclicked. The manager is reset,
                        // loaded from selectedIndex, and tracking starts unless the stream is
                        // muted. The flag is cleared so later resumes do not restart the station.
                        if (SingleTon.isStationclicked) {
                            if (PlayerActivity.playlistManager != null) {
                                PlayerActivity.playlistManager.reset();
                            }
                            SingleTon.isStationclicked = false;
                            startPlayback(setupPlaylistManager());
                            try {
                                if (!isMuted[0]) {
                                    getListnerId();
                                }
                            } catch (Exception e) {
                                System.out.println("exception at listner id " + e.getMessage());
                            }
                        }
                        try {
                            // invokePlay is static, so this toggle happens only on the first
                            // resume that reaches it. The shimmer then shows for 5 seconds.
                            if (invokePlay) {
                                Log.d("gggggggg", "a14");
                                playlistManager.invokePausePlay();
                            }
                            invokePlay = false;
                            binding.shimmerText.setVisibility(View.VISIBLE);
                            shimmer_ad = new Shimmer();
                            shimmer_ad.start(binding.shimmerText);

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.shimmerText.setVisibility(View.GONE);
                                }
                            }, 5000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                    }
                }
        }else {
            clearListener();
            isfromplayer = false;
            startActivity(new Intent(PlayerActivity.this, SplashScreen.class));
            finish();
        }


        // On every resume, whichever branch ran, the artist line is hidden for 5 seconds.
        binding.playerArtistName.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.playerArtistName.setVisibility(View.VISIBLE);
            }
        },5000);
    }

    /**
     * Plays from selectedIndex, starting at 0 ms, when the playlist was rebuilt or the manager is
     * at another position; otherwise current playback is left alone.
     */
    private void startPlayback(boolean playlistChanged) {

        Log.d("jjaaaa", "sss\t" + playlistChanged);
        try {
            if (playlistChanged || (PlayerActivity.playlistManager.getCurrentPosition() != selectedIndex)) {
                PlayerActivity.playlistManager.setCurrentPosition(selectedIndex);
                PlayerActivity.playlistManager.play(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads songsList into the shared manager, starting at selectedIndex, and tags it with
     * PLAYLIST_ID. It returns false without changes when the tag is already there, and true when
     * items were built or when building failed.
     */
    private boolean setupPlaylistManager() {
        try {
            playlistManager = App.getPlaylistManager();

            if (playlistManager.getId() == PLAYLIST_ID) {
                return false;
            }
            List<HitsRadioMediaModel> mediaItems = new LinkedList<>();

            for (int i = 0; i < SingleTon.songsList.size(); i++) {
                mediaItems.add(new HitsRadioMediaModel(SingleTon.songsList.get(i), true, i));
            }
            playlistManager.setParameters(mediaItems, selectedIndex);
            playlistManager.setId(PLAYLIST_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Replays the manager's current item, state and progress through this activity's own
     * callbacks, so a resumed screen matches playback. Nothing runs when the manager has no
     * current item, and a STOPPED state is not replayed, so replay cannot start a teardown.
     */
    private void updateCurrentPlaybackInformation() {
        try {
            if (PlayerActivity.playlistManager.getCurrentItemChange() != null) {
                PlaylistItemChange<HitsRadioMediaModel> change = PlayerActivity.playlistManager.getCurrentItemChange();
                if (null != change) {
                    onPlaylistItemChanged(change.getCurrentItem(), change.getHasNext(), change.getHasPrevious());
                }
                PlaybackState currentState = PlayerActivity.playlistManager.getCurrentPlaybackState();
                if (currentState != PlaybackState.STOPPED) {
                    onPlaybackStateChanged(currentState);
                }
                MediaProgress progress = PlayerActivity.playlistManager.getCurrentProgress();
                if (null != progress) {
                    onProgressUpdated(progress);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches lyrics with artist and song as URL-encoded path segments. Null values become the
     * words Artist and Song, and spaces encode as +, so Some Artist becomes Some+Artist. On status
     * 200 the text goes to the CURRENT_ or TEMP_ fields according to isAdapterItemClicked when the
     * response arrives. The temp path also clears its loading flag and redraws the lyrics panel.
     */
    private void getSongLyrics(String artist, String song) {
        {

            if (song == null) {
                song = "Song";
            }
            if (artist == null) {
                artist = "Artist";
            }
            try {
                artist = URLEncoder.encode(artist, "UTF-8");
                song = URLEncoder.encode(song, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String finalUrl = ConstantUrls.UrlMain + ConstantUrls.LyricData + "/" + artist + "/" + song;
            StringRequest songDataRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                 try {

                 JSONObject jsonObject = new JSONObject(response);
                    String res = response.trim();
                    Log.d("resssss", "onResponse: " + res);
                    int code = jsonObject.getInt("status");
                    if (code == 200) {
                        if (!isAdapterItemClicked) {
                            // replace works on the two characters backslash and n in the text, not
                            // on real line breaks, and turns each pair into %.
                            SingleTon.CURRENT_SONG_LYRICS = jsonObject.optString("lyrics_body").replace("\\n","%");
                            SingleTon.CURRENT_SONG_COPYRIGHTS = jsonObject.optString("lyrics_copyright");
                            SingleTon.CURRENT_SONG_PIXEL_TRACKING_URL = jsonObject.optString("pixel_tracking_url");
                            binding.lyricsLoading.setVisibility(View.GONE);
                        } else {
                            SingleTon.TEMP_SONG_LYRICS = jsonObject.optString("lyrics_body").replace("\\n","%");
                            SingleTon.TEMP_SONG_COPYRIGHTS = jsonObject.optString("lyrics_copyright");
                            SingleTon.TEMP_SONG_PIXEL_TRACKING_URL = jsonObject.optString("pixel_tracking_url");
                            isTempLyricsLoading = false;
                            setupLyrics();
                        }
                    }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println("Error : >>  " + error);
                }
            });
            songDataRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
            MySingleton.getInstance(activity).addToRequestQueue(songDataRequest);
        }
    }

    /**
     * Clears both comment lists and refreshes any adapter, then posts the song name, station and
     * song id. A 200 response fills the current or temp list according to isAdapterItemClicked at
     * that moment; the panels read the lists the next time they are built. Errors are ignored and
     * the lists stay empty.
     */
    private void getComment(String songName, String channel, String songId) {

        commentListModels.clear();
        tempCommentListModels.clear();
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("songName", songName);
            jsonObject.put("channel", channel);
            jsonObject.put("songId", songId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.getCommentList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.getInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = response.getJSONArray("commentData");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            getCommentModel model = new getCommentModel();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            model.setProfilePic(jsonObject1.optString("profilePic"));
                            model.setFirstname(jsonObject1.optString(("firstname")));
                            model.setComment(jsonObject1.optString("comment"));
                            if (!isAdapterItemClicked) {
                                commentListModels.add(model);
                            } else {
                                tempCommentListModels.add(model);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Fetches the artist's description and image by URL-encoded name, using Artist when the name
     * is null. For the playing song, the current fields are cleared first so earlier info is not
     * shown while waiting. Status 200 fills the current or temp fields, and the temp path also
     * clears its loading flag and redraws. Any other status writes a not-available text into both
     * description fields.
     */
    private void getArtistDetails(String artist) {

        if(!isAdapterItemClicked) {
            SingleTon.CURRENT_SONG_DESC = null;
            SingleTon.CURRENT_SONG_THUMB_IMAGE = null;
        }

        if (artist == null) {
            artist = "Artist";
        }
        try {
            artist = URLEncoder.encode(artist, "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }


        String finalUrl = ConstantUrls.UrlMain + ConstantUrls.ArtistData + "/" + artist;

        StringRequest songDataRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String res = response;
                    Log.d("resArt", "onResponse: " + res);
                    int code = jsonObject.getInt("status");
                    if (code == 200) {
                        if (!isAdapterItemClicked) {
                            SingleTon.CURRENT_SONG_DESC = jsonObject.optString("desc");
                            SingleTon.CURRENT_SONG_THUMB_IMAGE = jsonObject.optString("image");
                        } else {
                            SingleTon.TEMP_SONG_DESC = jsonObject.optString("desc");
                            SingleTon.TEMP_SONG_THUMB_IMAGE = jsonObject.optString("image");
                            isTempArtLoading = false;

                            setupArtist();
                        }
                    } else {

                        SingleTon.TEMP_SONG_DESC = "Description : Artist info is not available";
                        SingleTon.CURRENT_SONG_DESC = "Description : Artist info is not available";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error : >>  " + error);
            }
        });
        MySingleton.getInstance(activity).addToRequestQueue(songDataRequest);
    }

    /**
     * One click handler for the views registered in setupListeners, chosen by view id. The
     * song-menu tabs swap icons and panel visibility before building their panel. Drawer items
     * start a screen and toggle the drawer, and pre-login items toggle the overlay.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.song_menu) {

        } else if (v.getId() == R.id.open_menu_btn) {
            Log.d("zzz", "menu btn click");
            menuForAlertBox();
        } else if (v.getId() == R.id.close_btn_song_men) {
            isAdapterItemClicked = false;
            binding.neumorphImageView3.clearAnimation();
            binding.openMenuLay.clearAnimation();
            binding.neumorphImageView3.setVisibility(View.VISIBLE);

            Animation animm_out = AnimationUtils.loadAnimation(context, R.anim.slide_out);
            binding.neumorphImageView3.setAnimation(animm_out);
            animm_out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.neumorphImageView3.setVisibility(View.INVISIBLE);
                    Animation animm_out = AnimationUtils.loadAnimation(context, R.anim.slide_ltr_anim);
                    binding.openMenuLay.setAnimation(animm_out);
                    animm_out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.openMenuLay.setVisibility(View.INVISIBLE);
                            binding.artistInfoLay.setVisibility(View.VISIBLE);
                            binding.lyricsLay.setVisibility(View.INVISIBLE);
                            binding.commentsLay.setVisibility(View.INVISIBLE);
                            binding.historyLay.setVisibility(View.INVISIBLE);
                            binding.songMenu.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else if (v.getId() == R.id.comment_song_men) {
            binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment_active));
            binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            binding.artistInfoLay.setVisibility(View.INVISIBLE);
            binding.lyricsLay.setVisibility(View.INVISIBLE);
            binding.commentsLay.setVisibility(View.VISIBLE);
            binding.historyLay.setVisibility(View.INVISIBLE);

            setupComments();

        } else if (v.getId() == R.id.recent_song_men) {
            binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent_active));
            binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            binding.artistInfoLay.setVisibility(View.INVISIBLE);
            binding.lyricsLay.setVisibility(View.INVISIBLE);
            binding.commentsLay.setVisibility(View.INVISIBLE);
            binding.historyLay.setVisibility(View.VISIBLE);

            setupRecent();

        } else if (v.getId() == R.id.artist_prof_song_men) {
            binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_active));
            binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            binding.artistInfoLay.setVisibility(View.VISIBLE);
            binding.lyricsLay.setVisibility(View.INVISIBLE);
            binding.commentsLay.setVisibility(View.INVISIBLE);
            binding.historyLay.setVisibility(View.INVISIBLE);

           setupArtist();

        } else if (v.getId() == R.id.lyrics_song_men) {
            binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist_active));
            binding.artistInfoLay.setVisibility(View.INVISIBLE);
            binding.lyricsLay.setVisibility(View.VISIBLE);
            binding.commentsLay.setVisibility(View.INVISIBLE);
            binding.historyLay.setVisibility(View.INVISIBLE);

            setupLyrics();

        } else if (v.getId() == R.id.send_comment) {
            CommonMethods.hideKeyBoard(activity);
            commentText = binding.editComment.getText().toString().trim();

            if (commentText.length() > 0) {
                if (SingleTon.checkLogin) {
                    binding.editComment.setText("");
                    songsComment();
                } else {
                    Toast.makeText(activity, "Please login to comment", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(activity, "Please enter comment!", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.menu_theme_change_btn) {
            closeOrOpenDrawer();
            themeChange();
        } else if (v.getId() == R.id.theme_change_btn) {
            loginMenuLayOpenClose();
            themeChange();
        } else if (v.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(PlayerActivity.this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.menu_ic) {

            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId() == R.id.profile_tab) {
            startActivity(new Intent(PlayerActivity.this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.friend_req_tab) {
            startActivity(new Intent(PlayerActivity.this, FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.req_song_tab) {
            startActivity(new Intent(PlayerActivity.this, RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact_tab) {
            startActivity(new Intent(PlayerActivity.this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact) {
            startActivity(new Intent(PlayerActivity.this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (v.getId() == R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(PlayerActivity.this, LoginActivity.class));
        } else if (v.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(PlayerActivity.this, RegisterActivity.class));
        }else if (v.getId() == R.id.logout_tab) {
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (v.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(PlayerActivity.this, FavouriteSongActivity.class));
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.browse_prof_tab) {
            Intent i = new Intent(PlayerActivity.this, SearchArtistFriendsActivity.class);
            i.putExtra("page", 0);
            startActivity(i);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.view_artist_tab) {
            Intent in = new Intent(PlayerActivity.this, SearchArtistFriendsActivity.class);
            in.putExtra("page", 1);
            startActivity(in);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.search_icon) {

            if (!isSearchBarVisible){
                isSearchBarVisible = true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.cancel_btn) {
            binding.audioPlayerPrevious.setVisibility(View.VISIBLE);
            binding.audioPlayerNext.setVisibility(View.VISIBLE);
            hideSearch();

        }else if(v.getId() == R.id.showBanner){

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.radio-site.example/"));
            startActivity(i);
        }

    }

    /**
     * Shows the song menu as a transparent dialog over a new AlertDailougeBoxBinding, with the
     * artist tab filled first. Each tab swaps icons and panels inside the dialog and fills them
     * through the settingUp helpers, which take the dialog's views instead of the activity
     * binding. The close button only dismisses the dialog.
     */
    private void menuForAlertBox() {


        View layout = LayoutInflater.from(this).inflate(R.layout.alert_dailouge_box,null,
                false);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        // Asks for the soft keyboard to stay visible while the dialog is shown.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        AlertDailougeBoxBinding mBinding = AlertDailougeBoxBinding.bind(layout);


        Animation animation_in = AnimationUtils.loadAnimation(context, R.anim.slide_rtl_anim);
        mBinding.openMenuLay.setAnimation(animation_in);

        Animation animation_in1 = AnimationUtils.loadAnimation(context, R.anim.slide_in);
        mBinding.neumorphImageView3.setAnimation(animation_in1);

        settingUpArtist(mBinding.bio, mBinding.artistImage, mBinding.artistName, mBinding.menSongName, mBinding.stationName, mBinding.artistLoading);
        mBinding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_active));

        mBinding.closeBtnSongMen.setOnClickListener(view -> {
            dialog.dismiss();
        });

        mBinding.commentSongMen.setOnClickListener(view -> {
            mBinding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment_active));
            mBinding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            mBinding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            mBinding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            mBinding.artistInfoLay.setVisibility(View.INVISIBLE);
            mBinding.lyricsLay.setVisibility(View.INVISIBLE);
            mBinding.commentsLay.setVisibility(View.VISIBLE);
            mBinding.historyLay.setVisibility(View.INVISIBLE);

            settingupComments(mBinding.noComm, mBinding.commentsRv, mBinding.sendComment, mBinding.editComment);

        });

        mBinding.recentSongMen.setOnClickListener(view -> {
            mBinding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            mBinding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent_active));
            mBinding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            mBinding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            mBinding.artistInfoLay.setVisibility(View.INVISIBLE);
            mBinding.lyricsLay.setVisibility(View.INVISIBLE);
            mBinding.commentsLay.setVisibility(View.INVISIBLE);
            mBinding.historyLay.setVisibility(View.VISIBLE);

            settingUpRecents(mBinding.songHistRv);

        });

        mBinding.lyricsSongMen.setOnClickListener(view -> {
            mBinding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            mBinding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            mBinding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            mBinding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist_active));
            mBinding.artistInfoLay.setVisibility(View.INVISIBLE);
            mBinding.lyricsLay.setVisibility(View.VISIBLE);
            mBinding.commentsLay.setVisibility(View.INVISIBLE);
            mBinding.historyLay.setVisibility(View.INVISIBLE);

            settingUpLyrics(mBinding.lyricsImage , mBinding.artistName2,mBinding.songName2,mBinding.stationName2,mBinding.lyricsTxt, mBinding.lyricsLoading);

        });

        mBinding.artistProfSongMen.setOnClickListener(view -> {
            mBinding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            mBinding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            mBinding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_active));
            mBinding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            mBinding.artistInfoLay.setVisibility(View.VISIBLE);
            mBinding.lyricsLay.setVisibility(View.INVISIBLE);
            mBinding.commentsLay.setVisibility(View.INVISIBLE);
            mBinding.historyLay.setVisibility(View.INVISIBLE);

            settingUpArtist(mBinding.bio,mBinding.artistImage,mBinding.artistName,mBinding.menSongName, mBinding.stationName,mBinding.artistLoading);
        });

    }


    /**
     * Fills an artist panel. For the playing song it uses the CURRENT_ fields and does nothing
     * while the station has no name. For a tapped song it uses the TEMP_ fields once
     * isTempArtLoading is false, and shows only the spinner before that. The description is
     * wrapped in a div coloured for the night mode, and the colour is applied again by script when
     * the page finishes loading.
     */
    private void settingUpArtist(WebView bio , CircleImageView artistImage, TextView artistName, TextView menSongName, TextView stationName, ProgressBar artistLoading) {
        if (!isAdapterItemClicked) {

            if (SingleTon.stationsModel.getSname() != null) {
                if (SingleTon.CURRENT_SONG_DESC != null) {
                        String webText = "<div style=\"color:#696d79 ;  \">";
                        if(!MySharedPreferences.getInstance(activity).getNightMode()){
                            webText = "<div style=\"color:#156483 ;  \">";
                        }
                        String text2 = SingleTon.CURRENT_SONG_DESC;

                        // Font size 12 and a transparent background let the HTML sit on the panel
                        // colour.
                        bio.getSettings().setDefaultFontSize(12);
                        bio.setBackgroundColor(Color.TRANSPARENT);
                        // The description is inserted as raw HTML with an empty base URL and utf-8
                        // encoding.
                        bio.loadDataWithBaseURL("", webText + text2 + " </div>", "text/html", "utf-8", "");
                        bio.setWebViewClient(new WebViewClient() {
                            public void onPageFinished(WebView view, String url)
                            {
                                String colorVall = (MySharedPreferences.getInstance(activity).getNightMode())?"#696d79":"#156483";

                                super.onPageFinished(view, url);
                                // Sets the body text colour by script after the page loads, using
                                // the current night-mode choice.
                                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + colorVall + "\");");
                            }
                        });
                    }

                if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(artistImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(artistImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(artistImage);

                }

                if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
                    artistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                    menSongName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
                    stationName.setText(SingleTon.stationsModel.getSname());
                }
            }

        } else {

            if (isTempArtLoading) {
                artistLoading.setVisibility(View.VISIBLE);
                bio.setVisibility(View.INVISIBLE);
            } else {
                bio.setVisibility(View.VISIBLE);
                artistLoading.setVisibility(View.GONE);
                if (SingleTon.TEMP_SONG_DESC != null) {
                    String webText = "<div style=\"color:#696d79 ;  \">";
                    if(!MySharedPreferences.getInstance(activity).getNightMode()){
                        webText = "<div style=\"color:#156483 ;  \">";
                    }
                    String text2 = SingleTon.TEMP_SONG_DESC;

                    bio.getSettings().setDefaultFontSize(12);
                    bio.setBackgroundColor(Color.TRANSPARENT);
                    bio.loadDataWithBaseURL("", webText + text2 + " </div>", "text/html", "utf-8", "");
                    bio.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url)
                        {
                            String colorVall = (MySharedPreferences.getInstance(activity).getNightMode())?"#696d79":"#156483";

                            super.onPageFinished(view, url);
                            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + colorVall + "\");");
                        }
                    });
                }


                if (SingleTon.TEMP_SONG_THUMB_IMAGE != null && !SingleTon.TEMP_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.TEMP_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(artistImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(artistImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(artistImage);

                }

                artistName.setText(tempSm.getArtist());
                menSongName.setText(tempSm.getName());
                stationName.setText(SingleTon.stationsModel.getSname());
              }
        }
    }

    private void settingUpLyrics(CircleImageView lyricsImage, TextView artistName2, TextView songName2, TextView stationName2, TextView lyricsTxt, ProgressBar lyricsLoading) {

        if (!isAdapterItemClicked) {

            if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
                if (SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://")) {
                    Glide.with(context).load(SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(lyricsImage);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(lyricsImage);
                }
            } else {
                Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(lyricsImage);

            }

            if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
                artistName2.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                songName2.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
                stationName2.setText(SingleTon.stationsModel.getSname());
            }

            if (SingleTon.CURRENT_SONG_LYRICS != null && !TextUtils.isEmpty(SingleTon.CURRENT_SONG_LYRICS)) {
                lyricsTxt.setText(SingleTon.CURRENT_SONG_LYRICS + "\n\n"+SingleTon.CURRENT_SONG_COPYRIGHTS);
                lyricsLoading.setVisibility(View.GONE);
                Log.d("Lyrics", "settingUpLyrics: "+SingleTon.CURRENT_SONG_LYRICS);
            } else {
                lyricsTxt.setText("Not available");
                lyricsLoading.setVisibility(View.GONE);

            }

        } else {

            if (isTempLyricsLoading) {
                lyricsTxt.setVisibility(View.GONE);
                lyricsLoading.setVisibility(View.VISIBLE);
            } else {
                lyricsTxt.setVisibility(View.VISIBLE);
                lyricsLoading.setVisibility(View.GONE);

                if (SingleTon.TEMP_SONG_THUMB_IMAGE != null && !SingleTon.TEMP_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.TEMP_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(lyricsImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(lyricsImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(lyricsImage);

                }

                artistName2.setText(tempSm.getArtist());
                songName2.setText(tempSm.getName());
                stationName2.setText(SingleTon.stationsModel.getSname());

                if (SingleTon.TEMP_SONG_LYRICS != null && !TextUtils.isEmpty(SingleTon.TEMP_SONG_LYRICS)) {
                    lyricsTxt.setText(SingleTon.TEMP_SONG_LYRICS +"\n\n"+SingleTon.TEMP_SONG_COPYRIGHTS);
                    lyricsLoading.setVisibility(View.INVISIBLE);
                } else {
                    lyricsTxt.setText("Not available");
                }
            }
        }
    }

    /**
     * Reversed copy of the history given to the history adapter; rebuilt each time a history panel
     * is shown.
     */
    private ArrayList<SongsModel> tempList;

    /**
     * Copies the played-songs history and reverses the copy so the latest addition comes first;
     * the shared list stays in play order.
     */
    private void settingUpRecents(RecyclerView songHistRv) {
        tempList = new ArrayList<>();
        tempList.addAll(SingleTon.ALREADY_PLAYED_SONGS_LIST);
        Collections.reverse(tempList);
        SongHistoryAdapter songHistory = new SongHistoryAdapter( tempList);
        songHistRv.setAdapter(songHistory);
    }

    /**
     * Shows the current or temp comment list, or the no-comments label when it is empty. It also
     * wires the dialog's send button, which needs non-blank text and a login and posts through
     * songsCommentForDailog.
     */
    private void settingupComments(TextView noComm, RecyclerView commentsRv, TextView sendComment, EditText et) {
        if (!isAdapterItemClicked) {
            if (commentListModels.size() > 0) {
                noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, commentListModels);
                commentsRv.setAdapter(commentAdapter);
            } else {
                noComm.setVisibility(View.VISIBLE);
            }

        } else {

            if (tempCommentListModels.size() > 0) {
                noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, tempCommentListModels);
                commentsRv.setAdapter(commentAdapter);
            } else {
                noComm.setVisibility(View.VISIBLE);
            }

        }

        sendComment.setOnClickListener(v1 -> {
            CommonMethods.hideKeyBoard(activity);
            commentText = et.getText().toString().trim();

            if (commentText.length() > 0) {
                if (SingleTon.checkLogin) {
                    et.setText("");
                    songsCommentForDailog(et, noComm, commentsRv);
                } else {
                    Toast.makeText(activity, "Please login to comment", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(activity, "Please enter comment!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts station, song id and name, the comment and the token. On 200 the comment is added
     * locally to commentListModels with the stored profile picture and user name, and the dialog's
     * list is rebuilt without fetching again. Code 401 opens the session dialog. The progress
     * dialog hides on both success and error.
     */
    private void songsCommentForDailog(EditText et, TextView noComm, RecyclerView commentsRv) {
        CommonMethods.showProgressDialog(activity, false);

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stid", SingleTon.stationsModel.getSid());
            jsonObject.put("sid", SingleTon.currentSongId);
            jsonObject.put("sname", SingleTon.currentSong);
            jsonObject.put("cmnt", commentText);
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.Comment_on_Song, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonMethods.hideDialog();
                try {
                    int code = response.getInt("code");
                    if (code == 200) {
                        Toast.makeText(activity, "Comment added", Toast.LENGTH_SHORT).show();
                        try {
                            getCommentModel model = new getCommentModel();
                            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
                            model.setProfilePic(SingleTon.profilePic1);
                            model.setFirstname(SingleTon.userName);
                            model.setComment(commentText);
                            commentListModels.add(model);
                            et.setText(" ");
                            settingUpComments(noComm, commentsRv);
                        } catch (Exception e) {
                            System.out.println("exception e " + e.getMessage());
                        }
                    } else if(code == 401){
                        sessionExpiredPopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonMethods.hideDialog();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Same list choice as settingupComments, without wiring the send button again.
     */
    private void settingUpComments(TextView noComm, RecyclerView commentsRv) {
        if (!isAdapterItemClicked) {
            if (commentListModels.size() > 0) {
                noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, commentListModels);
                commentsRv.setAdapter(commentAdapter);
            } else {
                noComm.setVisibility(View.VISIBLE);
            }

        } else {

            if (tempCommentListModels.size() > 0) {
                noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, tempCommentListModels);
                commentsRv.setAdapter(commentAdapter);
            } else {
                noComm.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Version of settingUpComments for the activity's own panel, writing to the main binding;
     * songsComment calls it after a comment is added.
     */
    public void setupComments() {
        if (!isAdapterItemClicked) {
            if (commentListModels.size() > 0) {
                binding.noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, commentListModels);
                binding.commentsRv.setAdapter(commentAdapter);
            } else {
                binding.noComm.setVisibility(View.VISIBLE);
            }

        } else {

            if (tempCommentListModels.size() > 0) {
                binding.noComm.setVisibility(View.GONE);
                commentAdapter = new CommentsAdapter(activity, tempCommentListModels);
                binding.commentsRv.setAdapter(commentAdapter);
            } else {
                binding.noComm.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Version of settingUpArtist for the activity's own panel, used by the tab click and by the
     * temp artist response.
     */
    public void setupArtist() {
        if (!isAdapterItemClicked) {

            if (SingleTon.stationsModel.getSname() != null) {
                if (SingleTon.CURRENT_SONG_DESC != null) {
                        String webText = "<div style=\"color:#696d79 ;  \">";
                        if(!MySharedPreferences.getInstance(activity).getNightMode()){
                            webText = "<div style=\"color:#156483 ;  \">";
                        }
                        String text2 = SingleTon.CURRENT_SONG_DESC;
                    binding.bio.getSettings().setDefaultFontSize(12);
                    binding.bio.setBackgroundColor(Color.TRANSPARENT);
                    binding.bio.loadDataWithBaseURL("", webText + text2 + " </div>", "text/html", "utf-8", "");
                    binding.bio.setWebViewClient(new WebViewClient()
                    {
                        public void onPageFinished(WebView view, String url)
                        {
                            String colorVall = (MySharedPreferences.getInstance(activity).getNightMode())?"#696d79":"#156483";

                            super.onPageFinished(view, url);
                            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + colorVall + "\");");
                        }
                    });
                }

                if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.artistImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.artistImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(binding.artistImage);

                }

                if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
                    binding.artistName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                    binding.menSongName.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
                    binding.stationName.setText(SingleTon.stationsModel.getSname());
                }
            }

        } else {

            if (isTempArtLoading){
                binding.artistLoading.setVisibility(View.VISIBLE);
                binding.bio.setVisibility(View.INVISIBLE);
            }else {
                binding.bio.setVisibility(View.VISIBLE);
                binding.artistLoading.setVisibility(View.GONE);
                if (SingleTon.TEMP_SONG_DESC != null) {
                    String webText = "<div style=\"color:#696d79 ;  \">";
                    if(!MySharedPreferences.getInstance(activity).getNightMode()){
                        webText = "<div style=\"color:#156483 ;  \">";
                    }
                    String text2 = SingleTon.TEMP_SONG_DESC;
                    binding.bio.getSettings().setDefaultFontSize(12);
                    binding.bio.setBackgroundColor(Color.TRANSPARENT);
                    binding.bio.loadDataWithBaseURL("", webText + text2 + " </div>", "text/html", "utf-8", "");
                    binding.bio.setWebViewClient(new WebViewClient()
                    {
                        public void onPageFinished(WebView view, String url)
                        {
                            String colorVall = (MySharedPreferences.getInstance(activity).getNightMode())?"#696d79":"#156483";

                            super.onPageFinished(view, url);
                            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"" + colorVall + "\");");
                        }
                    });
                }

                if (SingleTon.TEMP_SONG_THUMB_IMAGE != null && !SingleTon.TEMP_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.TEMP_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.artistImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.artistImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(binding.artistImage);

                }

                binding.artistName.setText(tempSm.getArtist());
                binding.menSongName.setText(tempSm.getName());
                binding.stationName.setText(SingleTon.stationsModel.getSname());
            }
        }
    }

    /**
     * Version of settingUpLyrics for the activity's own panel, also called when a tapped song's
     * lyrics arrive.
     */
    public void setupLyrics() {
        if (!isAdapterItemClicked) {

            if (SingleTon.CURRENT_SONG_THUMB_IMAGE != null && !SingleTon.CURRENT_SONG_THUMB_IMAGE.isEmpty()) {
                if (SingleTon.CURRENT_SONG_THUMB_IMAGE.contains("https://")) {
                    Glide.with(context).load(SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.lyricsImage);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.CURRENT_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.lyricsImage);
                }
            } else {
                Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(binding.lyricsImage);

            }

            if (SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist() != null) {
                binding.artistName2.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getArtist());
                binding.songName2.setText(SingleTon.CURRENT_PLAYING_SONG_MODEL.getName());
                binding.stationName2.setText(SingleTon.stationsModel.getSname());
            }


            if (SingleTon.CURRENT_SONG_LYRICS != null && !TextUtils.isEmpty(SingleTon.CURRENT_SONG_LYRICS)) {
                binding.lyricsTxt.setText(SingleTon.CURRENT_SONG_LYRICS+ "\n\n"+SingleTon.CURRENT_SONG_COPYRIGHTS);
                binding.lyricsLoading.setVisibility(View.INVISIBLE);
            } else {
                binding.lyricsTxt.setText("Not available");

            }

        } else {

            if (isTempLyricsLoading){
                binding.lyricsTxt.setVisibility(View.GONE);
                binding.lyricsLoading.setVisibility(View.VISIBLE);
            }else {

                binding.lyricsTxt.setVisibility(View.VISIBLE);
                binding.lyricsLoading.setVisibility(View.GONE);

                if (SingleTon.TEMP_SONG_THUMB_IMAGE != null && !SingleTon.TEMP_SONG_THUMB_IMAGE.isEmpty()) {
                    if (SingleTon.TEMP_SONG_THUMB_IMAGE.contains("https://")) {
                        Glide.with(context).load(SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.lyricsImage);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainForImage + SingleTon.TEMP_SONG_THUMB_IMAGE).apply(new RequestOptions().placeholder(R.drawable.default_song_image).error(R.drawable.default_song_image)).circleCrop().into(binding.lyricsImage);
                    }
                } else {
                    Glide.with(context).load(R.drawable.default_song_image).circleCrop().into(binding.lyricsImage);

                }

                binding.artistName2.setText(tempSm.getArtist());
                binding.songName2.setText(tempSm.getName());
                binding.stationName2.setText(SingleTon.stationsModel.getSname());

                if (SingleTon.TEMP_SONG_LYRICS != null && !TextUtils.isEmpty(SingleTon.TEMP_SONG_LYRICS)) {
                    binding.lyricsTxt.setText(SingleTon.TEMP_SONG_LYRICS+ "\n\n"+SingleTon.TEMP_SONG_COPYRIGHTS);
                    binding.lyricsLoading.setVisibility(View.INVISIBLE);

                } else {
                    binding.lyricsTxt.setText("Not available");
                }
            }
        }
    }

    /**
     * Shows the history newest first in the activity's panel, like settingUpRecents.
     */
    public void setupRecent() {
        tempList = new ArrayList<>();
        tempList.addAll(SingleTon.ALREADY_PLAYED_SONGS_LIST);
        Collections.reverse(tempList);
        SongHistoryAdapter songHistory = new SongHistoryAdapter(tempList);
        binding.songHistRv.setAdapter(songHistory);
    }

    /**
     * Version of songsCommentForDailog for the activity's own panel: it posts the comment and, on
     * success, adds it locally and rebuilds the panel through setupComments.
     */
    private void songsComment() {
        CommonMethods.showProgressDialog(this.activity, false);

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stid", SingleTon.stationsModel.getSid());
            jsonObject.put("sid", SingleTon.currentSongId);
            jsonObject.put("sname", SingleTon.currentSong);
            jsonObject.put("cmnt", commentText);
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.Comment_on_Song, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonMethods.hideDialog();
                try {
                    int code = response.getInt("code");
                    if (code == 200) {
                        Toast.makeText(activity, "Comment added", Toast.LENGTH_SHORT).show();
                        try {
                            getCommentModel ci = new getCommentModel();
                            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
                            ci.setProfilePic(SingleTon.profilePic1);
                            ci.setFirstname(SingleTon.userName);
                            ci.setComment(commentText);
                            commentListModels.add(ci);
                            binding.editComment.setText(" ");
                            setupComments();
                        } catch (Exception e) {
                            System.out.println("exception e " + e.getMessage());
                        }
                    } else if(code == 401){
                        sessionExpiredPopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonMethods.hideDialog();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1));
        MySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Hides the keyboard and all suggestion views. When the bar was open it also clears the text,
     * shows the header again and closes the bar. Clearing the text fires the text watcher, whose
     * blank branch only hides views.
     */
    public void hideSearch () {
        CommonMethods.hideKeyBoard(PlayerActivity.this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if(isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Synchronized. It clears the shared suggestion list and passes the query to CommonMethods
     * with this activity as listener. Previous and next are hidden until cancel shows them again.
     */
    private synchronized void showSuggestion(String query) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, this);

        binding.audioPlayerPrevious.setVisibility(View.INVISIBLE);
        binding.audioPlayerNext.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the no-suggestions label when nothing was found and refreshes the suggestion adapter
     * either way.
     */
    @Override
    public void updateResponse(boolean isAvailable) {
        if (!isAvailable) {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.GONE);

        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    public void getStationsSongList(String stationId) {
        CommonMethods.getStationsSongList(stationId, activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * Which motion-layout state was last requested by the image toggle; onMoreClick resets it to
     * false.
     */
    private boolean clicked = false;
    MotionLayout motionLayout;
    /**
     * Picks the waveform sample for each playlist item.
     */
    Random random = new Random();


    /**
     * Turns a tapped suggestion into the current station model and loads its songs. A suggestion
     * whose artist name differs from a fixed literal is treated as an artist: it gets fixed
     * station and tracking codes and a list from getSongsListGenetic. The one that matches is
     * treated as a station: it keeps its own codes and loads through getStationsSongList. Nothing
     * happens when both ids are null, and offline only a toast shows.
     */
    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel sm = new ShowSuggestionArtistModel();

        SingleTon.fromHome = true;
        sm = SingleTon.suggestionListModel.get(position);
        StationsModel stationsModel = new StationsModel();
        if (sm.getAid() != null || sm.getSid() != null) {
            if (!sm.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = sm.getArtistName();
                stationsModel.setSid(sm.getAid());
                stationsModel.setSname(sm.getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            }else {
                SingleTon.artistName = sm.getStationName();
                stationsModel.setSid(sm.getSid());
                stationsModel.setSname(sm.getStationName());
                stationsModel.setStationCode(sm.getStationCode());
                stationsModel.setLtStationCode(sm.getLtStationCode());
            }

            SingleTon.stationsModel = stationsModel;
            if (SingleTon.isNetworkAvailable(PlayerActivity.this)) {
                if (!sm.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                    getSongsListGenetic();
                } else {
                    if(SingleTon.checkLogin){
                        userId = SingleTon.loginId;
                    }else{
                        userId = "0";
                    }

                    getStationsSongList(sm.getSid());
                }

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    String userId = "";


    @Override
    public void volumeChange(int volumreId) {
    }


    /**
     * Reapplies colours and drawables, resolved from resources for the current night mode, to the
     * status and navigation bars, the panels, the menu and the controls. The play icon follows
     * songPlaying, and the list adapter is refreshed so its rows pick up the new colours.
     */
    private void applyDayNight() {
        getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.status_bar));
        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.nav_bar));

        if(playListAdapter!=null){
            playListAdapter.notifyDataSetChanged();
        }

        if (binding != null) {

            binding.playerScreen.setBackgroundColor(ContextCompat.getColor(context, R.color.cat_scrn_bg));
            binding.mainMotionContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.player_bottom_bg_clr));
            binding.include2.searchBar.setBackgroundColor(ContextCompat.getColor(context, R.color.cat_scrn_bg));
            binding.include2.neumorphCardView21.setBackgroundColor(ContextCompat.getColor(context, R.color.cat_scrn_bg));
            binding.include2.neumorphCardView21.setShadowColorDark(ContextCompat.getColor(context, R.color.cat_main_drk_clr));
            binding.include2.neumorphCardView21.setShadowColorLight(ContextCompat.getColor(context, R.color.cat_main_lgt_clr));
            binding.include2.cancelBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
            binding.include2.searchBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.search));
            binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.search));
            binding.menuIc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.music_menu));
            binding.beforeLogLay.setBackgroundColor(ContextCompat.getColor(context, R.color.cat_scrn_bg));
            binding.themeChangeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.moon_with_stars));
            binding.fav.setBackgroundColor(ContextCompat.getColor(context, R.color.neu_music_list_bg_clr));
            binding.fav.setShadowColorDark(ContextCompat.getColor(context, R.color.fav_shadow_clr_drk));
            binding.fav.setShadowColorLight(ContextCompat.getColor(context, R.color.fav_shadow_clr_light));
            binding.favActive.setBackgroundColor(ContextCompat.getColor(context, R.color.neu_music_list_bg_clr));
            binding.favActive.setShadowColorDark(ContextCompat.getColor(context, R.color.fav_shadow_clr_drk));
            binding.favActive.setShadowColorLight(ContextCompat.getColor(context, R.color.fav_shadow_clr_light));
            binding.imageView5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.current_playing_bg));
            binding.imageView8.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.current_playing_draw_two));
            binding.openMenuBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_more));
            binding.openMenuBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.neu_music_list_bg_clr));
            binding.openMenuBtn.setShadowColorDark(ContextCompat.getColor(context, R.color.fav_shadow_clr_drk));
            binding.openMenuBtn.setShadowColorLight(ContextCompat.getColor(context, R.color.fav_shadow_clr_light));
            binding.neumorphCardView9.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_next_btn));
            binding.neumorphCardView7.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_next_btn));
            binding.audioPlayerPlayPause.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_center_btn));
            // The play and skip buttons share one padding dimension, applied to the left and top
            // only.
            int pd = (int) context.getResources().getDimension(R.dimen.play_btn_padding);
            binding.neumorphCardView9.setPadding(pd, pd, 0, 0);
            binding.neumorphCardView7.setPadding(pd, pd, 0, 0);
            binding.audioPlayerPlayPause.setPadding(pd, pd, 0, 0);
            binding.openMenuLay.setBackgroundColor(ContextCompat.getColor(context, R.color.neu_music_list_bg_clr));
            binding.openMenuLay.setShadowColorDark(ContextCompat.getColor(context, R.color.mus_list_shd_clr_drk));
            binding.openMenuLay.setShadowColorLight(ContextCompat.getColor(context, R.color.mus_list_shd_clr_lgt));
            binding.closeBtnSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_dark));
            binding.neumorphImageView3.setBackgroundColor(ContextCompat.getColor(context, R.color.neu_music_list_bg_clr));
            binding.neumorphImageView3.setShadowColorDark(ContextCompat.getColor(context, R.color.mus_list_shd_clr_drk));
            binding.neumorphImageView3.setShadowColorLight(ContextCompat.getColor(context, R.color.mus_list_shd_clr_lgt));
            binding.commentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.comment));
            binding.recentSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.recent));
            binding.artistProfSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            binding.lyricsSongMen.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playlist));
            binding.textView7.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.menArtistImageBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.current_playing_bg));
            binding.artistImage.setBackground(ContextCompat.getDrawable(context, R.drawable.current_playing_draw_two));
            binding.artistName.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.station.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.song.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.stationName.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.menSongName.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.lyrics.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.bgImg2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.current_playing_bg));
            binding.lyricsImage.setBackground(ContextCompat.getDrawable(context, R.drawable.current_playing_draw_two));
            binding.artistName2.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.station2.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.song2.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.stationName2.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.songName2.setTextColor(ContextCompat.getColor(context, R.color.small_txt_clr_hist));
            binding.lyricsTxt.setTextColor(ContextCompat.getColor(context, R.color.detail_txt_clr));
            binding.history.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.comments.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.textView8.setTextColor(ContextCompat.getColor(context, R.color.sub_comm_txt_clr));
            binding.constraintLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.comments_lay_bg));
            binding.editComment.setBackground(ContextCompat.getDrawable(context, R.drawable.comments_txt_bg));
            binding.editComment.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));
            binding.noComm.setTextColor(ContextCompat.getColor(context, R.color.art_inf_hdr_txt_clr));

            Drawable pauseDrawable = (songPlaying) ?
                    ContextCompat.getDrawable(context, R.drawable.ic_pause) :
                    ContextCompat.getDrawable(context, R.drawable.ic_play_blue);
            binding.playPauseImg.setImageDrawable(pauseDrawable);

            binding.audioPlayerNext.setColorFilter(ContextCompat.getColor(context, R.color.prev_next_ic_tint), PorterDuff.Mode.SRC_IN);
            binding.audioPlayerPrevious.setColorFilter(ContextCompat.getColor(context, R.color.prev_next_ic_tint), PorterDuff.Mode.SRC_IN);
            binding.expandableLayout.menuTopBg.setBackgroundColor(ContextCompat.getColor(context, R.color.menu_bg_clr));
            binding.expandableLayout.constraintLayout3.setBackgroundColor(ContextCompat.getColor(context, R.color.m_aft_log_img_bg_clr));
            binding.expandableLayout.menuThemeChangeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.theme_change_img));
            binding.expandableLayout.menuThemeChangeBtn.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_them_chng_shadow));
            binding.expandableLayout.menuThemeChangeBtn.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_them_chng_light));
            binding.expandableLayout.imageView12.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_bg_drawable));
            binding.expandableLayout.userName.setTextColor(ContextCompat.getColor(context, R.color.men_aft_log_name_clr));
            binding.expandableLayout.neumorphImageView7.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user));
            binding.expandableLayout.neumorphImageView7.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView7.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.profText.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView9.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.text));
            binding.expandableLayout.neumorphImageView9.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView9.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.messageTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView10.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.partner));
            binding.expandableLayout.neumorphImageView10.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView10.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.reqTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView11.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.browse));
            binding.expandableLayout.neumorphImageView11.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView11.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.browText.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView12.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.artist));
            binding.expandableLayout.neumorphImageView12.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView12.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.artTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView13.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.music));
            binding.expandableLayout.neumorphImageView13.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView13.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.reqSonTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView14.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.favourite_music));
            binding.expandableLayout.neumorphImageView14.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView14.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.favTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView15.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.customer_support));
            binding.expandableLayout.neumorphImageView15.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView15.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.conTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
            binding.expandableLayout.neumorphImageView16.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.log_out));
            binding.expandableLayout.neumorphImageView16.setShadowColorDark(ContextCompat.getColor(context, R.color.aft_log_men_btn_shadow));
            binding.expandableLayout.neumorphImageView16.setShadowColorLight(ContextCompat.getColor(context, R.color.aft_log_men_btn_light));
            binding.expandableLayout.logoutTxt.setTextColor(ContextCompat.getColor(context, R.color.menu_aft_log_txt_clr));
        }
    }

    /**
     * On the becoming-noisy broadcast it toggles play/pause when playback is not marked paused and
     * a manager exists, which pauses a playing stream.
     */
    private  class BecomingNoisyReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {

                if(!isPaused[0] && playlistManager!=null) {
                    Log.d("ggggggggh", "a15");
                    playlistManager.invokePausePlay();
                }

            }
            Intent intt = new Intent("android.intent.extra.ASSIST_CONTEXT");
        }

    }

}
