/*
 * Shows a song-request form where the user enters name, email, artist and song title, checks the
 * fields and sends them through the REST client, then confirms with a dialog whose OK closes the
 * screen. Around the form it wires a navigation drawer that stays locked closed for logged-out
 * users, who get a pop-up login menu instead, and a search bar whose text starts suggestion
 * lookups into a shared list shown by the suggestion adapter. Much of the state lives in static
 * SingleTon fields: login status, user details, the suggestion and autocomplete lists, and the
 * chosen station. initAccount is therefore rerun in onResume and after logout to redraw the
 * account views from that state. A draggable button opens the player when a touch ends as a tap.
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
import android.widget.ArrayAdapter;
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
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.database.DatabaseHandler;
import com.melnemex.hitsradio.database.DatabaseUser;
import com.melnemex.hitsradio.databinding.ActivityRequestForMusicBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.ReqForSongReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for view clicks, touches on the drag button, search results
 * (updateResponse) and suggestion taps (onClick(int)), so the same instance is handed to the
 * adapter and to the CommonMethods calls.
 */
public class RequestForMusicActivity extends AppCompatActivity implements SearchStationListener,
        View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {

    ActivityRequestForMusicBinding binding;
    ConnectionDetector cd;
    /**
     * Tracks whether the pop-up login menu (beforeLogLay with shadowView) is showing;
     * loginMenuLayOpenClose flips it together with both views.
     */
    boolean bef_log_lay_visible = false;
    /**
     * Static, so the response callback of a song request writes through the handler made in the
     * latest onCreate; databaseHandler wraps databaseUser and must be built after it.
     */
    public static DatabaseHandler databaseHandler;
    public static DatabaseUser databaseUser;
    /**
     * True while the search bar replaces constraintLayout2; the search icon and hideSearch check
     * it so their view swaps don't repeat.
     */
    boolean isSearchBarVisible = false;
    public int index = 0;

    Context context;
    Activity activity;
    SearchedArtistStationAdapter searchedArtistStationAdapter;

    /**
     * Set to the login id, or "0" for guests, on the station path of onClick(int).
     */
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: initUI, initAccount and every listener below reach views only through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_for_music);
        cd = new ConnectionDetector(getApplicationContext());
        context = this;
        activity = RequestForMusicActivity.this;

        // initUI prefills name and email from SingleTon and hooks the request button; initAccount
        // then sets the drawer lock and profile views from the login state.
        initUI();
        initAccount();

        databaseUser = new DatabaseUser(this);
        databaseHandler = new DatabaseHandler(databaseUser);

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

        // Called before the autocomplete adapter is built on SingleTon.autocompleteModels;
        // ArrayAdapter keeps a reference to that list rather than a snapshot.
        databaseHandler.getAutoText();

        ArrayAdapter adapter_spinner = new ArrayAdapter<>(
                RequestForMusicActivity.this, R.layout.simple_dropdown_item, SingleTon.autocompleteModels);

        binding.songTitle.setAdapter(adapter_spinner);
        binding.songTitle.setThreshold(1); //will start working from first character

        binding.songTitle.requestFocus();

        // The adapter shares SingleTon.suggestionListModel, so results appear by changing that
        // list and then calling notifyDataSetChanged.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel,
                RequestForMusicActivity.this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer runs hideSearch, which hides the keyboard and result views
                // and resets the search bar if it was showing.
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
            public void afterTextChanged(Editable s) {
                // afterTextChanged already runs on the UI thread, where runOnUiThread executes the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whitespace-only text counts as empty and hides all three result views;
                        // text such as "  ab " stores "ab" in SingleTon.searchedArtistOrStation
                        // and uses it as the query.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().
                                    toString().trim();

                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);

                                // The shared list is emptied and the adapter notified before the
                                // lookup so old results vanish at once; showSuggestion clears the
                                // list again before calling CommonMethods.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException nase) {

                            }
                        } else {
                            binding.include2.searchList.setVisibility(View.GONE);
                            binding.include2.showSuggestion.setVisibility(View.GONE);
                            binding.include2.noSuggestion.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        binding.include2.showSuggestion.setClickable(false);

        // Cards change their shape type while their field has focus
        binding.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gives shape type 2 and losing focus gives 0; the same pair is used for all
                // four input cards.
                if (hasFocus) {
                    binding.neumorphCardView3.setShapeType(2);
                } else {
                    binding.neumorphCardView3.setShapeType(0);
                }
            }
        });

        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView4.setShapeType(2);
                } else {
                    binding.neumorphCardView4.setShapeType(0);
                }
            }
        });

        binding.artistName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView5.setShapeType(2);
                } else {
                    binding.neumorphCardView5.setShapeType(0);
                }
            }
        });

        binding.songTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView6.setShapeType(2);
                } else {
                    binding.neumorphCardView6.setShapeType(0);
                }
            }
        });

        // stn_tab is found by id rather than through binding; it opens HomeActivity and toggles
        // the drawer, closing it when the tab was tapped inside it.
        findViewById(R.id.stn_tab).setOnClickListener(v -> {
            startActivity(new Intent(RequestForMusicActivity.this, HomeActivity.class));
            closeOrOpenDrawer();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Logged-out state only locks the drawer closed; logged-in state unlocks it, hides the login
     * menu and its shadow, shows the user name and loads the profile picture.
     */
    public void initAccount() {
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);

            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The picture value is read again from preference data on each call and stored back
            // into SingleTon.profilePic1, so a change made elsewhere shows on resume.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details",
                    "profile_pic");

            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // With SingleTon.fbLogin set, the stored value is loaded as-is with Picasso;
                // otherwise it is appended to ConstantUrls.UrlMainFriendImage and loaded with
                // Glide. Both show the launcher icon while loading and on error, and an empty or
                // null value sets it directly.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage+ SingleTon.profilePic1).
                            apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher))
                            .into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // Runs in both branches, copying PlayerActivity.isfromplayer into
        // SingleTon.checkPlayerButton on each call.
        SingleTon.checkPlayerButton = PlayerActivity.isfromplayer;

    }

    /**
     * Dispatches by view id. Drawer tabs mostly start their screen and then toggle the drawer,
     * which closes it because the tab was tapped while it was open; the login-menu buttons toggle
     * the login menu, hiding it in the same way.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.menu_theme_change_btn || v.getId() == R.id.theme_change_btn) {
            // Changing the theme for the screen:
            CommonMethods.themeChange(context);
        } else if (v.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(RequestForMusicActivity.this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.menu_ic) {
            // Logged-in users get the drawer; for logged-out users the drawer is locked closed, so
            // the pop-up login menu is toggled instead.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId() == R.id.profile_tab) {
            SingleTon.isHomeclicked = true;
            startActivity(new Intent(RequestForMusicActivity.this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.friend_req_tab) {
            startActivity(new Intent(RequestForMusicActivity.this, FriendRequestActivity.class));
            SingleTon.isHomeclicked = true;
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.req_song_tab) {
            // The request tab is this screen, so it only toggles the drawer.
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact_tab) {
            startActivity(new Intent(RequestForMusicActivity.this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact) {
            startActivity(new Intent(RequestForMusicActivity.this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (v.getId() == R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(RequestForMusicActivity.this, LoginActivity.class));
        } else if (v.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(RequestForMusicActivity.this, RegisterActivity.class));
        } else if (v.getId() == R.id.logout_tab) {
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (v.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(RequestForMusicActivity.this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.browse_prof_tab) {
            // browse_prof_tab and view_artist_tab open the same screen and differ only in the
            // "page" extra, 0 or 1.
            Intent intent = new Intent(RequestForMusicActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(RequestForMusicActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.search_icon) {
            // constraintLayout2 becomes INVISIBLE rather than GONE, so it keeps its layout space
            // while the search bar covers it.
            if (!isSearchBarVisible) {
                isSearchBarVisible = true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.cancel_btn) {
            hideSearch();
        }
    }

    /**
     * Toggles the start drawer; every caller except menu_ic runs while the drawer is open, so for
     * them this closes it.
     */
    private void closeOrOpenDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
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

    /**
     * OK clears the login fields in SingleTon, pauses playback if a song is playing, logs out of
     * LoginManager, resets saved login data, redraws this screen and returns to HomeActivity;
     * Cancel only dismisses the dialog.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RequestForMusicActivity.this,
                R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);

        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut = true;

                StaticData.isLogoutClicked = true;
                // Any exception from the pause is caught and printed, so the rest of logout still
                // runs.
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (LoginManager.getInstance() != null)
                    LoginManager.getInstance().logOut();
                MySharedPreferences.getInstance(RequestForMusicActivity.this).setLoggedInData();

                // With checkLogin now false, initAccount locks the drawer closed before
                // HomeActivity starts.
                initAccount();
                startActivity(new Intent(RequestForMusicActivity.this, HomeActivity.class));
            }
        });
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state is static, so a login or logout made in another screen appears here when the
        // user comes back.
        initAccount();
    }

    private void initUI() {
        binding.name.setText(SingleTon.userName);
        binding.name.setSelection(binding.name.getText().length());
        binding.email.setText(SingleTon.email);

        binding.reqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one error shows:
                // connection, name, artist, title, then email against CommonMethods.EMAIL_PATTERN.
                // For example, an empty artist and an empty title flag only the artist field.
                if (cd.isConnectingToInternet()) {
                    if (binding.name.getText().toString().trim().length() > 0) {
                        if (binding.artistName.getText().toString().trim().length() > 0) {
                            if (binding.songTitle.getText().toString().trim().length() > 0) {
                                if (binding.email.getText().toString().trim()
                                        .matches(CommonMethods.EMAIL_PATTERN)) {
                                    songMusicRequest();
                                } else {
                                    binding.email.setError("Invalid email address!!");
                                }
                            } else {
                                binding.songTitle.setError("Please add song title !!");
                            }
                        } else {
                            binding.artistName.setError("Please enter Artist name !!");
                        }
                    } else {
                        binding.name.setError("please enter name !!");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Connect to Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Shown by songMusicRequest and dismissed in each branch of its callback.
     */
    public ProgressDialog dialog;

    /**
     * Builds the body from SingleTon.token and the four trimmed fields in the order name, email,
     * artist, title, then enqueues it; on Android, Retrofit delivers the callbacks on the main
     * thread, so they may touch views.
     */
    void songMusicRequest() {
        dialog = ProgressDialog.show(this, "", "Please wait...", true);

        ReqForSongReqBody reqForSongReqBody = new ReqForSongReqBody(SingleTon.token,
                binding.name.getText().toString().trim(), binding.email.getText().toString().trim(),
                binding.artistName.getText().toString().trim(), binding.songTitle.getText().toString().trim());

        Call<JSONObject> call = ApiClient.getApiService().requestForSong(reqForSongReqBody);

        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d("zzz", "resp::" + response.isSuccessful());
                if (response.isSuccessful()) {
                    try {
                        // On success the title is stored and the popup shown; an exception in
                        // these steps is printed, and the popup then does not appear.
                        dialog.dismiss();
                        // The requested title becomes a suggestion for the song-title field.
                        databaseHandler.insert(binding.songTitle.getText().toString().trim());

                        songPopup();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Song request failed, please try again", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Song request failed, please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void songPopup() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RequestForMusicActivity.this,
                R.style.CustomDialogTheme);
        // Not cancelable, so only OK closes it, and OK finishes the activity.
        builder.setMessage("Song request sent !! ");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Offset between the view's position and the finger's raw screen point at touch-down, so the
     * view follows the finger without jumping to it.
     */
    float dX, dY;
    /**
     * Counts ACTION_MOVE events in the current gesture; lastAction records whether the gesture
     * ended as a tap (ACTION_DOWN) or a drag (ACTION_MOVE).
     */
    int actionCount = 0;
    int lastAction;

    /**
     * Lets repBtnContainer be dragged and treats a short touch as a tap. Example: a view at x 100
     * with the finger down at raw x 150 gives dX -50; when the finger moves to raw x 300 the view
     * goes to x 250.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                // SingleTon.iconMoved is true on down and false once any move arrives, so it ends
                // true only for gestures with no moves at all.
                SingleTon.iconMoved = true;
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
                // actionCount is reset on down and here, so the count covers the moves of this
                // gesture.
                if (actionCount <= 5)  //it means it is just click event
                {
                    // Up to 5 moves still counts as a tap, so 3 small jitters open the player; 6
                    // or more leave the view where it was dropped.
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }

                if (lastAction == MotionEvent.ACTION_DOWN) {
                    // A tap sets SingleTon.fromHome, opens PlayerActivity and finishes this
                    // screen.
                    SingleTon.fromHome = true;
                    startActivity(new Intent(RequestForMusicActivity.this, PlayerActivity.class));
                    finish();
                }
                break;

            default:
                // Other actions, such as ACTION_CANCEL, return false and so report the event as
                // unhandled.
                return false;
        }

        return true;
    }

    /**
     * Synchronized on the activity; clears the shared list and hands the query to CommonMethods
     * with this activity as the target it reports to.
     */
    private synchronized void showSuggestion(String query) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, RequestForMusicActivity.this);
    }

    /**
     * true hides the no-suggestion text and false shows it; the adapter is refreshed in both cases
     * because the shared list may have changed.
     */
    @Override
    public void updateResponse(boolean t) {
        if (t) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }

        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Passes this activity to CommonMethods; onClick(int) uses it on the station path, and
     * getSongsListGenetic below on the artist path.
     */
    public void getStationsSongList(String StationId) {
        CommonMethods.getStationsSongList(StationId, RequestForMusicActivity.this);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(RequestForMusicActivity.this);
    }

    /**
     * Handles a tap on the suggestion at index in SingleTon.suggestionListModel: hides the
     * keyboard, builds SingleTon.stationsModel, then loads songs when online. Suggestions with
     * neither aid nor sid do nothing beyond hiding the keyboard and setting fromHome.
     */
    @Override
    public void onClick(int index) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel model = new ShowSuggestionArtistModel();

        SingleTon.fromHome = true;
        model = SingleTon.suggestionListModel.get(index);
        StationsModel stationsModel = new StationsModel();
        if (model.getAid() != null || (model.getSid() != null)) {
            System.out.println("checking for songs");

            // Any artist name other than "Alex Sample" (case-insensitive) takes the artist path: sid
            // comes from getAid() and the two station codes are fixed. "Alex Sample" takes the station
            // path, with every field copied from the suggestion.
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

            // Stored before the network check, so it is set even when offline and no songs load.
            SingleTon.stationsModel = stationsModel;

            if (SingleTon.isNetworkAvailable(this)) {
                if (!model.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    // The artist path also records the artist name in SingleTon.sname before
                    // loading through getSongsListGenetic.
                    SingleTon.sname = SingleTon.suggestionListModel.get(index).getArtistName();
                    getSongsListGenetic();
                } else {
                    // userId is "0" for guests and the login id otherwise; it stays in the field
                    // and is not passed to getStationsSongList.
                    if (SingleTon.checkLogin)
                        userId = SingleTon.loginId;
                    else userId = "0";

                    getStationsSongList(model.getSid());
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.
                        LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Always hides the keyboard and the three result views; only when the bar was showing does it
     * clear the text, restore constraintLayout2 and hide the bar. Clearing searchTxt fires
     * afterTextChanged with empty text, which hides the result views again.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(RequestForMusicActivity.this);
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
}
