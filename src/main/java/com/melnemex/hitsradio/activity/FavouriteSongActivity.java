/*
 * Shows the favourite songs returned by the server for the token in SingleTon.token. It also hosts
 * the shared navigation drawer, a pre-login menu overlay, an artist/station search bar and a
 * draggable button that returns to the player. onCreate builds the UI, which starts the favourites
 * request, then routes every clickable view to the one onClick(View) dispatcher. Search text goes
 * through CommonMethods.showSuggestion into the shared SingleTon.suggestionListModel, and tapping
 * a suggestion fills SingleTon.stationsModel before songs are requested. Much of the state lives
 * in static SingleTon fields shared with other screens, and initAccount re-reads it on every
 * resume.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.FavouriteAdapter;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityFavouriteSongBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.favModel.FavSongResp;
import com.melnemex.hitsradio.services.model.favModel.FavouriteModel;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for view clicks, touches on the player button, search updates
 * and suggestion taps, so onClick(View) must branch on the id of every view registered in
 * onCreate.
 */
public class FavouriteSongActivity extends AppCompatActivity implements SearchStationListener, View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {

    ActivityFavouriteSongBinding binding;
    Context context;
    Activity activity;

    /**
     * Tracks whether the pre-login overlay is open; loginMenuLayOpenClose flips it together with
     * the overlay and shadow views, which keeps the flag and the views in step.
     */
    boolean bef_log_lay_visible = false;
    /**
     * True while the search bar replaces the header; hideSearch resets the text, the header and
     * this flag only when it is set.
     */
    boolean isSearchBarVisible = false;

    /**
     * Offset from the touch point to the player button's position, taken on ACTION_DOWN so the
     * button keeps that offset while dragged instead of jumping under the finger.
     */
    float dX, dY;
    int lastAction;

    String userId = "";
    /**
     * Number of MOVE events since the last DOWN; onTouch treats five or fewer on UP as a tap.
     */
    int actionCount = 0;

    /**
     * Public and static, so the list and the empty-state label outlive this instance and any class
     * can reach them; showFavouriteList clears and refills the list.
     */
    public static ArrayList<FavouriteModel> favouriteSongList = new ArrayList<>();
    public static TextView favText;
    FavouriteAdapter favouriteAdapter;
    public int index = 0;

    ProgressDialog dialog;
    SearchedArtistStationAdapter searchedArtistStationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout here, and every later view access goes through binding,
        // so this must run before initUi and the listener setup.
        binding = DataBindingUtil.setContentView(FavouriteSongActivity.this, R.layout.activity_favourite_song);
        context = this;
        this.activity = this;
        initUi();
        initAccount();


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

        // Touches on the floating player button go to onTouch, which handles both dragging and
        // tap-to-open.
        binding.repBtnContainer.setOnTouchListener(this);

        // The adapter is bound to the shared SingleTon.suggestionListModel list, so suggestions
        // change by clearing or filling that list and then calling notifyDataSetChanged.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, FavouriteSongActivity.this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer dismisses any open search, so the two overlays never show at
                // once.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or whitespace-only text hides all the result views. Otherwise the old
                // suggestions are cleared and the adapter refreshed before the new lookup, so
                // earlier results do not stay on screen while the new ones load.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            // The trimmed query is also kept in a shared static field, readable
                            // outside this screen.
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                SingleTon.suggestionListModel.clear();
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
        });
        binding.include2.showSuggestion.setClickable(false);

        // Replaces the stations-tab listener set in initUi with one that does the same: open
        // HomeActivity, then toggle the drawer, which also hides search.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(FavouriteSongActivity.this, HomeActivity.class));
            closeOrOpenDrawer();
        });


    }


    /**
     * favText is pointed at this layout's label before showFavouriteList runs, because the
     * response callback writes to it. The adapter is created after the request is enqueued;
     * Retrofit on Android delivers the callback later on the main thread, so favouriteAdapter is
     * set by the time onResponse uses it.
     */
    void initUi() {

        favText = binding.favText;

        showFavouriteList();
        favouriteAdapter = new FavouriteAdapter(FavouriteSongActivity.this, favouriteSongList);
        binding.favouriteRv.setAdapter(favouriteAdapter);


        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(FavouriteSongActivity.this, HomeActivity.class));

            closeOrOpenDrawer();
        });


    }

    /**
     * Applies the shared login state to the drawer and the overlay. Logged out, the drawer is
     * locked closed. Logged in, it is unlocked, the pre-login overlay and shadow are hidden, and
     * the user name and profile picture are shown.
     */
    public void initAccount() {

        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The picture value is re-read from preferences on each call, so a change made on
            // another screen appears after resume.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // For Facebook logins the stored value is loaded as is with Picasso. For other
                // logins it is appended to ConstantUrls.UrlMainFriendImage and loaded with Glide.
                // A null or empty value shows the launcher icon.
                if (SingleTon.fbLogin) {
                    Picasso.get().
                            load(SingleTon.profilePic1).
                            error(R.mipmap.ic_launcher).
                            placeholder(R.mipmap.ic_launcher).
                            into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.
                            with(context).
                            load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher)).
                            into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // The player button shows only when arriving from the player with a station id set, and
        // SingleTon.checkPlayerButton mirrors that choice. INVISIBLE rather than GONE keeps the
        // button's space in the layout.
        if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk != null) {
            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        } else {
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies login state and player-button visibility when the user comes back from login,
        // logout or the player; the favourites list is not fetched again here.
        initAccount();
    }

    /**
     * Shows a blocking progress dialog and posts the token to the favourites endpoint. On code 200
     * with data, the items are appended to the static list. On any response, the adapter is then
     * refreshed and favText is set from the list size, which overrides what the branches set. A
     * null body throws inside the try after the dialog is dismissed; the exception is logged and
     * the empty list shows favText. On failure only the dialog is dismissed.
     */
    public void showFavouriteList() {
        // Cleared first because the list is static and would otherwise keep entries from an
        // earlier fetch, so they would be duplicated.
        favouriteSongList.clear();
        dialog = ProgressDialog.show(FavouriteSongActivity.this, "", " Loading. Please wait...", true);
        UserDetailRequestBody userDetailRequestBody=new UserDetailRequestBody(SingleTon.token);
        Log.d("aaaaaaaaaaaaa","tk present: "+(SingleTon.token != null));
        Call<FavSongResp> call = ApiClient.getApiService().getFavouriteSongs(userDetailRequestBody);
        call.enqueue(new Callback<FavSongResp>() {
            @Override
            public void onResponse(Call<FavSongResp> call, Response<FavSongResp> response) {

                FavSongResp resp = response.body();
                try {
                    Log.d("aaaaaaaaaaaaa1","fav sng list: pp");
                    dialog.dismiss();
                    if (resp.getCode() == 200) {
                        if (resp.getData() != null) {
                            ArrayList<FavouriteModel> list = (ArrayList<FavouriteModel>) resp.getData();
                            favouriteSongList.addAll(list);
                            Log.d("aaaaaaaaaaaaa1","fav sng list: "+list);

                        }else {
                            // Fav Song empty
                            favText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (resp.getCode() == 400) {
                            favText.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try for every response, so the label always ends up matching the
                // list. Example: a 200 with three items hides favText; a 400 leaves the size at 0
                // and shows it.
                favouriteAdapter.notifyDataSetChanged();
                if (favouriteSongList.size() > 0) {
                    favText.setVisibility(View.GONE);
                } else {
                    favText.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<FavSongResp> call, Throwable t) {

                dialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Both theme buttons, the one in the drawer and the one in the header, share one handler.
        if (view.getId() == R.id.menu_theme_change_btn || view.getId() == R.id.theme_change_btn) {
            CommonMethods.themeChange(context);
        } else if (view.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(FavouriteSongActivity.this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.menu_ic) {
            // Logged in, the menu icon toggles the drawer; logged out, the drawer is locked, so
            // the icon toggles the pre-login overlay instead.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (view.getId() == R.id.profile_tab) {
            startActivity(new Intent(FavouriteSongActivity.this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.friend_req_tab) {
            startActivity(new Intent(FavouriteSongActivity.this, FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.req_song_tab) {
            startActivity(new Intent(FavouriteSongActivity.this, RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.contact_tab) {
            startActivity(new Intent(FavouriteSongActivity.this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.contact) {
            startActivity(new Intent(FavouriteSongActivity.this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (view.getId() == R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(FavouriteSongActivity.this, LoginActivity.class));
        } else if (view.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(FavouriteSongActivity.this, RegisterActivity.class));
        } else if (view.getId() == R.id.logout_tab) {
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (view.getId() == R.id.fav_song_tab) {
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(FavouriteSongActivity.this, SearchArtistFriendsActivity.class);
            // Both tabs open SearchArtistFriendsActivity and differ only by the page extra: 0
            // here, 1 for the artist tab below.
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(FavouriteSongActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (view.getId() == R.id.search_icon) {
            // Shows the search bar in place of the header; a second tap while it is open does
            // nothing.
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
     * Toggles the drawer based on whether it is open, hiding search first.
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
     * Hides the keyboard and every result view on each call, but resets the text, header and flag
     * only when the bar is open. Clearing the text fires afterTextChanged, whose empty branch
     * hides the result views again.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(FavouriteSongActivity.this);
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

    public void showLogoutPopup() {
        // On OK, clears the shared login fields and sets the logout flags that other screens read.
        // It then pauses playback if a song is playing, logs out of Facebook, calls
        // setLoggedInData, opens HomeActivity and finishes this screen. Cancel only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
                // Any exception from pausing through the static PlayerActivity.playlistManager is
                // logged, so the logout steps after it still run.
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }

                MySharedPreferences.getInstance(FavouriteSongActivity.this).setLoggedInData();
                startActivity(new Intent(FavouriteSongActivity.this, HomeActivity.class));
                FavouriteSongActivity.this.finish();
            }
        });
        builder.show();
    }

    // Drags the player button; a short tap opens the player.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                SingleTon.iconMoved = true;
                // Stores the gap between the button's position and the raw screen touch. Example:
                // button at x=100 and touch at rawX=130 give dX=-30; a move to rawX=200 then puts
                // the button at x=170.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // actionCount is reset on DOWN and on UP. SingleTon.iconMoved is true after
                // DOWN until the first MOVE.
                actionCount++;
                SingleTon.iconMoved = false;
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:
                // Five or fewer MOVE events count as a tap: the player opens and this screen
                // finishes. Six or more count as a drag, and the button stays where it was
                // dropped. Example: a small wobble producing 3 MOVEs still opens the player.
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(FavouriteSongActivity.this, PlayerActivity.class));
                    FavouriteSongActivity.this.finish();
                }
                break;

            default:
                // Other actions, such as CANCEL, are not consumed; the next DOWN resets the
                // counter.
                return false;
        }
        return true;
    }

    /**
     * Clears the shared suggestion list before CommonMethods fills it for the new text, passing
     * this activity along.
     */
    private synchronized void showSuggestion(String searchedText) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(searchedText, this);
    }

    /**
     * Receives whether the search found anything: it toggles the no-suggestion label and refreshes
     * the adapter over the shared list.
     */
    @Override
    public void updateResponse(boolean hasData) {
        if (hasData) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Thin wrappers that hand this activity to CommonMethods; the suggestion tap handler below
     * calls them.
     */
    public void getStationsSongList(String sId) {
        CommonMethods.getStationsSongList(sId, activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * Suggestions not named "Alex Sample" are treated as artists, with aid used as the station id and
     * fixed station codes. "Alex Sample" entries use their own station fields. Items with both aid and
     * sid null do nothing.
     */
    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel model = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        // The model built above is replaced by the list entry at this position.
        model = SingleTon.suggestionListModel.get(position);
        StationsModel stationsModel = new StationsModel();
        if (model.getAid() != null || model.getSid() != null) {
            System.out.println("checking for songs");


            // The artist name must be non-null here, or equalsIgnoreCase throws.
            if (!model.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = model.getArtistName();
                stationsModel.setSid(model.getAid());
                stationsModel.setSname(model.getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            } else {
                SingleTon.artistName = model.getStationName();
                stationsModel.setSid(model.getSid());
                stationsModel.setSname(model.getStationName());
                stationsModel.setStationCode(model.getStationCode());
                stationsModel.setLtStationCode(model.getLtStationCode());
            }

            SingleTon.stationsModel = stationsModel;
            // With a network, artist suggestions load songs through getSongsListGenetic, and the
            // special station entry loads through getStationsSongList with its sid. Without a
            // network only a toast is shown, but SingleTon.stationsModel and artistName have
            // already been set.
            if (SingleTon.isNetworkAvailable(FavouriteSongActivity.this)) {
                if (!model.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();

                    getSongsListGenetic();
                } else {
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(model.getSid());
                }

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
