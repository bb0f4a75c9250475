/*
 * Shows a grid of radio stations, a slide-out menu for logged-in users, a login and register panel
 * for guests, a search bar for artists and stations, and a draggable button that reopens the
 * player. On creation, init sets up the login-dependent views, attaches one StationsViewModel
 * whose four LiveData streams are handled by the inner observer classes, and requests either the
 * genetic or the regular station list depending on SingleTon.selectedPosition. Tapping a station
 * or a suggestion fills SingleTon.songsList through the view model, and the song observers then
 * open PlayerActivity through startPlayer. Most of the flow state lives in static SingleTon fields
 * shared with other screens, and the static stationsModels list is shared by the adapter and both
 * station observers.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.adapters.StationsAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityStationsBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.services.model.songsModel.SongsData;
import com.melnemex.hitsradio.services.model.songsModel.SongsResponse;
import com.melnemex.hitsradio.services.model.stationsModel.Data;
import com.melnemex.hitsradio.services.model.stationsModel.GeneticSongReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationResponse;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.viewmodel.StationsViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements every listener itself, so clicks, touches, station taps, suggestion taps
 * and search results all arrive as methods of this class.
 */
public class StationsActivity extends AppCompatActivity implements SearchStationListener, View.OnTouchListener,
        View.OnClickListener, StationsAdapter.StationClickListener, SearchedArtistStationAdapter.ClickListener {


    /**
     * Static backing list for the grid adapter, so it outlives any one instance of this activity.
     * Both station observers clear and refill it in place, which lets the adapter keep the same
     * list reference.
     */
    public static ArrayList<StationsModel> stationsModels = new ArrayList<>();
    ActivityStationsBinding binding;
    /**
     * Index handed to PlayerActivity by startPlayer; no code in this class changes it from 0.
     */
    public int index = 0;

    /**
     * User id sent with the regular song-list request: SingleTon.loginId when logged in, otherwise
     * the string "0". It is set by getSongs and by the suggestion handler before a request.
     */
    public static String userId = "";
    /**
     * Tracks whether the guest login panel is showing, so loginMenuLayOpenClose knows which way to
     * toggle.
     */
    boolean bef_log_lay_visible = false;
    /**
     * True while the search bar replaces the title area; onClick and hideSearch check it so each
     * switches the bars only once.
     */
    boolean isSearchBarVisible = false;
    /**
     * Offsets between the button's position and the raw touch point, captured on ACTION_DOWN so
     * the button follows the finger without jumping under it.
     */
    float dX;
    float dY;
    /**
     * lastAction records whether the finished gesture was a tap or a drag, and actionCount counts
     * MOVE events since the last ACTION_DOWN; onTouch uses both to tell the two apart.
     */
    int lastAction;
    int actionCount = 0;
    Context context;
    Activity activity;
    StationsViewModel viewModel;
    StationsAdapter adapter;
    SearchedArtistStationAdapter searchedArtistStationAdapter;

    /**
     * Creates the view model once and registers one observer on each of its four LiveData streams.
     * The null check matters because init runs again after logout, and a second pass would attach
     * duplicate observers that would each handle every response.
     */
    private void viewModelSetup() {
        if (viewModel != null) {
            return;
        }
        // The view model is scoped to this activity through ViewModelProvider, so this activity's
        // own configuration changes keep the same instance.
        viewModel = new ViewModelProvider(this).get(StationsViewModel.class);
        viewModel.initialise(this);
        viewModel.getStationDataObservable().observe(this, new StationsDataObserver());
        viewModel.getStationGeneticDataObservable().observe(this, new StationsGeneticDataObserver());
        viewModel.getSongListObservable().observe(this, new SongListResponseObserver());
        viewModel.getGeneticSongListObservable().observe(this, new GeneticSongListObservable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads and changes views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stations);

        context = this;
        activity = this;

        // init already handles the login views and the view model, and may start the first station
        // request, so the listeners below are attached after that request is sent; its reply
        // arrives through LiveData on the main thread.
        init();

        //adding listeners for views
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
        // The replay button can be dragged, so it takes a touch listener instead of a click
        // listener; onTouch decides whether a gesture was a tap or a drag.
        binding.repBtnContainer.setOnTouchListener(this);


        // The suggestion adapter wraps SingleTon.suggestionListModel directly. The text watcher
        // and showSuggestion clear that list in place and then notify this adapter.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);

        // Opening the drawer closes any open search, so the search bar and the drawer never show
        // together.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }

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
        });

        binding.include2.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides every search result view as soon as the field is empty; afterTextChanged
                // does the same for text made only of spaces.
                if (s.length() <= 0) {
                    binding.include2.searchList.setVisibility(View.GONE);
                    binding.include2.showSuggestion.setVisibility(View.GONE);
                    binding.include2.noSuggestion.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Text watcher callbacks already run on the UI thread, where runOnUiThread runs
                // the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The trimmed text decides the branch, so input of only spaces hides the
                        // results instead of searching. For "  abc " the stored and searched term
                        // is "abc".
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // Old suggestions are cleared and the adapter refreshed before the
                                // new search, so stale results do not show while
                                // CommonMethods.showSuggestion works. Its outcome comes back
                                // through updateResponse.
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
        // The stations tab in the drawer opens HomeActivity and then toggles the drawer.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(StationsActivity.this, HomeActivity.class));
            closeOrOpenDrawer();
        });
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.menu_theme_change_btn) {
            CommonMethods.themeChange(context);
        } else if (v.getId() == R.id.theme_change_btn) {
            CommonMethods.themeChange(context);
        } else if (v.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(StationsActivity.this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.menu_ic) {
            // Logged-in users get the drawer; guests get the login panel, since checkLogin locks
            // the drawer closed for them.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId() == R.id.profile_tab) {
            startActivity(new Intent(StationsActivity.this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.friend_req_tab) {
            startActivity(new Intent(StationsActivity.this, FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.req_song_tab) {
            startActivity(new Intent(StationsActivity.this, RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact_tab) {
            startActivity(new Intent(StationsActivity.this, ContactFromActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.contact) {
            startActivity(new Intent(StationsActivity.this, ContactFromActivity.class));
            loginMenuLayOpenClose();
        } else if (v.getId() == R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(StationsActivity.this, LoginActivity.class));
        } else if (v.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(StationsActivity.this, RegisterActivity.class));
        } else if (v.getId() == R.id.logout_tab) {
            // The drawer is toggled before the confirmation dialog shows; the logout itself
            // happens only when OK is pressed.
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (v.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(StationsActivity.this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(StationsActivity.this, SearchArtistFriendsActivity.class);
            // The "page" extra is 0 here and 1 for the artist tab; it is the only difference
            // between the two entries.
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(StationsActivity.this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.search_icon) {
            // The title area is hidden with INVISIBLE rather than GONE, so it keeps its space in
            // the layout while the search bar shows.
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
     * Hides the keyboard and all result views on every call, but clears the text and swaps the
     * bars back only when the search bar is open. Clearing the text fires the text watcher, which
     * hides the result views once more.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(activity);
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

    /**
     * Runs from onCreate and again after logout. It refreshes the login views, makes sure the view
     * model exists, sets the replay button, binds a new adapter over the static list, and requests
     * stations if a connection is present.
     */
    public void init() {
        checkLogin();

        viewModelSetup();

        // The replay button shows when SingleTon.stationIdToChk is set and
        // PlayerActivity.isfromplayer is true, or when SingleTon.checkPlayerButton is true;
        // otherwise it is INVISIBLE and cannot be tapped.
        if ((SingleTon.stationIdToChk != null && PlayerActivity.isfromplayer) || SingleTon.checkPlayerButton) {
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        } else {
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }

        // A new adapter is created on each call, including after logout, always over the same
        // static list.
        adapter = new StationsAdapter(context, stationsModels, this);
        binding.gridview.setAdapter(adapter);

        if (new ConnectionDetector(context).isConnectingToInternet()) {
            //if selected position=3..then use getStationGenetic list.. and set isfromSuffledStation as true..
            if (SingleTon.selectedPosition == 3) {
                // The flag set here also decides, in onStationClick, whether a station tap fetches
                // songs through the genetic request or the regular one.
                SingleTon.isfromSuffledStation = true;
                getStationsGenetic();
            } else {
                SingleTon.isfromSuffledStation = false;
                try {
                    getStations();
                } catch (Exception e) {
                    System.out.println("Exception at getStation " + e.getMessage());
                }

            }
        } else {
            // When offline, only a toast shows, and the grid shows whatever the static list still
            // holds from an earlier visit.
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Guests get the drawer locked closed. Logged-in users get the drawer unlocked, the guest
     * panel and its shadow hidden, and their name and picture filled in. It runs again in
     * onResume, so coming back from login updates the screen.
     */
    private void checkLogin() {
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The picture value is read again from the stored preferences on each call, and the
            // in-memory value is replaced with it.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // With fbLogin the stored value is loaded as it is with Picasso; otherwise it is
                // appended to ConstantUrls.UrlMainFriendImage and loaded with Glide. Both show the
                // launcher icon while loading and on error.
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
     * Shows the progress dialog, empties the grid at once, and asks the view model for stations.
     * StationsDataObserver receives the reply, hides the dialog and refills the list.
     */
    private void getStations() {
        CommonMethods.showProgressDialog(context, true);
        stationsModels.clear();
        adapter.notifyDataSetChanged();
        StationReqBody body;

        // Without a selected category, the request uses a fixed literal code instead of
        // subcategories.
        if (SingleTon.categoryModel != null) {
            body = new StationReqBody(SingleTon.categoryModel.getSubCategories());
        } else {
            body = new StationReqBody("80573");
        }

        viewModel.getStationsData(body);
    }


    /**
     * Same flow as getStations, but the reply goes to StationsGeneticDataObserver, and the request
     * always takes its subcategories from SingleTon.categoryModel.
     */
    public void getStationsGenetic() {
        CommonMethods.showProgressDialog(context, true);
        stationsModels.clear();
        adapter.notifyDataSetChanged();
        StationReqBody body;

        body = new StationReqBody(SingleTon.categoryModel.getSubCategories());
        viewModel.getStationsGenetic(body);
    }

    /**
     * Chooses the user id for the regular song request, "0" for guests, then calls getSongsList;
     * when offline it only shows a toast.
     */
    private void getSongs() {
        if (SingleTon.isNetworkAvailable(context)) {
            if (SingleTon.checkLogin) {
                userId = SingleTon.loginId;
            } else {
                userId = "0";
            }
            getSongsList();
        } else {
            Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onStationClick(int position) {
        if (SingleTon.isNetworkAvailable(context)) {
            SingleTon.stationsModel = stationsModels.get(position);
            Log.d("aaaaaa03", SingleTon.stationsModel.toString());
            if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk != null) {
                if (SingleTon.stationIdToChk.equals(SingleTon.stationsModel.getSid())) {
                    startActivity(new Intent(StationsActivity.this, PlayerActivity.class));
                } else {
                    if (SingleTon.isfromSuffledStation) {
                        // The genetic song request is keyed by name, so the station name must be
                        // in SingleTon.sname before getSongsListGenetic reads it.
                        SingleTon.sname = stationsModels.get(position).getSname();
                        getSongsListGenetic();
                    } else {
                        getSongs();
                    }
                }
            } else {
                if (SingleTon.isfromSuffledStation) {
                    SingleTon.sname = stationsModels.get(position).getSname();
                    getSongsListGenetic();
                } else {
                    getSongs();
                }
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns a station response into StationsModel entries. Fields are joined with "" first, so a
     * null value becomes the text "null" instead of failing, and the image path is prefixed with
     * UrlMainForImage. A code other than 200 only shows the server message, leaving the list empty
     * as getStations left it.
     */
    public class StationsDataObserver implements Observer<StationResponse> {
        @Override
        public void onChanged(StationResponse response) {
            CommonMethods.hideDialog();
            try {
                // A null response or a null data list throws here or in the loop, and the catch
                // then shows the empty-state view with a toast.
                if (response.getCode() == 200) {
                    stationsModels.clear();
                    List<Data> data = response.getData();
                    for (int i = 0; i < data.size(); i++) {
                        StationsModel model = new StationsModel();
                        Data data1 = data.get(i);
                        model.setSid("" + data1.getSid());
                        model.setSname("" + data1.getSname());
                        model.setSdesc("" + data1.getSdesc());
                        model.setStationCode("" + data1.getStationCode());
                        model.setLtStationCode("" + data1.getLtStationCode());
                        model.setImageArt(ConstantUrls.UrlMainForImage + data1.getImageArt());
                        model.setImg(data1.getImg());
                        model.setSongCount("" + data1.getSongCount());
                        stationsModels.add(model);
                    }
                    // With three stations, the grid shows and the empty label hides; with none,
                    // the reverse happens and a toast appears.
                    if (stationsModels.size() > 0) {
                        adapter.notifyDataSetChanged();
                        binding.gridview.setVisibility(View.VISIBLE);
                        binding.noChannels.setVisibility(View.INVISIBLE);
                    } else {
                        binding.gridview.setVisibility(View.INVISIBLE);
                        binding.noChannels.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Sorry, no Stations found...!", Toast.LENGTH_SHORT).show();
                        CommonMethods.hideDialog();
                    }

                } else {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.gridview.setVisibility(View.INVISIBLE);
                binding.noChannels.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Something went wrong..please check internet connection..!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Works like StationsDataObserver, but without station codes, with an empty song count, and
     * with name and description copied as they are. Each pass also overwrites SingleTon.sname,
     * SongName and SongId, so after a list A, B, C they hold the values of C.
     */
    public class StationsGeneticDataObserver implements Observer<StationResponse> {

        @Override
        public void onChanged(StationResponse response) {
            CommonMethods.hideDialog();
            try {
                if (response.getCode() == 200) {
                    stationsModels.clear();
                    List<Data> data = response.getData();
                    for (int i = 0; i < data.size(); i++) {
                        StationsModel model = new StationsModel();
                        Data data1 = data.get(i);
                        model.setSid(data1.getSid() + "");
                        model.setSname(data1.getSname());
                        model.setSdesc(data1.getSdesc());
                        model.setImageArt(ConstantUrls.UrlMainForImage + data1.getImageArt());
                        model.setImg(data1.getImg());
                        model.setSongCount("");
                        stationsModels.add(model);
                        SingleTon.sname = data1.getSname();
                        SingleTon.SongName = data1.getSname();
                        SingleTon.SongId = data1.getSid() + "";
                    }
                    if (stationsModels.size() > 0) {
                        adapter.notifyDataSetChanged();
                        binding.gridview.setVisibility(View.VISIBLE);
                        binding.noChannels.setVisibility(View.INVISIBLE);
                    } else {
                        binding.gridview.setVisibility(View.INVISIBLE);
                        binding.noChannels.setVisibility(View.VISIBLE);
                        CommonMethods.hideDialog();
                        Toast.makeText(context, "Sorry, no Stations found...!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.gridview.setVisibility(View.INVISIBLE);
                binding.noChannels.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Something went wrong..!", Toast.LENGTH_LONG).show();
            }
        }
    }

    //get songs list after station clicked
    public void getSongsList() {
        // Records the sid as the station now loaded, which init and onStationClick check, and
        // empties the shared song list so the observer appends to a clean list. It then requests
        // songs for that sid with userId.
        SingleTon.stationIdToChk = SingleTon.stationsModel.getSid();
        SingleTon.songsList.clear();
        CommonMethods.showProgressDialog(context, true);
        viewModel.getSongList(SingleTon.stationsModel.getSid(), userId);
    }

    //get song list for genetic station id
    public void getSongsListGenetic() {
        // Same bookkeeping as getSongsList, but the request carries SingleTon.sname, token and
        // loginId, so callers set sname first. The reply goes to GeneticSongListObservable.
        SingleTon.stationIdToChk = SingleTon.stationsModel.getSid();
        SingleTon.songsList.clear();
        CommonMethods.showProgressDialog(context, true);
        GeneticSongReqBody body = new GeneticSongReqBody();
        body.setArtistName(SingleTon.sname);
        body.setToken(SingleTon.token);
        body.setUserId(SingleTon.loginId);
        viewModel.getSongsListGenetic(body);
    }

    //songs api
    public class SongListResponseObserver implements Observer<SongsResponse> {
        /**
         * Appends every song to SingleTon.songsList and leaves the last song's image, name and id
         * in SingleTon. A non-empty list opens the player; an empty or missing list shows a toast.
         */
        @Override
        public void onChanged(SongsResponse response) {
            CommonMethods.hideDialog();
            try {
                if (response.getData() != null) {
                    List<SongsData> data = response.getData();
                    for (int i = 0; i < data.size(); i++) {
                        SongsModel model = new SongsModel();
                        SongsData data1 = data.get(i);
                        model.setSongid(data1.getSongid() + "");
                        model.setName(data1.getName());
                        model.setArtist(data1.getArtist());
                        model.setCurrentplaying(false);
                        // The playback address is UrlSongBase, then the location with each space
                        // replaced by %20, then UrlM3U8; a location "a b" becomes UrlSongBase +
                        // "a%20b" + UrlM3U8. A null location throws and goes to the catch.
                        model.setLoc(ConstantUrls.UrlSongBase + data1.getLoc().replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        model.setAlbumImg(data1.getAlbumImg() + "");
                        model.setCatid(data1.getCatid() + "");
                        model.setType(data1.getType());
                        model.setLyrics(data1.getLyrics());
                        model.setLiked(data1.getLiked());
                        SingleTon.songsList.add(model);
                        SingleTon.ArtistImage = data1.getAlbumImg();
                        SingleTon.SongName = data1.getName();
                        SingleTon.SongId = data1.getSongid() + "";
                    }
                    if (SingleTon.songsList.size() > 0) {
                        startPlayer();
                    } else {
                        Toast.makeText(context, "Sorry no channels found...!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Sorry no channels found...!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonMethods.hideDialog();
                Toast.makeText(context, "Something went wrong..please try again later..!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public class GeneticSongListObservable implements Observer<SongsResponse> {
        /**
         * Same mapping as SongListResponseObserver, except the album image is copied without
         * string conversion. The progress dialog is hidden here only on the failure paths, because
         * startPlayer hides it on success.
         */
        @Override
        public void onChanged(SongsResponse response) {
            try {
                if (response.getData() != null) {
                    List<SongsData> data = response.getData();
                    for (int i = 0; i < data.size(); i++) {
                        SongsModel model = new SongsModel();
                        SongsData data1 = data.get(i);
                        model.setSongid(data1.getSongid() + "");
                        model.setName(data1.getName());
                        model.setArtist(data1.getArtist());
                        model.setCurrentplaying(false);
                        model.setLoc(ConstantUrls.UrlSongBase + data1.getLoc().replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        model.setAlbumImg(data1.getAlbumImg());
                        model.setCatid(data1.getCatid() + "");
                        model.setType(data1.getType());
                        model.setLyrics(data1.getLyrics());
                        model.setLiked(data1.getLiked());
                        SingleTon.songsList.add(model);
                        SingleTon.ArtistImage = data1.getAlbumImg();
                        SingleTon.SongName = data1.getName();
                        SingleTon.SongId = data1.getSongid() + "";

                    }
                    if (SingleTon.songsList.size() > 0) {
                        startPlayer();
                    } else {
                        CommonMethods.hideDialog();
                        Toast.makeText(context, "Sorry no songs found...!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Sorry no songs found...!", Toast.LENGTH_SHORT).show();
                    CommonMethods.hideDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "No songs found  ...!", Toast.LENGTH_LONG).show();
                CommonMethods.hideDialog();

            }
        }
    }

    /**
     * Returns true on every call, so startPlayer always goes ahead.
     */
    public boolean checkPermission() {
        return true;
    }

    //for start player activity
    public void startPlayer() {
        // Hides the dialog, marks that the player was reached from a station tap, and passes index
        // both through a static field and as the EXTRA_INDEX extra before calling
        // finishAndRemoveTask.
        CommonMethods.hideDialog();
        if (checkPermission()) {
            SingleTon.isStationclicked = true;
            Intent intent = new Intent(StationsActivity.this, PlayerActivity.class);
            PlayerActivity.selectedIndex = index;
            intent.putExtra("EXTRA_INDEX", index);
            startActivity(intent);
            finishAndRemoveTask();
        }
    }

    /**
     * Toggles the start drawer; drawer navigation entries call it after starting their screen.
     */
    private void closeOrOpenDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Toggles the guest login panel and its shadow together, keeping bef_log_lay_visible in step
     * with what is shown.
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

    //logout alert
    public void showLogoutPopup() {
        // Cancel only dismisses the dialog. OK clears the login fields in SingleTon, logs out
        // through the Facebook LoginManager, calls setLoggedInData on MySharedPreferences, and
        // runs init again.
        AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        build.setMessage(R.string.logout_txt);
        build.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                MySharedPreferences.getInstance(StationsActivity.this).setLoggedInData();
                // Running init again locks the drawer through checkLogin and reloads stations as a
                // guest; the view model stays, because viewModelSetup returns early.
                init();
            }
        });
        build.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the login state again each time the screen returns to the front, for example
        // after LoginActivity.
        checkLogin();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to HomeActivity and then finishes this screen.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    //touch listeners for representative button
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The button follows the raw screen position plus the offsets from ACTION_DOWN. A button
        // at x=100 touched at raw x=130 gives dX=-30, and a move to raw x=200 places it at x=170.
        // These three actions return true so later events of the gesture keep coming here; any
        // other action returns false.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // iconMoved is set true on a press and false as soon as any MOVE event arrives.
                SingleTon.iconMoved = true;
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                actionCount++;
                SingleTon.iconMoved = false;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;
            case MotionEvent.ACTION_UP:
                // On release, five or fewer MOVE events since the touch began count as a tap and
                // any more count as a drag. The counter is reset on both paths so the next gesture
                // starts from zero.
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    // a tap without dragging opens the player screen
                    SingleTon.fromHome = true;
                    startActivity(new Intent(StationsActivity.this, PlayerActivity.class));
                    finish();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles a tapped search suggestion by building a StationsModel from it, storing it in
     * SingleTon.stationsModel, and then loading songs through getSongsListGenetic or
     * CommonMethods.getStationsSongList. This path skips getSongs, so userId is set here for the
     * station branch.
     */
    @Override
    public void onClick(int position) {

        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel model = new ShowSuggestionArtistModel();

        SingleTon.fromHome = true;
        model = SingleTon.suggestionListModel.get(position);

        StationsModel stationsModel = new StationsModel();
        // Suggestions with neither an artist id nor a station id are ignored. An artist name equal
        // to "Alex Sample" (case-insensitive) is handled as a station and uses its own sid and codes.
        // Every other entry is handled as an artist: the artist id becomes the sid, the codes are
        // fixed, and songs are fetched through the genetic artist request.
        if (model.getAid() != null || model.getSid() != null) {
            System.out.println("checking for songs");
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
            // When offline, SingleTon.stationsModel and artistName have already been replaced by
            // the time the toast shows.
            if (SingleTon.isNetworkAvailable(StationsActivity.this)) {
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

    /**
     * Hands the request for the station's songs to CommonMethods, passing this activity.
     */
    public void getStationsSongList(String sId) {

        CommonMethods.getStationsSongList(sId, activity);

    }

    //showSuggestion method will contain. .list of items..got from txt key up
    private synchronized void showSuggestion(String text) {
        // Synchronized on the activity. It clears the shared suggestion list again before calling
        // CommonMethods.showSuggestion with this activity as the listener whose updateResponse
        // gets the outcome.
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(text, this);
    }

    /**
     * A true flag hides the no-results label and a false flag shows it; the adapter is refreshed
     * in both cases, because the shared suggestion list may have changed.
     */
    @Override
    public void updateResponse(boolean flag) {
        if (flag) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }


}
