/*
 * Static helpers shared by many screens: hiding the keyboard, toggling day/night mode, one
 * app-wide progress dialog, a connectivity check, search suggestions, and loading a song list
 * before opening the player. The loaders share state through SingleTon. They clear and refill
 * SingleTon.songsList, then startPlayer reads the static index and launches PlayerActivity.
 * showProgressDialog keeps its dialog in the static progressDialog, and every success, empty and
 * error path of the two song loaders ends in hideDialog. Replies arrive later through Volley or
 * Retrofit callbacks, so results are handed back through SingleTon and listener calls rather than
 * return values.
 */
package com.melnemex.hitsradio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.PlayerActivity;
import com.melnemex.hitsradio.app_utils.ui_utils.Sdutils;
import com.melnemex.hitsradio.databinding.ProgressbarLayoutBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.services.model.searchArtistStations.ArtistSuggestion;
import com.melnemex.hitsradio.services.model.searchArtistStations.Data;
import com.melnemex.hitsradio.services.model.searchArtistStations.SearchArtStationModel;
import com.melnemex.hitsradio.services.model.searchArtistStations.SearchArtistReqBody;
import com.melnemex.hitsradio.services.model.searchArtistStations.StationSuggestion;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonMethods {
    /**
     * The one loading dialog tracked app-wide. showProgressDialog replaces it and hideDialog
     * dismisses it. The reference is never cleared, so a later hideDialog dismisses the same,
     * already dismissed instance again.
     */
    static public Dialog progressDialog;
    /**
     * Position handed to the player by startPlayer, which copies it into
     * PlayerActivity.selectedIndex and the EXTRA_INDEX extra. It defaults to 0 until assigned.
     */
    public static int index;
    /** The e-mail address form that login, the contact form and the song request accept. */
    public static final String EMAIL_PATTERN = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Closes the soft keyboard using the window token of the view that has focus. If no view has
     * focus, there is no token to pass and the keyboard is left as it is.
     */
    public static void hideKeyBoard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = context.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * Flips the stored night-mode flag and applies the matching AppCompat mode app-wide. For
     * example, a stored true becomes false and MODE_NIGHT_NO. The preference is written before the
     * mode is applied, so the stored value already matches by the time the platform recreates the
     * activities.
     */
    public static void themeChange(Context mContext){
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance(mContext.getApplicationContext());

        if (mySharedPreferences.getNightMode()){
            mySharedPreferences.setNightMode(false);

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }else {
            mySharedPreferences.setNightMode(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }
    /**
     * Shows a full-screen loading overlay and returns it. When gif is true, an animated GIF from
     * the raw resources is played through Glide. When gif is false, the layout's plain progress
     * bar is shown instead.
     */
    public static Dialog showProgressDialog(final Context context, boolean gif) {
        final ProgressbarLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progressbar_layout, null, true);
        // Any earlier dialog is dismissed before the field is overwritten; otherwise it would stay
        // on screen with no reference left to close it.
        hideDialog();
        progressDialog = new Dialog(context, R.style.DialogTheme);
        progressDialog.setContentView(binding.getRoot());
        // Back press can dismiss the overlay, but a request already queued still runs and its
        // callbacks still fire.
        progressDialog.setCancelable(true);
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        progressDialog.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.status_bar));
        // A full-screen window with a transparent background lets the layout cover the whole
        // screen without the default dialog frame.
        progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Exactly one of the two loader views is visible, chosen by gif.
        if (gif) {
            binding.loader.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);

            Glide.with(context)
                    .asGif()
                    .load(R.raw.loader)
                    .into(binding.loader);
        } else {
            binding.loader.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
        }
        progressDialog.show();
        return progressDialog;
    }



    /**
     * Dismisses the tracked dialog if one was ever created; it does nothing before the first
     * showProgressDialog.
     */
    public static void hideDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Reports true while the active network is connected or still connecting. When there is no
     * active network the info is null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Fetches artist and station suggestions for the typed text and reports success to the
     * listener as a boolean. The suggestions themselves are placed in SingleTon lists.
     * synchronized covers only building and enqueuing the call; the callbacks run later, outside
     * the lock.
     */
    public static synchronized void showSuggestion(String question, SearchStationListener listener) {

        ApiServices apiService = ApiClient.getApiService();

        // Emptied at once so the list does not keep the rows of an older query while this request
        // is pending.
        SingleTon.suggestionListModel.clear();

        SearchArtistReqBody searchArtReq = new SearchArtistReqBody();
        searchArtReq.setSearchQuery(question);
          Call<SearchArtStationModel> call = apiService.showSuggestion(searchArtReq);
        call.enqueue(new Callback<SearchArtStationModel>() {
            @Override
            public void onResponse(@NonNull Call<SearchArtStationModel> call, @NonNull Response<SearchArtStationModel> response) {
                // A reply to text that has since been typed over is dropped; each screen keeps
                // its latest text in SingleTon.searchedArtistOrStation.
                if (!question.equals(SingleTon.searchedArtistOrStation)) return;
                try {
                    SearchArtStationModel searchArtistModel = response.body();

                    // A non-2xx HTTP reply has a null body; the resulting exception is caught
                    // below and reported as false. A body whose status is not 200 is also
                    // reported as false.
                    if (searchArtistModel.getStatus() == 200) {

                        Data data = searchArtistModel.getData();
                        // Cleared again because a reply to an earlier query may have refilled
                        // these lists after this call started.
                        SingleTon.suggestionListModel.clear();
                        SingleTon.artistSuggestionListModel.clear();
                        SingleTon.stationSuggestionListModel.clear();
                        ArrayList<ArtistSuggestion> SuggestionArtist = (ArrayList<ArtistSuggestion>) data.getArtistSuggestion();
                        ArrayList<StationSuggestion> SuggestionStation = (ArrayList<StationSuggestion>) data.getStationSuggestion();

                        // Each artist keeps its aid and name. All artists are added to
                        // artistSuggestionListModel first, and then copied after a header row.
                        if (SuggestionArtist != null && SuggestionArtist.size() > 0) {
                            for (int i = 0; i < SuggestionArtist.size(); i++) {
                                ArtistSuggestion artistSuggestion = SuggestionArtist.get(i);
                                ShowSuggestionArtistModel suggestionArtistModel = new ShowSuggestionArtistModel();
                                suggestionArtistModel.setAid(artistSuggestion.getAid());
                                suggestionArtistModel.setArtistName(artistSuggestion.getName());
                                SingleTon.artistSuggestionListModel.add(suggestionArtistModel);
                            }
                            // The header row has only its name set and marks where the artist
                            // block begins. For example, two artists and one station give five
                            // rows: artist header, artist, artist, station header, station.
                            ShowSuggestionArtistModel artist = new ShowSuggestionArtistModel();
                            artist.setArtistName("Artist Suggestation");
                            SingleTon.suggestionListModel.add(artist);
                            SingleTon.suggestionListModel.addAll(SingleTon.artistSuggestionListModel);
                        }

                        if (SuggestionStation != null && SuggestionStation.size() > 0) {
                            for (int i = 0; i < SuggestionStation.size(); i++) {
                                StationSuggestion stationSuggestion = SuggestionStation.get(i);
                                // Every station row carries the same fixed artist name along with
                                // its sid, name and both station codes.
                                ShowSuggestionArtistModel suggestionModel = new ShowSuggestionArtistModel();
                                suggestionModel.setArtistName("Alex Sample");
                                suggestionModel.setSid(stationSuggestion.getSid());
                                suggestionModel.setStationName(stationSuggestion.getSname());
                                suggestionModel.setStationCode(stationSuggestion.getStationCode());
                                suggestionModel.setLtStationCode(stationSuggestion.getLtStationCode());
                                SingleTon.stationSuggestionListModel.add(suggestionModel);
                            }
                            ShowSuggestionArtistModel stationModel = new ShowSuggestionArtistModel();
                            stationModel.setArtistName("Station Suggestation");
                            SingleTon.suggestionListModel.add(stationModel);
                            SingleTon.suggestionListModel.addAll(SingleTon.stationSuggestionListModel);
                        }

                        // True only when at least one artist or station produced rows. An empty
                        // but successful reply reports false.
                        if (SingleTon.suggestionListModel != null && SingleTon.suggestionListModel.size() > 0)
                            listener.updateResponse(true);
                        else
                            listener.updateResponse(false);


                    } else {
                        listener.updateResponse(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.updateResponse(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchArtStationModel> call, @NonNull Throwable t) {
                if (!question.equals(SingleTon.searchedArtistOrStation)) return;
                // A transport failure for the current text reports false. Failures for text that
                // has since been replaced are ignored.
                listener.updateResponse(false);
            }
        });
    }
    /**
     * Loads the song list of a station with a GET request, then either opens the player or shows a
     * toast. The progress dialog stays up until one of these outcomes is reached.
     */
    public static void getStationsSongList(final String stationId, final Activity activity) {
        showProgressDialog(activity, true);
        Sdutils.INSTANCE.doLog(1, "songList");
        SingleTon.songsList.clear();
        // Guests are sent with user id "0". Logged-in users are sent with SingleTon.loginId.
        String mUserId = "0";
        if(SingleTon.checkLogin) {
            mUserId = SingleTon.loginId;
        }
        // The path is getSongs/stationId/userId, for example getSongs/12/0 for station 12 and a
        // guest, appended to UrlMain.
        StringRequest stationSongsListService = new StringRequest(Request.Method.GET,
                ConstantUrls.UrlMain + ConstantUrls.UrlGetSongs + "/" + stationId + "/" + mUserId, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray arr = obj.getJSONArray("data");
                    for (int i = 0; i < arr.length(); i++) {
                        SongsModel songsModel = new SongsModel();
                        JSONObject jsonObject = arr.getJSONObject(i);
                        songsModel.setSongid(jsonObject.optString("songid"));
                        songsModel.setName(jsonObject.optString("name"));
                        songsModel.setArtist(jsonObject.optString("artist"));
                        songsModel.setCurrentplaying(false);
                        // The stream URL is UrlSongBase, then loc with each space turned into %20,
                        // then /playlist.m3u8. For example, loc "a b" gives the base followed by
                        // a%20b/playlist.m3u8. Only spaces are escaped.
                        songsModel.setLoc(ConstantUrls.UrlSongBase + jsonObject.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                        songsModel.setAlbumImg(jsonObject.optString("albumImg"));
                        songsModel.setCatid(jsonObject.optString("catid"));
                        songsModel.setType(jsonObject.optString("type"));
                        songsModel.setLyrics(jsonObject.optString("lyrics"));
                        songsModel.setLiked(jsonObject.optString("liked"));
                        SingleTon.songsList.add(songsModel);
                        // ArtistImage and loc are overwritten for every song, so they end up
                        // holding the values of the last song in the list.
                        SingleTon.ArtistImage = jsonObject.optString("albumImg");
                        SingleTon.loc = jsonObject.optString("loc");
                    }
                    // startPlayer dismisses the dialog itself, so only the empty branch calls
                    // hideDialog here.
                    if (SingleTon.songsList.size() > 0) {
                        startPlayer(activity);
                    } else {
                        hideDialog();
                        Toast.makeText(activity, "Sorry no songs found...!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonMethods.hideDialog();
                    VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                    Toast.makeText(activity, "No songs found  ..!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonMethods.hideDialog();
                VolleyLog.d("getCategories VolleyError check", "VolleyError: " + error.getMessage());
                Toast.makeText(activity, "No song found in this station!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };

        // Volley's default retry policy with a 5 s first timeout, 2 retries and multiplier 1.0.
        // Each retry doubles the timeout: 5 s, then 10 s, then 20 s. That makes up to three
        // attempts.
        stationSongsListService.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(activity).addToRequestQueue(stationSongsListService);

    }

    /**
     * Posts the artist name, token and user id, then fills SingleTon.songsList from the reply and
     * opens the player. The reply's own "code" field decides the outcome, not the HTTP status.
     */
    public static void getSongsListGenetic(final Activity activity){
        showProgressDialog(activity, true);
        SingleTon.songsList.clear();
        JSONObject geneticJson = new JSONObject();
        // A JSONException from put is only logged; the request is still sent with whichever fields
        // were added.
        try {
            System.out.println("zzz "+ SingleTon.sname +"  "+SingleTon.loginId);
            geneticJson.put("artistName", SingleTon.sname);
            geneticJson.put("token", SingleTon.token);
            geneticJson.put("userId", SingleTon.loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonStringRequest = new JsonObjectRequest
                (Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.geneticSuffleSong, geneticJson, new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so the overlay is already gone on every branch
                        // that follows, including the JSON error branch.
                        hideDialog();
                        try {
                            // Codes 200, 404 and 400 are handled. Any other code closes the dialog
                            // with no message. Unlike getStationsSongList, SingleTon.loc is not
                            // updated here.
                            if(response.getInt("code") == 200){
                                Log.d("zzz", "200::");
                                Sdutils.INSTANCE.doLog(1, "genericSuffleSong");

                                JSONArray arr = response.getJSONArray("data");
                                for (int i = 0; i < arr.length(); i++) {
                                    SongsModel songsModel = new SongsModel();
                                    JSONObject jsonObject = arr.getJSONObject(i);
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
                                    SingleTon.songsList.add(songsModel);
                                    SingleTon.ArtistImage = jsonObject.optString("albumImg");
                                }
                                if (SingleTon.songsList.size() > 0) {
                                    Log.d("zzz", "songlist size::"+SingleTon.songsList.size());
                                    startPlayer(activity);

                                }else{
                                    Log.d("zzz", "songlist size else::"+SingleTon.songsList.size());
                                    hideDialog();
                                    Toast.makeText(activity, "No songs found...!", Toast.LENGTH_SHORT).show();
                                }
                            }else if(response.getInt("code") == 404){
                                hideDialog();
                                Toast.makeText(activity, "No songs found...!", Toast.LENGTH_SHORT).show();
                            }else if(response.getInt("code") == 400) {
                                hideDialog();
                                Toast.makeText(activity, "No artist name..!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonMethods.hideDialog();
                            VolleyLog.d("getCategories Exception", "Exception: " + e.getMessage());
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(""+error.toString());
                        CommonMethods.hideDialog();
                        NetworkResponse errorRes = error.networkResponse;
                        // Volley reports HTTP 4xx and 5xx replies as ServerError (4xx through its
                        // ClientError subclass). Only when such a reply has a body is that body
                        // read. A 404 code in the body produces the toast; other errors just close
                        // the dialog.
                        if(error instanceof ServerError && errorRes != null) {
                            try {
                                // The charset is taken from the response headers, falling back to
                                // utf-8 when none is declared.
                                String responseBody = new String(errorRes.data, HttpHeaderParser.parseCharset(errorRes.headers, "utf-8"));
                                JSONObject jsonObject =  new JSONObject(responseBody);
                                if(jsonObject.getInt("code") == 404){
                                    Toast.makeText(activity, "No songs for this artist !!", Toast.LENGTH_SHORT).show();

                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        jsonStringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(activity).addToRequestQueue(jsonStringRequest);
    }

    /**
     * Closes the loading dialog and opens PlayerActivity at the static index. The index is passed
     * both as a static field and as an intent extra. The two SingleTon flags are set before
     * launch.
     */
    public static void startPlayer(Activity activity) {
        CommonMethods.hideDialog();
        if (CommonMethods.checkPermission(activity)) {
            SingleTon.fromHome = true;
            SingleTon.isStationclicked = true;
            Intent intent = new Intent(activity, PlayerActivity.class);
            PlayerActivity.selectedIndex = index;
            intent.putExtra("EXTRA_INDEX", index);
            activity.startActivity(intent);
        } else {
            CommonMethods.checkPermission(activity);
        }

    }

    /**
     * Returns true for every activity, so startPlayer takes the launch branch each time it is
     * called.
     */
    public static boolean checkPermission(Activity activity) {
        return true;
    }

}
