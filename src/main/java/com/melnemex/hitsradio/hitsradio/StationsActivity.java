/*
 * Lists radio stations for the category held in SingleTon, searches artists and stations, and
 * turns a tapped station, artist or station suggestion into a song list for the player. Station
 * lists come from getStations or, for the shuffle position, getStationsGenetic. Song lists come
 * from getSongsList, getSongsListGenetic or getStationsSongList; each clears Player.songsList,
 * notifies the registered UIListener, refills the list from a Volley reply and calls startPlayer
 * when songs arrived. State crosses screens through SingleTon's static fields, this class's static
 * stationsModels and userId, and PlayerFragment.selectedIndex. A draggable replay button and two
 * menu dialogs lead to other screens.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.adapter.StationsAdapter;
import com.melnemex.hitsradio.fragments.PlayerFragment;
import com.melnemex.hitsradio.helpers.CommonMethods;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.models.StationsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also the touch listener of the replay button, so the button's drag and tap handling lives in
 * onTouch and uses the dX, dY, lastAction and actionCount fields declared near the end of the
 * class.
 */
public class StationsActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Backing list of the station ListView, shared by reference with StationsAdapter. It is
     * cleared and refilled in place by getStations and getStationsGenetic, and the item click
     * handler indexes it by row position. It is static, so it outlives any single instance of this
     * activity.
     */
    public static ArrayList<StationsModel> stationsModels = new ArrayList<>();
    /**
     * Last path segment of the song URLs built by getSongsList and getStationsSongList:
     * SingleTon.loginId when signed in, otherwise "0". getSongs and the station-suggestion click
     * set it before those loaders run; getStationsSongList reads it without setting it.
     */
    public static String userId = "";
    /**
     * Set only through getInstance. Each song loader calls its updateSongList right after clearing
     * Player.songsList. While it is still null, that call is skipped.
     */
    private static UpdateInterface UIListener;
    private static final String TAG = "StationsActivity";
    /**
     * Static slots for the signed-in menu and the guest menu. Each call to showAddAccountDialog or
     * showDialogBeforeLogin builds a new Dialog and overwrites the slot, and the click handlers
     * inside dismiss whatever the slot holds at click time.
     */
    public static Dialog dialog, dialogNew;
    TextView noChannels, msg, friendReq, browseProfile, viewArtist, requestSong, contact_us, logout, profile,
            cancelBtn, no_suggestion, username;
    ListView listView, showSuggestion;
    String message = "";
    EditText search;
    RelativeLayout headerLayout, search_list, search_bar;
    LinearLayout drawer_lin_layout;
    ProgressBar progress;
    RoundedImageView userimage;
    ShimmerTextView shimmer_tv;
    Shimmer shimmer;
    StationsAdapter stationsAdapter;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    ImageView searchbtn, socialbtn, backbtn, search_btn, replaybtn;
    /**
     * Not read or written anywhere in this class.
     */
    public String pos;
    Context context;
    private static StationsActivity instance;

    /**
     * Registers the given PlayerFragment as UIListener, so later song-list reloads here tell the
     * fragment that its list was cleared, and returns the static instance field.
     */
    public static StationsActivity getInstance(PlayerFragment playerFragment) {
        UIListener = playerFragment;
        return instance;
    }

    /**
     * Start position handed to the player by startPlayer, both as PlayerFragment.selectedIndex and
     * as the EXTRA_INDEX extra. This class only reads it, so it stays 0 unless it is set from
     * outside.
     */
    public int index = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stations_activity);
        context = getApplicationContext();
        SingleTon.fromHome = false;
        // Runs before initUI wires any listener, so whatever SingleTon.initDialog prepares for
        // this activity exists before a click handler calls showProgressDialog or hideDialog, and
        // before onPause and onDestroy check SingleTon.progressDialog.
        SingleTon.initDialog(StationsActivity.this);
        // Installs a thread policy with every check permitted, so StrictMode reports no disk or
        // network access made on the main thread while this policy is in force.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        replaybtn = (ImageView) findViewById(R.id.replaybtn);
        // The replay button shows only when the user came from the player or
        // SingleTon.checkPlayerButton is set. INVISIBLE keeps its layout space, so its position
        // stays the same when it is shown again.
        if (!PlayerTabActivity.isfromplayer && !SingleTon.checkPlayerButton) {
            replaybtn.setVisibility(View.INVISIBLE);
        } else {
            replaybtn.setVisibility(View.VISIBLE);
        }

        initUI();
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity. HomeActivity is then started explicitly, so
        // Back lands on the home screen whatever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(StationsActivity.this, HomeActivity.class));
        finish();

    }


    /**
     * Binds the views, attaches the adapters to the shared lists, wires every listener and, when
     * online, starts the first station download. The touch listener is attached before the
     * lookups, so onTouch can fire as soon as the layout is shown.
     */
    private void initUI() {
        System.out.println("initUI called");
        replaybtn.setOnTouchListener(this);
        drawer_lin_layout = (LinearLayout) findViewById(R.id.drawer_lin_layout);

        msg = (TextView) findViewById(R.id.messages);
        friendReq = (TextView) findViewById(R.id.friend_request);
        browseProfile = (TextView) findViewById(R.id.browse_profiles);
        viewArtist = (TextView) findViewById(R.id.view_artist);
        requestSong = (TextView) findViewById(R.id.request_songs);
        contact_us = (TextView) findViewById(R.id.contact);
        logout = (TextView) findViewById(R.id.logout);
        headerLayout = (RelativeLayout) findViewById(R.id.header);
        userimage = (RoundedImageView) findViewById(R.id.user_image);
        profile = (TextView) findViewById(R.id.profile);
        showSuggestion = (ListView) findViewById(R.id.showSuggestion);
        search = (EditText) findViewById(R.id.search);
        search_bar = (RelativeLayout) findViewById(R.id.search_bar);
        no_suggestion = (TextView) findViewById(R.id.no_suggestion);
        search_list = (RelativeLayout) findViewById(R.id.search_list);
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);

        // The adapter holds SingleTon.suggestionListModel itself. showSuggestion and the text
        // watcher clear and refill that list in place and then call notifyDataSetChanged, so the
        // list object must not be replaced.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel);
        showSuggestion.setAdapter(searchedArtistStationAdapter);
        noChannels = (TextView) findViewById(R.id.noChannels);
        listView = (ListView) findViewById(R.id.listview);
        socialbtn = (ImageView) findViewById(R.id.socialbtn);
        searchbtn = (ImageView) findViewById(R.id.searchbtn);
        progress = (ProgressBar) findViewById(R.id.progress);
        shimmer_tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);

        backbtn = (ImageView) findViewById(R.id.back_btnnnn);

        // Same sharing rule as the suggestion adapter: stationsModels is mutated in place by the
        // station loaders, which then notify this adapter.
        stationsAdapter = new StationsAdapter(context, stationsModels);
        listView.setAdapter(stationsAdapter);
        // A tap stores the chosen station in SingleTon.stationsModel, which getSongsList and
        // getSongsListGenetic read. Offline, only a toast appears and nothing is stored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SingleTon.isNetworkAvailable(StationsActivity.this)) {
                    System.out.println("clicking on listview");
                    SingleTon.stationsModel = stationsModels.get(position);
                    System.out.println("station player index" + index);
                    // Coming back from the player, tapping the station whose songs were last
                    // loaded (its sid equals SingleTon.stationIdToChk) reopens the player without
                    // a new request. Any other station shows the progress dialog and reloads.
                    if (PlayerTabActivity.isfromplayer) {
                        if (SingleTon.stationIdToChk.equals(SingleTon.stationsModel.getSid())) {
                            System.out.println("station stationIdToChk" + SingleTon.stationIdToChk);
                            startActivity(new Intent(StationsActivity.this, PlayerTabActivity.class));
                            finish();
                        } else {
                            SingleTon.showProgressDialog();
                            // On shuffle stations songs are fetched by name, and
                            // getSongsListGenetic posts SingleTon.sname as artistName, so sname
                            // has to be set to the tapped station's name before the call. Other
                            // stations go through getSongs, which loads them by station id.
                            if (SingleTon.isfromSuffledStation) {
                                SingleTon.sname = stationsModels.get(position).getSname();
                                getSongsListGenetic();
                            } else {
                                getSongs();
                            }
                        }

                    } else {
                        SingleTon.showProgressDialog();
                        System.out.println("station id without playerrrrrr");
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
        });
        // A suggestion tap builds a StationsModel from the row and loads songs. Artist rows go
        // through getSongsListGenetic; rows tagged with the station marker go through
        // getStationsSongList.
        showSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (SingleTon.isNetworkAvailable(StationsActivity.this)) {
                    HomeActivity.hideSoftKeyboard(StationsActivity.this);
                    // Plays the imageclick animation on the suggestion list as visual feedback for
                    // the tap.
                    showSuggestion.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imageclick));
                    ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
                    showSuggestionArtistModel = SingleTon.suggestionListModel.get(position);
                    StationsModel stationsModel = new StationsModel();
                    // The two header rows added by showSuggestion carry only an artist name. This
                    // check requires an artist id or a station id before anything is loaded.
                    if (showSuggestionArtistModel.getAid() != null || showSuggestionArtistModel.getSid() != null) {
                        System.out.println("checking for songs");
                        // station entries carry this marker as their artist name
                        if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Marisol")) {
                            // Artist row: the artist id becomes the station id, and the same two
                            // fixed station codes as getStationsGenetic are used, because the
                            // songs come from the artist-name request rather than from a station.
                            SingleTon.artistName = showSuggestionArtistModel.getArtistName();
                            stationsModel.setSid(showSuggestionArtistModel.getAid());
                            stationsModel.setSname(showSuggestionArtistModel.getArtistName());
                            stationsModel.setStationCode("80573");
                            stationsModel.setLtStationCode("26007");
                        } else {
                            // Station row: id, name and both codes are copied from the suggestion,
                            // and the station name becomes SingleTon.artistName.
                            SingleTon.artistName = showSuggestionArtistModel.getStationName();
                            stationsModel.setSid(showSuggestionArtistModel.getSid());
                            stationsModel.setSname(showSuggestionArtistModel.getStationName());
                            stationsModel.setStationCode(showSuggestionArtistModel.getStationCode());
                            stationsModel.setLtStationCode(showSuggestionArtistModel.getLtStationCode());
                        }


                        // Stored before either loader runs, because getSongsListGenetic reads
                        // SingleTon.stationsModel's sid to update stationIdToChk.
                        SingleTon.stationsModel = stationsModel;
                        // A second connectivity check, through ConnectionDetector, on top of
                        // SingleTon.isNetworkAvailable above. Either one failing ends in a toast.
                        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
                        if (cd.isConnectingToInternet()) {
                            System.out.println("checking marisol name " + showSuggestionArtistModel.getArtistName());
                            // Artist rows show the progress dialog here and post the artist name.
                            // Station rows set userId first, because getStationsSongList puts it
                            // in the URL without setting it, and that method shows the progress
                            // dialog itself.
                            if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Marisol")) {
                                System.out.println("checking station data under artist song ..................");
                                SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                                SingleTon.showProgressDialog();
                                getSongsListGenetic();
                            } else {
                                if (SingleTon.checkLogin) {
                                    userId = SingleTon.loginId;
                                } else {
                                    userId = "0";
                                }
                                System.out.println("checking station data under station song  ..................");
                                SingleTon.stationId = SingleTon.suggestionListModel.get(position).getSid();
                                System.out.println("checking station data under station song  .................." + SingleTon.stationId);
                                getStationsSongList(showSuggestionArtistModel.getSid());
                            }


                        } else {
                            Toast.makeText(getApplicationContext(), "You dont have Internet...!", Toast.LENGTH_SHORT).show();
                        }


                    }


                } else {
                    Toast.makeText(context, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Sets up the CommonMethods progress dialog titled "Stations". The station loaders' error
        // listeners call CommonMethods.showProgress(false).
        CommonMethods.initProgressDialog(StationsActivity.this, "Stations");
        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
        if (cd.isConnectingToInternet()) {
            // SingleTon.selectedPosition 3 switches the whole screen to shuffle stations. The flag
            // stored here decides, for every later tap, which song loader runs.
            if (SingleTon.selectedPosition == 3) {
                System.out.println("check position " + SingleTon.selectedPosition);
                SingleTon.isfromSuffledStation = true;
                getStationsGenetic();
            } else {
                SingleTon.isfromSuffledStation = false;
                // This only catches exceptions thrown while building and queuing the request.
                // Reply parsing runs later in the listeners, which have their own try blocks.
                try {
                    getStations();
                } catch (Exception e) {
                    System.out.println("Exception at getStation " + e.getMessage());
                }
            }

        } else {
            Toast.makeText(getApplicationContext(), "You dont have Internet...!", Toast.LENGTH_SHORT).show();
        }

        // Same destination as Back, but without the default back handling: opens HomeActivity and
        // finishes this activity.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(StationsActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher with an empty query, which hides the
                // suggestion views. The suggestion data is then emptied, and the header replaces
                // the search bar.
                search.getText().clear();
                SingleTon.suggestionListModel.clear();
                headerLayout.setVisibility(View.VISIBLE);
                StationsActivity.this.search_bar.setVisibility(View.INVISIBLE);
            }
        });
        searchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The header is set to GONE while the search bar takes its place. The cancel
                // button reverses this.
                headerLayout.setVisibility(View.GONE);
                StationsActivity.this.search_bar.setVisibility(View.VISIBLE);
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // afterTextChanged already runs on the main thread, where runOnUiThread executes
                // the action at once, so this block finishes before the callback returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For a non-blank query, the stale rows are removed and the adapter
                        // refreshed before the new request goes out, so old suggestions vanish
                        // while it is in flight. Every keystroke sends a request; showSuggestion
                        // drops replies whose query no longer matches the field.
                        if (search.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = StationsActivity.this.search.getText().toString().trim();
                            System.out.println("searchedArtistOrStation " + search.getText().toString().trim().length());
                            try {
                                search_list.setVisibility(View.VISIBLE);
                                showSuggestion.setVisibility(View.VISIBLE);
                                no_suggestion.setVisibility(View.GONE);
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(search.getText().toString().trim());
                            } catch (NegativeArraySizeException e) {

                            }


                        } else {
                            // An empty or whitespace-only query hides the list, its container and
                            // the no-suggestion label, and sends no request.
                            search_list.setVisibility(View.GONE);
                            showSuggestion.setVisibility(View.GONE);
                            no_suggestion.setVisibility(View.GONE);

                        }
                    }
                });
            }
        });

        socialbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The replay button's visibility is re-derived from PlayerTabActivity.isfromplayer
                // alone. The choice of menu then depends on SingleTon.checkLogin: guests get
                // login, sign-up and contact; signed-in users get the account menu.
                if (PlayerTabActivity.isfromplayer) {
                    replaybtn.setVisibility(View.VISIBLE);
                } else {
                    replaybtn.setVisibility(View.INVISIBLE);
                }
                if (!SingleTon.checkLogin) {
                    showDialogBeforeLogin();
                } else {
                    showAddAccountDialog();
                }
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("ACTION_DOWN");
                SingleTon.iconMoved = true;
                // Offset from the touch point to the view's position. For example, with view x 100
                // and raw touch x 130, dX is -30; when the finger reaches 200, the move case sets
                // x to 170, so the finger stays on the same spot of the button.
                dX = (view.getX() - event.getRawX());
                dY = (view.getY() - event.getRawY());
                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
                // Counts move events since the last up or cancel. ACTION_UP compares this count
                // with the tap threshold.
                actionCount++;
                System.out.println("ACTION_MOVE" + actionCount);
                SingleTon.iconMoved = false;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:
                System.out.println("ACTION_MOVEeee" + actionCount);
                // Five or fewer move events still count as a tap and open the player; more count
                // as a drag, and the button stays where it was dropped. The counter is reset on
                // every ACTION_UP and ACTION_CANCEL.
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }


                // lastAction is rewritten just above on every up, so only actionCount decides
                // here. A tap opens PlayerTabActivity and finishes this activity.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    Intent intent;
                    intent = new Intent(StationsActivity.this, PlayerTabActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            default:
                // Other events are not consumed. A cancel clears actionCount.
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    actionCount = 0;
                }
                return false;
        }
        return true;
    }

    /**
     * Picks userId from the login state and then loads the tapped station's songs. Offline, only a
     * toast is shown.
     */
    private void getSongs() {
        if (SingleTon.isNetworkAvailable(StationsActivity.this)) {
            if (SingleTon.checkLogin) {
                userId = SingleTon.loginId;
            } else {
                userId = "0";
            }
            getSongsList();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the song loaders once songs were parsed. It flags that a station was chosen,
     * passes index both through PlayerFragment's static field and as an extra, hides the progress
     * dialog and opens the player. This activity is not finished here.
     */
    public void startPlayer() {
        SingleTon.isStationclicked = true;
        Intent intent = new Intent(StationsActivity.this, PlayerTabActivity.class);
        PlayerFragment.selectedIndex = index;
        intent.putExtra("EXTRA_INDEX", index);
        SingleTon.hideDialog();
        startActivity(intent);
    }


    /**
     * Downloads the category's stations into stationsModels, with the shimmer text shown as a
     * loading indicator. An empty reply or a missing data array leaves the list hidden and the
     * no-channels label shown.
     */
    private void getStations() {
        shimmer_tv.setVisibility(View.VISIBLE);
        shimmer = new Shimmer();
        shimmer.start(shimmer_tv);
        // Cleared and notified before the request, so the old stations are gone from the model
        // and the list even if the request fails.
        stationsModels.clear();
        stationsAdapter.notifyDataSetChanged();
        Map<String, String> postParam = new HashMap<>();
        // Without a selected category, the fixed sub-category code "80573" is posted instead.
        if (SingleTon.categoryModel != null) {
            Log.d(TAG, "getStations: SubCategories " + SingleTon.categoryModel.getSubCategories());
            postParam.put("subCategories", SingleTon.categoryModel.getSubCategories());
        } else {
            postParam.put("subCategories", "80573");
        }
        // Like the song loaders, this uses MySingleton's queue.
        JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.UrlGetStations, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("response of station " + response);
                        Log.d("makeJsonObjReq", response.toString());
                        try {
                            // getJSONArray throws when "data" is missing or not an array, which
                            // lands in the catch below. Missing fields inside an item become empty
                            // strings through optString.
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                StationsModel stationsModel = new StationsModel();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                System.out.println("station song reponse" + jsonObject.optString("stationCode"));
                                stationsModel.setSid(jsonObject.optString("sid"));
                                stationsModel.setSname(jsonObject.optString("sname"));
                                stationsModel.setSdesc(jsonObject.optString("sdesc"));
                                stationsModel.setStationCode(jsonObject.optString("stationCode"));
                                stationsModel.setLtStationCode(jsonObject.optString("ltStationCode"));
                                Log.d(TAG, "onResponse: ltStationCode " + jsonObject.optString("ltStationCode"));
                                // The image art path from the reply is stored with the image base
                                // URL in front of it.
                                stationsModel.setImageArt(ConstantUrls.UrlMainForImage + jsonObject.optString("imageArt"));
                                stationsModel.setImg(jsonObject.optString("img"));
                                stationsModel.setSongCount(jsonObject.optString("songCount"));
                                stationsModels.add(stationsModel);
                                System.out.println(jsonObject.optString("mainCategoryName"));
                            }
                            // The adapter is notified only when stations arrived. With none, the
                            // list was already emptied and notified before the request, so the
                            // empty view is correct as it stands.
                            if (stationsModels.size() > 0) {
                                stationsAdapter.notifyDataSetChanged();
                                listView.setVisibility(View.VISIBLE);
                                noChannels.setVisibility(View.INVISIBLE);
                            } else {
                                listView.setVisibility(View.INVISIBLE);
                                noChannels.setVisibility(View.VISIBLE);
                                Toast.makeText(StationsActivity.this, "Sorry, no Stations found...!", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listView.setVisibility(View.INVISIBLE);
                            noChannels.setVisibility(View.VISIBLE);

                            Toast.makeText(getApplicationContext(), "Something went wrong..please check internet connection..!", Toast.LENGTH_LONG).show();
                        }
                        // Reached after both a successful parse and a failed one, so the shimmer
                        // is always hidden once a reply arrives. The error listener hides it too.
                        shimmer_tv.setVisibility(View.INVISIBLE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                shimmer_tv.setVisibility(View.INVISIBLE);
                VolleyLog.d("makeJsonObjReq VolleyError", "Error: " + error.getMessage());
                CommonMethods.showProgress(false);
                NetworkResponse networkResponse = error.networkResponse;
                // Only a server error that carries a body is shown to the user: the body is
                // decoded with the charset from its headers (UTF-8 by default) and its "error"
                // field is toasted. Timeouts and connection errors are only logged, and a body
                // without "error" ends in the JSONException catch without a toast.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("obj  " + obj);
                        message = obj.getString("error");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException je2) {
                        je2.printStackTrace();
                    }
                }
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The header map holds only this Content-Type entry. It is rebuilt on every call.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;

            }
        };

// Adding request to request queue
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                (float) 1.0
        ));
        // Queued with the same retry policy as the song loaders: at most three attempts before the
        // error listener runs.
        MySingleton.getInstance(StationsActivity.this).addToRequestQueue(jsonObjectReq);
    }


    /**
     * Same flow as getStations, but against the shuffle endpoint. Every station gets the two fixed
     * station codes and an empty song count, and a parse failure shows no toast.
     */
    public void getStationsGenetic() {
        shimmer_tv.setVisibility(View.VISIBLE);
        shimmer = new Shimmer();
        shimmer.start(shimmer_tv);
        stationsModels.clear();
        stationsAdapter.notifyDataSetChanged();
        Map<String, String> postParam = new HashMap<>();
        // Requires SingleTon.categoryModel to be set: its sub-categories are the only field
        // posted, and there is no fallback code.
        postParam.put("subCategories", SingleTon.categoryModel.getSubCategories());
        JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.UrlGetGeneticShuffle, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("response of genetic station " + response);
                        Log.d("makeJsonObjReq", response.toString());
                        try {
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                StationsModel stationsModel = new StationsModel();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                stationsModel.setSid(jsonObject.optString("sid"));
                                stationsModel.setSname(jsonObject.optString("sname"));
                                stationsModel.setSdesc(jsonObject.optString("sdesc"));
                                stationsModel.setStationCode("80573");
                                stationsModel.setLtStationCode("26007");
                                stationsModel.setImageArt(ConstantUrls.UrlMainForImage + jsonObject.optString("imageArt"));
                                stationsModel.setImg(jsonObject.optString("img"));
                                stationsModel.setSongCount("");
                                stationsModels.add(stationsModel);
                                System.out.println(jsonObject.optString("mainCategoryName"));
                                // Overwritten on every item, so after the loop sname, SongName and
                                // SongId hold the last station's values. A later tap replaces
                                // sname with the tapped station's name before songs are loaded.
                                SingleTon.sname = jsonObject.optString("sname");
                                SingleTon.SongName = jsonObject.optString("sname");
                                SingleTon.SongId = jsonObject.optString("sid");
                            }
                            if (stationsModels.size() > 0) {
                                stationsAdapter.notifyDataSetChanged();
                                listView.setVisibility(View.VISIBLE);
                                noChannels.setVisibility(View.INVISIBLE);
                            } else {
                                listView.setVisibility(View.INVISIBLE);
                                noChannels.setVisibility(View.VISIBLE);
                                Toast.makeText(StationsActivity.this, "Sorry, no Stations found...!", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listView.setVisibility(View.INVISIBLE);
                            noChannels.setVisibility(View.VISIBLE);

                        }
                        shimmer_tv.setVisibility(View.INVISIBLE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                shimmer_tv.setVisibility(View.INVISIBLE);
                VolleyLog.d("makeJsonObjReq VolleyError", "Error: " + error.getMessage());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("obj  " + obj);
                        message = obj.getString("error");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException je2) {
                        je2.printStackTrace();
                    }
                }
                // Runs after the server message, if any, was toasted, and also for errors without
                // a body.
                CommonMethods.showProgress(false);

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;

            }
        };

// Adding request to request queue
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                (float) 1.0
        ));
        MySingleton.getInstance(StationsActivity.this).addToRequestQueue(jsonObjectReq);
    }


    /**
     * Loads the songs of SingleTon.stationsModel by station id and user id. stationIdToChk is
     * updated first, which lets the station click handler recognise this station on return from
     * the player.
     */
    public void getSongsList() {
        SingleTon.stationIdToChk = SingleTon.stationsModel.getSid();
        System.out.println("lllllll" + SingleTon.stationIdToChk);
        // Emptied before the request and the listener told at once. If the request fails, the list
        // stays empty.
        Player.songsList.clear();
        if (UIListener != null) {
            UIListener.updateSongList();
        }
        StringRequest strReq = new StringRequest(Request.Method.GET,
                ConstantUrls.UrlMain + ConstantUrls.UrlGetSongs + "/" + SingleTon.stationsModel.getSid() + "/" + userId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("getSongs response " + response);
                try {
                    JSONObject jObject = new JSONObject(response);
                    JSONArray jsonArray = jObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SongsModel songsModel = new SongsModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        songsModel.setSongid(jsonObject.optString("songid"));
                        songsModel.setName(jsonObject.optString("name"));
                        songsModel.setArtist(jsonObject.optString("artist"));
                        songsModel.setCurrentplaying(false);
                        // Only spaces in loc are percent-encoded. For example, "new hits/a b"
                        // becomes UrlSongBase + "new%20hits/a%20b" + UrlM3U8, while other reserved
                        // characters pass through unchanged.
                        songsModel.setLoc(ConstantUrls.UrlSongBase + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        songsModel.setAlbumImg(jsonObject.optString("albumImg"));
                        songsModel.setCatid(jsonObject.optString("catid"));
                        songsModel.setType(jsonObject.optString("type"));
                        songsModel.setLyrics(jsonObject.optString("lyrics"));
                        songsModel.setLiked(jsonObject.optString("liked"));
                        Player.songsList.add(songsModel);
                        // Overwritten on every song, so these SingleTon fields end up describing
                        // the last song in the reply.
                        SingleTon.ArtistImage = jsonObject.optString("albumImg");
                        SingleTon.SongName = jsonObject.optString("name");
                        SingleTon.SongId = jsonObject.optString("songid");
                        System.out.println(jsonObject.optString("loc") + "<++>" + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                    }
                    // With songs, startPlayer hides the progress dialog and opens the player.
                    // Without songs, the dialog is hidden here and a toast is shown.
                    if (HitsRadioPlayer.songsList.size() > 0) {
                        startPlayer();
                    } else {
                        SingleTon.hideDialog();
                        Toast.makeText(StationsActivity.this, "Sorry no channels found...!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing "data" array, hides the dialog. No
                    // toast is shown.
                    SingleTon.hideDialog();
                    e.printStackTrace();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress dialog is hidden before the error is inspected, so it closes for
                // every kind of failure.
                SingleTon.hideDialog();
                error.printStackTrace();
                System.out.println("VolloError12333 " + error.getMessage());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("obj  " + obj);
                        message = obj.getString("error");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException je2) {
                        je2.printStackTrace();
                    }
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

// Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                (float) 1.0
        ));
        MySingleton.getInstance(StationsActivity.this).addToRequestQueue(strReq);
    }

    //Genetic implementation
    public void getSongsListGenetic() {
        // Loads songs by artist name for shuffle stations and artist suggestions. SingleTon.sname
        // must already hold the name, and SingleTon.stationsModel must be set, because its sid
        // becomes stationIdToChk.
        SingleTon.stationIdToChk = SingleTon.stationsModel.getSid();
        Player.songsList.clear();
        if (UIListener != null) {
            UIListener.updateSongList();
        }
        // Posts artistName, token and userId. The org.json put drops a key whose value is null, so
        // for a guest with no loginId the userId key is left out.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("artistName", SingleTon.sname);
            paramObject.put("token", SingleTon.token);
            paramObject.put("userId", SingleTon.loginId);
            System.out.println("artistName+++ " + SingleTon.sname);
            System.out.println("userId+++ " + SingleTon.loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.geneticSuffleSong, paramObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("getSongs suffle response " + response);
                try {

                    JSONArray jsonArray = response.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SongsModel songsModel = new SongsModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        songsModel.setSongid(jsonObject.optString("songid"));
                        songsModel.setName(jsonObject.optString("name"));
                        songsModel.setArtist(jsonObject.optString("artist"));
                        songsModel.setCurrentplaying(false);
                        songsModel.setLoc(ConstantUrls.UrlSongBase + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        songsModel.setAlbumImg(jsonObject.optString("albumImg"));
                        songsModel.setCatid(jsonObject.optString("catid"));
                        songsModel.setType(jsonObject.optString("type"));
                        songsModel.setLyrics(jsonObject.optString("lyrics"));
                        songsModel.setLiked(jsonObject.optString("liked"));
                        Player.songsList.add(songsModel);
                        SingleTon.ArtistImage = jsonObject.optString("albumImg");
                        SingleTon.SongName = jsonObject.optString("name");
                        SingleTon.SongId = jsonObject.optString("songid");
                        System.out.println(jsonObject.optString("loc") + "<++>" + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                    }
                    // With songs, startPlayer hides the progress dialog. Without songs, only the
                    // toast is shown.
                    if (HitsRadioPlayer.songsList.size() > 0) {
                        startPlayer();
                    } else {
                        Toast.makeText(StationsActivity.this, "Sorry no songs found...!", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A missing "data" array hides the dialog and shows a "No songs found" toast.
                    e.printStackTrace();
                    SingleTon.hideDialog();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                    Toast.makeText(getApplicationContext(), "No songs found  ...!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SingleTon.hideDialog();
                VolleyLog.d("getCategories VolleyError", "VolleyError: " + error.getMessage());
                error.printStackTrace();
                System.out.println("VolloError12333 " + error.getMessage());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("obj  " + obj);
                        // A server error body whose "code" is 404 shows the no-songs toast. Other
                        // codes show nothing, and a body without "code" ends in the JSONException
                        // catch.
                        if (obj.getInt("code") == 404) {
                            Toast.makeText(StationsActivity.this, "No songs for this artist !!", Toast.LENGTH_SHORT).show();

                        }
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException je2) {
                        je2.printStackTrace();
                    }
                }
            }
        });
        // Volley adds timeout times multiplier to the timeout after each failure. With 5000 ms, 2
        // retries and multiplier 1.0, the attempts wait 5000, 10000 and 20000 ms, so up to about
        // 35 seconds pass before the error listener runs.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                (float) 1.0
        ));
        // Queued through MySingleton obtained with the application context held in the context
        // field, where the other loaders pass this activity.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectReq);
    }

    private void getUrl(String loc) {
        // Prints a song location next to its space-encoded form, followed by two blank lines. It
        // returns nothing.
        System.out.println(loc + " ::: " + loc.replace(" ", "%20"));
        System.out.println();
        System.out.println();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // SingleTon.progressDialog is dereferenced directly, so it must have been created by
        // SingleTon.initDialog in onCreate. A dialog still showing is hidden as the activity is
        // destroyed.
        replaybtn.setVisibility(View.INVISIBLE);
        if (SingleTon.progressDialog.isShowing()) {
            SingleTon.hideDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the progress dialog whenever this activity leaves the foreground, for example when
        // a loader opens the player or a menu item starts another screen.
        if (SingleTon.progressDialog.isShowing()) {
            SingleTon.hideDialog();
        }

    }


    /**
     * Guest menu with login, sign-up and contact entries. Each entry sets
     * SingleTon.isStationclickedd, starts its screen and dismisses the menu.
     */
    protected void showDialogBeforeLogin() {

        dialogNew = new Dialog(StationsActivity.this);
        dialogNew.requestWindowFeature(Window.FEATURE_NO_TITLE);


        Window window = dialogNew.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        // getAttributes returns the window's single attributes object, so wlp and wlp1 are the
        // same object. The later gravity wins: the menu sits at the top end, with x offset 10 and
        // y offset 120, full width and no dimming behind it.
        WindowManager.LayoutParams wlp1 = dialogNew.getWindow().getAttributes();
        wlp1.gravity = Gravity.TOP | Gravity.END;
        wlp1.x = 10;
        wlp1.y = 120;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);


        window.setAttributes(wlp);
        // The content is set after the window is configured. The entry views are looked up in the
        // dialog afterwards.
        dialogNew.setContentView(R.layout.before_login_dialog);
        LinearLayout login = (LinearLayout) dialogNew.findViewById(R.id.login);
        LinearLayout signup = (LinearLayout) dialogNew.findViewById(R.id.Signup);
        LinearLayout contactForm = (LinearLayout) dialogNew.findViewById(R.id.contact_form);
        // dialogNew was created a few lines above, so it is never null here and this test always
        // reaches show().
        if (dialogNew == null && !dialogNew.isShowing()) {
            if (dialogNew == null || !dialogNew.isShowing()) {
                dialogNew.dismiss();
            }
        } else {
            dialogNew.show();
        }

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                dialogNew.dismiss();
            }
        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
                startActivity(intent);
                dialogNew.dismiss();
            }
        });

        contactForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(getApplicationContext(), ContactFormActivity.class);
                startActivity(intent);
                dialogNew.dismiss();

            }
        });
    }


    /**
     * Menu for signed-in users: name and picture at the top, then favourites, profile, messages,
     * friend requests, friend and artist browsing, music requests, contact and logout. Most
     * entries set SingleTon.isStationclickedd, start their screen and dismiss the menu.
     */
    protected void showAddAccountDialog() {

        dialog = new Dialog(StationsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        // As in the guest menu, wlp1 is the same attributes object as wlp, so the menu ends up at
        // the top end with offsets 10 and 120, full width and no dimming behind it.
        WindowManager.LayoutParams wlp1 = dialog.getWindow().getAttributes();
        wlp1.gravity = Gravity.TOP | Gravity.END;
        wlp1.x = 10;
        wlp1.y = 120;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);


        window.setAttributes(wlp);
        dialog.setContentView(R.layout.new_dialog);
        RoundedImageView userImage = (RoundedImageView) dialog.findViewById(R.id.user_image);

        TextView userName = (TextView) dialog.findViewById(R.id.user_name);
        LinearLayout profile = (LinearLayout) dialog.findViewById(R.id.profile);
        userName.setText(SingleTon.userName);
        // A Facebook login stores a complete picture URL; other logins store a path that is
        // appended to the friend image base URL. A null or empty value shows the default drawable,
        // which Picasso also uses while loading and on error.
        if (SingleTon.profilePic != null && !SingleTon.profilePic.isEmpty()) {
            if (SingleTon.fbLogin) {
                Picasso.get().load(SingleTon.profilePic).placeholder(R.drawable.user_profile).error(R.drawable.user_profile).into(userImage);
            } else {
                Picasso.get().load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic).placeholder(R.drawable.user_profile).error(R.drawable.user_profile).into(userImage);
            }
        } else {
            userImage.setImageResource(R.drawable.user_profile);
        }
        LinearLayout messages = (LinearLayout) dialog.findViewById(R.id.messages);
        LinearLayout friendReq = (LinearLayout) dialog.findViewById(R.id.friend_request);
        LinearLayout browseProfile = (LinearLayout) dialog.findViewById(R.id.browse_profiles);
        LinearLayout viewArtist = (LinearLayout) dialog.findViewById(R.id.view_artist);
        LinearLayout requestSong = (LinearLayout) dialog.findViewById(R.id.request_songs);
        LinearLayout contact_us = (LinearLayout) dialog.findViewById(R.id.contact);
        LinearLayout logout = (LinearLayout) dialog.findViewById(R.id.logout);
        LinearLayout favourite = (LinearLayout) dialog.findViewById(R.id.favourite);
        // dialog was created just above, so it is never null here and this test always reaches
        // show().
        if (dialog == null && !dialog.isShowing()) {
            if (dialog == null || !dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            dialog.show();
        }

//       Show Favourite list
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the only entry that sets SingleTon.isHomeclicked instead of
                // isStationclickedd.
                SingleTon.isHomeclicked = true;
                Intent intent = new Intent(StationsActivity.this, showFavouriteSongList.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });


//        myprofile
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this, ProfileActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
//        Mesage
        messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this,
                        MessageActivity.class);
                startActivity(intent);
                dialog.dismiss();


            }
        });
//        Friend Request
        friendReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this,
                        FriendRequest.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
//        Browse Friends
        browseProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this,
                        BrowseFriendsActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
//        Browse Artist
        viewArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this, BrowseArtistActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
//        Request for Music
        requestSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this, RequestForMusic.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
//        Contact Form
        contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                Intent intent = new Intent(StationsActivity.this, ContactFormActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
//        Logout
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTon.isStationclickedd = true;
                // The menu is dismissed before the logout confirmation opens, so the two dialogs
                // are never shown together.
                dialog.dismiss();
                showpopup();

            }
        });
    }

    /**
     * Asks for confirmation before logging out. Cancel has no action of its own, since an
     * AlertDialog button closes the dialog anyway.
     */
    public void showpopup() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(StationsActivity.this);

        dialog.setMessage("Do you want to logout?");

        dialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK removes the stored user id and token from the HITSRADIO preferences and then
                // clears the matching SingleTon session fields, which the rest of the class tests
                // through checkLogin and loginId.
                SharedPreferences preferences = getSharedPreferences("HITSRADIO", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("userId");
                editor.remove("token");
                // commit writes to storage synchronously on the main thread, unlike apply. Its
                // boolean result is not checked.
                editor.commit();

                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                // Also ends any Facebook session through LoginManager, then opens LoginActivity.
                // This activity stays in the back stack.
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);

            }
        });

        dialog.show();

    }

    /**
     * Offset from the touch point to the replay button's position, recorded on ACTION_DOWN and
     * added to the raw touch position on every ACTION_MOVE.
     */
    float dX, dY;
    /**
     * Set on down and rewritten on every up from actionCount. Only the up branch reads it.
     */
    int lastAction;
    /**
     * Number of move events in the current gesture. It is reset on up and on cancel.
     */
    int actionCount = 0;

    /**
     * Loads the songs of station c, given by a station suggestion. Unlike getSongsList, it shows
     * the progress dialog itself, leaves stationIdToChk alone and takes userId as the caller left
     * it.
     */
    public void getStationsSongList(String c) {
        Player.songsList.clear();
        if (UIListener != null) {
            UIListener.updateSongList();
        }
        SingleTon.showProgressDialog();
        System.out.println("searchedStationId " + c);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                ConstantUrls.UrlMain + ConstantUrls.UrlGetSongs + "/" + c + "/" + userId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("getSongs response " + response);
                try {
                    JSONObject jObject = new JSONObject(response);
                    JSONArray jsonArray = jObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SongsModel songsModel = new SongsModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        songsModel.setSongid(jsonObject.optString("songid"));
                        songsModel.setName(jsonObject.optString("name"));
                        songsModel.setArtist(jsonObject.optString("artist"));
                        songsModel.setCurrentplaying(false);
                        songsModel.setLoc(ConstantUrls.UrlSongBase + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        songsModel.setAlbumImg(jsonObject.optString("albumImg"));
                        songsModel.setCatid(jsonObject.optString("catid"));
                        songsModel.setType(jsonObject.optString("type"));
                        songsModel.setLyrics(jsonObject.optString("lyrics"));
                        songsModel.setLiked(jsonObject.optString("liked"));
                        Player.songsList.add(songsModel);
                        // Like the other SingleTon song fields, loc ends with the last song's
                        // value. The log line after the loop builds its stream URL from it.
                        SingleTon.loc = jsonObject.optString("loc");
                        SingleTon.ArtistImage = jsonObject.optString("albumImg");
                        SingleTon.SongName = jsonObject.optString("name");
                        SingleTon.SongId = jsonObject.optString("songid");
                    }
                    System.out.println("check station played list " + ConstantUrls.UrlSongBase + SingleTon.loc.replace(" ", "%20") + ConstantUrls.UrlM3U8);
                    // With songs, startPlayer hides the progress dialog. With none, only the toast
                    // appears.
                    if (HitsRadioPlayer.songsList.size() > 0) {
                        startPlayer();
                    } else {
                        Toast.makeText(StationsActivity.this, "Sorry no channels found...!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure hides the dialog and shows a "No songs found" toast.
                    SingleTon.hideDialog();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                    Toast.makeText(getApplicationContext(), "No songs found  ...!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SingleTon.hideDialog();
                error.printStackTrace();
                System.out.println("VolloError12333 " + error.getMessage());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("obj  " + obj);
                        message = obj.getString("error");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException je2) {
                        je2.printStackTrace();
                    }
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

// Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                (float) 1.0
        ));
        MySingleton.getInstance(StationsActivity.this).addToRequestQueue(strReq);
    }

    /**
     * Sends the query to the suggestion endpoint and rebuilds SingleTon.suggestionListModel from
     * the reply. No retry policy is set here, so Volley's default policy applies.
     */
    private synchronized void showSuggestion(String searchedArtistOrStation) {
        // The watcher already cleared and refreshed the list. Clearing again here keeps it empty
        // until a matching reply arrives.
        SingleTon.suggestionListModel.clear();
        System.out.println("searchedArtistOrStation " + searchedArtistOrStation);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("searchQuery", searchedArtistOrStation);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.showSearchedSuggestion, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("RESPONSE of suggestion >>> " + response);

                try {
                    // The check is on the "status" field of the body, not the HTTP code. Any other
                    // status leaves the list empty.
                    if (response.getInt("status") == 200) {

                        // If the field was emptied while the request was in flight, the "no
                        // suggestion" label is kept hidden and the reply is ignored.
                        if (search.getText().toString().trim().length() <= 0) {
                            no_suggestion.setVisibility(View.GONE);
                            return;
                        }
                        // A reply to text that has since been typed over is dropped too.
                        if (!searchedArtistOrStation.equals(search.getText().toString().trim())) {
                            return;
                        }
                        JSONObject data = response.getJSONObject("data");
                        // getString returns "null" both for a JSON null and for the text null, so
                        // either form in both sections counts as no result. A missing key throws
                        // and ends in the catch below.
                        if (data.getString("artistSuggestion").equals("null") && data.getString("stationSuggestion").equals("null")) {
                            search_list.setVisibility(View.VISIBLE);
                            no_suggestion.setVisibility(View.VISIBLE);
                            SingleTon.suggestionListModel.clear();
                        } else {
                            search_list.setVisibility(View.VISIBLE);

                            no_suggestion.setVisibility(View.GONE);
                            SingleTon.suggestionListModel.clear();
                            SingleTon.artistSuggestionListModel.clear();
                            SingleTon.stationSuggestionListModel.clear();
                            // optJSONArray returns null when a section is not an array, so that
                            // section adds no rows and only its header shows.
                            JSONArray artistSuggestion = data.optJSONArray("artistSuggestion");
                            JSONArray stationSuggestion = data.optJSONArray("stationSuggestion");
                            if (artistSuggestion != null && artistSuggestion.length() > 0) {

                                for (int i = 0; i < artistSuggestion.length(); i++) {
                                    JSONObject jsonObject = artistSuggestion.optJSONObject(i);
                                    ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
                                    showSuggestionArtistModel.setAid(jsonObject.optString("aid"));
                                    showSuggestionArtistModel.setArtistName(jsonObject.optString("name"));
                                    SingleTon.artistSuggestionListModel.add(showSuggestionArtistModel);
                                }
                            }
                            if (stationSuggestion != null && stationSuggestion.length() > 0) {
                                for (int i = 0; i < stationSuggestion.length(); i++) {
                                    JSONObject jsonObject = stationSuggestion.optJSONObject(i);
                                    ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
                                    // Station rows store the marker in their artist name, which
                                    // the suggestion click handler tests to tell them from artist
                                    // rows.
                                    showSuggestionArtistModel.setArtistName("Marisol");
                                    showSuggestionArtistModel.setSid(jsonObject.optString("sid"));
                                    showSuggestionArtistModel.setStationName(jsonObject.optString("sname"));
                                    showSuggestionArtistModel.setStationCode(jsonObject.optString("stationCode"));
                                    showSuggestionArtistModel.setLtStationCode(jsonObject.optString("ltStationCode"));
                                    SingleTon.stationSuggestionListModel.add(showSuggestionArtistModel);
                                }
                            }
                            System.out.println("stationsuggestionListModel " + SingleTon.suggestionListModel);
                            System.out.println("suggestionListModel " + SingleTon.suggestionListModel);
                            System.out.println("suggestionListModel " + SingleTon.suggestionListModel.size());
                            // The list is always laid out as an artist header, the artist rows, a
                            // station header and the station rows. For example, two artists and
                            // one station give five rows: header, A1, A2, header, S1. Both headers
                            // appear even when a section is empty.
                            ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
                            showSuggestionArtistModel.setArtistName("Artist Suggestation");
                            ShowSuggestionArtistModel showSuggestionArtistModel1 = new ShowSuggestionArtistModel();
                            showSuggestionArtistModel1.setArtistName("Station Suggestation");
                            SingleTon.suggestionListModel.add(showSuggestionArtistModel);
                            SingleTon.suggestionListModel.addAll(SingleTon.artistSuggestionListModel);
                            SingleTon.suggestionListModel.add(showSuggestionArtistModel1);
                            SingleTon.suggestionListModel.addAll(SingleTon.stationSuggestionListModel);
                            System.out.println("SingleTon.suggestionListModel " + SingleTon.suggestionListModel.size());
                            System.out.println("SingleTon.suggestionListModel " + SingleTon.suggestionListModel.size());
                            for (ShowSuggestionArtistModel model : SingleTon.suggestionListModel) {
                                System.out.println("SingleTon.suggestionListModelDDDDDDDDD " + model);
                            }
                            // The adapter reads the shared list directly, so this single notify
                            // shows all the rows rebuilt above.
                            searchedArtistStationAdapter.notifyDataSetChanged();

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Failures are ignored: the list stays as the watcher cleared it, with no message.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        System.out.println("repsonere123" + jsonObjectRequest);

        MySingleton.getInstance(StationsActivity.this).addToRequestQueue(jsonObjectRequest);

    }
}
