/*
 * Shows a paged list of users fetched from the server and lets the user search them by name or
 * e-mail. onCreateView resets the shared page counter in SingleTon and the list, builds the views
 * and requests the first page. Scrolling down to the last fully visible row appends a null
 * placeholder row and requests the next page, and reload also requests a page. A search clears the
 * list and sets isSearchList, after which paging stops and late page responses are dropped.
 * Tapping a row stores that user's picture, uid and first name in SingleTon and opens
 * FriendActivity.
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

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.FriendActivity;
import com.melnemex.hitsradio.adapters.BrowseFriendAdapter;
import com.melnemex.hitsradio.databinding.FragmentBrowseFriendBinding;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;
import com.melnemex.hitsradio.models.BrowseFriendListModel;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.AllFrndReqMod;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.AllUserResponse;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.Datum;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.SearchUserResponse;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.SerchFrndReqMod;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.User;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener for the search and clear buttons, and its own row-click
 * callback for the adapter.
 */
public class BrowseFriendFragment extends Fragment implements TabLoaderListener, View.OnClickListener, BrowseFriendAdapter.BrowseClick {

    FragmentBrowseFriendBinding binding;
    EditText input_friend;
    ImageView search_btn;
    /**
     * Grows by 10 for every user row added from a page response, is never reset here and is not
     * read in this class.
     */
    public int count;
    RecyclerView list_view;
    /**
     * The adapter receives this same list, so every change here must be followed by a notify call.
     * It may hold one null entry while a scroll load is in flight.
     */
    public ArrayList<BrowseFriendListModel> browsefriendListModels = new ArrayList<>();
    Context context;
    TextView noProfile;
    public ProgressDialog dialog;
    BrowseFriendAdapter browseFriendAdapter;
    ProgressBar loader;
    ConnectionDetector cd;

    /**
     * True from a scroll-triggered load until its response or failure arrives, and it blocks
     * further scroll loads meanwhile.
     */
    boolean isLoading = false;
    /**
     * Set by a search and reset only in onCreateView; clearing the search box does not bring
     * paging back.
     */
    boolean isSearchList = false;
    /**
     * Starting value copied into SingleTon.page; it never changes here, so each new view starts
     * from page 0.
     */
    int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentBrowseFriendBinding.inflate(inflater, container, false);
        // The shared page counter and the list are reset each time the view is created. getAllFriends increments
        // it before requesting, so the first request asks for page 1.
        SingleTon.page = page;
        // The list is a field that outlives the view, so it is emptied before the new adapter is
        // built around it.
        browsefriendListModels.clear();
        isSearchList = false;
        cd = new ConnectionDetector(getContext());
        context = getContext();
        // Registers this instance in a static field of MySingleton, where other code can reach it.
        MySingleton.browseFrndListener = this;
        initUI();
        getAllFriends();
        return binding.getRoot();
    }

    private void initUI() {

        // Inside an activity whose class name contains ProfileActivity, the background uses that
        // screen's light and dark shadow colours.
        if (getActivity().getClass().getSimpleName() != null && getActivity().getClass().getSimpleName().contains("ProfileActivity")) {


            binding.mainBg.setShadowColorLight(ContextCompat.getColor(context, R.color.pro_men_lgt_shadow));
            binding.mainBg.setShadowColorDark(ContextCompat.getColor(context, R.color.pro_men_drk_shadow));
        }

        search_btn = binding.searchBtn;
        input_friend = binding.search;
        list_view = binding.listView;
        noProfile = binding.noProfile;

        search_btn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);

        loader = binding.loader;

        input_friend.addTextChangedListener(new MyTextWatcher(input_friend));

        browseFriendAdapter = new BrowseFriendAdapter(getActivity(), browsefriendListModels, this);
        list_view.setAdapter(browseFriendAdapter);

        list_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only downward scrolls trigger paging, and never while search results are shown.
                if (dy > 0 && !isSearchList) {

                    if (!isLoading) {
                        // Fires when the last fully visible row is the last list entry; with 20
                        // entries, it fires once row 19 is fully visible.
                        if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == browsefriendListModels.size() - 1) {
                            loadMore(linearLayoutManager);
                            // Setting the flag right after the call is enough, because Retrofit
                            // delivers the callback later on the main thread, never before this
                            // line runs.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMore(LinearLayoutManager linearLayout) {

        // A null entry is appended as the last row. Both callbacks remove it while isLoading is
        // true and it is still the last entry.
        browsefriendListModels.add(null);
        // Notifying only the inserted position adds the placeholder without rebinding the other
        // rows.
        browseFriendAdapter.notifyItemInserted(browsefriendListModels.size() - 1);

        getAllFriends();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.search_btn:
                // The keyboard is hidden before any check, so it closes even when the search is
                // rejected.
                CommonMethods.hideKeyBoard(getActivity());
                if (SingleTon.isNetworkAvailable(getActivity())) {
                    // Trimmed input must be at least two characters: " a " trims to one character
                    // and shows the toast, while "ab" searches.
                    if (input_friend.getText().toString().trim().length() > 1) {
                        String text = input_friend.getText().toString().trim();
                        // Clearing before searchFriends makes the results replace the paged list
                        // instead of being appended to it.
                        browsefriendListModels.clear();
                        browseFriendAdapter.notifyDataSetChanged();
                        // Setting the flag stops scroll paging and makes any page response still
                        // in flight return early.
                        isSearchList = true;
                        searchFriends(text);
                    } else {
                        Toast.makeText(getContext(), "Please enter name or e-mail to search.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.clear_btn:
                // Emptying the text also fires MyTextWatcher, which hides the button as well; the
                // list and the search state are left as they are.
                input_friend.setText("");
                binding.clearBtn.setVisibility(View.GONE);
                break;

        }

    }


    /**
     * Each call advances SingleTon.page first and rolls it back if the request fails or its
     * response throws, so a retry asks for the same page.
     */
    private void getAllFriends() {
        // The full-screen loader shows only for the first page; later pages show the placeholder
        // row instead.
        if (browsefriendListModels.size() <= 0) {
            loader.setVisibility(View.VISIBLE);

        }

        SingleTon.page = SingleTon.page + 1;
        AllFrndReqMod allFrndReqMod = new AllFrndReqMod(SingleTon.page, SingleTon.token);
        Log.d("getpage", "getAllFriends: " + SingleTon.page);
        ApiClient.getApiService().showAllFriend(allFrndReqMod).enqueue(new Callback<AllUserResponse>() {
            @Override
            public void onResponse(Call<AllUserResponse> call, Response<AllUserResponse> response) {
                AllUserResponse allUserResponse = response.body();

                try {
                    loader.setVisibility(View.GONE);

                    // The placeholder is removed only if it is still the last entry, so a list
                    // cleared by a search in the meantime is left alone.
                    if (isLoading) {

                        int size = browsefriendListModels.size() - 1;
                        if (size >= 0 && browsefriendListModels.get(size) == null) {
                            browsefriendListModels.remove(size);
                            browseFriendAdapter.notifyItemRemoved(size);
                        }
                        isLoading = false;

                    }
                    // A page that answers after a search is dropped, so it doesn't mix into the results.
                    if (isSearchList) {
                        return;
                    }

                    // Retrofit's body() is null for a non-2xx HTTP status, so this call then
                    // throws and control goes to the catch, which rolls the page back.
                    if (response.body().getCode() == 200) {

                        if (response.body().getUser() != null) {
                            List<User> user;
                            user = allUserResponse.getUser();
                            for (int i = 0; i < user.size(); i++) {
                                BrowseFriendListModel browseFriendListModel = new BrowseFriendListModel();
                                User user1 = user.get(i);
                                browseFriendListModel.setuid(user1.getUid().toString());
                                browseFriendListModel.setfirstname(user1.getFirstname());
                                browseFriendListModel.setlastname(user1.getLastname());
                                browseFriendListModel.setgender(user1.getGender());
                                browseFriendListModel.setprofilePic(user1.getProfilePic());
                                browsefriendListModels.add(browseFriendListModel);
                                count = count + 10;
                            }
                        // Holds the count of all rows loaded so far, not of this page.
                        SingleTon.friendsInfo=""+browsefriendListModels.size();
                        noProfile.setVisibility(View.GONE);
                            list_view.setVisibility(View.VISIBLE);


                            browseFriendAdapter.notifyDataSetChanged();
                        }
                    } else if (response.body().getCode() == 401) {
                        // A 401 only shows a session-expired toast, and the page counter stays
                        // advanced.
                        Toast.makeText(context, getResources().getString(R.string.session_expired), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // The catch also covers any view update that throws; the empty view is shown
                    // only when nothing has been loaded.
                    CommonMethods.hideDialog();
                    SingleTon.page = SingleTon.page - 1;
                    if (browsefriendListModels.isEmpty()) {
                        list_view.setVisibility(View.GONE);
                        noProfile.setVisibility(View.VISIBLE);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AllUserResponse> call, Throwable t) {

                // Rolling back first means a later reload or scroll retries this page: if page 3
                // fails, the counter goes back to 2.
                SingleTon.page = SingleTon.page - 1;
                if (isLoading) {
                    int size = browsefriendListModels.size() - 1;
                    if (size >= 0 && browsefriendListModels.get(size) == null) {
                        browsefriendListModels.remove(size);
                        browseFriendAdapter.notifyItemRemoved(size);
                    }
                    isLoading = false;

                }
                loader.setVisibility(View.GONE);
                // During a search the list views are left alone. Otherwise the list is hidden and
                // the empty view shown, even when earlier pages are loaded.
                if (isSearchList) {
                    return;
                }
                list_view.setVisibility(View.GONE);
                noProfile.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Sends the trimmed query with the shared token and appends the matches to the list, which
     * onClick has already cleared.
     */
    private void searchFriends(String inputval) {

        loader.setVisibility(View.VISIBLE);
        SerchFrndReqMod allFrndReqMod = new SerchFrndReqMod(inputval, SingleTon.token);
        ApiClient.getApiService().searchThisName(allFrndReqMod).enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                try {

                    loader.setVisibility(View.GONE);
                    // A code other than 200 adds nothing and leaves visibility as it was, though
                    // the adapter is still refreshed below.
                    if (response.body().getCode() == 200) {
                        List<Datum> data;
                        data = response.body().getData();
                        for (int i = 0; i < data.size(); i++) {
                            BrowseFriendListModel browseFriendListModel = new BrowseFriendListModel();
                            Datum datum = data.get(i);
                            browseFriendListModel.setuid(datum.getUid().toString());
                            browseFriendListModel.setfirstname(datum.getFirstname());
                            browseFriendListModel.setlastname(datum.getLastname());
                            browseFriendListModel.setgender(datum.getGender());
                            browseFriendListModel.setprofilePic(datum.getProfilePic());
                            browsefriendListModels.add(browseFriendListModel);
                        }
                        // Records in SingleTon that the results came from a search; nothing in
                        // this class resets it.
                        SingleTon.isfromsearchfriend = true;
                        noProfile.setVisibility(View.GONE);
                        list_view.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    loader.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                // Runs after the try, so the adapter is refreshed even when the body was null or
                // parsing threw.
                browseFriendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                // Unlike a failed page load, a failed search always swaps to the empty view.
                noProfile.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                list_view.setVisibility(View.GONE);

            }
        });

    }


    @Override
    public void onBrowseClick(int pos) {

        // pos indexes the shared list, and the three values are set in SingleTon before
        // FriendActivity is started.
        SingleTon.friendPic = browsefriendListModels.get(pos).getprofilePic();
        SingleTon.friendsUid = browsefriendListModels.get(pos).getuid();
        SingleTon.browseFriendName = browsefriendListModels.get(pos).getfirstname();
        startActivity(new Intent(getActivity(), FriendActivity.class));

    }

    @Override
    public void reload() {

        // The request is skipped when offline, so the page counter is not advanced.
        if (SingleTon.isNetworkAvailable(context)) {

            // Does not set isLoading or add a placeholder, so the response appends the next page
            // without the row bookkeeping of a scroll load.
            getAllFriends();

        } else {
            Toast.makeText(context, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();

        }
    }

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
            // Reads the search field through the binding rather than s; both refer to the same
            // text, since this watcher is attached to that field.
            if (binding.search.getText().length() > 0) {
                binding.clearBtn.setVisibility(View.VISIBLE);
            } else {
                binding.clearBtn.setVisibility(View.GONE);            }
        }
    }
}
