/*
 * Runs the home screen: it hosts the navigation graph, a side drawer for logged-in users, a
 * login/register popup for guests, a search bar with artist and station suggestions, and a
 * draggable button that reopens the player. onCreate wires the listeners, then init applies the
 * login and player state held in static SingleTon and StaticData fields; onResume runs init again,
 * so those flags are read each time the screen returns. Typed text goes through
 * CommonMethods.showSuggestion, which fills the shared SingleTon.suggestionListModel, and the
 * updateResponse callback refreshes the adapter over that same list. Tapping a suggestion builds a
 * StationsModel and asks CommonMethods to load the matching songs.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityHomeBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

public class HomeActivity extends AppCompatActivity implements SearchStationListener, View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {

    /**
     * Generated view binding; it is assigned in onCreate before any other code touches views.
     */
    ActivityHomeBinding binding;
    /**
     * Tracks whether the guest popup (beforeLogLay plus shadowView) is showing; only
     * loginMenuLayOpenClose flips it.
     */
    boolean bef_log_lay_visible = false;
    Context context;
    Activity activity;
    /**
     * True while the search bar is shown in place of constraintLayout2; hideSearch resets the bar
     * only when this is true.
     */
    boolean isSearchBarVisible = false;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    public NavController navController;
    /**
     * Set on ACTION_UP to ACTION_DOWN when the gesture counts as a tap, or to ACTION_UP when it
     * counts as a drag.
     */
    int lastAction;
    String userId = "";
    /**
     * Offset between the button's position and the raw touch point, captured on ACTION_DOWN so the
     * button follows the finger without jumping.
     */
    float dX, dY;
    public int index = 0;
    /**
     * Number of ACTION_MOVE events in the current gesture, reset on each down and up.
     */
    int actionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        context = this;
        activity = this;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");

        // The nav host lookup only works after setContentView has inflated the layout that
        // contains nav_host_fragment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Runs before the listeners are attached, so the screen starts with search hidden and
        // login state applied.
        init();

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
        // A touch listener rather than a click listener, so onTouch can tell a drag of the player
        // button from a tap.
        binding.repBtnContainer.setOnTouchListener(this);

        // The adapter wraps the shared SingleTon.suggestionListModel list, so clearing or filling
        // that list and then calling notifyDataSetChanged redraws the suggestions.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer by swipe also closes the search bar and keyboard.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field hides all three result views at once; afterTextChanged then
                // takes the same hiding branch.
                if (s.length() <= 0) {
                    binding.include2.searchList.setVisibility(View.GONE);
                    binding.include2.showSuggestion.setVisibility(View.GONE);
                    binding.include2.noSuggestion.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The text is trimmed first, so a field holding only spaces, e.g. "  ", is
                        // treated as empty and hides the results.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            // Called Suggestion
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();

                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // Old results are cleared and the list redrawn before the new
                                // request, so stale suggestions are not shown while waiting.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException ex) {
                                binding.include2.searchList.setVisibility(View.GONE);
                                binding.include2.showSuggestion.setVisibility(View.GONE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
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

        // The station tab is looked up by id and only toggles the drawer.
        findViewById(R.id.stn_tab).setOnClickListener(v -> {
            closeOrOpenDrawer();
        });

    }

    /**
     * Applies the current session to the screen: resets search, locks or unlocks the drawer, fills
     * the drawer header and shows or hides the player button.
     */
    public void init() {

        // Setting the flag first forces hideSearch into its reset branch (clear text, show
        // constraintLayout2, hide bar), whatever state the bar was in.
        isSearchBarVisible = true;
        hideSearch();


        if (!SingleTon.checkLogin) {

            // Guests cannot swipe the drawer open; the menu icon shows the guest popup instead.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else {

            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            // The header name comes from StaticData key "username", while a tap on the menu icon
            // rereads it from PrefApiData "user_details".
            binding.expandableLayout.userName.setText(StaticData.getShData(getApplication(), "username"));
            Log.d("dobara2", "init: " + SingleTon.userName);

            // The stored picture path is relative; it is appended to
            // ConstantUrls.UrlMainFriendImage before loading.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");


            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {

                // Facebook logins load the picture with Picasso and others with Glide; both use
                // the same URL and fall back to the launcher icon while loading and on error.
                if (SingleTon.fbLogin){

                    Picasso.get().load(ConstantUrls.UrlMainFriendImage + PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic"))
                            .error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(binding.expandableLayout.menuProfPic);
                } else {

                        Glide.with(context)
                                .load(ConstantUrls.UrlMainFriendImage + PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic"))
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_launcher)
                                        .error(R.mipmap.ic_launcher))
                                .into(binding.expandableLayout.menuProfPic);

                }

            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }


        }

        // INVISIBLE rather than GONE keeps the button's layout space; checkPlayerButton mirrors
        // the visibility for other screens.
        if (PlayerActivity.isfromplayer) {

            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        } else {
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }

        Log.d("aaaaaa", "SingleTon.isLoggedOut: " + SingleTon.isLoggedOut);
        // Right after logout the button stays hidden even when isfromplayer is set, until onResume
        // clears isLoggedOut.
        if (SingleTon.isLoggedOut) {
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch matches one view id; most drawer entries start an activity and then call
        // closeOrOpenDrawer, which closes the open drawer.
        if (view.getId() == R.id.menu_theme_change_btn || view.getId() == R.id.theme_change_btn) {
            CommonMethods.themeChange(context);

        } else if (view.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(this, ChatActivity.class));
            closeOrOpenDrawer();
        }
        else if (view.getId() == R.id.menu_ic) {

            // Logged-in users get the header name and picture refreshed (always through Picasso
            // here) before the drawer toggles; guests get the popup toggled.
            if (SingleTon.checkLogin) {

                binding.expandableLayout.userName.setText(PrefApiData.getPrefData(getApplication(), "user_details", "username"));
                String url = ConstantUrls.UrlMainFriendImage + PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
                Picasso.get().load(url)
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(binding.expandableLayout.menuProfPic);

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
            // Contact, login and register live in the guest popup, which is open when they are
            // tapped, so toggling here closes it.
            startActivity(new Intent(this, ContactFromActivity.class));

            loginMenuLayOpenClose();

        } else if (view.getId() == R.id.login) {
            loginMenuLayOpenClose();

            startActivity(new Intent(this, LoginActivity.class));
        } else if (view.getId() == R.id.register) {
            loginMenuLayOpenClose();

            startActivity(new Intent(this, RegisterActivity.class));
        } else if (view.getId() == R.id.logout_tab) {
            // The drawer is closed before the confirmation dialog appears.
            closeOrOpenDrawer();

            showLogoutPopup();
        } else if (view.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(this, FavouriteSongActivity.class));
            closeOrOpenDrawer();

        } else if (view.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            // Both profile and artist entries open the same activity and differ only in the "page"
            // extra, 0 or 1.
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.search_icon) {

            // Only acts when the bar is hidden; a second tap while it is open does nothing.
            if (!isSearchBarVisible) {

                isSearchBarVisible = true;

                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.cancel_btn) {

            hideSearch();

        }
    }

    /**
     * Toggles the start drawer, always closing search first so the two never show together.
     */
    private void closeOrOpenDrawer() {
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Shows or hides the guest popup and its shadow together, keeping the flag in step.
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
     * Asks for confirmation; Cancel only dismisses, while OK clears the session and rebuilds the
     * screen as a guest.
     */
    public void showLogoutPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);

        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Session values live in static fields, so they are cleared here for every screen
                // that reads them.
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut = true;
                StaticData.isLogoutClicked = true;


                try {
                    // Playback is paused only when the flag says a song is playing; any exception
                    // is printed and logout carries on.
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Also ends any Facebook session.
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }

                MySharedPreferences.getInstance(HomeActivity.this).setLoggedInData();

                // init applies guest state at once; recreate then rebuilds the activity, whose
                // onCreate and onResume run init again.
                init();

                recreate();

            }
        });

        builder.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
        // Cleared after init, so the logout-only hiding of the player button lasts for just this
        // pass.
        SingleTon.isLoggedOut = false;
    }


    /**
     * Always hides the keyboard and result views; the bar itself is reset only when
     * isSearchBarVisible is true.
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
        // Back closes an open search bar first, without clearing its text and using GONE rather
        // than hideSearch's INVISIBLE; otherwise default handling runs and the task moves to the
        // background.
        if (isSearchBarVisible) {
            isSearchBarVisible = false;
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            binding.include2.searchBar.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            moveTaskToBack(true);
        }
    }

    // Drags the player button; a touch with few moves opens the player instead.
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                // iconMoved is true after a down and turns false on the first move.
                SingleTon.iconMoved = true;
                // Example: button x 100 and raw touch x 250 give dX = -150; a move to raw x 300
                // sets x to 150, a shift of 50 matching the finger.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:

                actionCount++;
                SingleTon.iconMoved = false;
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:

                // Up to 5 move events still count as a tap; e.g. 3 moves open the player, 6 moves
                // just leave the button where it was dropped.
                if (actionCount <= 5) {

                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_UP;
                }

                if (lastAction == MotionEvent.ACTION_DOWN) {

                    SingleTon.fromHome = true;
                    // A tap opens PlayerActivity with fromHome set and finishes this activity.
                    startActivity(new Intent(this, PlayerActivity.class));
                    finish();

                }

                break;

            default:
                // Other actions, such as cancel, are not consumed; down, move and up return true
                // so the rest of the gesture keeps arriving.
                return false;
        }
        return true;

    }

    /**
     * Synchronized on the activity; it empties the shared list and starts the lookup, with this
     * activity passed as the SearchStationListener whose updateResponse gets the result.
     */
    private synchronized void showSuggestion(String query) {

        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, this);

    }

    @Override
    public void updateResponse(boolean hasResponse) {
        // An empty result shows the "no suggestion" view; either way the adapter redraws from the
        // shared list.
        if (hasResponse) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }

        searchedArtistStationAdapter.notifyDataSetChanged();

    }

    /**
     * Delegates to CommonMethods with the stored activity reference.
     */
    public void getStationsSongList(String stationid) {
        CommonMethods.getStationsSongList(stationid, activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * Adapter callback for a tapped suggestion; checkPermission returns true, so every tap
     * proceeds.
     */
    @Override
    public void onClick(int position) {
        if (checkPermission()) {
            proceedToPlay(position);
        }
    }

    /**
     * Builds a StationsModel from the suggestion at position, which must lie within
     * SingleTon.suggestionListModel, and stores it in SingleTon.stationsModel.
     */
    private void proceedToPlay(int position) {

        CommonMethods.hideKeyBoard(activity);

        ShowSuggestionArtistModel arthistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        arthistModel = SingleTon.suggestionListModel.get(position);


        StationsModel stationsModel = new StationsModel();

        // A suggestion with neither aid nor sid is ignored.
        if (arthistModel.getAid() != null || arthistModel.getSid() != null) {

            // getArtistName must be non-null; names not equal to "Alex Sample" (case ignored) take
            // artist fields with fixed station codes, and that name takes the station's own
            // fields.
            if (!arthistModel.getArtistName().equalsIgnoreCase("Alex Sample")){
                SingleTon.artistName = arthistModel.getArtistName();
                stationsModel.setSid(arthistModel.getAid());
                stationsModel.setSname(arthistModel.getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            }else {
                SingleTon.artistName = arthistModel.getStationName();
                stationsModel.setSid(arthistModel.getSid());
                stationsModel.setSname(arthistModel.getStationName());
                stationsModel.setStationCode(arthistModel.getStationCode());
                stationsModel.setLtStationCode(arthistModel.getLtStationCode());
            }

            SingleTon.stationsModel = stationsModel;

            // The model is stored before the network check, so offline taps only show a toast.
            if (SingleTon.isNetworkAvailable(this)) {

                if (!arthistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {

                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                    getSongsListGenetic();

                } else {

                    // The user id is stored as loginId for logged-in users and "D" for guests
                    // before the station songs are fetched.
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "D";
                    }
                    getStationsSongList(arthistModel.getSid());
                }
            } else {
                Log.d("test01", "f");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Gate checked before playing a suggestion; it currently always allows.
     */
    public boolean checkPermission() {
        return true;
    }

}
