/*
 * Browses artists page by page and searches them by name, using Volley JSON POST requests.
 * Browsing uses a page counter shared through SingleTon, which getAllArtist advances for each
 * request. No request starts in onCreateView: pages come from reload(), registered through
 * MySingleton, and from scrolling to the last fully visible row, which appends a null placeholder
 * row and asks for the next page. The search button sets isSearching, clears the list and fills it
 * from searchArtist; from then on, scroll paging stops and page responses are dropped. Clicking a
 * row copies its fields into SingleTon and opens the artist info screen.
 */
package com.melnemex.hitsradio.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.ArtistInfoScreenActivity;
import com.melnemex.hitsradio.adapters.SearchArtistAdapter;
import com.melnemex.hitsradio.databinding.FragmentSearchArtistBinding;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;
import com.melnemex.hitsradio.models.BrowseArtistListModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchArtistFragment extends Fragment implements TabLoaderListener, View.OnClickListener, SearchArtistAdapter.OnArtistClick {
    FragmentSearchArtistBinding binding;
    /**
     * This is an instance field, so it survives view recreation for the same fragment instance. A
     * trailing null is the placeholder that loadMore adds while a page loads.
     */
    public ArrayList<BrowseArtistListModel> browseartistListModels = new ArrayList<>();
    public int count;
    /**
     * Never changed in this class, so the reset in onCreateView always sets the shared counter to
     * 0.
     */
    int page = 0;
    /**
     * True from a scroll-triggered page request until its response or error removes the
     * placeholder. It also blocks further scroll requests in the meantime.
     */
    boolean isLoading = false;
    /**
     * Set by the search button and not cleared anywhere in this class. After the first search,
     * scroll paging stays off and page responses are discarded for this instance.
     */
    boolean isSearching = false;
    SearchArtistAdapter browseArtistAdapter;
    ImageView searchBtn;
    EditText inputFriend;
    RecyclerView listView;
    ProgressBar loader;
    TextView noProfile;
    ConnectionDetector cd;
    Context context;
    public ProgressDialog dialog;

    public SearchArtistFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchArtistBinding.inflate(inflater, container, false);
        // Resets the shared page counter when the list is empty. getAllArtist increments before
        // sending, so the first request asks for page 1.
        if (browseartistListModels.isEmpty()) {
            SingleTon.page = page;
        }
        cd = new ConnectionDetector(getContext());
        context = getContext();
        // Lets reload() be called for this fragment through MySingleton.
        MySingleton.searchArtistListener = this;
        initUI();

        return binding.getRoot();
    }

    private void initUI() {
        // When the host activity's class name contains "ProfileActivity", the background uses that
        // screen's shadow colors.
        if (getActivity().getClass().getSimpleName() != null) {
            if (getActivity().getClass().getSimpleName().contains("ProfileActivity")) {
                binding.mainBg.setShadowColorLight(ContextCompat.getColor(context, R.color.pro_men_lgt_shadow));
                binding.mainBg.setShadowColorDark(ContextCompat.getColor(context, R.color.pro_men_drk_shadow));
            }
        }
        searchBtn = binding.searchBtn;
        inputFriend = binding.search;
        listView = binding.listView;
        noProfile = binding.noProfile;
        searchBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        loader = binding.loader;

        // The watcher only shows or hides the clear button; it starts no search.
        inputFriend.addTextChangedListener(new MyTextWatcher(inputFriend));

        browseArtistAdapter = new SearchArtistAdapter(getActivity(), browseartistListModels, this);
        listView.setAdapter(browseArtistAdapter);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // A page loads only on a downward scroll, with no page in flight and no search
                // active, and only when the last fully visible row is the last item. With 20 rows,
                // index 19 equals 20 - 1 and triggers a load.
                if (dy > 0) {
                    if (!isLoading && !isSearching) {
                        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == browseartistListModels.size() - 1) {
                            loadMore(layoutManager);
                            // loadMore only queues the request, and Volley delivers its callbacks
                            // later on the main thread. So the flag is set before any response can
                            // clear it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Appends the null placeholder. The callbacks later remove the item at size - 1, which relies
     * on the placeholder still being last.
     */
    private void loadMore(LinearLayoutManager layoutManager) {
        browseartistListModels.add(null);
        browseArtistAdapter.notifyItemInserted(browseartistListModels.size() - 1);
        getAllArtist();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                CommonMethods.hideKeyBoard(getActivity());
                if (SingleTon.isNetworkAvailable(getActivity())) {
                    // At least two characters after trimming are needed: "a" shows the toast, "ab"
                    // is searched.
                    if (inputFriend.getText().toString().trim().length() > 1) {
                        String nameStr = inputFriend.getText().toString().trim();
                        // Clearing the list drops any placeholder. Resetting isLoading keeps a
                        // late page response from removing the last search result as if it were
                        // the placeholder.
                        isLoading = false;
                        isSearching = true;
                        browseartistListModels.clear();
                        browseArtistAdapter.notifyDataSetChanged();
                        searchArtist(nameStr);
                    } else {
                        Toast.makeText(getContext(), "Please enter name to search.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clear_btn:
                // The emptied text fires afterTextChanged. The list and the search state stay as
                // they are.
                inputFriend.setText("");
                binding.clearBtn.setVisibility(View.GONE);
                break;
        }
    }

    private void getAllArtist() {
        // The full-screen loader shows only for the first page; later pages rely on the
        // placeholder row.
        if (browseartistListModels.size() <= 0) {
            loader.setVisibility(View.VISIBLE);
        }
        // The shared page counter advances before the body is built and steps back if the
        // request fails.
        ++SingleTon.page;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", SingleTon.page);
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = ConstantUrls.UrlMain + ConstantUrls.GetAllArtist;
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // For example, 20 rows plus the placeholder make 21 items; the
                            // placeholder at index 20 is removed, and the adapter is told item 20
                            // went away.
                            if (isLoading) {
                                // drop the loading placeholder added by loadMore
                                browseartistListModels.remove(browseartistListModels.size() - 1);
                                int scrollPosition = browseartistListModels.size();
                                browseArtistAdapter.notifyItemRemoved(scrollPosition);
                                isLoading = false;
                            }
                            // A page that answers after a search is dropped, so it doesn't mix
                            // into the results.
                            if (isSearching) {
                                loader.setVisibility(View.GONE);
                                // This return skips the notifyDataSetChanged at the end; any
                                // placeholder removal above was already notified.
                                return;
                            }
                            // Code 200 appends the rows and code 404 shows noProfile. Any other
                            // code only hides the loader.
                            if (response.getInt("code") == 200) {
                                Log.d("aaaaaa", "zzz" + response.toString());
                                String aid, name, shortdesc, longdesc, youtube, addedon, ilink, del;

                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BrowseArtistListModel browseArtistListModel = new BrowseArtistListModel();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // optString gives an empty string for a missing key, so a row
                                    // with absent fields still gets added.
                                    aid = jsonObject1.optString("aid");
                                    name = jsonObject1.optString("name");
                                    shortdesc = jsonObject1.optString("shortdesc");
                                    longdesc = jsonObject1.optString("longdesc");
                                    youtube = jsonObject1.optString("youtube");
                                    addedon = jsonObject1.optString("addedon");
                                    ilink = jsonObject1.optString("new_ilink");
                                    del = jsonObject1.optString("del");

                                    browseArtistListModel.setaid(aid);
                                    browseArtistListModel.setname(name);
                                    browseArtistListModel.setshortdesc(shortdesc);
                                    browseArtistListModel.setlongdesc(longdesc);
                                    browseArtistListModel.setyoutube(youtube);
                                    browseArtistListModel.setaddedon(addedon);
                                    browseArtistListModel.setilink(ilink);
                                    browseArtistListModel.setdel(del);
                                    // Overwritten on every row, so after the loop it holds the
                                    // last row's aid.
                                    SingleTon.artistId = jsonObject1.optString("aid");
                                    browseartistListModels.add(browseArtistListModel);
                                }
                                loader.setVisibility(View.GONE);
                                // Holds the total row count as text: after two pages of 20 rows,
                                // "40".
                                SingleTon.artistInfo = SearchArtistFragment.this.browseartistListModels.size() + "";
                                noProfile.setVisibility(View.GONE);
                            } else {
                                loader.setVisibility(View.GONE);
                                if (response.getInt("code") == 404) {
                                    noProfile.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            loader.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                        // Reached on every path except the search-mode return, including after a
                        // JSON error.
                        browseArtistAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loader.setVisibility(View.GONE);
                        --SingleTon.page;
                        // The error path also removes a pending placeholder, so scroll paging can
                        // trigger again.
                        if (isLoading) {
                            browseartistListModels.remove(browseartistListModels.size() - 1);
                            int scrollPosition = browseartistListModels.size();
                            browseArtistAdapter.notifyItemRemoved(scrollPosition);
                            isLoading = false;
                        }
                    }
                });

        // Each request waits 5000 ms at first and is retried up to twice with Volley's default
        // backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added to the request queue held by MySingleton; the context must be non-null here.
        MySingleton.getInstance(context).addToRequestQueue(postRequest);

    }

    /**
     * It reads binding.search directly; the stored view is not consulted.
     */
    private class MyTextWatcher implements TextWatcher {
        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (binding.search.getText().length() > 0) {
                binding.clearBtn.setVisibility(View.VISIBLE);
            } else {
                binding.clearBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike browsing, this sends no page number. Results are appended to the list that the search
     * button cleared just before the call.
     */
    private void searchArtist(String text) {
        loader.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchText", text);
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = ConstantUrls.UrlMain + ConstantUrls.SearchArtist;
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            loader.setVisibility(View.GONE);
                            // Any other code in a successful response only hides the loader. A 404
                            // that arrives as an HTTP error is handled by the error listener
                            // below.
                            if (response.getInt("code") == 200) {
                                noProfile.setVisibility(View.GONE);
                                String aid, name, shortdesc, longdesc, youtube, addedon, ilink, del;

                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BrowseArtistListModel browseArtistListModel = new BrowseArtistListModel();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    aid = jsonObject1.optString("aid");
                                    name = jsonObject1.optString("name");
                                    shortdesc = jsonObject1.optString("shortdesc");
                                    longdesc = jsonObject1.optString("longdesc");
                                    youtube = jsonObject1.optString("youtube");
                                    addedon = jsonObject1.optString("addedon");
                                    ilink = jsonObject1.optString("new_ilink");
                                    del = jsonObject1.optString("del");

                                    browseArtistListModel.setaid(aid);
                                    browseArtistListModel.setname(name);
                                    browseArtistListModel.setshortdesc(shortdesc);
                                    browseArtistListModel.setlongdesc(longdesc);
                                    browseArtistListModel.setyoutube(youtube);
                                    browseArtistListModel.setaddedon(addedon);
                                    browseArtistListModel.setilink(ilink);
                                    browseArtistListModel.setdel(del);
                                    browseartistListModels.add(browseArtistListModel);
                                }

                                // Refreshes the adapter over the same list, which is how the new
                                // results reach the screen.
                                browseArtistAdapter.notifyDataSetChanged();
                                // Records the number of results as text, for example "7".
                                SingleTon.artistInfo = SearchArtistFragment.this.browseartistListModels.size() + "";
                            }
                        } catch (JSONException e) {
                            loader.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loader.setVisibility(View.GONE);
                        if (error.networkResponse != null) {
                            // Volley reports HTTP error statuses as ServerError or a subclass of
                            // it. The body is decoded with the charset from its headers, falling
                            // back to utf-8, and a JSON code of 404 shows noProfile.
                            if (error instanceof ServerError && error.networkResponse != null) {
                                try {
                                    String res = new String(error.networkResponse.data,
                                            HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8"));
                                    JSONObject jsonObject = new JSONObject(res);
                                    if (jsonObject.getInt("code") == 404) {
                                        noProfile.setVisibility(View.VISIBLE);
                                    }
                                } catch (UnsupportedEncodingException e1) {
                                    e1.printStackTrace();
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                });

        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(context).addToRequestQueue(postRequest);
    }

    @Override
    public void clicked(int position) {
        // The row's fields are passed only through these SingleTon fields; the Intent carries no
        // extras.
        SingleTon.artistDescription = browseartistListModels.get(position).getlongdesc();
        SingleTon.artistId = browseartistListModels.get(position).getaid();
        SingleTon.artistName = browseartistListModels.get(position).getname();
        SingleTon.artistPic = browseartistListModels.get(position).getilink();
        startActivity(new Intent(getActivity(), ArtistInfoScreenActivity.class));
    }

    @Override
    public void reload() {
        // Without a network, the user gets a toast and the page counter stays unchanged.
        if (SingleTon.isNetworkAvailable(context)) {
            getAllArtist();
        } else {
            Toast.makeText(context, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
        }
    }
}
