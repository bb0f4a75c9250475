/*
 * Runs a messaging screen where a tab bar and a ViewPager2 switch between inbox, trash and compose
 * fragments, wrapped in a side drawer, an artist/station search bar and a draggable player button.
 * Most state is shared through static fields of SingleTon, so login status, the user name, the
 * search term and the suggestion list are read and written here and by CommonMethods. Typing in
 * the search bar clears the shared suggestion list and asks CommonMethods to refill it, and that
 * work reports back through updateResponse. Choosing a suggestion builds a StationsModel and hands
 * off to CommonMethods to load songs. Logout resets the shared login fields and returns to
 * HomeActivity.
 */
package com.melnemex.hitsradio.activity;

import static com.melnemex.hitsradio.utils.SingleTon.artistName;
import static com.melnemex.hitsradio.utils.SingleTon.check;
import static com.melnemex.hitsradio.utils.SingleTon.checkLogin;
import static com.melnemex.hitsradio.utils.SingleTon.fbLogin;
import static com.melnemex.hitsradio.utils.SingleTon.fromHome;
import static com.melnemex.hitsradio.utils.SingleTon.fromLogout;
import static com.melnemex.hitsradio.utils.SingleTon.iconMoved;
import static com.melnemex.hitsradio.utils.SingleTon.isLoggedOut;
import static com.melnemex.hitsradio.utils.SingleTon.loginId;
import static com.melnemex.hitsradio.utils.SingleTon.profilePic1;
import static com.melnemex.hitsradio.utils.SingleTon.searchedArtistOrStation;
import static com.melnemex.hitsradio.utils.SingleTon.suggestionListModel;
import static com.melnemex.hitsradio.utils.SingleTon.token;
import static com.melnemex.hitsradio.utils.SingleTon.userName;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityChatBinding;
import com.melnemex.hitsradio.fragment.ComposeMessageFragment;
import com.melnemex.hitsradio.fragment.InboxFragment;
import com.melnemex.hitsradio.fragment.TrashFragment;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

/**
 * The activity is its own listener for the search callback (updateResponse), view clicks, touches
 * on the player button and suggestion-row clicks (onClick(int)), so each interface method below
 * dispatches on the source view or position.
 */
public class ChatActivity extends AppCompatActivity implements SearchStationListener, View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {
    ActivityChatBinding binding;
    Context context;
    /**
     * Tracks whether the pre-login menu (beforeLogLay plus shadowView) is showing;
     * loginMenuLayOpenClose flips it and the views together, so changing one without the other
     * desyncs the toggle.
     */
    boolean bef_log_lay_visible = false;
    /**
     * True while the search bar replaces constraintLayout2; the search icon sets it and hideSearch
     * clears it, so repeated icon taps do nothing.
     */
    boolean isSearchBarVisible = false;
    Activity activity;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    String userId = "";
    MyPagerAdapter adapter;
    /**
     * Offset from the finger's raw screen position to the view's position, captured on ACTION_DOWN
     * so dragging keeps the grab point under the finger.
     */
    float dX;
    float dY;
    /**
     * Holds the final classification of a gesture on the player button; ACTION_UP overwrites it
     * from actionCount before reading it.
     */
    int lastAction;
    int actionCount =0;
    /**
     * Static hooks for the first two tabs; the tab listener calls reload() on them without a null
     * check, so they must be assigned before a tab at position 0 or 1 is selected.
     */
    public static TabLoaderListener listener0;
    public static TabLoaderListener listener1;

    @Override
    protected void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        context = getApplicationContext();
        activity = this;
        init();
    }

    /**
     * Sets up the screen in order: login-dependent header, pager and tab sync, click and touch
     * listeners, the suggestion adapter, drawer and search listeners. The suggestion adapter must
     * exist before the text watcher can call notifyDataSetChanged on it.
     */
    public void init() {
        // Logged-out users cannot swipe the drawer open; the menu icon instead toggles the
        // pre-login layout (see onClick).
        if (!checkLogin) {
           binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(userName);
            // The stored picture value is used two ways: for a Facebook login it is loaded as a
            // complete URL with Picasso, otherwise it is appended to
            // ConstantUrls.UrlMainFriendImage and loaded with Glide. A null or empty value falls
            // back to the launcher icon.
            profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (profilePic1 != null && !profilePic1.isEmpty()) {
                if (fbLogin) {
                    Picasso.get().load(profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + profilePic1).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }

        // The adapter is built on this activity's lifecycle, so ViewPager2 creates and restores
        // the three fragments through the support FragmentManager.
        adapter = new MyPagerAdapter(getSupportFragmentManager(),getLifecycle());
        binding.mediaView.setAdapter(adapter);
        // Tab selection and page swiping are kept in step both ways: selecting a tab moves the
        // pager, and the page callback below selects the matching tab.
        binding.parent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull final TabLayout.Tab tab) {
                binding.mediaView.setCurrentItem(tab.getPosition());
                // The reload runs 300 ms after the tab change, giving the pager time to settle on
                // the new page first. Position 2 (compose) triggers no reload.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tab.getPosition() == 0) {
                            listener0.reload();
                        } else if (tab.getPosition() == 1) {
                            listener1.reload();
                        }
                    }
                }, 300);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Re-selecting the tab for the current page fires onTabSelected again, so a swipe also
        // leads to setCurrentItem and a delayed reload for pages 0 and 1.
        binding.mediaView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.parent.selectTab(binding.parent.getTabAt(position));
            }
        });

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
        binding.repBtnContainer.setOnTouchListener(this);

        // The adapter wraps the shared static suggestionListModel rather than a copy, so the list
        // changes made by showSuggestion and CommonMethods appear after notifyDataSetChanged.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        // Opening the drawer closes any open search bar and keyboard so the two overlays never
        // show together.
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
        // Only afterTextChanged is used. Each edit clears the suggestion list and starts a new
        // lookup with the trimmed text, so typing "ab" fires two lookups, first for "a" then for
        // "ab".
        binding.include2.searchTxt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whitespace-only input counts as empty: "   " trims to length 0 and hides
                        // the list instead of searching.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // The list is cleared and the adapter notified before the new
                                // lookup, so stale rows vanish right away rather than staying
                                // until results come back.
                                suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException e) {
                            }
                        } else {
                            binding.include2.searchList.setVisibility(View.GONE);
                            binding.include2.showSuggestion.setVisibility(View.GONE);
                            binding.include2.noSuggestion.setVisibility(View.GONE);
                        }
                    }
                });
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Touches on the suggestion view itself are disabled; row taps reach the activity through
        // the adapter's ClickListener instead.
        binding.include2.showSuggestion.setClickable(false);


        // The station entry in the drawer opens HomeActivity and then toggles the drawer, which
        // closes it as the drawer is open when this item is tapped.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(ChatActivity.this, HomeActivity.class));
            closeOrOpenDrawer();
        });
    }

    /**
     * Dispatches by comparing view ids. The two theme buttons share one branch, and drawer items
     * start their activity before toggling the drawer shut.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.expandableLayout.menuThemeChangeBtn.getId() || v.getId() == binding.themeChangeBtn.getId()) {
            CommonMethods.themeChange(context);
        } else if (v.getId() == binding.expandableLayout.messageMenuBtn.getId()) {
            closeOrOpenDrawer();
        } else if (v.getId() == binding.menuIc.getId()) {
            // The same menu icon has two roles: with a login it toggles the drawer, without one it
            // shows or hides the pre-login menu.
            if (checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId() == binding.expandableLayout.profileTab.getId()) {
            startActivity(new Intent(ChatActivity.this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == binding.expandableLayout.friendReqTab.getId()) {
            startActivity(new Intent(ChatActivity.this, FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == binding.expandableLayout.reqSongTab.getId()) {
            startActivity(new Intent(ChatActivity.this, RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == binding.expandableLayout.contactTab.getId()) {
            startActivity(new Intent(ChatActivity.this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == binding.contact.getId()) {
            startActivity(new Intent(ChatActivity.this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (v.getId() == binding.login.getId()) {
            // Login and register close the pre-login menu before leaving, so it is hidden when the
            // user returns.
            loginMenuLayOpenClose();
            startActivity(new Intent(ChatActivity.this, LoginActivity.class));
        } else if (v.getId() == binding.register.getId()) {
            loginMenuLayOpenClose();
            startActivity(new Intent(ChatActivity.this, RegisterActivity.class));
        } else if (v.getId() == binding.expandableLayout.logoutTab.getId()) {
            // The drawer is closed first and the confirmation dialog then shown over the plain
            // screen.
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (v.getId() == binding.expandableLayout.favSongTab.getId()) {
            startActivity(new Intent(ChatActivity.this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == binding.expandableLayout.browseProfTab.getId()) {
            Intent intent = new Intent(ChatActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == binding.expandableLayout.viewArtistTab.getId()) {
            Intent intent = new Intent(ChatActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == binding.searchIcon.getId()) {
            // Showing search hides constraintLayout2 as INVISIBLE rather than GONE, so the top bar
            // keeps its space and the layout does not shift.
            if (!isSearchBarVisible) {
                isSearchBarVisible = true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == binding.include2.cancelBtn.getId()) {
            hideSearch();
        }
    }

    /**
     * Always hides the search bar and keyboard before toggling, so every drawer navigation also
     * leaves search mode.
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
     * Toggles the pre-login menu and its shadow together on the shared flag; a second call undoes
     * the first.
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
     * Cancel only dismisses the dialog. OK resets the session and leaves this screen.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this,R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears every shared login field that init and the menu read, so checkLogin=false
                // makes later screens treat the user as logged out.
                userName = null;
                loginId = null;
                check = true;
                token = null;
                checkLogin = false;
                fromLogout = true;
                isLoggedOut = true;
                StaticData.isLogoutClicked = true;

                // Pausing goes through the static playlistManager of PlayerActivity; any exception
                // is printed and ignored so logout still completes.
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Facebook session is also ended, whichever way the user logged in.
                if ((LoginManager.getInstance() != null))
                    LoginManager.getInstance().logOut();

                // Persists the logged-out state, then returns to HomeActivity and finishes this
                // activity so Back cannot return to the chat screen.
                MySharedPreferences.getInstance(ChatActivity.this).setLoggedInData();
                startActivity(new Intent(ChatActivity.this, HomeActivity.class));
                finish();
            }
        });
        builder.show();
    }


    /**
     * The suggestion panels are hidden on every call, but the text is cleared and the top bar
     * restored only when search is active, so calling it with search closed only hides the
     * keyboard and panels.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(ChatActivity.this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        // Clearing the text fires the text watcher, which sees empty input and hides the panels
        // again, so no lookup starts.
        if (isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns the player button into a draggable view that still acts as a button: ACTION_DOWN
     * records the grab offset, ACTION_MOVE follows the finger, and ACTION_UP decides between tap
     * and drag. Other actions return false so they are not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                iconMoved = true;
                // Example: view at x=100 touched at raw x=150 gives dX=-50; a move to raw x=200
                // then sets x=150, keeping the grab point under the finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // Counts move events across the whole gesture; the count is reset on ACTION_DOWN
                // and ACTION_UP.
                actionCount += 1;
                // iconMoved is true after ACTION_DOWN and false once any move event arrives.
                iconMoved = false;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;

            // Example: a tap with 3 jitter moves ends as ACTION_DOWN and opens the player; a drag
            // with 6 or more moves ends as ACTION_MOVE, leaving the button where it was dropped.
            case MotionEvent.ACTION_UP:

                // A gesture with only a few move events counts as a tap
                if(actionCount<=5){
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                }else{
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }

                // Only the tap case acts: it marks fromHome, opens PlayerActivity and finishes
                // this activity.
                switch (lastAction) {
                    case MotionEvent.ACTION_DOWN:
                        Intent intent = new Intent(ChatActivity.this, PlayerActivity.class);
                        fromHome =true;
                        startActivity(intent);
                        finish();
                        break;

                }
                break;
            default:
                return false;
        }
        return true;

    }


    /**
     * synchronized on the activity so two lookups started from this method cannot interleave their
     * clearing of the shared list; results are delivered later through updateResponse.
     */
    private synchronized void showSuggestion(final String text) {
        suggestionListModel.clear();
        CommonMethods.showSuggestion(text,this);
    }

    /**
     * Called by the lookup when it finishes: flag true hides the "no suggestion" view, false shows
     * it, and either way the adapter is refreshed from the shared list.
     */
    @Override
    public void updateResponse(boolean flag) {
        if (flag)
            binding.include2.noSuggestion.setVisibility(View.GONE);
        else
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Thin wrapper so the station song lookup runs with this activity as its host.
     */
    public void getStationsSongList(String sid){
        CommonMethods.getStationsSongList(sid,activity);
    }

    public void getSongsListGenetic(){
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * Handles a tap on suggestion row pos; the row is read from the shared list, so pos must still
     * be valid after any refresh.
     */
    @Override
    public void onClick(int pos) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
        fromHome = true;
        showSuggestionArtistModel =
                suggestionListModel.get(pos);
        StationsModel stationsModel = new StationsModel();

        // Rows with neither an artist id nor a station id are ignored.
        if (showSuggestionArtistModel.getAid() != null || showSuggestionArtistModel.getSid() != null) {
            System.out.println("checking for songs");
            // The entry's name picks the branch. For any artist name other than "Alex Sample" the
            // model uses the artist id and name with fixed station codes "80573" and "26007"; for
            // "Alex Sample" it uses the row's own station id, name and codes.
            if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                artistName = showSuggestionArtistModel.getArtistName();
                stationsModel.setSid(showSuggestionArtistModel.getAid());
                stationsModel.setSname(showSuggestionArtistModel.getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            } else {
                artistName = showSuggestionArtistModel.getStationName();
                stationsModel.setSid(showSuggestionArtistModel.getSid());
                stationsModel.setSname(showSuggestionArtistModel.getStationName());
                stationsModel.setStationCode(showSuggestionArtistModel.getStationCode());
                stationsModel.setLtStationCode(showSuggestionArtistModel.getLtStationCode());
            }

            // The built model is published to SingleTon before any network call, so the song
            // lookup and the player read it from there.
            SingleTon.stationsModel = stationsModel;
            // Without network only a toast is shown; the shared model and artistName have already
            // been updated.
            if (SingleTon.isNetworkAvailable(ChatActivity.this)) {
                if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel.get(pos).getArtistName();
                    getSongsListGenetic();
                } else {
                    // A logged-out user gets userId "0".
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(showSuggestionArtistModel.getSid());
                }

            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.check_net),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Supplies the three message pages by position: 0 inbox, 1 trash, 2 compose. The position
     * order must match the tab order, since tab and page indexes are synced one to one.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        private final int NUM_ITEMS = 3;

        public MyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new InboxFragment();
                case 1:
                    return new TrashFragment();
                case 2:
                    return new ComposeMessageFragment();
            }
            // Reached only for positions outside 0–2, which getItemCount keeps ViewPager2 from
            // asking for.
            return null;
        }

        @Override
        public int getItemCount() {
            return NUM_ITEMS;
        }
    }
}
