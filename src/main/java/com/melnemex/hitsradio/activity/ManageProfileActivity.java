/*
 * Drives the user's own profile screen. It shows the profile picture, name, gender, status,
 * account counters and horizontal lists of friends and artists, all loaded from POST requests that
 * send SingleTon.token through the shared MySingleton Volley queue. Picture uploads go through a
 * separate Retrofit call, fed by either of two activity-result launchers. Basic-info data is
 * cached in static fields, so it is shared by every instance of this activity, and
 * updateManageProfile and statusDialog read that cache. Much login and session state lives in
 * SingleTon and is read here and cleared on logout. A 401 from most endpoints raises a single
 * session-expired dialog that leads to LoginActivity.
 */
package com.melnemex.hitsradio.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.HorizontalAdapterArtist;
import com.melnemex.hitsradio.adapters.HorizontalAdapterFriend;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityManageProfileBinding;
import com.melnemex.hitsradio.databinding.StatusDialogBinding;
import com.melnemex.hitsradio.databinding.UpBasDiaLayoutBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ArtistModel;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.manageProfModel.ChangePicResp;
import com.melnemex.hitsradio.services.model.manageProfModel.ChangeProfReqModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import soup.neumorphism.NeumorphCardView;

public class ManageProfileActivity extends AppCompatActivity implements SearchStationListener, View.OnTouchListener, View.OnClickListener, HorizontalAdapterArtist.ArtistClick, SearchedArtistStationAdapter.ClickListener, HorizontalAdapterFriend.FriendClickListener {
    /**
     * Data-binding handle for the main layout; set once in onCreate and used by every method that
     * touches views.
     */
    ActivityManageProfileBinding binding;

    Context context;

    HorizontalAdapterFriend adapterFriend;
    /**
     * Public progress dialog field; the uploads and status changes in this class show and hide
     * their spinner through CommonMethods.showProgressDialog and hideDialog instead.
     */
    public ProgressDialog dialog;

    ConnectionDetector cd;
    Activity activity;


    /**
     * Offset between the player button's position and the finger's raw screen position, captured
     * on ACTION_DOWN so the button keeps the same grip point while dragged.
     */
    float dX;
    float dY;
    /**
     * Records whether the last finished gesture on the player button counted as a tap
     * (ACTION_DOWN) or a drag (ACTION_MOVE); onTouch only opens the player when it is ACTION_DOWN.
     */
    int lastAction;

    ApiServices apiServices;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the storage permission answer.
     */
    final int PERMISSION_GALLERY = 1;
    /**
     * Public dialog handles; statusDialog is assigned by statusDialog() and later dismissed from
     * updateStatus, so a status update assumes the dialog was created first.
     */
    public Dialog statusDialog, basDetDialog;
    /**
     * Kept so SessionExpiredPopup can tell whether its dialog is already on screen and avoid
     * stacking several copies.
     */
    AlertDialog sessionAlert;
    /**
     * JPEG bytes of the last picked and resized image; encodedString holds the same bytes as
     * Base64 and is the value changePic uploads.
     */
    byte[] imageBytes;
    /**
     * Backing lists of the friend and artist adapters; the fetch methods clear and refill them in
     * place, so the adapters keep the same list objects and only need notifyDataSetChanged.
     */
    public ArrayList<FriendListModel> friendList = new ArrayList<>();
    public ArrayList<ArtistModel> artistModels = new ArrayList<>();
    HorizontalAdapterArtist artistAdapter;
    public int index = 0;
    SearchedArtistStationAdapter searchedArtistStationAdapter;

    /**
     * True while the logged-out overlay (beforeLogLay plus shadowView) is visible;
     * loginMenuLayOpenClose flips it together with the two views.
     */
    boolean bef_log_lay_visible = false;
    /**
     * Tracks whether the search bar currently replaces the header, so hideSearch only resets the
     * bar and text when it is actually shown.
     */
    boolean isSearchBarVisible = false;
    private Boolean throughGallery = false;
    String encodedString;


    /**
     * Static cache of the last successful basic-info response; being static, it outlives this
     * activity instance and is read by statusDialog and updateManageProfile, which prefer it over
     * any object passed in.
     */
    private static JSONObject jObjFetchBasicInfoData;
    /**
     * Last known status text, taken from the basic-info response or from a successful
     * updateStatus, used to prefill the status dialog.
     */
    private static String upDatedtatus;
    /**
     * Set before a station song-list request: the login id when logged in, otherwise "0".
     */
    String userId = "";
    private DatePickerDialog datePickerDialog;
    private String dateApi, spDate, spMonth, spYear, mDate = "", mMonth = "", mYear = "";
    private String gender;
    private String dateEdited;
    /**
     * Number of ACTION_MOVE events since the current touch began; ACTION_UP compares it with 5 to
     * tell a tap from a drag.
     */
    int actionCount = 0;
    /**
     * Which of the two gender buttons in the basic-info dialog shows as selected; each button's
     * click handler reads the other flag to clear that button's look.
     */
    boolean rd1Selected = false, rd2Selected = false;


    /**
     * Both launchers must be registered during onCreate, before the activity is started, as the
     * Activity Result API requires; launcherGallery uses GetContent with a MIME type,
     * launchGetImageActivity starts an explicit pick intent.
     */
    ActivityResultLauncher<String> launcherGallery;
    ActivityResultLauncher<Intent> launchGetImageActivity;

    /**
     * Order matters here: the binding and context come first because every helper uses them, the
     * launchers are registered before the activity starts, and init runs before the fetches
     * because it creates the adapters that the friend and artist responses notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_profile);
        context = this;
        activity = this;

        apiServices = ApiClient.getApiService();
        cd = new ConnectionDetector(getApplicationContext());
        UserDetailRequestBody userDetailRequestBody = new UserDetailRequestBody(SingleTon.token);
        // Registers the GetContent launcher that openGallery uses for the image_upload button.
        launchGallery();
        binding.status.setSelected(true);
        // Starts the basic-info request; init, called below and again from onResume, sends the
        // same request, so the screen is filled by whichever response comes back.
        fetchAndUpdateBasicInfo();

        // At this point friendList is still the empty list created with the field, so the
        // no-friends label is shown until friendInfo's 200 response hides it.
        if (friendList.size() != 0) {
            binding.noFriends.setVisibility(View.GONE);
        } else {
            binding.noFriends.setVisibility(View.VISIBLE);
        }

        // Result handler for the explicit ACTION_PICK intent started after the storage permission
        // is granted; any result other than RESULT_OK, or a null data intent, does nothing.
        launchGetImageActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // On success the picked URI is decoded to a bitmap and passed to getImageUri,
                // which fills encodedString; that must happen before changePic, which uploads
                // encodedString.
                if (result.getResultCode() == RESULT_OK) {
                    throughGallery = true;

                    Intent intent = result.getData();

                    if (intent != null) {
                        Uri path = intent.getData();
                        Log.d("zzz pic", "" + path);
                        Bitmap bitmap = null;
                        try {
                            // If decoding fails with an IOException the handler returns early, so
                            // no upload is attempted with a stale or missing encoded image.
                            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), path);
                            getImageUri(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("ManageProfile", "crash");
                            return;
                        }
                        // With SingleTon.fbLogin set the image is still encoded but never
                        // uploaded; init also hides the upload button in that case.
                        if (!SingleTon.fbLogin) {
                            changePic();
                        }
                    }
                }
            }
        });
        // init wires the drawer, header and adapters from SingleTon state, then the listeners
        // below route clicks from both the main layout and the drawer's expandableLayout into the
        // single onClick(View).
        init();
        binding.imageView7.setOnClickListener(this);
        binding.statusUpdate.setOnClickListener(this);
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
        binding.profMenBtn.setOnClickListener(this);
        binding.imageUpload.setOnClickListener(this);
        // These three requests run in parallel on the Volley queue; any of them answering 401
        // calls SessionExpiredPopup, whose guard keeps a single dialog.
        ArtistInfo();
        friendInfo();
        accountStatus();

        // The player shortcut button is draggable; onTouch moves it and only treats short gestures
        // as taps.
        binding.repBtnContainer.setOnTouchListener(this);
        // The suggestion adapter is bound to the shared SingleTon.suggestionListModel list, which
        // the text watcher and showSuggestion clear and CommonMethods refills.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                // Opening the drawer closes any open search first, so the keyboard and suggestion
                // list don't stay above the drawer.
                hideSearch();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Each text change restarts the suggestion lookup with the trimmed query; an empty or
        // all-space query hides the list and both labels without a request.
        binding.include2.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posted through runOnUiThread so the visibility changes and adapter notify run as
                // a separate UI task after the watcher returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: typing " ab " stores "ab" in SingleTon.searchedArtistOrStation,
                        // shows the list, empties the old suggestions and asks showSuggestion for
                        // "ab".
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // The shared list is cleared and the adapter notified before the
                                // new query goes out, so stale suggestions for the previous text
                                // are not shown while waiting.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException ignored) {
                            }
                        } else {
                            // Reached when the field is cleared, including by hideSearch's
                            // setText(""), which keeps list and labels hidden after the search bar
                            // closes.
                            binding.include2.searchList.setVisibility(View.GONE);
                            binding.include2.showSuggestion.setVisibility(View.GONE);
                            binding.include2.noSuggestion.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        binding.include2.showSuggestion.setClickable(false);

        // The station tab in the drawer opens HomeActivity and then toggles the drawer, which
        // closes it because it is open when the tab is tapped.
        findViewById(R.id.stn_tab).setOnClickListener(l -> {
            startActivity(new Intent(this, HomeActivity.class));
            closeOrOpenDrawer();
        });

    }

    /**
     * GetContent launcher filtered to images; a null uri, returned when the user backs out, is
     * ignored.
     */
    private void launchGallery() {
        launcherGallery = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                Bitmap bitmap = null;
                try {
                    // Same path as the pick-intent result: decode, resize and encode through
                    // getImageUri, then upload with changePic unless SingleTon.fbLogin is set.
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                    getImageUri(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (!SingleTon.fbLogin) {
                    changePic();
                }
            }
        });
    }

    /**
     * Asks the account-status endpoint for views, last login and rank, caches them in SingleTon
     * and shows them; network errors are ignored and leave the fields unchanged.
     */
    private void accountStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetAccountStatus,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responce) {
                        try {
                            // optString gives an empty string for a missing key, so a 200 response
                            // without one of these fields blanks that text view instead of
                            // throwing.
                            if (responce.getInt("code") == 200) {
                                SingleTon.views = responce.optString("views");
                                SingleTon.lastLogin = responce.optString("lastLogin");
                                SingleTon.profileRank = responce.optString("rank");
                                binding.profile.setText(SingleTon.profileRank);
                                binding.views.setText(SingleTon.views);
                                binding.lastLogTxt.setText(SingleTon.lastLogin);
                            } else if (responce.getInt("code") == 401) {
                                SessionExpiredPopup();


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // Volley retry policy: 5000 ms first timeout, up to 2 retries, backoff multiplier 1.0, so
        // each retry doubles the timeout, 5000 then 10000 then 20000 ms; every request in this
        // class uses the same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Rebuilds the login-dependent UI from SingleTon; called from onCreate, onResume and after a
     * successful picture upload, so it has to be safe to run repeatedly.
     */
    public void init() {

        // The upload button is hidden for SingleTon.fbLogin sessions, which matches the fbLogin
        // checks that skip changePic.
        if (SingleTon.fbLogin) {
            binding.imageUpload.setVisibility(View.GONE);
        } else {
            binding.imageUpload.setVisibility(View.VISIBLE);
        }

        // Logged-out users cannot open the drawer at all; menu_ic then toggles the before-login
        // overlay instead.
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);

            // The menu avatar comes from the stored preference, which fetchAndUpdateBasicInfo and
            // changePic refresh; a null or empty value falls back to the launcher icon.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && (!SingleTon.profilePic1.isEmpty())) {
                // A SingleTon.fbLogin picture is loaded by Picasso as a full URL; otherwise Glide
                // loads the stored file name appended to ConstantUrls.UrlMainFriendImage.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);

                 } else
                         {

                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1).apply(new RequestOptions().
                            placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }

        }

        // The floating player button shows only when the user came from PlayerActivity and a
        // station id is remembered; INVISIBLE instead of GONE keeps its layout space.
        if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk != null) {
            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);

        } else {
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);

        }
//        Fetching Friendlist data
        adapterFriend = new HorizontalAdapterFriend(context, friendList, this);
        binding.frndRv.setAdapter(adapterFriend);

//  Fetching Artist Data
        artistAdapter = new HorizontalAdapterArtist(context, artistModels, this);
        // New adapters are built over the same friendList and artistModels objects on each init,
        // and the basic-info request below is sent again each time init runs.
        binding.artistRv.setAdapter(artistAdapter);

        //   Basic detail api
        fetchAndUpdateBasicInfo();
    }

    //........API call
    private void ArtistInfo() {
        // Shows the loader and empties artistModels before the request, so the list appears empty
        // until the response refills it.
        binding.artistLoader.setVisibility(View.VISIBLE);
        artistModels.clear();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();

        }


        // The request body is just the token; the response's code field, not the HTTP status
        // alone, decides which branch runs.
        JsonObjectRequest gridRequest = new JsonObjectRequest
                (Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetArtist, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.artistLoader.setVisibility(View.GONE);

                        try {
                            // A 200 response rebuilds the list from the artistData array and shows
                            // its length; for example three entries give "3" in artistNumber.
                            if (response.getInt("code") == 200) {
                                binding.noArtist.setVisibility(View.GONE);
                                // optInt and optString tolerate missing fields per entry, giving 0
                                // or an empty string, while a missing artistData array throws and
                                // is only logged.
                                JSONArray array1 = response.getJSONArray("artistData");
                                for (int i = 0; i < array1.length(); i++) {
                                    ArtistModel gridModel = new ArtistModel();
                                    JSONObject artObject = array1.getJSONObject(i);
                                    gridModel.setAid(artObject.optInt("aid"));
                                    gridModel.setName(artObject.optString("name"));
                                    gridModel.setIlink(artObject.optString("new_ilink"));
                                    gridModel.setLongdesc(artObject.optString("longdesc"));

                                    artistModels.add(gridModel);
                                }
                                binding.artistNumber.setText("" + artistModels.size());
                            } else if (response.getInt("code") == 401) {
                                binding.artistNumber.setText("0");
                                binding.friendsNumber.setText("0");
                                binding.status.setText("");
                                SessionExpiredPopup();
                            } else if (response.getInt("code") == 400) {
                                binding.artistNumber.setText("0");
                                binding.noArtist.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after every parsed response, including JSON failures, so the
                        // adapter always reflects artistModels, which was cleared when the request
                        // started.
                        artistAdapter.notifyDataSetChanged();

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.artistLoader.setVisibility(View.GONE);
                        // Volley delivers non-2xx replies here; only a ServerError with a body is
                        // inspected, and a body whose code is 400 is handled like the 400 branch
                        // above.
                        final NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset from the response headers,
                                // falling back to UTF-8 when none is given.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                if (obj.getInt("code") == 400) {
                                    binding.artistNumber.setText("0");
                                    binding.noArtist.setVisibility(View.VISIBLE);
                                }
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }
                    }
                });
        gridRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(gridRequest);

    }

    //friend list
    private void friendInfo() {
        // Mirrors ArtistInfo for friends: clears the list, shows the loader and posts the token to
        // the friend-list endpoint.
        friendList.clear();
        binding.frndLoader.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The friend list response is parsed into FriendListModel entries keyed by uid; the
        // adapter is notified after every parsed response.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetFriendList,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responce) {
                        try {
                            binding.frndLoader.setVisibility(View.GONE);
                            // A 200 response hides the empty label and refills friendList from
                            // friendData; the counter shows the resulting size.
                            if (responce.getInt("code") == 200) {
                                binding.noFriends.setVisibility(View.GONE);
                                JSONArray array1 = responce.getJSONArray("friendData");
                                for (int i = 0; i < array1.length(); i++) {
                                    FriendListModel childModel = new FriendListModel();
                                    JSONObject c = array1.getJSONObject(i);
                                    childModel.setuid(c.optInt("uid"));
                                    childModel.setfirstname(c.optString("firstname"));
                                    childModel.setlastname(c.optString("lastname"));
                                    childModel.setgender(c.optString("gender"));
                                    childModel.setfriendPic(c.optString("profilePic"));
                                    childModel.setemail(c.optString("email"));
                                    friendList.add(childModel);
                                }
                                binding.friendsNumber.setText("" + friendList.size());
                            } else if (responce.getInt("code") == 401) {
                                binding.artistNumber.setText("0");
                                binding.friendsNumber.setText("0");
                                binding.status.setText("");
                                binding.noFriends.setVisibility(View.VISIBLE);
                                SessionExpiredPopup();


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapterFriend.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in ArtistInfo, only a ServerError with a readable JSON body is used; its code
                // 400 means an empty friend list.
                final NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        binding.frndLoader.setVisibility(View.GONE);

                        if (obj.getInt("code") == 400) {
                            binding.friendsNumber.setText("0");

                            binding.noFriends.setVisibility(View.VISIBLE);
                        }
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Shared by every request that can answer 401; not cancelable, and its only button sends the
     * user to LoginActivity.
     */
    private void SessionExpiredPopup() {
        // Several parallel requests can each report an expired session; returning while a dialog
        // is still showing keeps a single popup.
        if (sessionAlert != null && sessionAlert.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ManageProfileActivity.this, R.style.CustomDialogTheme);

        builder.setMessage("Session has been expired , Please login again to continue !!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'OK' Button
                dialog.cancel();
                startActivity(new Intent(ManageProfileActivity.this, LoginActivity.class));
            }
        });
        builder.setCancelable(false);
        sessionAlert = builder.show();

    }

    /**
     * One click handler for all registered views, dispatched by view id; most navigation branches
     * also toggle the drawer so it is closed on return.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.status_update) {
            statusDialog();
        } else if (v.getId() == R.id.menu_theme_change_btn || v.getId() == R.id.theme_change_btn) {
            CommonMethods.themeChange(context);
        } else if (v.getId() == R.id.message_menu_btn) {
            startActivity(new Intent(this, ChatActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.menu_ic) {
            // Logged in, the menu icon toggles the drawer; logged out, the drawer is locked by
            // init, so the before-login overlay is toggled instead.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId() == R.id.profile_tab) {
            startActivity(new Intent(this, ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.friend_req_tab) {
            // This branch starts FriendRequestActivity without toggling the drawer, unlike the
            // other drawer tabs.
            startActivity(new Intent(this, FriendRequestActivity.class));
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
        } else if (v.getId() == R.id.pro_logout) {
            showLogoutPopup();
        } else if (v.getId() == R.id.fav_song_tab) {
            startActivity(new Intent(this, FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.browse_prof_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 0);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.view_artist_tab) {
            Intent intent = new Intent(this, SearchArtistFriendsActivity.class);
            intent.putExtra("page", 1);
            startActivity(intent);
            closeOrOpenDrawer();
        } else if (v.getId() == R.id.search_icon) {
            // The search icon only opens the bar; a second tap while it is open does nothing, and
            // closing goes through cancel_btn or hideSearch.
            if (!isSearchBarVisible) {
                isSearchBarVisible = true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.cancel_btn) {
            hideSearch();
        } else if (v.getId() == R.id.image_upload) {
            // Upload is offered only for non-fbLogin sessions; it launches the GetContent picker
            // directly, without the storage permission check.
            if (!SingleTon.fbLogin) {
                openGallery();
            }
        } else if (v.getId() == R.id.imageView7) {
            // The imageView7 tap opens the full-screen basic-info editor, which loads its own copy
            // of the data.
            basicInfoDialog();
        }


    }


    /**
     * Checks the storage permission first; when it is missing, askPermission_gallery requests it,
     * and onRequestPermissionsResult later launches the same pick intent.
     */
    private void openGalleryWithPermission() {
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            askPermission_gallery();
        } else {
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Launches ACTION_PICK on the external images collection through
                // launchGetImageActivity, whose result handler does the encoding and upload.
                launchGetImageActivity.launch(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openGallery() {
        launcherGallery.launch("image/*");

    }


    /**
     * Toggles the left drawer, always closing the search UI first.
     */
    private void closeOrOpenDrawer() {
        // hideSearch also hides the keyboard, so the keyboard doesn't stay open after navigating
        // from the search bar.
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Flips the before-login overlay and its shadow together, keeping bef_log_lay_visible in step
     * with both views.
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
     * The neutral button only closes the dialog; logging out happens only from the OK button.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);

        builder.setMessage(R.string.logout_txt);
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Clears the session fields in SingleTon, pauses playback if a song is playing, ends the
        // LoginManager session, updates stored preferences and returns to HomeActivity.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'OK' Button

                SingleTon.userName = null;
                // The token becomes null here, so any request built afterwards carries no token.
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;
                SingleTon.isLoggedOut = true;
                StaticData.isLogoutClicked = true;
                try {
                    // Pause is attempted only when StaticData says a song is playing; an exception
                    // there, for example when PlayerActivity.playlistManager is not set, is only
                    // logged.
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // LoginManager.logOut clears that SDK's login session alongside the app's own
                // session fields.
                if (LoginManager.getInstance() != null)
                    LoginManager.getInstance().logOut();
                // Persists the logged-out state through MySharedPreferences before the activity
                // switch.
                MySharedPreferences.getInstance(ManageProfileActivity.this).setLoggedInData();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                // finish removes this profile screen, so back from HomeActivity doesn't return to
                // it after logout.
                finish();

            }
        });

        //showing the dialog
        builder.show();


    }

    /**
     * Refreshes login-dependent UI each time the screen returns to the foreground, which also
     * resends the basic-info request through init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    /**
     * Always hides the keyboard and the suggestion views; the bar itself is reset only when it is
     * open.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged with an empty query, which keeps the suggestion
        // views hidden; the header then returns and the bar becomes INVISIBLE.
        if (isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Touch handler for the floating player button, handling both dragging and tapping; returning
     * true consumes the events so the button gets no separate click.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {

            // A new touch resets the move counter and records the grip offset.
            case MotionEvent.ACTION_DOWN:
                SingleTon.iconMoved = true;
                // Example: button at x = 100 and finger at raw x = 130 give dX = -30; moving the
                // finger to 200 puts the button at 170, keeping the same grip point.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // Counts move events since the touch began; DOWN and UP reset the counter.
                actionCount++;
                SingleTon.iconMoved = false;
                // The button follows the finger using the offsets captured on ACTION_DOWN.
                v.setY(event.getRawY() + dY);
                v.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:
                // only a short gesture counts as a tap that opens the player
                if (actionCount <= 5) {
                    // Up to 5 move events still count as a tap; 6 or more count as a drag, so
                    // jitter from a tap does not block opening the player.
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                // A tap sets SingleTon.fromHome, opens PlayerActivity and finishes this screen.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(this, PlayerActivity.class));
                    finish();
                }
                break;

            default:
                // Other actions such as ACTION_CANCEL are not consumed and leave the counter and
                // last action unchanged.
                return false;
        }
        return true;
    }

    //................search artist Methods
    private synchronized void showSuggestion(String query) {
        // Empties the shared suggestion list again before delegating to
        // CommonMethods.showSuggestion, with this activity passed as the listener.
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, this);
    }


    /**
     * SearchStationListener callback: true hides the no-suggestion label, false shows it; the
     * adapter is refreshed either way, since the shared list may have changed.
     */
    @Override
    public void updateResponse(boolean b) {
        if (b) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on a suggestion at pos in SingleTon.suggestionListModel and turns it into a
     * StationsModel stored in SingleTon.stationsModel before any song request.
     */
    @Override
    public void onClick(int pos) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        // The model created on the line above is replaced here by the tapped entry from the shared
        // list.
        showSuggestionArtistModel = SingleTon.suggestionListModel.get(pos);
        StationsModel stationsModel = new StationsModel();
        // Entries with neither an artist id nor a station id are ignored.
        if (showSuggestionArtistModel.getAid() != null || showSuggestionArtistModel.getSid() != null) {
            System.out.println("checking for songs");
            // Entries whose artist name is not the fixed name in this check are treated as artist
            // results, getting the artist id as sid and fixed station codes; the fixed name marks
            // station results, which take their own sid and codes.
            if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = showSuggestionArtistModel.getArtistName();
                stationsModel.setSid(showSuggestionArtistModel.getAid());
                stationsModel.setSname(showSuggestionArtistModel.getArtistName());
                // These two station codes are constants for every artist suggestion, whatever the
                // artist.
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");

            } else {
                // Station branch: the station name stands in for SingleTon.artistName, and sid and
                // both codes come from the suggestion itself.
                SingleTon.artistName = showSuggestionArtistModel.getStationName();
                stationsModel.setSid(showSuggestionArtistModel.getSid());
                stationsModel.setSname(showSuggestionArtistModel.getStationName());
                stationsModel.setStationCode(showSuggestionArtistModel.getStationCode());
                stationsModel.setLtStationCode(showSuggestionArtistModel.getLtStationCode());
            }
            SingleTon.stationsModel = stationsModel;
            // Without network only a toast is shown; SingleTon.stationsModel has already been set
            // on the line above.
            if (SingleTon.isNetworkAvailable(this)) {
                if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    // The artist path stores the display name in SingleTon.sname and loads songs
                    // through CommonMethods.getSongsListGenetic.
                    SingleTon.sname = SingleTon.suggestionListModel.get(pos).getArtistName();
                    getSongsListGenetic();
                } else {
                    // The station path picks userId from login state before requesting that
                    // station's songs by sid.
                    if (SingleTon.checkLogin) {
                        userId = SingleTon.loginId;

                    } else {
                        userId = "0";

                    }
                    getStationsSongList(showSuggestionArtistModel.getSid());
                }
            } else {
                // The toast uses the application context, so it does not depend on this activity's
                // window.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Thin wrappers that hand this activity to CommonMethods so the shared song-loading code can
     * act on it.
     */
    public void getStationsSongList(String sid) {
        CommonMethods.getStationsSongList(sid, activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    /**
     * Copies the tapped artist's description, id, name and image link into SingleTon, from which
     * ArtistInfoScreenActivity is opened.
     */
    @Override
    public void artistClicked(int position) {
        SingleTon.artistDescription = artistModels.get(position).getLongdesc();
        SingleTon.artistId = artistModels.get(position).getAid() + "";
        SingleTon.artistName = artistModels.get(position).getName();
        SingleTon.artistPic = artistModels.get(position).getIlink();
        startActivity(new Intent(getApplicationContext(), ArtistInfoScreenActivity.class));
    }



    /**
     * Uploads the image prepared by getImageUri; a callback must call getImageUri first, since
     * encodedString is what gets sent.
     */
    private void changePic() {
        CommonMethods.showProgressDialog(context, false);
        // trim only strips whitespace at the ends; the line breaks that Base64.DEFAULT puts inside
        // the string stay in the request.
        ChangeProfReqModel profReqModel = new ChangeProfReqModel(SingleTon.token, encodedString.trim());
        Call<ChangePicResp> respCall = ApiClient.getApiService().uploadMyPic(profReqModel);
        respCall.enqueue(new Callback<ChangePicResp>() {
            @Override
            public void onResponse(Call<ChangePicResp> call, @NonNull retrofit2.Response<ChangePicResp> response) {

                Log.e("ManageProfile-upload", response.toString());
                try {
                    CommonMethods.hideDialog();
                    // Success needs both the HTTP status and the body's own code to be 200; the
                    // progress dialog is hidden before either is checked.
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            Toast.makeText(ManageProfileActivity.this, "Image has been updated successfully !!", Toast.LENGTH_SHORT).show();
                            String imgName = response.body().getImageName();

                            // Updates the stored profile picture through MySharedPreferences, then
                            // saves the server's new image name under user_details/profile_pic.
                            MySharedPreferences.getInstance(context).updateProfilePic();

                            PrefApiData.savePrefData(getApplication(), "user_details", "profile_pic", imgName);
                            // init reads that preference back, so the drawer avatar reloads from
                            // the new file name right after the upload.
                            init();
                        }
                    } else if (response.code() == 413) {
                        Toast.makeText(ManageProfileActivity.this, "Image size too large", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChangePicResp> call, Throwable t) {
                // Transport failures hide the progress dialog and show the throwable's message as
                // a toast.
                CommonMethods.hideDialog();
                Toast.makeText(ManageProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }




    //********************* code to convert the image into string********************//
    public void getImageUri(Bitmap inImage) {
        // Scales the bitmap, compresses it and stores both raw bytes and Base64 text in fields for
        // changePic.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The longer side is capped at 400 px before compression, which limits the upload size
        // whatever the source resolution.
        inImage = getResizedBitmap(inImage, 400);
        // JPEG at quality 50 into the in-memory stream; imageBytes holds the result.
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        imageBytes = bytes.toByteArray();

        // Base64.DEFAULT wraps the output with line breaks.
        encodedString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        Log.d("urlimage", "getImageUri: " + encodedString);
        Uri uri = Uri.parse(encodedString);


    }

    /**
     * Requests READ_EXTERNAL_STORAGE only when it is not granted; both rationale branches make the
     * same request, and the answer arrives in onRequestPermissionsResult.
     */
    private void askPermission_gallery() {
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_GALLERY);
            }
        }
    }

    /**
     * Fits the bitmap into a square of newMaxDim pixels, keeping its aspect ratio.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newMaxDim) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // Width over height as a float, so 800x600 gives about 1.333 and 600x800 gives 0.75.
        float aspectRatio = (float) originalWidth / (float) originalHeight;
        int newWidth, newHeight;
        // Landscape: 800x600 becomes 400 wide and (int)(400 / 1.333) = 300 high.
        if (aspectRatio > 1) {
            newWidth = newMaxDim;
            newHeight = (int) (newMaxDim / aspectRatio);
        } else {
            // Portrait or square: 600x800 becomes 400 high and (int)(400 * 0.75) = 300 wide, and a
            // square image becomes 400x400.
            newHeight = newMaxDim;
            newWidth = (int) (newMaxDim * aspectRatio);
        }
        // The true flag turns on bilinear filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Handles the storage permission answer; on grant it launches the same pick intent as
     * openGalleryWithPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Make sure it's our gallery permission request
        if (requestCode == PERMISSION_GALLERY) {
            // An empty grantResults, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    launchGetImageActivity.launch(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Permission Denied
                for (String p : permissions) {
                    // For each denied permission: when no rationale should be shown, typically
                    // after the user has chosen not to be asked again, the settings popup appears.
                    if (!shouldShowRequestPermissionRationale(p)) {
                        showpopupPermission();
                    } else if (READ_EXTERNAL_STORAGE.equals(p)) {
                        askPermission_gallery();

                    }
                }
            }
        }
    }



    /**
     * Leads the user to this app's system details page, where the permission can be granted by
     * hand.
     */
    public void showpopupPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ManageProfileActivity.this, R.style.CustomDialogTheme);

        builder.setMessage("Storage permission is required to take photo from your Gallery.");
        // add a button
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'OK' Button
                dialog.cancel();
                // The package URI built from getPackageName points the settings screen at this
                // app.
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                // NEW_TASK starts the settings screen in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //showing the dialog
        builder.show();

    }

    //change status
    protected void statusDialog() {
        // Inflates the status editor into a MaterialAlertDialog and keeps it in the statusDialog
        // field, where updateStatus dismisses it after a result.
        StatusDialogBinding statusDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.status_dialog, null, true);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.RoundShapeTheme);
        builder.setView(statusDialogBinding.getRoot());
        statusDialog = builder.create();
        // A transparent window background lets the layout's rounded card show as the dialog's
        // shape, and the keyboard is forced visible for typing.
        statusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        NeumorphCardView saveButton = statusDialogBinding.saveBtn;
        NeumorphCardView cancelButton = statusDialogBinding.cancelBtn;
        ImageView close_dialog = statusDialogBinding.close;
        EditText change_status = statusDialogBinding.status;
        // Name and gender are reapplied from the static cache; if the cache is still null or lacks
        // a key the exception is only logged and the dialog still opens.
        try {
            binding.name.setText("" + jObjFetchBasicInfoData.getString("username"));

            binding.gender.setText(jObjFetchBasicInfoData.getString("gender").equalsIgnoreCase("male") ? "(M)" : "(F)");
            // Prefills the last known status, from the basic-info response or the last successful
            // update.
            if (upDatedtatus != null) change_status.setText(upDatedtatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Puts the cursor after the prefilled text.
        change_status.setSelection(change_status.getText().length());

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusDialog.dismiss();
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusDialog.dismiss();

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = change_status.getText().toString().trim();
                // Whitespace-only input is refused with a toast; otherwise the trimmed text is
                // sent and the dialog stays open until the response.
                if (status.length() > 0) {
                    updateStatus(status);
                } else {
                    Toast.makeText(ManageProfileActivity.this, "Please enter status !!", Toast.LENGTH_SHORT).show();

                }
            }
        });
        statusDialog.show();
    }

    //basic detail dialog
    private void basicInfoDialog() {
        // Builds a full-screen dialog and shows it at once; its fields are filled only when the
        // basic-info response arrives.
        UpBasDiaLayoutBinding dBin = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.up_bas_dia_layout, null, true);
        // The local dialog declared here is the one passed to displayBasicInfoData and
        // updateBasicInfo for dismissal.
        Dialog basDetDialog = new Dialog(activity, R.style.RoundShapeTheme);
        basDetDialog.setContentView(dBin.getRoot());
        basDetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        basDetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

//        full screen width and height
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 1.0);

        // Multiplying by 1.0 keeps the full display size, so the dialog covers the whole screen in
        // both directions.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 1.0);
        // setLayout on the window takes pixel sizes, here the full display width and height.
        basDetDialog.getWindow().setLayout(width, height);

        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("token", SingleTon.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a response whose success flag is true fills the dialog; otherwise the fields stay
        // empty.
        Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // This endpoint reports results through a boolean success and a data object,
                    // unlike the code field used by the list endpoints.
                    if (response.getBoolean("success")) {
                        JSONObject basicInfoData = response.getJSONObject("data");
                        displayBasicInfoData(basicInfoData, dBin, basDetDialog);


                    }

                } catch (JSONException e) {
                    // A missing key in the response becomes a RuntimeException thrown on the main
                    // thread.
                    throw new RuntimeException(e);
                }

            }
        };

        Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.UserBasicInfo,
                jsonObject1,
                listener1,
                errorListener1);
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest1);
        // show runs before the response, so the empty dialog appears first and is populated when
        // the request completes.
        basDetDialog.show();
    }

    /**
     * Fetches basic info, caches it in the static field, refreshes the header and saves the
     * picture and username to preferences for init and other screens.
     */
    private void fetchAndUpdateBasicInfo() {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("token", SingleTon.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Same success contract as basicInfoDialog; a false flag or a network error
                    // leaves the cache and views untouched.
                    if (response.getBoolean("success")) {
                        // Updating the static cache first means updateManageProfile, called next,
                        // reads this fresh object.
                        jObjFetchBasicInfoData = response.getJSONObject("data");
                        Log.d("aaaaaaafetchBasicInfo", jObjFetchBasicInfoData.toString());

                        // updateManageProfile draws the header, avatar and status; the name and
                        // gender lines after it write the same values again.
                        updateManageProfile(jObjFetchBasicInfoData);

                        binding.name.setText("" + jObjFetchBasicInfoData.getString("username"));

                        String genderUpdated = (jObjFetchBasicInfoData.getString("gender").equalsIgnoreCase("male")) ? "(M)" : "(F)";
                        binding.gender.setText(genderUpdated);

                        // Keeps the status string for prefilling the status dialog.
                        upDatedtatus = jObjFetchBasicInfoData.getString("status");

                        // Stored under the same user_details keys that init reads, so the next
                        // init shows the server's current picture.
                        PrefApiData.savePrefData(getApplication(), "user_details", "profile_pic", jObjFetchBasicInfoData.getString("profilePic"));

                        PrefApiData.savePrefData(getApplication(), "user_details", "username", jObjFetchBasicInfoData.getString("username"));

                    }

                } catch (JSONException e) {
                    // As in basicInfoDialog, a missing field ends in a RuntimeException instead of
                    // partial data.
                    throw new RuntimeException(e);
                }

            }
        };

        Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.UserBasicInfo,
                jsonObject1,
                listener1,
                errorListener1);
        // Sent through the shared queue with the same 5000 ms, 2-retry policy as every other
        // request.
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest1);
    }

    /**
     * Fills the editor fields, wires the date picker and the two gender buttons, and sends the
     * edited values on save.
     */
    private void displayBasicInfoData(JSONObject jObjFetchBasicInfoData, UpBasDiaLayoutBinding oBin, Dialog basDetDialog) throws JSONException {


        oBin.email.setText(jObjFetchBasicInfoData.getString("email"));
        oBin.displayName.setText(jObjFetchBasicInfoData.getString("username"));
        oBin.firstName.setText(jObjFetchBasicInfoData.getString("firstname"));
        oBin.lastName.setText(jObjFetchBasicInfoData.getString("lastname"));
        String dob = jObjFetchBasicInfoData.getString("dob");
        Log.d("aaaaaaaaa111111", dob);
        // dob is split on semicolons; a value without a semicolon gives a single token and is
        // shown unchanged.
        String[] tokens = dob.split(";");
        // With at least two tokens, the first two characters of the first and second tokens are
        // taken as day and month and the third token as year, joined with dashes; for example
        // tokens "07", "11" and a year give "07-11-" plus the year.
        if (tokens.length > 1) {
            try {
                // A dob with exactly two tokens throws on tokens[2]; the exception is only logged
                // and the date field keeps its layout text.
                spDate = tokens[0].substring(0, 2);
                spMonth = tokens[1].substring(0, 2);
                spYear = tokens[2];
                oBin.date.setText(spDate + "-" + spMonth + "-" + spYear);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            // A value with no semicolon is shown as it came, so a dash-formatted date saved
            // earlier shows unchanged.
            oBin.date.setText(dob + "");
        }


        // Tapping the date opens a picker that starts at today in UTC and writes the picked date
        // as dd-MM-yyyy into the field.
        oBin.date.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Today is read in UTC, so near midnight the starting day and the max date follow UTC
            // and can differ from the device's local day.
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The picker is built only on API level N and above; on older devices the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        Log.d("aaaaaaaaaaa1", i2 + " " + i1 + " " + i);
                        mDate = String.valueOf(i2);
                        // Single-digit days are zero-padded, so 5 becomes "05".
                        if (i2 < 10) {
                            mDate = "0" + i2;
                        } else mDate = String.valueOf(i2);

                        // DatePicker months run 0 to 11, so 1 is added first; month index 2
                        // becomes "03" and index 10 becomes "11".
                        if (i1 + 1 < 10) {
                            mMonth = "0" + (i1 + 1);
                        } else mMonth = String.valueOf(i1 + 1);
                        mYear = String.valueOf(i);

                        oBin.date.setText(mDate + "-" + mMonth + "-" + mYear);
                    }
                }, year, month, day);

                long now = calendar.getTimeInMillis();
                // Future dates cannot be picked, because the maximum is the current time.
                datePickerDialog.getDatePicker().setMaxDate(now);
                datePickerDialog.show();

                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0072ae"));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#0072ae"));
                // Runs right after show, before the user picks, so dateEdited holds the field's
                // text as it was when the picker opened.
                dateEdited = String.valueOf(oBin.date.getText());
                Log.d("dateData", "basDetDialog: " + oBin.date.getText());
            }
        });
        // AtomicReference lets the click lambdas below change the chosen gender, since lambdas can
        // only capture effectively final locals.
        AtomicReference<String> gendeEdited = new AtomicReference<>("");
        // Only "Female", in any case, preselects the second button; every other value, including
        // empty, preselects Male.
        if (jObjFetchBasicInfoData.getString("gender").equalsIgnoreCase("Female")) {
            oBin.radioButton2.setShapeType(2);
            oBin.radioButton2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
            rd2Selected = true;
            rd1Selected = false;
            gendeEdited.set("Female");
        } else {
            oBin.radioButton1.setShapeType(2);
            oBin.radioButton1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
            rd1Selected = true;
            rd2Selected = false;
            gendeEdited.set("Male");
        }

        // Selecting Male clears the Female button's look only if it was marked, then marks Male;
        // the Female handler mirrors this.
        oBin.radioButton1.setOnClickListener(v -> {
            gendeEdited.set("Male");
            // Shape type 0 with no drawable clears a button's look, and shape type 2 with the
            // selector drawable marks it.
            if (rd2Selected) {
                oBin.radioButton2.setShapeType(0);
                oBin.radioButton2.setImageDrawable(null);
                rd2Selected = false;
            }
            oBin.radioButton1.setShapeType(2);
            oBin.radioButton1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
            rd1Selected = true;
        });
        oBin.radioButton2.setOnClickListener(v -> {
            gendeEdited.set("Female");
            if (rd1Selected) {
                oBin.radioButton1.setShapeType(0);
                oBin.radioButton1.setImageDrawable(null);
                rd1Selected = false;
            }
            oBin.radioButton2.setShapeType(2);
            oBin.radioButton2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_draw_selector));
            rd2Selected = true;
        });


        oBin.close.setOnClickListener(view -> basDetDialog.dismiss());
        oBin.cancelBtn.setOnClickListener(view -> basDetDialog.dismiss());
        // Save collects the trimmed fields, the date text as shown and the chosen gender, and
        // sends them with the token.
        oBin.saveBtn.setOnClickListener(view -> {
            JSONObject jsonObject1 = new JSONObject();

            try {
                jsonObject1.put("token", SingleTon.token);
                jsonObject1.put("username", oBin.displayName.getText().toString().trim());
                jsonObject1.put("firstname", oBin.firstName.getText().toString().trim());
                jsonObject1.put("lastname", oBin.lastName.getText().toString().trim());
                jsonObject1.put("dob", oBin.date.getText().toString().trim());
                // gendeEdited holds "Male" or "Female" from the initial value or the last button
                // tapped.
                jsonObject1.put("gender", gendeEdited);


                // The dialog is closed by updateBasicInfo's success callback, not here, so a
                // failed save leaves it open.
                boolean isUpdated = updateBasicInfo(jsonObject1, basDetDialog, jObjFetchBasicInfoData);

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Posts the edited fields; on success it toasts the server message, closes the dialog and
     * refreshes the header.
     */
    private boolean updateBasicInfo(JSONObject jsonObject, Dialog basDetDialog, JSONObject jObjFetchBasicInfoData1) {
        AtomicBoolean isUpdated = new AtomicBoolean();
        Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A false success flag leaves the dialog open so the user can correct and
                    // resend.
                    if (response.getBoolean("success")) {
                        Toast.makeText(context, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                        isUpdated.set(true);
                        basDetDialog.dismiss();
                        // updateManageProfile draws from the static cache, which still holds the
                        // values from before the edit; the new values appear when the fetch
                        // started next returns.
                        updateManageProfile(jObjFetchBasicInfoData1);
                        // Re-fetches basic info so the header, cache and stored preferences take
                        // up the saved values.
                        fetchAndUpdateBasicInfo();

                    } else {
                        isUpdated.set(false);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        };

        Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetUserInfoUpdated,
                jsonObject,
                listener1,
                errorListener1);
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        // Each call adds its request to the shared MySingleton queue, as basicInfoDialog and
        // fetchAndUpdateBasicInfo also do.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest1);
        return isUpdated.get();
    }

    // uses the cached basic info when present, otherwise the given object
    private void updateManageProfile(JSONObject object) throws JSONException {
        // Both branches draw the same header from a JSON object: username in the header and
        // drawer, "(M)" for "male" in any case and "(F)" for anything else, avatar and status.
        if (jObjFetchBasicInfoData != null) {
            binding.name.setText(jObjFetchBasicInfoData.getString("username"));
            String gender = (jObjFetchBasicInfoData.getString("gender").equalsIgnoreCase("male") ? "(M)" : "(F)");
            binding.gender.setText(gender);


            binding.expandableLayout.userName.setText(jObjFetchBasicInfoData.getString("username"));

            String url = jObjFetchBasicInfoData.getString("profilePic");

            // Picture rules: SingleTon.fbLogin sessions load the URL as is and crop it to a
            // circle; a value containing "https" loads as is without cropping; anything else is a
            // file name appended to UrlMainFriendImage and cropped; empty shows the default
            // profile drawable.
            if (url != null && !url.isEmpty()) {
                // The profile drawable serves as both placeholder and error image, so a failed
                // load still shows the default avatar.
                if (SingleTon.fbLogin) {
                    Glide.with(context).load(url).apply(new
                            RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).circleCrop().into(binding.profImage);

                } else if (url.contains("https")) {
                    // Absolute https URLs are drawn without circleCrop, unlike the other two
                    // cases.
                    Glide.with(context).load(url).apply(new
                            RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).into(binding.profImage);

                } else {
                    // Only this branch wraps the Glide call in a try, so an exception while
                    // building the load is logged and the previous image stays.
                    try {
                        Glide.with(context).load(ConstantUrls.UrlMainFriendImage + url).apply(new
                                RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).circleCrop().into(binding.profImage);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A null or empty profilePic resets the avatar to the bundled default drawable.
                binding.profImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            }
            // The status line comes from the same object, so an empty status from the server
            // blanks it.
            binding.status.setText(jObjFetchBasicInfoData.getString("status"));
        } else {
            // Fallback used only while no basic-info response has been cached yet; the argument
            // object is used instead.
            binding.name.setText(object.getString("username") + "");
            String gender = (object.getString("gender").equalsIgnoreCase("male") ? "(M)" : "(F)");
            binding.gender.setText(gender);


            binding.expandableLayout.userName.setText(object.getString("username") + "");

            String url = object.getString("profilePic");

            if (url != null && (!url.isEmpty())) {
                if (SingleTon.fbLogin) {
                    Glide.with(context).load(url).apply(new
                            RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).circleCrop().into(binding.profImage);

                } else if (url.contains("https")) {
                    Glide.with(context).load(url).apply(new
                            RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).into(binding.profImage);

                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + url).apply(new
                            RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.profile)).error(ContextCompat.getDrawable(context, R.drawable.profile))).circleCrop().into(binding.profImage);

                }
            } else {
                binding.profImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            }
            binding.status.setText(object.getString("status"));
        }
    }

    /**
     * Sends the new status with the token; the progress dialog shows until either listener hides
     * it.
     */
    private void updateStatus(String status) {
        JSONObject jsonObject = new JSONObject();
        // The progress dialog is shown before the request is built, and both listeners hide it.
        CommonMethods.showProgressDialog(context, false);
        try {
            jsonObject.put("token", SingleTon.token);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.ChangeStatus,
                jsonObject,
                response -> {
                    try {
                        CommonMethods.hideDialog();
                        // A body code of 200 updates the visible status, the prefill cache and
                        // SingleTon.changeStatus1, then closes the status dialog.
                        if (response.getInt("code") == 200) {
                            Log.d("111111jr", response.toString());
                            binding.status.setText(status);

                            Toast.makeText(context, R.string.stat_upd_succ, Toast.LENGTH_SHORT).show();

                            // Keeping upDatedtatus in step means reopening the dialog prefills the
                            // value just saved.
                            upDatedtatus = status;
                            SingleTon.changeStatus1 = status;
                            statusDialog.dismiss();
                        } else if (response.getInt("code") == 401) {
                            // A 401 raises the session dialog and leaves the status dialog open
                            // behind it.
                            SessionExpiredPopup();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors close both the progress dialog and the status editor without a
                // message, discarding the typed text.
                CommonMethods.hideDialog();
                statusDialog.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Stores the tapped friend's picture and uid in SingleTon, which FriendActivity is opened
     * with.
     */
    @Override
    public void onFriendClick(int pos) {

        // pos indexes friendList directly, so it relies on the adapter showing that same list in
        // the same order.
        SingleTon.friendPic = friendList.get(pos).getfriendPic();
        SingleTon.friendsUid = friendList.get(pos).getuid() + "";
        startActivity(new Intent(getApplicationContext(), FriendActivity.class));
    }

    /**
     * Coming back from another activity reloads friends and artists, since their counts or lists
     * may have changed there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Both fetch methods clear their lists synchronously before sending, so the lists are
        // empty when the check below runs.
        friendInfo();
        ArtistInfo();
//        Fetching Friendlist data

        if (friendList.size() != 0) {
            // Because friendList was just cleared, this shows the no-friends label until the
            // friend response hides it again.
            binding.noFriends.setVisibility(View.GONE);
        } else {
            binding.noFriends.setVisibility(View.VISIBLE);
        }
    }


}
