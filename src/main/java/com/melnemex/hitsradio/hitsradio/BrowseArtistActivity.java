/*
 * Shows a paged list of artists fetched by POST from a remote endpoint, lets the user search them
 * by name, and opens an artist detail screen when a row is tapped. onCreate builds the views
 * through initUI and then calls getAllArtist; later pages are fetched when the user scrolls to the
 * last row and taps the load button. Browsing and searching both fill the same
 * browseartistListModels list that backs the adapter, and the page counter lives in
 * SingleTon.page, which a search resets to 0. The tapped artist is handed to the next screen
 * through static SingleTon fields, and SingleTon's progress dialog is shown before each request
 * and hidden in the callbacks and on pause or destroy.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.BrowseArtistAdapter;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.models.BrowseArtistListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrowseArtistActivity extends Activity implements View.OnClickListener{
    TextView backLayout,noArtist;
    RelativeLayout searchLayout;
    ConnectionDetector cd;
    Button loadButton;
    EditText inputArtist;
    ImageView btnSearch;
    Context context;
    ListView listViewArtist;

    private TextInputLayout inputArtLayout;
    /**
     * Backs the adapter and is the list that item clicks index by position. getAllArtist appends
     * to it or replaces it, and searchArtist appends after the search click has cleared it, so the
     * adapter must be notified after each change for rows and positions to match.
     */
    public ArrayList<BrowseArtistListModel> browseartistListModels = new ArrayList<>();
    BrowseArtistAdapter browseArtistAdapter;
    public ProgressDialog dialog;
    /**
     * onCreate copies this into SingleTon.page before the first load; with an int's default of 0,
     * the increment in getAllArtist makes the first request ask for page 1.
     */
    static int  page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_artist);

        cd = new ConnectionDetector(getApplicationContext());
        context = getApplicationContext();
        // Runs before getAllArtist, which shows the progress dialog through SingleTon.
        SingleTon.initDialog(this);
        initUI();

        // SingleTon.page is shared static state, so it is set here before the first load;
        // getAllArtist then requests this value plus one.
        SingleTon.page=page;
        if (SingleTon.isNetworkAvailable(BrowseArtistActivity.this)) {
            getAllArtist();// post data
        }
        else {
            Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
        }

    }

    private void initUI() {
        backLayout = (TextView)findViewById(R.id.back_layout);
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        inputArtLayout = (TextInputLayout)findViewById(R.id.input_artist_layout);
        inputArtist = (EditText) findViewById(R.id.input_artist);
        btnSearch = (ImageView) findViewById(R.id.btn_search);
        // The watcher re-runs validateName after every edit, so the error appears as soon as the
        // field becomes blank and clears once text is typed.
        inputArtist.addTextChangedListener(new MyTextWatcher(inputArtist));
        listViewArtist = (ListView)findViewById(R.id.browse_artist_list);
        noArtist = (TextView)findViewById(R.id.no_artist);
        loadButton = (Button)findViewById(R.id.load_btn);
        loadButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        // The adapter is given the same list object, so later clear and add calls followed by
        // notifyDataSetChanged update the view without building a new adapter.
        browseArtistAdapter = new BrowseArtistAdapter(getBaseContext(),browseartistListModels);
        listViewArtist.setAdapter(browseArtistAdapter);
        listViewArtist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArtistInfoScreen is started without extras, so the tapped row's fields are
                // stored in static SingleTon fields and must be set before startActivity.
                SingleTon.artistDescription = browseartistListModels.get(position).getlongdesc();
                SingleTon.artistId = browseartistListModels.get(position).getaid();
                SingleTon.artistName = browseartistListModels.get(position).getname();
                SingleTon.artistPic = browseartistListModels.get(position).getilink();
                startActivity(new Intent(getApplicationContext(), ArtistInfoScreen.class));
            }
        });
        listViewArtist.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Reacts only when scrolling stops with the last row visible; for example, with 20
                // rows a last visible position of 19 shows the load button, and 200 ms later the
                // list is asked to select position 20, one past the last row index.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (listViewArtist.getLastVisiblePosition() == browseartistListModels.size() - 1) {
                        loadButton.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listViewArtist.setSelection(browseartistListModels.size());
                            }
                        }, 200);
                    }
                }
            }
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.back_layout:
                finish();
                break;

                case R.id.btn_search:
                    hideSoftKeyboard(BrowseArtistActivity.this);


                if (SingleTon.isNetworkAvailable(BrowseArtistActivity.this)) {
                    String name = inputArtist.getText().toString().trim();

                    // The trimmed name must have at least two characters: "a" shows the error and
                    // puts focus back in the field, while "ab" starts a search.
                    if (name.length()>1) {
                        String srchArtist = inputArtist.getText().toString().trim();
                        System.out.println("Search friend = "+srchArtist);
                        // The old rows are cleared and the adapter is notified before the request,
                        // so browse results never mix with search results.
                        browseartistListModels.clear();
                        browseArtistAdapter.notifyDataSetChanged();
                        // With the counter at 0, a later tap on the load button requests page 1,
                        // which getAllArtist treats as a full replace of the search results.
                        SingleTon.page = 0;
                        searchArtist(srchArtist);// post data
                    }else {
                        inputArtLayout.setError(getString(R.string.err_art_name));
                        requestFocus(inputArtist);
                    }
                }
                else {
                    Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.load_btn:

                if (SingleTon.isNetworkAvailable(BrowseArtistActivity.this)) {
                    this.runOnUiThread(new Runnable() {
                        public void run() {
                            // The button stays hidden until the scroll listener finds the last row
                            // visible again.
                            loadButton.setVisibility(View.GONE);
                        }
                    });
                getAllArtist();// post data
                }
                else {
                    Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

// request of get all artist

    private void getAllArtist() {

        SingleTon.showProgressDialog();
        // The page number is advanced before the request is built and is rolled back if the
        // request fails.
        SingleTon.page++;

       final JSONObject map = new JSONObject();
        try {

            // The request body carries only the page number and the session token from SingleTon.
            map.put("page", SingleTon.page);
            map.put("token",SingleTon.token);
            System.out.println("Token+++" + SingleTon.token);
            System.out.println("page+++" + SingleTon.page);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = ConstantUrls.UrlMain + ConstantUrls.GetAllArtist;
        // Volley delivers both callbacks on the main thread, so they can change views and the
        // adapter directly.
        final JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST,
                url,
                map, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    // This checks the "code" field in the JSON body, not the HTTP status. Code 200
                    // appends rows to earlier pages; page 1 replaces the list. Code 404 hides both
                    // the list and the search bar.
                    if (response.getInt("code") == 200) {
                        // Only page 1 clears the list, so a first page replaces any search
                        // results, while page 2 with 10 rows added to 10 existing ones gives 20.
                        if (SingleTon.page == 1) {
                            browseartistListModels.clear();
                        }

                        JSONArray data = response.getJSONArray("data");

                        for (int i = 0; i < data.length(); i++) {
                            BrowseArtistListModel browseartistListModel = new BrowseArtistListModel();

                            JSONObject oresponse = data.getJSONObject(i);
                            browseartistListModel.setaid(oresponse.optString("aid"));
                            browseartistListModel.setname(oresponse.optString("name"));
                            browseartistListModel.setshortdesc(oresponse.optString("shortdesc"));
                            browseartistListModel.setlongdesc(oresponse.optString("longdesc"));
                            browseartistListModel.setyoutube(oresponse.optString("youtube"));
                            browseartistListModel.setaddedon(oresponse.optString("addedon"));
                            browseartistListModel.setilink(oresponse.optString("ilink"));
                            browseartistListModel.setdel(oresponse.optString("del"));
                            // This is overwritten for each row and ends holding the last row's
                            // aid; a tap on a row sets it again for the chosen artist.
                            SingleTon.artistId = oresponse.optString("aid");
                            browseartistListModels.add(browseartistListModel);

                        }
                        SingleTon.hideDialog();
                        // Stores the current row count as a string, for example "20" after two
                        // pages of 10.
                        SingleTon.artistInfo = ""+browseartistListModels.size();
                        System.out.println("artistListModels" + browseartistListModels.size());
                        noArtist.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        listViewArtist.setVisibility(View.VISIBLE);
                    } else if (response.getInt("code") == 404) {
                        SingleTon.hideDialog();
                        listViewArtist.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        noArtist.setVisibility(View.VISIBLE);
                    } else {
                        SingleTon.hideDialog();
                    }

                } catch (JSONException e) {
                    SingleTon.hideDialog();
                    e.printStackTrace();
                }
                // Runs after every outcome, including a JSON parse failure, so the adapter always
                // reflects the list's current contents.
                browseArtistAdapter.notifyDataSetChanged();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                SingleTon.hideDialog();
                // Undoes the increment, so if page 3 fails the counter goes back to 2 and the next
                // tap on the load button asks for page 3 again.
                SingleTon.page--;
            }
        });
        // Starts with a 5000 ms timeout and allows 2 retries; with Volley's default multiplier of
        // 1 each retry doubles the timeout, giving attempts of 5000, 10000 and 20000 ms.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is obtained with the application context stored in onCreate, not with the
        // activity.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectReq);

    }

    /////// artistSearch

    private void searchArtist( String srchArtist) {

        // The search body has no page field, and the page counter is left as the click handler set
        // it.
        SingleTon.showProgressDialog();
        final JSONObject map = new JSONObject();
        try {

            map.put("searchText", srchArtist);
            map.put("token",SingleTon.token);


        } catch (JSONException e) {
            e.printStackTrace();
        }
            String url = ConstantUrls.UrlMain + ConstantUrls.SearchArtist;
            final JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST,
                    url,
                    map, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The dialog is dismissed first, so it closes whatever code the body
                        // carries.
                        SingleTon.hideDialog();
                        // Only code 200 is handled here; a not-found reply sent with an HTTP error
                        // status reaches onErrorResponse instead.
                        if (response.getInt("code") == 200) {
                            noArtist.setVisibility(View.GONE);
                            JSONArray data = response.getJSONArray("data");

                            for (int i = 0; i < data.length(); i++) {
                                BrowseArtistListModel browseartistListModel = new BrowseArtistListModel();

                                JSONObject oresponse = data.getJSONObject(i);
                                browseartistListModel.setaid(oresponse.optString("aid"));
                                browseartistListModel.setname(oresponse.optString("name"));
                                browseartistListModel.setshortdesc(oresponse.optString("shortdesc"));
                                browseartistListModel.setlongdesc(oresponse.optString("longdesc"));
                                browseartistListModel.setyoutube(oresponse.optString("youtube"));
                                browseartistListModel.setaddedon(oresponse.optString("addedon"));
                                browseartistListModel.setilink(oresponse.optString("ilink"));
                                browseartistListModel.setdel(oresponse.optString("del"));


                                browseartistListModels.add(browseartistListModel);

                            }
                            // No notifyDataSetChanged is called here; initUI looks the views up
                            // again and builds a new adapter over the same list, which makes the
                            // new rows show, and it also attaches the listeners again.
                            initUI();

                            SingleTon.artistInfo = ""+browseartistListModels.size();
                            System.out.println("artistListModels" + browseartistListModels.size());
                            System.out.println("onsuccess" + response);

                        }
                    } catch (JSONException e) {
                        SingleTon.hideDialog();
                        e.printStackTrace();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    SingleTon.hideDialog();
                    NetworkResponse networkResponse = error.networkResponse;
                    // Only a ServerError that carries a response body is inspected: the bytes are
                    // decoded with the charset from the response headers, falling back to utf-8,
                    // and a JSON code of 404 shows the no-artist text. Every other error just
                    // dismisses the dialog.
                    if (error instanceof ServerError && networkResponse != null) {
                        try {
                            String res = new String(networkResponse.data,
                                    HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                            JSONObject errorResponse = new JSONObject(res);
                            System.out.println("search friend error response   " + errorResponse);
                            if (errorResponse.getInt("code")==404){
                                noArtist.setVisibility(View.VISIBLE);
                            }

                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
            jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                    5000, 2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MySingleton.getInstance(context).addToRequestQueue(jsonObjectReq);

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
    protected void onPause() {
        super.onPause();
        // Hiding the dialog on pause and on destroy keeps it from staying up after the user leaves
        // this screen.
        SingleTon.hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SingleTon.hideDialog();
    }

    /**
     * Hides the keyboard for whichever view has focus; it does nothing if the service is
     * unavailable or no view is focused.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /* Method to validate the artist name **/

    private void validateName() {
        // This check only rejects a field that is blank after trimming, so "a" clears the error
        // here but is still rejected by the search click, which needs two characters.
        if (inputArtist.getText().toString().trim().isEmpty()) {
            inputArtLayout.setError(getString(R.string.err_art_name));
            requestFocus(inputArtist);
        } else {
            inputArtLayout.setErrorEnabled(false);
        }

    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Keeps the view it was created for so afterTextChanged can switch on its id; only
     * input_artist triggers validation.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.input_artist:
                    validateName();
                    break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
