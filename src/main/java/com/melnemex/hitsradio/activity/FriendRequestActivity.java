/*
 * Shows the signed-in user's sent and received friend requests in two lists, along with a
 * navigation drawer, a search bar with artist/station suggestions, and a draggable button that
 * reopens the player. onCreate binds the views, and ShowAllRequest then posts the session token
 * with Volley. The reply fills the two static lists that back the adapters, and the empty-state
 * labels are toggled to match. The accept and decline callbacks send the request id held in
 * SingleTon through Retrofit. Search text goes through showSuggestion to CommonMethods, and
 * updateResponse refreshes the suggestion list afterwards. Login state, the token and the chosen
 * station are all read from and written to SingleTon fields.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.adapters.SentRecievedFrndReqAdapter;
import com.melnemex.hitsradio.app_utils.ui_utils.Sdutils;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityFriendRequestBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.SendFriendRequestModel;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndReqBody;
import com.melnemex.hitsradio.services.model.friendActivityModels.DeclineReqResp;
import com.melnemex.hitsradio.services.model.friendReqModel.AcceptDeclineResp;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own listener for several things: row actions from the request adapter, item
 * taps from the suggestion adapter, search results, clicks on every menu view and touches on the
 * player button.
 */
public class FriendRequestActivity extends AppCompatActivity implements SearchStationListener , SentRecievedFrndReqAdapter.AdapterClick, View.OnTouchListener, View.OnClickListener, SearchedArtistStationAdapter.ClickListener {

    ActivityFriendRequestBinding binding;
    boolean bef_log_lay_visible=false;
    boolean isSearchBarVisible = false;
    /**
     * Static, so the lists outlive this activity instance and are shared by every instance. Both
     * adapters hold these exact list objects, so clearing or adding to them and then calling
     * notify is what updates the screen.
     */
    public static ArrayList<SendFriendRequestModel> showRequestModels = new ArrayList<>();
    public static ArrayList<SendFriendRequestModel> showReceiveModels = new ArrayList<>();
    SentRecievedFrndReqAdapter sendRequest;
    SentRecievedFrndReqAdapter sendReceive;
    RecyclerView sendlist;
    RecyclerView recvlist;
    Context context;
    public ProgressDialog dialog;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    String userId= "";
    Activity activity;
    public int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and ShowAllRequest run, because both reach every
        // view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_request);
        context=this;
        activity=this;
        initUI();
        // Runs after initUI, because the response handler calls notifyDataSetChanged on adapters
        // that initUI creates.
        ShowAllRequest();
    }

    private void initUI() {
        sendlist = binding.sentList;
        recvlist = binding.recvList;
        // Each adapter wraps one static list directly. Lists are changed in place and never
        // reassigned, so the adapters stay attached to the current data.
        sendRequest = new SentRecievedFrndReqAdapter(context, showRequestModels, this);
        sendlist.setAdapter(sendRequest);
        sendReceive = new SentRecievedFrndReqAdapter(context, showReceiveModels, this);
        recvlist.setAdapter(sendReceive);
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
        // Backed by the shared SingleTon.suggestionListModel, which the text watcher and
        // showSuggestion clear before each new query.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context , SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                // Opening the drawer closes any open search bar, so the two never show at once.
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

                // TextWatcher callbacks already arrive on the main thread, so runOnUiThread runs
                // this Runnable at once rather than deferring it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only non-blank input starts a query, and it is trimmed first: typing "
                        // ab " queries "ab". Text that is only spaces hides all three suggestion
                        // views instead.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // Results from the previous query are cleared and the adapter is
                                // notified before the new lookup, so old suggestions are not shown
                                // while new ones load.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                // Each keystroke that leaves non-blank text fires a fresh lookup;
                                // nothing waits for typing to pause.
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
        // Sets the drawer lock and the player-button visibility from the current login and player
        // state.
        initAccount();


        // The station tab opens HomeActivity and also toggles the drawer, which closes it if it
        // was open.
        findViewById(R.id.stn_tab).setOnClickListener(v -> {
            startActivity(new Intent(this,HomeActivity.class));
            closeOrOpenDrawer();
        });


    }

    /**
     * Reloads both request lists from the server. Both lists are cleared first and again when a
     * reply arrives, so calling this again replaces the entries instead of appending duplicates.
     */
    void ShowAllRequest() {
//       Load Request list
        showRequestModels.clear();
        showReceiveModels.clear();
        // Both loaders stay visible until either the success listener or the error listener hides
        // them.
        binding.sentLoader.setVisibility(View.VISIBLE);
        binding.recievedLoader.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();

        try {
            // The token is the only field in the request body.
            object.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Volley calls both listeners on the main thread, so the views can be changed inside them
        // directly.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain +
                ConstantUrls.ShowFriendRequest, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    binding.sentLoader.setVisibility(View.GONE);
                    binding.recievedLoader.setVisibility(View.GONE);
                    // optInt returns 0 when "code" is missing, which sends the reply to the else
                    // branch. There getString throws if "message" is missing, and the catch below
                    // handles that.
                    if (response.optInt("code") == 200) {
                        // The lists are cleared again here as well as at the start, so a reply can
                        // only replace entries, never add to them.
                        showRequestModels.clear();
                        showReceiveModels.clear();
                        // optJSONArray returns null when the key is missing or is not an array;
                        // that side is then simply left empty.
                        JSONArray array = response.optJSONArray("iSend");
                        if (array != null) {
                            for (int j = 0; j < array.length(); j++) {
                                SendFriendRequestModel sendFriendRequestModel = new SendFriendRequestModel();
                                // getJSONObject throws for any element that is not an object. That
                                // jumps to the catch with the list only partly filled.
                                JSONObject object1 = array.getJSONObject(j);
                                sendFriendRequestModel.setuid(object1.optString("uid"));
                                sendFriendRequestModel.setfirstname(object1.optString("firstname"));
                                sendFriendRequestModel.setlastname(object1.optString("lastname"));
                                sendFriendRequestModel.setemail(object1.optString("email"));
                                sendFriendRequestModel.setprofilePic(object1.optString("profilePic"));
                                sendFriendRequestModel.setsent(object1.optString("sent"));
                                // Every entry parsed from "iSend" is tagged "send", and every
                                // entry from "iReceive" is tagged "receive". This lets one model
                                // type hold both kinds of rows.
                                sendFriendRequestModel.setIsSendReceiveRequest("send");
                                showRequestModels.add(sendFriendRequestModel);
                            }
                        }
                        sendRequest.notifyDataSetChanged();
                        JSONArray array1 = response.optJSONArray("iReceive");
                        if (array1 != null) {
                            for (int k = 0; k < array1.length(); k++) {
                                SendFriendRequestModel sendFriendRequestModel1 = new SendFriendRequestModel();
                                JSONObject object2 = array1.getJSONObject(k);
                                sendFriendRequestModel1.setuid(object2.optString("uid"));
                                sendFriendRequestModel1.setfirstname(object2.optString("firstname"));
                                sendFriendRequestModel1.setlastname(object2.optString("lastname"));
                                sendFriendRequestModel1.setemail(object2.optString("email"));
                                sendFriendRequestModel1.setprofilePic(object2.optString("profilePic"));
                                sendFriendRequestModel1.setsent(object2.optString("sent"));
                                sendFriendRequestModel1.setIsSendReceiveRequest("receive");
                                showReceiveModels.add(sendFriendRequestModel1);
                            }
                        }
                        sendReceive.notifyDataSetChanged();

                        // Stored as text: three sent requests give "3". Only the sent list is
                        // counted.
                        SingleTon.friendsInfo = showRequestModels.size() + "";
                        if (showReceiveModels.size() > 0) {
                            binding.noRcv.setVisibility(View.GONE);
                        } else {
                            binding.noRcv.setVisibility(View.VISIBLE);
                        }
                        if (showRequestModels.size() > 0) {
                            binding.noSent.setVisibility(View.GONE);
                        } else {
                            binding.noSent.setVisibility(View.VISIBLE);
                        }


                    } else if(response.getString("message").equals("Failed to authenticate token.")) {
                        showLoginAgainPopup();
                    }
                } catch (Exception e1) {
                    // After a parse failure, the placeholders follow whatever entries were added
                    // before the exception.
                    if (showReceiveModels.size() > 0) {
                        binding.noRcv.setVisibility(View.GONE);
                    } else {
                        binding.noRcv.setVisibility(View.VISIBLE);
                    }
                    if (showRequestModels.size() > 0) {
                        binding.noSent.setVisibility(View.GONE);
                    } else {
                        binding.noSent.setVisibility(View.VISIBLE);
                    }
                    e1.printStackTrace();
                }
                // The adapters are notified again whatever the outcome, so the lists on screen
                // match the data even after the catch above.
                sendRequest.notifyDataSetChanged();
                sendReceive.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.sentLoader.setVisibility(View.GONE);
                binding.recievedLoader.setVisibility(View.GONE);
                NetworkResponse networkResponse = error.networkResponse;
                // Only a ServerError that carries a response body is examined. Timeouts and
                // connection errors just hide the loaders and leave the placeholders as they were.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // The body is decoded with the charset from the response headers, or UTF-8
                        // when none is given.
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        // A 404 in the body means no requests. Both lists were cleared when the
                        // call started, so both placeholders become visible.
                        if (obj.getInt("code") == 404) {
                            if (showReceiveModels.size() > 0) {
                                binding.noRcv.setVisibility(View.GONE);
                            } else {
                                binding.noRcv.setVisibility(View.VISIBLE);
                            }
                            if (showRequestModels.size() > 0) {
                                binding.noSent.setVisibility(View.GONE);
                            } else {
                                binding.noSent.setVisibility(View.VISIBLE);
                            }

                        }

                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The first attempt waits 5000 ms, and up to 2 retries follow. Volley grows the timeout by
        // the multiplier on each retry, so 1.0 gives 5000, then 10000, then 20000 ms.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                2,
                1.0f));

        // The request goes onto the queue held by MySingleton, so it is not tied to this
        // activity's lifetime.
        MySingleton.getInstance(context).addToRequestQueue(objectRequest);
    }

    /**
     * Which request is accepted comes from SingleTon.acceptRequest, so that field must be set
     * before this runs.
     */
    @Override
    public void acceptRequest(int pos) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        final CheckFrndReqBody body = new CheckFrndReqBody(SingleTon.acceptRequest,SingleTon.token);
        ApiClient.getApiService().acceptFriendRequest(body).enqueue(new Callback<AcceptDeclineResp>() {
            @Override
            public void onResponse(Call<AcceptDeclineResp> call, retrofit2.Response<AcceptDeclineResp> response) {
                try {
                    // The dialog is dismissed before body() is read. A non-2xx reply has a null
                    // body, and the NullPointerException that follows is caught after the dialog
                    // is already closed.
                    dialog.dismiss();
                    if(response.body().getSuccess()){
                        // The uid returned by the server is written back into
                        // SingleTon.acceptRequest.
                        SingleTon.acceptRequest = response.body().getUid();
                        Log.d("acceptReq", "onResponse: " +response.body().getUid());
                        // Placeholder visibility is recomputed from the lists as they stand; this
                        // method does not change the lists.
                        if (showRequestModels.size() > 0) {
                            binding.noSent.setVisibility(View.GONE);
                        } else {
                            binding.noSent.setVisibility(View.VISIBLE);
                        }
                        if (showReceiveModels.size() > 0) {
                            binding.noRcv.setVisibility(View.GONE);
                        } else {
                            binding.noRcv.setVisibility(View.VISIBLE);
                        }
                        Toast.makeText(context,"Friend request accepted !!",Toast.LENGTH_SHORT).show();

                    }
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AcceptDeclineResp> call, Throwable t) {
                // A network failure only closes the progress dialog; nothing is shown to the user.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void declineRequest(int pos) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        final CheckFrndReqBody body1 = new CheckFrndReqBody(SingleTon.declineRequest,SingleTon.token);
            Log.d("declineReq", "declineRequest: ");
        ApiClient.getApiService().declineFriendRequest(body1).enqueue(new Callback<DeclineReqResp>() {
            @Override
            public void onResponse(Call<DeclineReqResp> call, retrofit2.Response<DeclineReqResp> response) {
                try {
                    // Dismissed first, so a null body on an error reply still closes the dialog
                    // before the catch.
                    dialog.dismiss();
                    if(response.body().getCode() == 200){
                        Toast.makeText(context,"Canceled Friend request !! ",Toast.LENGTH_SHORT).show();
                        if (showRequestModels.size() > 0) {
                            binding.noSent.setVisibility(View.GONE);
                        } else {
                            binding.noSent.setVisibility(View.VISIBLE);
                        }
                        if (showReceiveModels.size() > 0) {
                            binding.noRcv.setVisibility(View.GONE);
                        } else {
                            binding.noRcv.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DeclineReqResp> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancel only closes the dialog. OK clears the session fields, logs out of Facebook login,
     * resets the stored login data, refreshes the drawer and opens HomeActivity.
     */
    public void showLoginAgainPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        dialogBuilder.setMessage("Login Session expired, please login to continue.");
        dialogBuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                MySharedPreferences.getInstance(FriendRequestActivity.this).setLoggedInData();
                // checkLogin is now false, so initAccount locks the drawer closed before
                // HomeActivity is started.
                initAccount();
                startActivity(new Intent(FriendRequestActivity.this, HomeActivity.class));
            }
        });
        dialogBuilder.show();
    }

    /**
     * When logged out, the drawer is locked closed, so the menu icon opens the login panel
     * instead. When logged in, the drawer is unlocked and filled with the user's name and picture.
     */
    public void initAccount() {
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The profile picture is read from stored preferences each time, not from memory.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // Facebook logins store a full image address, which Picasso loads as is. Other
                // logins store a name, which Glide joins to the image base URL.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }

        // The player button appears only when the user came from the player and a station id is
        // set. INVISIBLE keeps its space in the layout.
        if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk != null) {
            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        } else {
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dispatches by view id. Both theme buttons share the first branch, and most drawer tabs start
     * an activity and then toggle the drawer.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.menu_theme_change_btn || v.getId() == R.id.theme_change_btn){
            CommonMethods.themeChange(context);

        } else
        if (v.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(this, ChatActivity.class));
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.menu_ic) {
            // A logged-out user has a locked drawer, so the same icon opens or closes the login
            // panel instead.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {

                loginMenuLayOpenClose();
            }

        } else if (v.getId() == R.id.profile_tab) {
            startActivity(new Intent(this, ProfileActivity.class));
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.friend_req_tab) {
            // This screen is already the friend-request screen, so that tab only toggles the
            // drawer.
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.req_song_tab) {
            startActivity(new Intent(this, RequestForMusicActivity.class));
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.contact_tab) {
            startActivity(new Intent(this, ContactFromActivity.class));
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.contact) {
            startActivity(new Intent(this, ContactFromActivity.class));
            loginMenuLayOpenClose();

        } else if (v.getId() == R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(this, LoginActivity.class));

        } else if (v.getId() == R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(this, RegisterActivity.class));

        } else if (v.getId() == R.id.logout_tab) {
            closeOrOpenDrawer();
            showLogoutPopup();

        }else if (v.getId() == R.id.fav_song_tab) { // take user to favourite song page
            startActivity(new Intent(this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        }
        else if (v.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            // The "page" extra is the only difference between the browse-profiles and view-artists
            // tabs: 0 for one, 1 for the other.
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();

        } else if (v.getId() == R.id.search_icon) {
            // The guard keeps repeat taps from doing anything while the bar is open. The bar takes
            // the place of constraintLayout2, which is hidden while it shows.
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
     * Toggles the start drawer from its current state, so calling it when the drawer is already
     * closed opens it.
     */
    private void closeOrOpenDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * The flag mirrors whether the login panel and its shadow are showing; each call flips both.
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
     * Does the same session reset as the session-expired dialog, and also sets the logout flags
     * and pauses any song that is playing.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        dialogBuilder.setMessage(R.string.logout_txt);
        dialogBuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut=true;
                StaticData.isLogoutClicked=true;

                try {
                    // Any exception from pausing, such as a missing player manager, is caught so
                    // that logout still finishes.
                    if(StaticData.isSongCurrentlyPlaying){
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                MySharedPreferences.getInstance(FriendRequestActivity.this).setLoggedInData();
                initAccount();
                startActivity(new Intent(FriendRequestActivity.this, HomeActivity.class));
            }
        });
        dialogBuilder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the drawer and player button follow login or player
        // changes made in other activities.
        initAccount();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                SingleTon.iconMoved = true;
                // The offset between the view and the finger is saved so the view does not jump
                // when dragged. With the view at x=100 and the touch at raw x=130, dX is -30;
                // moving to raw x=200 places the view at 170.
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
                // Five or fewer move events count as a tap, which opens PlayerActivity and
                // finishes this screen. With six or more, the button just stays where it was
                // dropped.
                if (actionCount <= 5) {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_DOWN;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(this, PlayerActivity.class));
                    finish();
                }
                break;
            default:
                return false;
        }
        return true;
    }
    /**
     * Drag offsets and the move counter are kept between touch callbacks. actionCount is reset on
     * every ACTION_DOWN and ACTION_UP.
     */
    float dX;
    float dY;
    /**
     * Set on each ACTION_UP from actionCount and read immediately after, so it only ever decides
     * that one tap-or-drag choice.
     */
    int lastAction;
    int actionCount = 0;


    /**
     * The keyboard is always hidden and the suggestion views are always closed. The text and bar
     * are reset only while the bar is showing.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if (isSearchBarVisible) {
            // Clearing the text fires afterTextChanged, whose blank-text branch hides the
            // suggestion views again.
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Synchronized on the activity. The shared list is cleared, then the lookup runs with this
     * activity passed as the listener.
     */
    private synchronized void showSuggestion(String query) {
        Sdutils.INSTANCE.doLog(1, "suggest!");
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, this);
    }

    /*
     * this updateResponse method is used for to change the UI components
     * according to the suggestion/search that returns!
     */


    @Override
    public void updateResponse(boolean flag) {
        // true hides the no-suggestion label and false shows it. The adapter is refreshed either
        // way, since the shared list may have changed.
        if (flag) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Both methods pass this activity to CommonMethods, which does the actual loading.
     */
    public void getStationsSongList(String id) {
        CommonMethods.getStationsSongList(id,activity);
    }
    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * position indexes SingleTon.suggestionListModel and must be within its current size.
     */
    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel suggestion = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        suggestion = SingleTon.suggestionListModel.get(position);
        StationsModel model = new StationsModel();
        // A suggestion with neither an artist id nor a station id is ignored.
        if (suggestion.getAid() != null || suggestion.getSid() != null) {
            System.out.println("checking for songs");
            // Any artist name other than "Alex Sample" (case-insensitive) is treated as an artist with
            // fixed station codes. "Alex Sample" entries are treated as a station with their own ids
            // and codes. getArtistName must not be null here.
            if (!suggestion.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = suggestion.getArtistName();
                model.setSid(suggestion.getAid());
                model.setSname(suggestion.getArtistName());
                model.setStationCode("80573");
                model.setLtStationCode("26007");
            } else {
                SingleTon.artistName = suggestion.getStationName();
                model.setSid(suggestion.getSid());
                model.setSname(suggestion.getStationName());
                model.setStationCode(suggestion.getStationCode());
                model.setLtStationCode(suggestion.getLtStationCode());
            }
            // The model is stored globally before the network check, so it is set even when the
            // lookup below is skipped.
            SingleTon.stationsModel = model;
            // Without a network, only a toast is shown and no song list is requested.
            if (SingleTon.isNetworkAvailable(this)) {
                if (!suggestion.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    // Reads the same list item as suggestion, so sname equals the artist name set
                    // above.
                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                    getSongsListGenetic();
                } else {

                    // userId holds the login id, or "0" for a logged-out user.
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    // A station suggestion loads songs by its own sid; an artist suggestion uses
                    // the generic song-list load.
                    getStationsSongList(suggestion.getSid());
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
