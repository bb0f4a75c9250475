/*
 * Runs the home screen of a radio app: a grid of channel categories loaded from the server, a live
 * search box that lists artist and station suggestions, a draggable button that returns to the
 * player, and a menu dialog that changes with login state. onCreate calls initView, which wires
 * the views and listeners and then calls checkNetwork. checkNetwork either calls getCategories or
 * shows a retry dialog that loops until the device is online. Picking a suggestion fills
 * SingleTon.stationsModel and calls either getSongsListGenetic for an artist or
 * getStationsSongList for a station; both refill Player.songsList and can end in startPlayer.
 * State is shared through static SingleTon fields: the suggestion lists, login data, navigation
 * flags and a progress dialog that onResume rebinds to this activity through SingleTon.initDialog.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.ChannelAdapter;
import com.melnemex.hitsradio.adapter.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.fragments.PlayerFragment;
import com.melnemex.hitsradio.models.CategoryModel;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for the views registered in initView and as the touch handler that
 * lets the replay button be dragged or tapped.
 */
public class HomeActivity extends Activity implements OnClickListener, OnTouchListener {

    GridView gridview;
    ProgressBar progress;
    RoundedImageView userimage;
    ImageView socialbtn;
    ChannelAdapter channelAdapter;
    /**
     * Backs the channel grid through channelAdapter. getCategories clears and refills this same
     * list in place, so the adapter built in initView keeps seeing current data once it is
     * notified.
     */
    ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    Shimmer shimmer;
    ShimmerTextView shimmer_tv;
    TextView noChannels;
    private ProgressDialog progressDialog;
    Context context;
    LinearLayout drawer_lin_layout;
    /**
     * Account menu for logged-in users. It is static, and showAddAccountDialog replaces it with a
     * new Dialog each time it runs.
     */
    public static Dialog dialog;

    ImageView searchbtn;
    RelativeLayout search_bar, search_list, headerLayout;
    EditText search;
    ListView showSuggestion;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    TextView no_suggestion;
    TextView cancelBtn;

    /**
     * Sent as the last path segment of the station songs URL. onItemClick sets it just before
     * getStationsSongList: the login id when logged in, otherwise "0".
     */
    String userId = "";
    ImageView replaybtn;
    /**
     * Passed to the player as the starting song index, both as an extra and through
     * PlayerFragment.selectedIndex. Nothing in this class changes it from 0.
     */
    public int index = 0;

    ViewGroup rootlayout;
    /**
     * Offset from the finger's raw screen position to the replay button's position. It is captured
     * on ACTION_DOWN so each move keeps the grab point under the finger.
     */
    float dX;
    float dY;
    /**
     * Holds the tap-or-drag verdict that onTouch settles on ACTION_UP.
     */
    int lastAction;
    /**
     * Counts ACTION_MOVE events since the last ACTION_DOWN. onTouch uses it to tell a tap from a
     * drag.
     */
    int actionCount = 0;

    /**
     * Guest menu, built by showDialogBeforeLogin each time the social button is pressed while
     * logged out.
     */
    public static Dialog dialogNew;
    TextView username,contact_us;
    TextView requestSong,logout;
    TextView friendReq;
    TextView msg, browseProfile,profile,viewArtist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        // Application context. It is used for the suggestion adapter, the Volley queue and Glide.
        context = getApplicationContext();
        initProgressDialog();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // getActionBar returns null when the window has no action bar, so the title is set only
        // when one exists.
        if (getActionBar() != null) {
            getActionBar().setTitle(getResources().getString(R.string.title_channels));
        }
        initView();


    }

    /**
     * Looks up every view, attaches both adapters and all listeners, and then starts the category
     * load through checkNetwork. Views must be found before the listeners below use them, and the
     * adapters must be set before getCategories notifies them, so the order of steps matters.
     */
    private void initView() {
        drawer_lin_layout = (LinearLayout) findViewById(R.id.drawer_lin_layout);
        msg = (TextView) findViewById(R.id.messages);
        friendReq = (TextView) findViewById(R.id.friend_request);
        browseProfile = (TextView) findViewById(R.id.browse_profiles);
        viewArtist = (TextView)findViewById(R.id.view_artist);
        requestSong = (TextView) findViewById(R.id.request_songs);
        contact_us = (TextView) findViewById(R.id.contact);
        logout = (TextView) findViewById(R.id.logout);
        userimage = (RoundedImageView) findViewById(R.id.user_image);
        username = (TextView) findViewById(R.id.user_name);
        profile = (TextView)findViewById(R.id.profile);

        search_list = (RelativeLayout) findViewById(R.id.search_list);
        noChannels = (TextView) findViewById(R.id.noChannels);
        gridview = (GridView) findViewById(R.id.gridview);
        progress = (ProgressBar) findViewById(R.id.progress);
        socialbtn = (ImageView) findViewById(R.id.socialbtn);
        shimmer_tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        searchbtn = (ImageView) findViewById(R.id.searchbtn);
        showSuggestion = (ListView) findViewById(R.id.showSuggestion);
        search = (EditText) findViewById(R.id.search);
        headerLayout = (RelativeLayout) findViewById(R.id.header);
        search_bar = (RelativeLayout) findViewById(R.id.search_bar);
        no_suggestion = (TextView) findViewById(R.id.no_suggestion);
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        // The suggestion adapter reads SingleTon.suggestionListModel directly. The suggestion view
        // is updated by clearing or refilling that shared list and then calling
        // notifyDataSetChanged.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel);
        showSuggestion.setAdapter(searchedArtistStationAdapter);

        channelAdapter = new ChannelAdapter(this, categoryModels);
        gridview.setAdapter(channelAdapter);
        socialbtn.setOnClickListener(this);
        searchbtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        rootlayout = (RelativeLayout) findViewById(R.id.main);
        replaybtn = (ImageView) findViewById(R.id.replaybtn);
        replaybtn.setOnTouchListener(this);

        // Starts a new suggestion search after every edit of the search box. showSuggestion drops
        // replies whose query no longer matches the text.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // afterTextChanged is called on the UI thread, and Activity.runOnUiThread runs the
                // block at once in that case instead of posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Whitespace-only text counts as empty. For example, "  " trims to length
                        // 0, so the suggestion area is hidden and no request is sent.
                        if (search.getText().toString().trim().length() > 0) {

                            SingleTon.searchedArtistOrStation = search.getText().toString().trim();
                            System.out.println("searchedArtistOrStation " + search.getText().toString().trim().length());
                            try {
                                search_list.setVisibility(View.VISIBLE);
                                showSuggestion.setVisibility(View.VISIBLE);
                                no_suggestion.setVisibility(View.GONE);
                                // The old rows are cleared and the adapter is told before the
                                // request is queued, so stale suggestions disappear while the new
                                // reply is pending.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(search.getText().toString().trim());
                            } catch (java.lang.NegativeArraySizeException e) {

                            }
                        } else {

                            // Empty text hides the list, the suggestion view and the no-suggestion
                            // message together.
                            search_list.setVisibility(View.GONE);
                            showSuggestion.setVisibility(View.GONE);
                            no_suggestion.setVisibility(View.GONE);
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

        showSuggestion.setClickable(false);
        showSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftKeyboard(HomeActivity.this);
                ShowSuggestionArtistModel artistModel = new ShowSuggestionArtistModel();
                SingleTon.fromHome = true;
                artistModel = SingleTon.suggestionListModel.get(position);
                StationsModel stationsModel = new StationsModel();
                if (artistModel.getAid() != null || artistModel.getSid() != null) {
                    System.out.println("checking for songs");
                    // Station entries carry a fixed marker as their artist name
                    if (!artistModel.getArtistName().equalsIgnoreCase("Corvina")) {
                        // Artist row: the aid goes into the station id and fixed station codes are
                        // used, because artist suggestions carry only an aid and a name.
                        SingleTon.artistName = artistModel.getArtistName();
                        stationsModel.setSid(artistModel.getAid());
                        stationsModel.setSname(artistModel.getArtistName());
                        stationsModel.setStationCode("80573");
                        stationsModel.setLtStationCode("26007");
                    } else {
                        // Station row: the id, the name and both codes come from the suggestion.
                        // The display name is read from getStationName because getArtistName holds
                        // only the marker.
                        SingleTon.artistName = artistModel.getStationName();
                        stationsModel.setSid(artistModel.getSid());
                        stationsModel.setSname(artistModel.getStationName());
                        stationsModel.setStationCode(artistModel.getStationCode());
                        stationsModel.setLtStationCode(artistModel.getLtStationCode());
                    }

                    SingleTon.stationsModel = stationsModel;
                    System.out.println("station id position" + SingleTon.searchedStationId);
                    System.out.println("player index " + index);
                    // The network is checked before either request is queued. When offline, only a
                    // toast is shown and no progress dialog is opened.
                    if (SingleTon.isNetworkAvailable(HomeActivity.this)) {
                        if (!artistModel.getArtistName().equalsIgnoreCase("Corvina")) {
                            // SingleTon.sname becomes the artistName field in the POST body built
                            // by getSongsListGenetic.
                            SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                            getSongsListGenetic();
                        } else {
                            // userId must be set before getStationsSongList, because that method
                            // builds it into the request URL.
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

        });

        // Stores the tapped category's id, parsed to an int, and its model in SingleTon, then
        // opens StationsActivity.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SingleTon.selectedPosition = Integer.parseInt(categoryModels.get(position).getId());
                SingleTon.categoryModel = categoryModels.get(position);
                goToStationsActivity();
                System.out.println("categories position" + SingleTon.selectedPosition);
            }
        });

        // Loads categories now if the device is online. Otherwise it shows a blocking dialog whose
        // OK button checks again.
        checkNetwork(getResources().getString(R.string.check_net));

        // The replay button is visible only when PlayerTabActivity.isfromplayer is set.
        // SingleTon.checkPlayerButton records the same choice.
        if (PlayerTabActivity.isfromplayer) {
            SingleTon.checkPlayerButton = true;
            replaybtn.setVisibility(View.VISIBLE);
        } else {
            SingleTon.checkPlayerButton = false;
            replaybtn.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Makes the replay button draggable and treats a short gesture as a tap. ACTION_DOWN records
     * the grab offset and resets the move count, and each ACTION_MOVE moves the view and adds one
     * to the count. On ACTION_UP, a count of 5 or less opens the player and finishes this
     * activity. Other actions return false, so they are not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("ACTION_DOWN");
                SingleTon.iconMoved = true;
                // For example, a view at x=100 touched at raw x=130 gives dX=-30. A later move to
                // raw x=200 places the view at 170, so the finger stays 30 px inside it.
                dX = view.getX() - motionEvent.getRawX();
                dY = view.getY() - motionEvent.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("ACTION_MOVEeee" + actionCount);
                // A few move events still count as a tap
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                // lastAction here is the verdict set just above, not the previous event. Three
                // moves give ACTION_DOWN and open the player; six moves give ACTION_MOVE, and the
                // button stays where it was dropped.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    Intent intent = new Intent(this, PlayerTabActivity.class);
                    startActivity(intent);
                    // The home screen is finished after the player starts, so it is not kept in
                    // the back stack behind it.
                    finish();
                }


                break;
            case MotionEvent.ACTION_MOVE:
                actionCount++;
                System.out.println("ACTION_MOVE" + actionCount);
                // SingleTon.iconMoved is true after a press and becomes false as soon as any move
                // event arrives.
                SingleTon.iconMoved = false;
                view.setY(motionEvent.getRawY() + dY);
                view.setX(motionEvent.getRawX() + dX);
                break;

            default:
                // Events other than down, move and up are passed on rather than consumed.
                return false;
        }
        return true;
    }
    /**
     * The social button opens the guest menu or the account menu depending on
     * SingleTon.checkLogin. Search swaps the header for the search bar, and cancel swaps them
     * back.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.socialbtn:
                System.out.println("check login status before " + SingleTon.checkLogin);
                if (!SingleTon.checkLogin) {
                    showDialogBeforeLogin();
                } else {
                    showAddAccountDialog();
                }
                break;
            case R.id.searchbtn:
                headerLayout.setVisibility(View.GONE);
                search_bar.setVisibility(View.VISIBLE);
                break;
            case R.id.replaybtn:
                SingleTon.fromHome = true;
                Intent intent1 = new Intent(this, PlayerTabActivity.class);
                startActivity(intent1);
                finish();
                break;

            case R.id.cancel_btn:
                // Clearing the text fires the TextWatcher, which hides the suggestion area because
                // the trimmed text is now empty.
                search.getText().clear();
                SingleTon.suggestionListModel.clear();
                headerLayout.setVisibility(View.VISIBLE);
                search_bar.setVisibility(View.INVISIBLE);

                break;
        }

    }


    /**
     * This activity is not finished here, unlike when the player is launched, so it stays in the
     * back stack under StationsActivity.
     */
    private void goToStationsActivity() {
        Intent intent = new Intent(HomeActivity.this, StationsActivity.class);
        startActivity(intent);

    }

    /**
     * Builds the activity's own loading dialog. A touch outside does not cancel it, but the back
     * key still does through the default onBackPressed.
     */
    private void initProgressDialog() {

        progressDialog = new ProgressDialog(this) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();

            }
        };
        progressDialog.setMessage("Loading Channels...!");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows or dismisses that dialog, and does nothing while it is null.
     */
    private void showProgress(boolean show) {
        if (progressDialog != null) {
            if (show)
                progressDialog.show();
            else
                progressDialog.dismiss();
        }
    }

    /**
     * Closes both this activity's dialog and the shared SingleTon dialog when the activity leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            showProgress(false);
        }
        if (SingleTon.progressDialog.isShowing()) {
            SingleTon.hideDialog();
        }
    }

    /**
     * Hides the replay button and closes the shared dialog if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        replaybtn.setVisibility(View.INVISIBLE);
        if (SingleTon.progressDialog.isShowing()) {
            SingleTon.hideDialog();
        }
    }


    /**
     * GETs the category list and fills the grid. A shimmer text animates while the request runs,
     * and every success and error path stops it. With code 200, the items are parsed, sorted by
     * position and shown; an empty list or any exception shows noChannels instead. Another code
     * leaves the grid visibility unchanged apart from stopping the shimmer.
     */
    public void getCategories() {
        shimmer_tv.setVisibility(View.VISIBLE);
        shimmer = new Shimmer();
        shimmer.start(shimmer_tv);


        // Cleared before the request so that a retry does not append to old entries. The adapter
        // is notified only once new data arrives.
        categoryModels.clear();
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, ConstantUrls.UrlMain + ConstantUrls.UrlGetCategories, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    System.out.println("the response of category " + response);
                    JSONObject obj = new JSONObject(response);
                    System.out.println("the response of category " + obj);


                    // Success is judged by the code field in the JSON body, not by the HTTP
                    // status.
                    if (obj.getInt("code") == 200) {
                        JSONArray data = obj.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            CategoryModel categoryModel = new CategoryModel();
                            JSONObject object = data.getJSONObject(i);
                            categoryModel.setId(object.optString("id"));
                            categoryModel.setMainCategoryName(object.optString("mainCategoryName"));
                            // Image paths from the server are joined to the image base URL before
                            // they are stored.
                            categoryModel.setCategoryImage(ConstantUrls.UrlMainForImage + object.optString("categoryImage"));
                            categoryModel.setSubCategories(object.optString("subCategories"));
                            categoryModel.setStationCount(object.optString("stationCount"));
                            // position is read with getInt, so a missing or non-numeric value
                            // throws and sends the whole response to the catch block. The
                            // optString fields fall back to defaults instead.
                            categoryModel.setPosition(object.getInt("position"));
                            categoryModels.add(categoryModel);
                            System.out.println(object.optString("mainCategoryName"));
                        }
                        if (categoryModels.size() > 0) {
                            // Sorted before notifying, so the grid shows the server's position
                            // order.
                            sortByFullNames();


                            for (CategoryModel mode : categoryModels) {
                                System.out.println("POSITION...  " + mode.getPosition());
                            }
                            channelAdapter.notifyDataSetChanged();
                            gridview.setVisibility(View.VISIBLE);
                            noChannels.setVisibility(View.INVISIBLE);
                        } else {


                            shimmer.cancel();
                            shimmer_tv.setVisibility(View.INVISIBLE);

                            gridview.setVisibility(View.INVISIBLE);
                            noChannels.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing, including a body that is not JSON, is shown as
                    // "no channels" together with a toast.
                    shimmer.cancel();
                    shimmer_tv.setVisibility(View.INVISIBLE);

                    e.printStackTrace();
                    gridview.setVisibility(View.INVISIBLE);
                    noChannels.setVisibility(View.VISIBLE);
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());

                    Toast.makeText(getApplicationContext(), "Something went wrong..please try again later..!", Toast.LENGTH_SHORT).show();
                }

                // Runs after the success path and after the catch block, so the shimmer stops
                // however the try block ends.
                shimmer.cancel();
                shimmer_tv.setVisibility(View.INVISIBLE);
            }

        }, error -> {

            // Volley errors clear the grid area and show noChannels before deciding how to inform
            // the user.
            shimmer.cancel();
            shimmer_tv.setVisibility(View.INVISIBLE);
            gridview.setVisibility(View.INVISIBLE);
            noChannels.setVisibility(View.VISIBLE);
            VolleyLog.d("getCategories VolleyError", "VolleyError: " + error.getMessage());
            error.printStackTrace();
            System.out.println("VolloError12333 " + error.getMessage());
            // When online, the failure is shown and the grid stays empty. When offline, it shows
            // the blocking retry dialog.
            if (SingleTon.isNetworkAvailable(HomeActivity.this)) {
                Toast.makeText(getApplicationContext(), "Something went wrong..please try again later..!", Toast.LENGTH_SHORT).show();
            } else {
                checkNetwork("Something went wrong..please try again later..!");
            }
        }) {
            // Adds a form Content-Type header to this GET, which sends no body.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // Uses a 5 s first timeout with 2 retries and backoff multiplier 1.0. Volley grows the
        // timeout by itself on each retry (5 s, 10 s, 20 s), so a silent server takes about 35 s
        // to reach the error handler.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        // All requests go through the queue held by MySingleton. Volley delivers responses on the
        // main thread, so the handlers update views directly.
        MySingleton.getInstance(context).addToRequestQueue(mStringRequest);

    }

    /**
     * Sorts categoryModels in place, ascending by position. For example, positions 3, 1 and 2 end
     * as 1, 2, 3. Collections.sort is stable, so equal positions keep the server's order.
     */
    private void sortByFullNames() {
        Collections.sort(categoryModels, new Comparator<CategoryModel>() {
            @Override
            public int compare(CategoryModel o1, CategoryModel o2) {
                return (o1.getPosition() - o2.getPosition());
            }
        });
    }

    /**
     * Asks the user to confirm logout. Cancel only closes the dialog. OK removes userId and token
     * from the HITSRADIO preferences, nulls the login fields in SingleTon, logs out of the
     * Facebook SDK and opens LoginActivity.
     */
    public void showpopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setMessage("Do you want to logout?");

        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences preferences = getSharedPreferences("HITSRADIO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("userId");
                editor.remove("token");
                // commit writes synchronously, so the stored credentials are gone before
                // LoginActivity starts.
                editor.commit();
                SingleTon.userName = null;
                SingleTon.loginId = null;
                // Sets check and fromLogout for whatever screen runs next to read, and clears
                // checkLogin so the social button shows the guest menu.
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;

                if (LoginManager.getInstance() != null) {
                    System.out.println("login on logiut");
                    LoginManager.getInstance().logOut();
                }
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // This activity is not finished, so it stays below LoginActivity.
                startActivity(intent);

            }
        });
        AlertDialog alert = builder.create();

        alert.show();
    }
    /**
     * Builds a new account menu each call and anchors it at the top end of the screen. It fills in
     * the user name and picture, shows the menu, then wires each entry to open its screen and
     * dismiss the menu. Every entry sets SingleTon.isHomeclicked first. Logout dismisses the menu
     * and then asks for confirmation through showpopup.
     */
    protected void showAddAccountDialog() {
        dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        wlp = dialog.getWindow().getAttributes();
        // The second gravity assignment is the one applied. x and y offset the window 10 px from
        // the end edge and 120 px from the top.
        wlp.gravity = Gravity.END | Gravity.TOP;
        wlp.x = 10;   //x position
        wlp.y = 120;   //y position
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the menu undimmed.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setAttributes(wlp);
        // The content view must be set before the findViewById calls below, which look up views
        // inside new_dialog.
        dialog.setContentView(R.layout.new_dialog);
        RoundedImageView userimage = (RoundedImageView) dialog.findViewById(R.id.user_image);
        TextView username = (TextView) dialog.findViewById(R.id.user_name);
        System.out.println("username from fb " + SingleTon.userName);
        username.setText(SingleTon.userName);
            System.out.println("profile pic is "+SingleTon.profilePic);
            // A Facebook login stores a full picture URL, which Picasso loads. Other logins store
            // a path that is joined to the friend-image base URL and loaded with Glide. Both fall
            // back to the default avatar on error, and a null or empty value sets it directly.
            if (SingleTon.profilePic != null && !SingleTon.profilePic.isEmpty()) {
                if (SingleTon.fbLogin) {
                    System.out.println("profile pic fbLogin is "+SingleTon.profilePic);
                    Picasso.get()
                            .load(SingleTon.profilePic)
                            .error(R.drawable.user_profile)
                            .placeholder(R.drawable.user_profile)
                            .into(userimage);
                } else {
                    System.out.println("profile pic  login is "+SingleTon.profilePic);
                    Glide.with(context)
                            .load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic)
                            .apply(new RequestOptions().placeholder(R.drawable.user_profile).error(R.drawable.user_profile))
                            .into(userimage);
                }
            } else {
                userimage.setImageResource(R.drawable.user_profile);
            }

            // dialog was assigned just above, so it is non-null here and the else branch shows it.
            if (dialog == null && !dialog.isShowing()) {
                if (dialog == null || !dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                dialog.show();
            }
            // Each entry below follows the same pattern: set SingleTon.isHomeclicked, start the
            // target activity, dismiss the menu.
            dialog.findViewById(R.id.profile).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent intentProfile = new Intent(HomeActivity.this, ProfileActivity.class);
                    startActivity(intentProfile);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.messages).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent messageIntent = new Intent(HomeActivity.this, MessageActivity.class);
                    startActivity(messageIntent);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.friend_request).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent friendReq = new Intent(HomeActivity.this, FriendRequest.class);
                    startActivity(friendReq);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.browse_profiles).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent browseProfile = new Intent(HomeActivity.this, BrowseFriendsActivity.class);
                    startActivity(browseProfile);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.view_artist).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent viewArtist = new Intent(HomeActivity.this, BrowseArtistActivity.class);
                    startActivity(viewArtist);
                    dialog.dismiss();
                }
            });


            dialog.findViewById(R.id.favourite).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent favt = new Intent(HomeActivity.this, showFavouriteSongList.class);
                    startActivity(favt);
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.request_songs).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent requestSongs = new Intent(HomeActivity.this, RequestForMusic.class);
                    startActivity(requestSongs);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.contact).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    Intent setting = new Intent(HomeActivity.this, ContactFormActivity.class);
                    startActivity(setting);
                    dialog.dismiss();
                }
            });
            // The menu is dismissed before the confirmation dialog opens, so the two are not
            // stacked.
            dialog.findViewById(R.id.logout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleTon.isHomeclicked = true;
                    dialog.dismiss();
                    showpopup();
                }
            });
        }



    /**
     * Guest version of the menu, placed the same way as the account menu, with login, sign-up and
     * contact entries. Each entry sets SingleTon.isHomeclicked before starting its screen. Login
     * also clears SingleTon.fromLogout.
     */
    protected void showDialogBeforeLogin() {
        dialogNew = new Dialog(HomeActivity.this);
        dialogNew.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialogNew.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        wlp = dialogNew.getWindow().getAttributes();
        wlp.gravity = Gravity.END | Gravity.TOP;
        wlp.x = 10;   //x position
        wlp.y = 120;   //y position
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setAttributes(wlp);
        dialogNew.setContentView(R.layout.before_login_dialog);
        // dialogNew was assigned just above, so this test is false and the else branch shows it.
        if (dialogNew == null && !dialogNew.isShowing()) {
            if (dialogNew == null || !dialogNew.isShowing()) {
                dialogNew.dismiss();
            }
        } else {
            dialogNew.show();
        }
        dialogNew.findViewById(R.id.login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleTon.isHomeclicked = true;
                SingleTon.fromLogout = false;

                Intent intentProfile = new Intent(HomeActivity.this.getApplicationContext(), LoginActivity.class);
                startActivity(intentProfile);
                dialogNew.dismiss();
            }
        });
        dialogNew.findViewById(R.id.Signup).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleTon.isHomeclicked = true;
                Intent intentProfile = new Intent(HomeActivity.this.getApplicationContext(), SignUpActivity.class);
                startActivity(intentProfile);
                dialogNew.dismiss();
            }
        });
        dialogNew.findViewById(R.id.contact_form).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleTon.isHomeclicked = true;
                Intent intentProfile = new Intent(HomeActivity.this.getApplicationContext(), ContactFormActivity.class);
                startActivity(intentProfile);
                dialogNew.dismiss();
            }
        });
    }

    /**
     * Back sends the whole task to the background instead of finishing, so the home screen stays
     * alive underneath.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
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
     * POSTs the query as searchQuery and rebuilds the shared suggestion list from the reply. Each
     * keystroke queues a request, and a reply is used only if its query still equals the trimmed
     * search text. The list is built as a header row, the artist rows, a second header row and the
     * station rows.
     */
    private synchronized void showSuggestion(String artistOrStation) {
        SingleTon.suggestionListModel.clear();
        System.out.println("searchedArtistOrStation " + artistOrStation);
        JSONObject objCategory = new JSONObject();
        try {
            objCategory.put("searchQuery", artistOrStation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.showSearchedSuggestion, objCategory, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                System.out.println("RESPONSE of suggestion >>> " + response);
                // A reply to text that has since been changed or cleared is dropped.
                if (!artistOrStation.equals(search.getText().toString().trim())) {
                    return;
                }
                try {
                    if (response.getInt("status") == 200) {
                        JSONObject data = response.getJSONObject("data");
                        if (search.getText().toString().trim().length() > 0) {

                        } else {
                            no_suggestion.setVisibility(View.GONE);
                        }
                        // The server sends the string "null" for an empty group. getString throws
                        // if either key is missing, and the catch below only prints the stack
                        // trace.
                        if (data.getString("artistSuggestion").equals("null") && data.getString("stationSuggestion").equals("null")) {
                            System.out.println("checkkkkkkkkkkkkkkkkkk");

                            search_list.setVisibility(View.VISIBLE);
                            no_suggestion.setVisibility(View.VISIBLE);
                            SingleTon.suggestionListModel.clear();
                        } else {
                            search_list.setVisibility(View.VISIBLE);
                            no_suggestion.setVisibility(View.GONE);
                            SingleTon.suggestionListModel.clear();
                            SingleTon.artistSuggestionListModel.clear();
                            SingleTon.stationSuggestionListModel.clear();
                            // optJSONArray returns null when a field is not an array, for example
                            // the "null" string for one group while the other has results, so that
                            // group adds no rows.
                            JSONArray artistSuggestion = data.optJSONArray("artistSuggestion");
                            JSONArray stationSuggestion = data.optJSONArray("stationSuggestion");
                            if (artistSuggestion != null) {
                                if (artistSuggestion.length() > 0) {
                                    for (int p = 0; p < artistSuggestion.length(); p++) {
                                        JSONObject artistObject1 = artistSuggestion.optJSONObject(p);
                                        ShowSuggestionArtistModel artistModels = new ShowSuggestionArtistModel();
                                        // Artist rows carry only an aid and a name. Their station
                                        // codes are supplied in onItemClick.
                                        artistModels.setAid(artistObject1.optString("aid"));
                                        artistModels.setArtistName(artistObject1.optString("name"));
                                        SingleTon.artistSuggestionListModel.add(artistModels);
                                    }

                                }
                            }
                            if (stationSuggestion != null) {
                                if (stationSuggestion.length() > 0) {
                                    for (int q = 0; q < stationSuggestion.length(); q++) {
                                        JSONObject stationObject1 = stationSuggestion.optJSONObject(q);
                                        ShowSuggestionArtistModel artistModel = new ShowSuggestionArtistModel();
                                        // This marker name is what onItemClick checks to send the
                                        // row down the station path.
                                        artistModel.setArtistName("Corvina");
                                        artistModel.setSid(stationObject1.optString("sid"));
                                        artistModel.setStationName(stationObject1.optString("sname"));
                                        artistModel.setStationCode(stationObject1.optString("stationCode"));
                                        artistModel.setLtStationCode(stationObject1.optString("ltStationCode"));
                                        SingleTon.stationSuggestionListModel.add(artistModel);
                                    }

                                }
                            }
                            System.out.println("stationsuggestionListModel " + SingleTon.suggestionListModel);
                            System.out.println("suggestionListModel " + SingleTon.suggestionListModel);


                            System.out.println("suggestionListModel " + SingleTon.suggestionListModel.size());
                            // Section headers for the artist and station groups
                            ShowSuggestionArtistModel artistModel = new ShowSuggestionArtistModel();
                            ShowSuggestionArtistModel artistModel1 = new ShowSuggestionArtistModel();
                            artistModel.setArtistName("Artist Suggestation");
                            artistModel1.setArtistName("Station Suggestation");
                            // onItemClick reads rows by position from this same list, so the
                            // adapter positions and the list indices line up, header rows
                            // included.
                            SingleTon.suggestionListModel.add(artistModel);

                            SingleTon.suggestionListModel.addAll(SingleTon.artistSuggestionListModel);

                            SingleTon.suggestionListModel.add(artistModel1);
                            SingleTon.suggestionListModel.addAll(SingleTon.stationSuggestionListModel);

                            System.out.println("SingleTon.suggestionListModel " + SingleTon.suggestionListModel.size());
                            for (ShowSuggestionArtistModel model : SingleTon.suggestionListModel) {
                                System.out.println("SingleTon.suggestionListModelDDDDDDDDD " + model);
                            }
                            searchedArtistStationAdapter.notifyDataSetChanged();
                        }


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {

        });
        System.out.println("repsonere123" + jsonObjectRequest);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Shows the shared progress dialog, clears Player.songsList and GETs the songs for stationId
     * and userId. startPlayer runs when HitsRadioPlayer.songsList is non-empty afterwards.
     * Otherwise, and on any exception or network error, the dialog is hidden and a toast is shown.
     */
    public void getStationsSongList(String stationId) {
        SingleTon.showProgressDialog();
        Player.songsList.clear();

        // For stationId 12 and a guest, the URL ends in /12/0.
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, ConstantUrls.UrlMain + ConstantUrls.UrlGetSongs + "/" + stationId + "/" + userId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("getSongs response " + response);
                try {
                    JSONObject respObj = new JSONObject(response);

                    // No code field is checked here; a missing data array throws into the catch
                    // block below.
                    JSONArray data = respObj.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        SongsModel songsModel = new SongsModel();
                        JSONObject object = data.getJSONObject(i);
                        songsModel.setSongid(object.optString("songid"));
                        songsModel.setName(object.optString("name"));
                        songsModel.setArtist(object.optString("artist"));
                        songsModel.setCurrentplaying(false);
                        // Spaces in loc become %20 and nothing else is encoded. For example, a loc
                        // of "my song" becomes the song base, then "my%20song", then the M3U8
                        // suffix.
                        songsModel.setLoc(ConstantUrls.UrlSongBase + object.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        songsModel.setAlbumImg(object.optString("albumImg"));
                        songsModel.setCatid(object.optString("catid"));
                        songsModel.setType(object.optString("type"));
                        songsModel.setLyrics(object.optString("lyrics"));
                        songsModel.setLiked(object.optString("liked"));
                        Player.songsList.add(songsModel);
                        // These SingleTon fields are overwritten on every pass, so they end up
                        // holding the last song's values.
                        SingleTon.ArtistImage = object.optString("albumImg");
                        SingleTon.loc = object.optString("loc");
                    }
                    System.out.println("check station played list " + ConstantUrls.UrlSongBase + SingleTon.loc.replace(" ", "%20") + ConstantUrls.UrlM3U8);
                    if (HitsRadioPlayer.songsList.size() > 0) {
                        startPlayer();
                    } else {

                        SingleTon.hideDialog();
                        Toast.makeText(HomeActivity.this, "Sorry no songs found...!", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    SingleTon.hideDialog();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                    Toast.makeText(getApplicationContext(), "No songs found  ..!!", Toast.LENGTH_SHORT).show();
                }
            }

        }, error -> {

            SingleTon.hideDialog();
            VolleyLog.d("getCategories VolleyError check", "VolleyError: " + error.getMessage());

            Toast.makeText(getApplicationContext(), "No song found in this station!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(mStringRequest);
    }

    /**
     * Artist path. It POSTs artistName, token and userId, then fills Player.songsList the same way
     * the station path does. Code 200 with songs opens the player. Code 404, in the body or in a
     * server-error reply, shows a "no songs" toast. Other codes only hide the dialog.
     */
    public void getSongsListGenetic() {
        SingleTon.showProgressDialog();
        Player.songsList.clear();
        JSONObject objCategory = new JSONObject();
        try {
            objCategory.put("artistName", SingleTon.sname);
            // For a guest, token and loginId may be null, and JSONObject.put with a null value
            // leaves the key out of the body.
            objCategory.put("token", SingleTon.token);
            objCategory.put("userId", SingleTon.loginId);
            System.out.println("userId+++" + SingleTon.loginId);
            System.out.println("artistName+++" + SingleTon.sname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.geneticSuffleSong, objCategory, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                System.out.println("getSongs suffle response " + response);
                try {
                    // Here success is read from the code field, while the station path checks
                    // none.
                    if (response.getInt("code") == 200) {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            SongsModel songsModel = new SongsModel();
                            JSONObject object = data.getJSONObject(i);
                            songsModel.setSongid(object.optString("songid"));
                            songsModel.setName(object.optString("name"));
                            songsModel.setArtist(object.optString("artist"));
                            songsModel.setCurrentplaying(false);
                            songsModel.setLoc(ConstantUrls.UrlSongBase + object.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                            songsModel.setAlbumImg(object.optString("albumImg"));
                            songsModel.setCatid(object.optString("catid"));
                            songsModel.setType(object.optString("type"));
                            songsModel.setLyrics(object.optString("lyrics"));
                            songsModel.setLiked(object.optString("liked"));
                            Player.songsList.add(songsModel);
                            SingleTon.ArtistImage = object.optString("albumImg");
                            System.out.println(object.optString("loc") + "<++>" + object.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        }
                        if (HitsRadioPlayer.songsList.size() > 0) {
                            startPlayer();
                        } else {
                            SingleTon.hideDialog();
                            Toast.makeText(HomeActivity.this, "No songs found...!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        SingleTon.hideDialog();
                        if (response.getInt("code") == 404) {
                            Toast.makeText(HomeActivity.this, "No songs found...!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SingleTon.hideDialog();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                }
            }
        }, error -> {
            SingleTon.hideDialog();
            // Volley reports 4xx and 5xx replies as errors, and ServerError also covers its
            // ClientError subclass for 4xx. The body is decoded with the charset from the headers,
            // UTF-8 by default, and then checked for code 404.
            NetworkResponse networkResponse = error.networkResponse;
            if (error instanceof ServerError && networkResponse != null) {
                try {
                    String res = new String(networkResponse.data,
                            HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                    JSONObject obj = new JSONObject(res);
                    System.out.println("obj  " + obj);
                    if (obj.getInt("code") == 404) {
                        Toast.makeText(HomeActivity.this, "No songs for this artist !!", Toast.LENGTH_SHORT).show();
                    }
                } catch (UnsupportedEncodingException e1) {
                    // Couldn't properly decode data to string
                    e1.printStackTrace();
                } catch (JSONException e2) {
                    // returned data is not JSONObject?
                    e2.printStackTrace();
                }
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sets SingleTon.isStationclicked and passes index through both PlayerFragment.selectedIndex
     * and the EXTRA_INDEX extra. It then opens the player tab screen without finishing this one.
     */
    public void startPlayer() {
        SingleTon.isStationclicked = true;
        Intent intent = new Intent(this, PlayerTabActivity.class);
        PlayerFragment.selectedIndex = index;
        intent.putExtra("EXTRA_INDEX", index);
        startActivity(intent);
    }

    /**
     * Hides the keyboard for the view that has focus in the given activity. getCurrentFocus is
     * called without a check, so a focused view is expected.
     */
    public static void hideSoftKeyboard(Activity activity) {

        InputMethodManager inputMethodManager =

                (InputMethodManager) activity.getSystemService(

                        Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }

    }

    /**
     * Rebinds the shared SingleTon dialog to this activity each time it comes to the front. That
     * happens before any song request in this screen can call showProgressDialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SingleTon.initDialog(this);
    }

    /**
     * When online, this loads categories. When offline, it shows a dialog whose OK calls
     * checkNetwork again, so the user is held there until the network returns.
     */
    private void checkNetwork(String msg) {
        if (SingleTon.isNetworkAvailable(this)) {
            getCategories();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.check_net));
            // The dialog is not cancelable, so back or an outside touch cannot close it; only OK
            // can, and that triggers another check.
            builder.setCancelable(false);
            builder.setPositiveButton(

                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            checkNetwork(getResources().getString(R.string.check_net));

                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
