/*
 * Shows one artist's page: picture, name, description, follower count, song list and a follow or
 * unfollow toggle, all driven by the artist fields held in SingleTon. onCreate sets up the
 * ArtistInfoViewModel and registers observers for the follow check, the song list and the follower
 * count, then sends the three requests; the observers fill the views when results arrive. Follow
 * and unfollow requests go through the same view model and come back through the
 * JoinUnjoinArtistListener callbacks, which fetch the count again. A search bar passes typed text
 * to CommonMethods and shows suggestions from SingleTon.suggestionListModel, the list the
 * suggestion adapter is built on; a tapped suggestion stores a StationsModel in SingleTon and
 * requests songs. A side drawer for logged-in users, a login overlay for the others and a
 * draggable player button complete the screen.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.HorizontalAdapterSongs;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityArtistInfoScreenBinding;
import com.melnemex.hitsradio.interfaces.JoinUnjoinArtistListener;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistRequestModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.CountByArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistReqModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongData;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.melnemex.hitsradio.viewmodel.ArtistInfoViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, touch, suggestion-click, follow-check observer, join/unjoin and
 * search listener, so adapters and the view model that are given this instance call back into the
 * methods below.
 */
public class ArtistInfoScreenActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener, Observer<CheckArtistResponse>, JoinUnjoinArtistListener, SearchStationListener {

    /**
     * Data-bound views of the screen layout; set once in onCreate and read by every handler.
     */
    ActivityArtistInfoScreenBinding binding;
    Context context;
    Activity activity;
    /**
     * Tracks whether the login overlay and its shadow are shown, so loginMenuLayOpenClose knows
     * which way to toggle.
     */
    boolean bef_log_lay_visible = false;
    /**
     * True while the search bar replaces the header; the search icon, hideSearch and onBackPressed
     * keep it in step with the visibility of those two views.
     */
    boolean isSearchBarVisible = false;
    HorizontalAdapterSongs songListAdapter;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    String userId = "";
    public int index = 0;
    /**
     * Backing list of the song adapter: cleared before each song request and filled by
     * ArtistSongListObserver. The same instance is handed to each new adapter made in init.
     */
    public ArrayList<SongsModel> songsList = new ArrayList<>();
    int checKBackStack;
    ArtistInfoViewModel viewModel;
    /**
     * Touch state for dragging the player button: whether the last gesture counted as a tap, the
     * finger-to-view offset, and the number of move events since the last down.
     */
    int lastAction;
    float dX, dY;
    int actionCount=0;
    /**
     * Set on the first init so the drawer listener and the TextWatcher are added only once,
     * although init runs again on every onResume.
     */
    boolean listenersAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_info_screen);
        // The view model receives this activity through initialise. The three LiveData streams are
        // observed with this activity's lifecycle, so results are delivered only while the
        // activity is started.
        viewModel = new ViewModelProvider(this).get(ArtistInfoViewModel.class);
        viewModel.initialise(this, this);
        viewModel.getCheckDataObservable().observe(this, this);
        viewModel.getArtistSongObservable().observe(this, new ArtistSongListObserver());
        viewModel.getCountByArtistObservable().observe(this, new CountByArtistObserver());
        context = this;
        activity = this;
        // init must run before the requests, because the song observer notifies the adapter that
        // init creates; onResume runs init a second time right after onCreate.
        init();
        checkArtist();
        GetSongByArtist();
        GetUserCountByArtist();
        // The artist picture is loaded circle-cropped from SingleTon.artistPic, with the profile
        // drawable as placeholder and error image; a null or empty value shows that drawable
        // directly.
        if (SingleTon.artistPic != null && !SingleTon.artistPic.isEmpty()) {
            Glide.with(context)
                    .load(SingleTon.artistPic)
                    .error(ContextCompat.getDrawable(context,R.drawable.profile))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                    .circleCrop()
                    .into(binding.artistImage);
        } else {
            binding.artistImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
        }
        binding.artistName.setText(SingleTon.artistName);
        // The second title appends a fixed suffix to the artist name, e.g. "Ana" becomes "Ana
        // special".
        binding.name.setText(SingleTon.artistName + " special");
        // The description is trimmed and parsed as HTML. A null description leaves the view as
        // laid out, and any parsing error is only printed.
        try {
            if (SingleTon.artistDescription != null)
                binding.description.setText(Html.fromHtml(SingleTon.artistDescription.trim()));
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The station tab opens HomeActivity and then toggles the drawer, which also hides the
        // search bar.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(this,HomeActivity.class));
            closeOrOpenDrawer();
        });

    }

    /**
     * Sets up the login-dependent drawer, the player button, the click listeners and both
     * adapters. It is called from onCreate and again from every onResume, so each step must stay
     * correct when repeated.
     */
    public void init() {
        // set action on drawer layout

        if (!SingleTon.checkLogin) {
            // Logged-out users cannot swipe the drawer open; for them the menu icon shows the
            // login overlay instead.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            // set all data for logged in
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // A logged-in user reaches the menu through the drawer, so the login overlay and its
            // shadow are hidden.
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The profile picture name is read again from stored preferences on each init, so a
            // change made on another screen shows on resume.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(),
                    "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // For a Facebook login the stored value is loaded directly with Picasso. Otherwise
                // it is appended to UrlMainFriendImage and loaded with Glide. Both use the
                // launcher icon as placeholder and error image.
                if (SingleTon.fbLogin)
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                else
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // The floating player button shows only when the user came from the player and a station
        // id is set; SingleTon.checkPlayerButton mirrors that choice. INVISIBLE keeps the button's
        // layout space, unlike GONE.
        if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk!= null) {
            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        }else{
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }

        // add click listeners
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
        binding.followTxt.setOnClickListener(this);
        binding.unfollowTxt.setOnClickListener(this);
        // A touch listener rather than a click listener lets onTouch tell a drag from a tap.
        binding.repBtnContainer.setOnTouchListener(this);

        // Both adapters are rebuilt on every init. The suggestion adapter reads the shared
        // SingleTon.suggestionListModel, which showSuggestion clears before each query.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        songListAdapter = new HorizontalAdapterSongs(context, songsList);
        binding.artistSongListRv.setAdapter(songListAdapter);
        if (!listenersAdded) {
        listenersAdded = true;
        // Opening the drawer closes the search bar and its suggestions.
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

            @Override
            public void afterTextChanged(Editable s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-blank text is stored in SingleTon.searchedArtistOrStation, and the
                        // old suggestions are cleared and the adapter notified before the new
                        // query, so stale rows are not shown. Blank or whitespace-only text hides
                        // the list, the suggestions and the no-suggestion message.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException nae) {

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
        }
        binding.include2.showSuggestion.setClickable(false);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.menu_theme_change_btn || view.getId() == R.id.theme_change_btn) {
            CommonMethods.themeChange(context);
        } else if (view.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.menu_ic) {
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (view.getId() == R.id.profile_tab) {
            startActivity(new Intent(this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.friend_req_tab) {
            startActivity(new Intent(this, FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.req_song_tab) {
            startActivity(new Intent(this, RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.contact_tab) {
            startActivity(new Intent(this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.contact) {
            startActivity(new Intent(this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (view.getId() == R.id.login) {
            // Login and register hide the overlay first, then start their screen.
            loginMenuLayOpenClose();
            startActivity(new Intent(this, LoginActivity.class));
        } else if (view.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (view.getId() == R.id.logout_tab) {
            // Logout closes the drawer before asking for confirmation.
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (view.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            // Both entries open the same activity; browse_prof_tab sends page 0 and
            // view_artist_tab sends page 1.
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.search_icon) {
            // The search icon swaps the header for the search bar; a second tap while the bar is
            // shown does nothing.
            if (!isSearchBarVisible) {
                isSearchBarVisible = true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.cancel_btn) {
            hideSearch();
        } else if (view.getId() == R.id.follow_txt) {
            // Follow and unfollow only send requests; the visible button changes when joinResponse
            // or unjoinResponse reports success.
            joinArtist();
        } else if (view.getId() == R.id.unfollow_txt) {
            unJoinArtist();
        }
    }

    /**
     * Every drawer toggle first hides the search bar and the keyboard, so search never stays open
     * behind the drawer.
     */
    private void closeOrOpenDrawer() {
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * The overlay and its shadow are always toggled together, so both share one visibility.
     */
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

    /**
     * Asks for confirmation, and Cancel only dismisses. OK clears the session fields in SingleTon,
     * sets the logout flags, pauses playback if a song is playing, logs out of Facebook and
     * updates the stored login data. It then opens HomeActivity and finishes this screen, so Back
     * does not return here.
     */
    public void showLogoutPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);
        builder.setNeutralButton("Cancel", null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
                // Proceed with Yes button action
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut = true;
                StaticData.isLogoutClicked = true;
                try {
                    // Pausing goes through the player's static playlist manager; any error there
                    // is printed and logout continues.
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                MySharedPreferences.getInstance(ArtistInfoScreenActivity.this).setLoggedInData();
                MySharedPreferences.getInstance(ArtistInfoScreenActivity.this).setLoggedOutData();

                startActivity(new Intent(ArtistInfoScreenActivity.this, HomeActivity.class));
                finish();


            }
        });
        builder.show();
    }

    /**
     * Re-runs init so the login state, profile picture and player button reflect changes made on
     * other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }


    /**
     * The keyboard and all suggestion views are hidden on every call; the header and bar are
     * swapped back only if the bar is shown. Clearing the text fires the TextWatcher, whose blank
     * branch hides the suggestion views again.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if (isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search bar and leaves the typed text as it is; only with the bar
        // hidden does it leave the screen.
        if (isSearchBarVisible) {
            isSearchBarVisible = false;
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    // Drags the player button; a touch with few move events opens the player
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Records the offset between the view and the raw touch, e.g. a view at x 100 with the
            // finger at rawX 150 gives dX -50. It also resets the move count.
            case MotionEvent.ACTION_DOWN:
                SingleTon.iconMoved = true;
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            // Moves the view while keeping that offset: with dX -50, a finger at rawX 230 puts the
            // view at x 180. SingleTon.iconMoved becomes false as soon as a move arrives.
            case MotionEvent.ACTION_MOVE:
                actionCount++;
                SingleTon.iconMoved = false;
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:
                // Five move events or fewer count as a tap. A touch with 3 moves opens
                // PlayerActivity and finishes this screen, while one with 6 moves only leaves the
                // button where it was dropped.
                if(actionCount<=5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount=0;
                }
                else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(ArtistInfoScreenActivity.this, PlayerActivity.class));
                    finish();
                }
                break;

            default:
                // Other actions, such as cancel, return false and are left unhandled.
                return false;
        }
        return true;
    }



    /**
     * Synchronized on the activity. It clears the shared suggestion list, then passes the query to
     * CommonMethods with this activity as the SearchStationListener.
     */
    private synchronized void showSuggestion(String artistOrStation) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(artistOrStation, this);
    }

    /**
     * Passes the station id and this activity to CommonMethods to load that station's songs.
     */
    public void getStationsSongList(String sid) {
        CommonMethods.getStationsSongList(sid, activity);
    }

    /**
     * Passes this activity to CommonMethods to load the generic song list used for artist
     * suggestions.
     */
    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    @Override
    public void onClick(int pos) {
        CommonMethods.hideKeyBoard(activity);

        ShowSuggestionArtistModel artistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        artistModel = SingleTon.suggestionListModel.get(pos);
        StationsModel model = new StationsModel();
        if (artistModel.getAid() != null || artistModel.getSid() != null) {
            System.out.println("checking for songs");
            // Any artist name other than the one fixed in this check is treated as an artist: its
            // aid becomes the sid and fixed station codes are set. That one name takes the station
            // name, sid and codes instead.
            if (!artistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = artistModel.getArtistName();
                model.setSid(artistModel.getAid());
                model.setSname(artistModel.getArtistName());
                model.setStationCode("80573");
                model.setLtStationCode("26007");
            } else {
                SingleTon.artistName = artistModel.getStationName();
                model.setSid(artistModel.getSid());
                model.setSname(artistModel.getStationName());
                model.setStationCode(artistModel.getStationCode());
                model.setLtStationCode(artistModel.getLtStationCode());
            }
            // Stored before the network check, so SingleTon.stationsModel changes even when no
            // request is sent.
            SingleTon.stationsModel = model;
            if (SingleTon.isNetworkAvailable(ArtistInfoScreenActivity.this)) {
                // Artist suggestions set SingleTon.sname and load the generic list. Station
                // suggestions set userId to the login id, or "0" when logged out, and load that
                // station's songs by sid.
                if (!artistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel.get(pos).getArtistName();
                    getSongsListGenetic();
                } else {
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(artistModel.getSid());
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows the loader and empties songsList before asking for the songs of SingleTon.artistName;
     * ArtistSongListObserver hides the loader and refills the list.
     */
    void GetSongByArtist() {
        SongByArtistReqModel model = new SongByArtistReqModel();
        binding.songLoader.setVisibility(View.VISIBLE);
        songsList.clear();
        model.setArtistName(SingleTon.artistName);
        model.setToken(SingleTon.token);
        viewModel.GetSongByArtist(model);
    }

    /**
     * Asks for the follower count of SingleTon.artistId, which CountByArtistObserver shows. It
     * runs at start and after each successful follow or unfollow.
     */
    void GetUserCountByArtist() {
        CheckArtistRequestModel model = new CheckArtistRequestModel();
        model.setToken(SingleTon.token);
        model.setArtistId(SingleTon.artistId);
        viewModel.getCountByArtist(model);
    }

    /**
     * Turns each SongData of a successful response into a SongsModel for the song adapter.
     */
    private class ArtistSongListObserver implements Observer<SongByArtistResponse> {

        @Override
        public void onChanged(SongByArtistResponse songByArtistResponse) {
            try {
                binding.songLoader.setVisibility(View.GONE);
                // Only code 200 fills the list. Any other code, or an exception such as one from a
                // null response, shows "0" and the no-song view.
                if (songByArtistResponse.getCode() == 200) {
                    binding.noSong.setVisibility(View.GONE);

                    List<SongData> songDataList = songByArtistResponse.getData();
                    for (int i = 0; i < songDataList.size(); i++) {
                        SongsModel model = new SongsModel();
                        SongData songData = songDataList.get(i);
                        model.setSongid(songData.getSongid());
                        model.setName(songData.getName());
                        model.setArtist(songData.getArtist());
                        model.setCurrentplaying(false);
                        // Builds the playable location by escaping spaces and adding the base URL
                        // and suffix, e.g. a loc of "a b" becomes UrlSongBase + "a%20b" + UrlM3U8.
                        model.setLoc(ConstantUrls.UrlSongBase + songData.getLoc().replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        model.setAlbumImg(songData.getAlbumImg());
                        model.setCatid(songData.getCatid());
                        model.setType(songData.getType());
                        model.setLyrics(songData.getLyrics());
                        // Overwritten for each song, so after the loop SingleTon.artistName and
                        // SingleTon.albumImage hold the last song's values.
                        SingleTon.artistName = songData.getArtist();
                        SingleTon.albumImage = songData.getAlbumImg();
                        songsList.add(model);

                    }

                    // SingleTon.artistSongs holds the number of loaded rows, while the screen
                    // shows the count field of the response.
                    SingleTon.artistSongs = songsList.size() + "";
                    binding.songs.setText(String.valueOf(songByArtistResponse.getCount()));
                } else {
                    binding.songs.setText("0");
                    binding.noSong.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.songs.setText("0");
                binding.noSong.setVisibility(View.VISIBLE);
            }
            // Runs after both branches and after the catch, so the list redraws even when an error
            // stopped the loop partway.
            songListAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Stores the count in SingleTon.countUser and shows it; a null response or any other error
     * shows "0".
     */
    private class CountByArtistObserver implements Observer<CountByArtistResponse> {

        @Override
        public void onChanged(CountByArtistResponse countByArtistResponse) {
            try {
                SingleTon.countUser = countByArtistResponse.getCount();
                binding.followers.setText(SingleTon.countUser);
            } catch (Exception e) {
                e.printStackTrace();
                binding.followers.setText("0");
            }


        }
    }

    /**
     * Shows a progress dialog, which joinResponse hides, and sends the artist id with the session
     * token.
     */
    void joinArtist() {
        CommonMethods.showProgressDialog(context, false);
        CheckArtistRequestModel model = new CheckArtistRequestModel();
        model.setArtistId(SingleTon.artistId);
        model.setToken(SingleTon.token);
        viewModel.joinArtist(model);
        Log.d("artistId", "joinArtist: " + SingleTon.artistId);
    }

    /**
     * Same request shape as joinArtist, sent to the unjoin call; unjoinResponse hides the dialog.
     */
    void unJoinArtist() {
        CommonMethods.showProgressDialog(context, false);
        CheckArtistRequestModel model = new CheckArtistRequestModel();
        model.setArtistId(SingleTon.artistId);
        model.setToken(SingleTon.token);
        viewModel.unjoinArtist(model);
        Log.d("artistunId", "joinArtist: " + SingleTon.artistId);
    }

    @Override
    public void joinResponse(boolean isJoin) {
        try {
            CommonMethods.hideDialog();
            if (isJoin) {
                SingleTon.joinArtist = true;
                binding.unfollowTxt.setVisibility(View.VISIBLE);
                binding.followTxt.setVisibility(View.INVISIBLE);
                GetUserCountByArtist();
                Toast.makeText(activity, "You have followed Artist successfully !! ", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unjoinResponse(boolean isUnjoin) {
        try {
            CommonMethods.hideDialog();
            if (isUnjoin) {
                SingleTon.unjoinArtist = true;
                binding.unfollowTxt.setVisibility(View.INVISIBLE);
                binding.followTxt.setVisibility(View.VISIBLE);
                GetUserCountByArtist();
                Toast.makeText(activity, "You have Unfollowed Artist successfully !! ", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether the user already follows SingleTon.artistId; the answer arrives in
     * onChanged(CheckArtistResponse).
     */
    void checkArtist() {
        CheckArtistRequestModel model = new CheckArtistRequestModel();
        model.setArtistId(SingleTon.artistId);
        model.setToken(SingleTon.token);
        viewModel.checkArtistResponse(model);
    }


    @Override
    public void onChanged(CheckArtistResponse checkArtistResponse) {
        try {
            if (checkArtistResponse != null) {
                if (checkArtistResponse.getCode() == 200) {
                    binding.unfollowTxt.setVisibility(View.VISIBLE);
                    binding.followTxt.setVisibility(View.INVISIBLE);
                } else if (checkArtistResponse.getCode() == 400) {
                    binding.unfollowTxt.setVisibility(View.INVISIBLE);
                    binding.followTxt.setVisibility(View.VISIBLE);

                }
            } else {

                binding.unfollowTxt.setVisibility(View.INVISIBLE);
                binding.followTxt.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.unfollowTxt.setVisibility(View.INVISIBLE);
            binding.followTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateResponse(boolean hasSuggestions) {
        if (hasSuggestions) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }
}
