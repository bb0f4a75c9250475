/*
 * Shows a list of other users to browse, filled by paged POST requests and by a name search, and
 * opens a user's page when a row is tapped. onCreate resets the shared page counter and asks for
 * the first page. getAllFriends appends each page to browsefriendListModels, which the adapter
 * draws, while a search empties the list and refills it with matches. The page number, token,
 * progress dialog and the tapped user's id and picture are kept in static fields of SingleTon. The
 * scroll listener shows the load button at the end of the list, and tapping it fetches the next
 * page, or restarts paging at page 1 if search results are showing.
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
import com.melnemex.hitsradio.adapter.BrowseFriendAdapter;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.models.BrowseFriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrowseFriendsActivity extends Activity implements View.OnClickListener{

    TextView backLayout;
    RelativeLayout searchLayout;
    private TextInputLayout inputFrndLayout;
    EditText inputFriend;
    ImageView btnSearch;
    ListView listView;
    BrowseFriendAdapter browseFriendAdapter;
    /**
     * Backing list handed to the adapter by reference; each change here must be followed by
     * notifyDataSetChanged before the ListView redraws.
     */
    public ArrayList<BrowseFriendListModel> browsefriendListModels = new ArrayList<>();
    ConnectionDetector cd;
    View friends_view;
    public ProgressDialog dialog;
    Context context;
    TextView noProfile;
    Button loadButton;
    /**
     * Grows by 10 for every user row parsed in getAllFriends and is not reset in this class, so
     * two pages of 10 rows leave it at 200.
     */
    public int count;
    /**
     * Starting value copied into SingleTon.page in onCreate; it stays 0, so the first request asks
     * for page 1.
     */
    int page = 0;
    /**
     * True while the list holds search results instead of browse pages; the search button sets it
     * and the load button clears it.
     */
    private boolean showingSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_friend);

        // Gives the shared dialog helper this activity before getAllFriends or searchFriends calls
        // showProgressDialog.
        SingleTon.initDialog(BrowseFriendsActivity.this);

        // SingleTon.page is static and can still hold the page reached on an earlier visit, so it
        // is reset before the first fetch.
        SingleTon.page = page;

        cd = new ConnectionDetector(getApplicationContext());
        // The application context is used for Toasts inside the network callbacks and for the
        // request queue.
        context = getApplicationContext();

        // Views and the adapter must exist before getAllFriends runs, because its callbacks change
        // them.
        initUI();

        /*check for the internet connection*/
        if (SingleTon.isNetworkAvailable(this))
        {
            getAllFriends();
        }
        else
        {
            Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
        }

    }




    private void initUI() {
        backLayout = findViewById(R.id.back_layout);

        searchLayout = findViewById(R.id.search_layout);


        inputFrndLayout = (TextInputLayout) findViewById(R.id.input_frnd_layout);
        inputFriend = findViewById(R.id.input_frnd);
        btnSearch = findViewById(R.id.btn_search);
        // Validates after every edit, so the error under the field disappears as soon as it holds
        // any non-blank text.
        inputFriend.addTextChangedListener(new MyTextWatcher(inputFriend));

        listView = (ListView) findViewById(R.id.browse_artist_list);

        noProfile = findViewById(R.id.no_profile);

        loadButton = findViewById(R.id.load_btn);
        loadButton.setOnClickListener(this);

        backLayout.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        browseFriendAdapter = new BrowseFriendAdapter(BrowseFriendsActivity.this, browsefriendListModels);
        listView.setAdapter(browseFriendAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The tapped row's picture and uid go to ArtistFriendActivity through static
                // SingleTon fields, not Intent extras, so they must be set before startActivity.
                SingleTon.friendPic = browsefriendListModels.get(i).getprofilePic();

                SingleTon.friendsUid = browsefriendListModels.get(i).getuid();
                System.out.println("user id  of friend"+SingleTon.friendsUid);

                System.out.println("profile pic of friend"+SingleTon.friendPic);

                Intent intent = new Intent(getApplicationContext(),ArtistFriendActivity.class);
                startActivity(intent);

            }
        });


        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // 0 is SCROLL_STATE_IDLE, so the check runs once when scrolling stops rather than
                // on every scroll step.
                if (scrollState == 0)
                {
                    // True when the final row is the last one on screen, meaning the user has
                    // reached the bottom of the list.
                    if (listView.getLastVisiblePosition() == browsefriendListModels.size() -1 )
                    {
                        loadButton.setVisibility(View.VISIBLE);

                        // After 200 ms, selecting position size(), one past the last index, moves
                        // the list to its end once the load button has been made visible.
                        Handler handler = new Handler();
                        Runnable runnable=new Runnable() {
                            @Override
                            public void run() {
                                listView.setSelection(browsefriendListModels.size());
                            }
                        };
                        handler.postDelayed(runnable,200);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });





    }




    @Override
    public void onClick(View view) {

        switch (view.getId())
        {

            case R.id.back_layout:
                finish();
                break;


            case R.id.btn_search:

                // Hides the keyboard before any of the checks below, whatever their outcome.
                hideSoftKeyboard(BrowseFriendsActivity.this);

                if (SingleTon.isNetworkAvailable(this))
                {
                    // Names shorter than two characters after trimming are refused: "a" shows the
                    // error, "ab" is searched.
                    if (inputFriend.getText().toString().trim().length()>1)
                    {
                        String friendName = inputFriend.getText().toString().trim();
                        System.out.println("Search friend = " + friendName);
                        // The browse results are dropped before searching, so the search results
                        // replace them instead of being appended. A later load drops the search
                        // results and restarts browsing from page 1.
                        browsefriendListModels.clear();
                        browseFriendAdapter.notifyDataSetChanged();
                        showingSearch = true;
                        searchFriends(friendName);
                    }

                    else {

                        inputFrndLayout.setError(getString(R.string.err_name_msg));
                        requestFocus(inputFriend);
                    }
                }
                else
                {
                    Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.load_btn:
                if (SingleTon.isNetworkAvailable(this))
                {
                    // The button stays hidden until the scroll listener finds the bottom of the
                    // list again.
                    loadButton.setVisibility(View.GONE);
                    if (showingSearch)
                    {
                        browsefriendListModels.clear();
                        browseFriendAdapter.notifyDataSetChanged();
                        SingleTon.page = 0;
                        showingSearch = false;
                    }
                    getAllFriends();
                }
                else
                {
                    Toast.makeText(this, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }

                break;


        }
    }



    private void getAllFriends()
    {
        // Shown here and hidden on every path through both callbacks, including the JSON failure
        // path.
        SingleTon.showProgressDialog();
        // The page is advanced before the request is sent, so the first call after onCreate asks
        // for page 1; a failed call steps it back.
        SingleTon.page = SingleTon.page + 1;


        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the page number just computed and the stored token.
            jsonObject.put("page",SingleTon.page);
            jsonObject.put("token",SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain +
                ConstantUrls.GetAllUserForSendingRequest,  jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                System.out.println("response of get all friends ===="+response);
                BrowseFriendListModel browseFriendListModel;
                try {
                    SingleTon.hideDialog();
                    // optInt returns 0 when code is missing or not a number, so such a reply
                    // matches neither branch and leaves the list as it was.
                    if (response.optInt("code") == 200){
                        // A 200 reply without a user array also changes nothing on screen, though
                        // the page counter has already moved on.
                        if (response.has("user"))
                        {
                            JSONArray jsonArray = response.getJSONArray("user");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {

                                browseFriendListModel = new BrowseFriendListModel();
                                JSONObject user = jsonArray.getJSONObject(i);

                                browseFriendListModel.setuid(user.optString("uid"));
                                browseFriendListModel.setfirstname(user.optString("firstname"));
                                browseFriendListModel.setlastname(user.optString("lastname"));
                                browseFriendListModel.setgender(user.optString("gender"));
                                browseFriendListModel.setprofilePic(user.optString("profilePic"));

                                // Rows are appended, so each page extends the earlier ones rather
                                // than replacing them.
                                browsefriendListModels.add(browseFriendListModel);

                                count = count+10;

                            }
                            // The list size is stored as text; after pages of 10, 10 and 7 rows it
                            // reads "27".
                            SingleTon.friendsInfo = browsefriendListModels.size()+"";
                            noProfile.setVisibility(View.GONE);
                            searchLayout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.VISIBLE);
                            browseFriendAdapter.notifyDataSetChanged();

                        }


                    } else if (response.optInt("code") == 401){
                        // A 401 only shows a toast; the page counter keeps its advanced value.
                        Toast.makeText(context, getResources().getString(R.string.session_expired),Toast.LENGTH_SHORT).show();
                    }

                }
                catch (JSONException e) {
                    SingleTon.hideDialog();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                SingleTon.hideDialog();
                // Undoes the advance made before sending, so the next load asks for the same page:
                // page 3 fails, the counter drops back to 2, and the next call asks for 3 again.
                SingleTon.page = SingleTon.page - 1;

                searchLayout.setVisibility(View.VISIBLE);
                loadButton.setVisibility(View.GONE);

                // Any request error replaces the list with the no-profile view, even when earlier
                // pages had loaded.
                listView.setVisibility(View.GONE);
                noProfile.setVisibility(View.VISIBLE);
            }
        });
        // Volley policy of 5000 ms initial timeout, at most 2 retries after the first attempt, and
        // backoff multiplier 1.0.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0F));
        MySingleton.getInstance(context).addToRequestQueue(objectRequest);

    }




    /**
     * Sends one unpaged search request; the caller has already emptied the list, so the matches
     * become its whole content.
     */
    private void searchFriends(String friendName) {

        SingleTon.showProgressDialog();


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchText",friendName);
            jsonObject.put("token",SingleTon.token);
            System.out.println("searched friend name"+friendName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain +
                ConstantUrls.searchFriend, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                BrowseFriendListModel browseFriendListModel;

                try {
                    SingleTon.hideDialog();
                    System.out.println("search friend response " + response);

                     // getInt throws when code is missing, which lands in the catch below; the
                     // adapter is still notified afterwards because that call sits outside the
                     // try.
                     if (response.getInt("code") == 200) {
                         JSONArray jsonArray = response.getJSONArray("data");

                         for (int i = 0; i < jsonArray.length(); i++) {
                             browseFriendListModel = new BrowseFriendListModel();

                             JSONObject friendInfo = jsonArray.getJSONObject(i);

                             browseFriendListModel.setuid(friendInfo.optString("uid"));
                             browseFriendListModel.setfirstname(friendInfo.optString("firstname"));
                             browseFriendListModel.setlastname(friendInfo.optString("lastname"));
                             browseFriendListModel.setgender(friendInfo.optString("gender"));
                             browseFriendListModel.setprofilePic(friendInfo.optString("profilePic"));

                             browsefriendListModels.add(browseFriendListModel);

                         }
                         // Set only after a successful search and not cleared anywhere in this
                         // class.
                         SingleTon.isfromsearchfriend = true;
                         noProfile.setVisibility(View.GONE);
                         listView.setVisibility(View.VISIBLE);
                         // INVISIBLE keeps the button's space, unlike the GONE used elsewhere; the
                         // scroll listener can still show it at the bottom, and tapping it then
                         // reloads browse page 1.
                         loadButton.setVisibility(View.INVISIBLE);
                     }


                } catch (Exception e) {
                    SingleTon.hideDialog();

                    e.printStackTrace();
                }
                browseFriendAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                SingleTon.hideDialog();

                NetworkResponse response = error.networkResponse;
                // Only a server error that carries a response is examined; timeouts and connection
                // failures just hide the dialog and leave the emptied list on screen.
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decodes the body with the charset named in the response headers, falling
                        // back to UTF-8 when none is given.
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject object = new JSONObject(res);
                        System.out.println("search friend error response   " + object);

                        // A body code of 404 means no match and switches to the no-profile view;
                        // other codes leave the views unchanged.
                        if (object.getInt("code") == 404){
                            searchLayout.setVisibility(View.VISIBLE);
                            noProfile.setVisibility(View.VISIBLE);
                            loadButton.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);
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
        })
        {
        };
        // Same policy as the browse request: 5000 ms initial timeout, up to 2 retries, multiplier
        // 1.0.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0F));
        MySingleton.getInstance(context).addToRequestQueue(objectRequest);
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
     * Static so any Activity can call it; it does nothing when no view has focus, because the
     * window token is taken from the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (inputMethodManager != null && currentFocus != null)
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
    }


    /**
     * Only emptiness is checked here, so one character clears the error even though the search
     * button needs at least two.
     */
    private void validateName() {
        if (inputFriend.getText().toString().trim().isEmpty()) {
            inputFrndLayout.setError(getString(R.string.err_name_msg));
            requestFocus(inputFriend);
        } else {
            inputFrndLayout.setErrorEnabled(false);
        }
    }


    /**
     * Keeps its target view so afterTextChanged can pick a check by view id; only input_frnd has
     * one.
     */
    private class MyTextWatcher implements TextWatcher{
        private View view;

        private MyTextWatcher(View view)
        {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId())
            {
                case R.id.input_frnd:
                    validateName();
                    break;

            }
        }
    }


    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the shared progress dialog so it does not stay open while the activity is paused
        // with a request still pending.
        SingleTon.hideDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SingleTon.hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling already finishes the activity; this call repeats it.
        finish();
    }


}
