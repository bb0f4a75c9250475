/*
 * Shows the signed-in user's profile: name, gender, status, picture, account statistics and
 * horizontal lists of followed artists and friends. On every resume, init sends the stored session
 * token to ProfileActivityViewModel in four requests, and each result comes back through the one
 * onChanged callback, which branches on the response type. That callback copies values into the
 * static SingleTon fields shared with other screens and into the bound views. The file also runs a
 * drawer, a search bar whose suggestions fill the shared SingleTon.suggestionListModel, a tabbed
 * menu overlay, logout and account deletion, and a floating player button that can be dragged or
 * tapped.
 */
package com.melnemex.hitsradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.HorizontalAdapterArtist;
import com.melnemex.hitsradio.adapters.HorizontalAdapterFriend;
import com.melnemex.hitsradio.adapters.MyPagerAdapter;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityProfileBinding;
import com.melnemex.hitsradio.databinding.MenuDiaLayoutBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ArtistModel;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.profileModels.AccStatRespModel;
import com.melnemex.hitsradio.services.model.profileModels.ArtistInfoResp;
import com.melnemex.hitsradio.services.model.profileModels.BasicDetResp;
import com.melnemex.hitsradio.services.model.profileModels.Data;
import com.melnemex.hitsradio.services.model.profileModels.DeleteResp;
import com.melnemex.hitsradio.services.model.profileModels.FriendInfoResp;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.melnemex.hitsradio.viewmodel.ProfileActivityViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Observer type, so one onChanged method receives all five view-model LiveData
 * streams and tells them apart with instanceof. The other interfaces route search results,
 * suggestion taps, artist taps and friend taps back into this activity.
 */
public class ProfileActivity extends AppCompatActivity implements Observer, SearchStationListener, View.OnClickListener, View.OnTouchListener, HorizontalAdapterArtist.ArtistClick, SearchedArtistStationAdapter.ClickListener, HorizontalAdapterFriend.FriendClickListener {

    ActivityProfileBinding binding;
    Activity activity;
    ProfileActivityViewModel viewModel;
    Context context;
    /**
     * Tracks whether the before-login overlay and its shadow are shown. Only loginMenuLayOpenClose
     * flips it, and it flips both views along with it.
     */
    boolean bef_log_lay_visible=false;
    /**
     * Set only when the profile menu's show or hide animation ends, so it reports the finished
     * state, not an animation still running.
     */
    boolean prof_men_visible=false;
    /**
     * True while the search bar replaces the header bar. The search icon sets it; hideSearch and
     * the back key clear it.
     */
    boolean isSearchBarVisible=false;
    /**
     * Set to the login id, or to "0" when signed out, just before a station's song list is
     * requested from a suggestion tap.
     */
    String userId="";
    HorizontalAdapterArtist artistAdapter ;
    /**
     * dX and dY hold the offset between the player button's position and the finger's raw screen
     * position, captured on ACTION_DOWN, so the button keeps its grip point while dragged.
     */
    float dX;
    float dY;
    int lastAction;
    public int index=0;
    /**
     * Shared by reference with HorizontalAdapterFriend. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current list.
     */
    public ArrayList<FriendListModel> friendList = new ArrayList<>();
    HorizontalAdapterFriend adapterFriend ;
    /**
     * Shared with HorizontalAdapterArtist. ArtistInfo clears it before each request, and a
     * successful response appends to it.
     */
    public ArrayList<ArtistModel> artistModels =new ArrayList<>() ;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    /**
     * Counts ACTION_MOVE events since the last ACTION_DOWN. ACTION_UP uses it to tell a tap from a
     * drag.
     */
    int actionCount=0;
    MyPagerAdapter adapter;
    MenuDiaLayoutBinding menuBinding;
    /**
     * Kept so showMenuDialog can unregister the previous page callback before it registers a new
     * one. Otherwise each reopening of the menu would add another tab-sync callback.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Holds the session-expired dialog so that several 401 responses arriving together show only
     * one dialog.
     */
    AlertDialog sessionAlert;

    /**
     * Registers this activity as the lifecycle-bound observer of all five response streams. It
     * runs from onCreate, so the view model exists before onResume calls init and the requests go
     * out.
     */
    private void viewModelSetup() {
        viewModel = new ViewModelProvider(this).get(ProfileActivityViewModel.class);
        viewModel.initialise(this);
        viewModel.getAccStatDataObservable().observe(this,this);
        viewModel.getArtInfoDataObservable().observe(this,this);
        viewModel.getFrndInfoObservable().observe(this,this);
        viewModel.getBasDataObservable().observe(this,this);
        viewModel.getDeletedObservable().observe(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_profile);
        context=this;
        activity=this;
        // Every button and tab below goes to the single onClick(View), which dispatches on the
        // view id. The player button container instead gets the touch listener, for dragging.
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
        binding.proLogout.setOnClickListener(this);
        binding.searchArtist.setOnClickListener(this);
        binding.browseProfile.setOnClickListener(this);
        binding.manageProfile.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.menuDia.menuDia.setOnClickListener(this);
        binding.repBtnContainer.setOnTouchListener(this);
        binding.proDelete.setOnClickListener(this);
        menuBinding=binding.menuDia;

        binding.status.setSelected(true);
        // The suggestion adapter is built over the static SingleTon.suggestionListModel, so
        // clearing or filling that list elsewhere appears here after notifyDataSetChanged.
        searchedArtistStationAdapter=new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel,this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        viewModelSetup();
        // Opening the drawer closes the search bar and its suggestion lists, so they never stay
        // visible under the drawer.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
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

            public void afterTextChanged(Editable s) {
                // afterTextChanged already runs on the UI thread, so runOnUiThread runs this block
                // at once rather than deferring it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whitespace is trimmed before the check. For example, "  ab " stores "ab"
                        // as the search term and shows the lists, while a field of only spaces
                        // hides all three suggestion views.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation=binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // Stale suggestions are cleared and the adapter notified before
                                // the new query starts, so old rows disappear while new results
                                // load.
                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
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
        // Turns off the suggestion view's own clickability. Taps on rows reach the activity
        // through onClick(int).
        binding.include2.showSuggestion.setClickable(false);
        // The station tab opens HomeActivity and then toggles the drawer, which closes it when the
        // tab was tapped from inside the open drawer.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(this,HomeActivity.class));
            closeOrOpenDrawer();
        });
    }

    @Override
    public void onChanged(Object response) {
        // Any exception in this branch, such as a null gender or user name, is caught below. The
        // remaining steps, including saving the preferences, are then skipped for that response.
        if(response instanceof BasicDetResp){
            try {
                Data data = ((BasicDetResp) response).getData();
                Log.d("dobara1", "onChanged: " + SingleTon.userName);
                SingleTon.userName = data.getUsername();
                SingleTon.firstName = data.getFirstname();
                SingleTon.lastName = data.getLastname();
                // Every occurrence of "undefi" in the gender becomes "NA". A null gender throws
                // here and ends the branch.
                SingleTon.gender = data.getGender().replace("undefi", "NA");
                SingleTon.profilePic1 = SingleTon.decodeUTF(data.getProfilePic());
                SingleTon.email=data.getEmail();
                // The name's text size shrinks with its length. Ten or fewer characters get size
                // 20, eleven to fifteen get 15 (a 12-character name, for example), and longer
                // names get 13.
                if (SingleTon.userName.length() <= 10) {
                    binding.name.setTextSize(20);

                } else if (SingleTon.userName.length() <= 15) {
                    binding.name.setTextSize(15);
                } else {
                    binding.name.setTextSize(13);
                }
                binding.name.setText(SingleTon.userName);
                // Only a case-insensitive match of "Male" shows "(M)". Every other value,
                // including "NA", shows "(F)".
                if (SingleTon.gender.equalsIgnoreCase("Male")){
                    binding.gender.setText("(M)");
                }else {
                    binding.gender .setText("(F)");
                }
                // The picture shown comes from the stored preference "user_details"/"profile_pic",
                // not from the response. A null or empty value falls back to the default profile
                // drawable.
                SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
                if (SingleTon.profilePic1 == null || SingleTon.profilePic1.isEmpty()) {
                    binding.profImage.setImageResource(R.drawable.profile);
                } else {
                    // For Facebook logins the stored value is loaded as a complete address.
                    // Otherwise it is appended to ConstantUrls.UrlMainFriendImage. Both paths crop
                    // the image to a circle and fall back to the profile drawable on error.
                    if (SingleTon.fbLogin) {
                        Glide.with(context)
                                .load(SingleTon.profilePic1)
                                .error(ContextCompat.getDrawable(context, R.drawable.profile))
                                .circleCrop()
                                .into(binding.profImage);
                    } else {
                        Glide.with(context)
                                .load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1)
                                .apply(new RequestOptions().placeholder(
                                        ContextCompat.getDrawable(context, R.drawable.profile)
                                )
                                        .error(ContextCompat.getDrawable(context, R.drawable.profile)))
                                .circleCrop()
                                .into(binding.profImage);
                    }

                }
                // The status text is replaced only when the server sends one, so a null status
                // keeps whatever the view already shows.
                if (data.getStatus() != null) {
                    Log.d("status1234", "onChanged: " + data.getStatus());
                    SingleTon.changeStatus1 = data.getStatus();
                    binding.status.setText(SingleTon.changeStatus1);
                }
                if (data.getDob() != null) {
                    // Any occurrence of this literal substring is removed from the birth date. A
                    // missing date becomes the empty string, which skips the split below.
                    SingleTon.dob = data.getDob().replace("20000-666666-3467887", "");
                } else {
                    SingleTon.dob = "";
                }
                if (SingleTon.dob.length() > 0) {
                    // SingleTon.getDate's result is split on "-", and its first three parts are
                    // taken as date, month and year in that order. Fewer than three parts throws,
                    // is caught below, and skips sharedPrefernces.
                    String[] str = SingleTon.getDate(SingleTon.dob).split("-");
                    SingleTon.date = str[0];
                    SingleTon.month = str[1];
                    SingleTon.year = str[2];
                }
                sharedPrefernces();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(response instanceof AccStatRespModel) {
            AccStatRespModel accStatResp = (AccStatRespModel) response;
            try {
                // Only code 200 updates the statistics, turning views and rank into strings with
                // +"". Code 401 opens the session dialog, and any other code leaves the previous
                // values on screen.
                if (accStatResp.getCode() == 200) {
                    SingleTon.views = accStatResp.getViews()+"";
                    SingleTon.lastLogin = accStatResp.getLastLogin();
                    SingleTon.profileRank=accStatResp.getRank()+"";
                    binding.profile.setText(SingleTon.profileRank);
                    binding.views.setText(SingleTon.views);
                    binding.lastLogTxt.setText(SingleTon.lastLogin);
                }
                else if (accStatResp.getCode() == 401) {
                    SessionExpiredPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(response instanceof ArtistInfoResp){
            ArtistInfoResp artistInfoResp=(ArtistInfoResp)response;
            // The loader is hidden before the code is checked, so it disappears whatever the
            // outcome.
            binding.artistLoader.setVisibility(View.GONE);
            try {
                if (artistInfoResp.getCode() == 200) {
                    binding.noArtist.setVisibility(View.GONE);
                    List<ArtistModel> artistData = artistInfoResp.getArtistData();
                    // Appends to the list that ArtistInfo emptied before the request, so the count
                    // shown equals the number of artists in this response.
                    artistModels.addAll(artistData);
                    binding.artistNumber.setText(artistModels.size()+"");
                } else if(artistInfoResp.getCode()==401){
                    binding.artistNumber.setText("0");
                    binding.friendsNumber.setText("0");
                    binding.status.setText("I am using HitsRadio");
                    SessionExpiredPopup();
                }else if(artistInfoResp.getCode()==400){
                    binding.artistNumber.setText("0");
                    binding.noArtist.setVisibility(View.VISIBLE);
                }else {
                    binding.artistNumber.setText("0");
                    binding.noArtist.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh adapter is bound after every artist response, including failures and caught
            // exceptions, so the list always matches artistModels.
            artistAdapter =new HorizontalAdapterArtist(context,artistModels,this);
            binding.artistRv.setAdapter(artistAdapter);
            artistAdapter.notifyDataSetChanged();
        }else if(response instanceof FriendInfoResp){
            FriendInfoResp friendInfoResp=(FriendInfoResp)response;
            try{
                binding.frndLoader.setVisibility(View.GONE);
                if (friendInfoResp.getCode() == 200) {
                    binding.noFriends.setVisibility(View.GONE);
                    List<FriendListModel> friendData = friendInfoResp.getFriendData();
                    // The friend list is cleared again here, in place, before the new data is
                    // added, so a repeated response cannot duplicate entries.
                    friendList.clear();
                    friendList.addAll(friendData);
                    binding.friendsNumber.setText(friendList.size()+"");
                } else if(friendInfoResp.getCode()==401){
                    binding.artistNumber.setText("0");
                    binding.friendsNumber.setText("0");
                    binding.status.setText("I am using HitsRadio");
                    SessionExpiredPopup();
                } else{
                    binding.friendsNumber.setText("0");
                    binding.noFriends.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
                binding.friendsNumber.setText("0");
                binding.noFriends.setVisibility(View.VISIBLE);

            }
            adapterFriend = new HorizontalAdapterFriend(context,friendList, this);
            binding.frndRv.setAdapter(adapterFriend);
            adapterFriend.notifyDataSetChanged();

        }else if(response instanceof DeleteResp){
            DeleteResp deleteResp=(DeleteResp) response;
            // Only a 200 code with the success flag logs the user out. The server's message is
            // shown as a toast in every case, success or not.
            if(deleteResp.getCode()==200 && deleteResp.getSuccess()){
                logout();
            }
            Toast.makeText(context, deleteResp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on every resume. A signed-out user has the drawer locked closed and is sent to
     * HomeActivity while this screen finishes. A signed-in user has the before-login overlay
     * hidden and the drawer header filled from SingleTon and the stored picture.
     */
    public void init() {
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
            finish();
        } else {
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            Log.d("dobara", "init: " + SingleTon.userName);
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 == null || SingleTon.profilePic1.isEmpty()) {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            } else {
                // The drawer header picture uses Picasso for Facebook addresses and Glide with the
                // friend-image base address otherwise. Both fall back to the launcher icon.
                if (SingleTon.fbLogin) {
                    Picasso.get()
                            .load(SingleTon.profilePic1)
                            .error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context)
                            .load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher))
                            .into(binding.expandableLayout.menuProfPic);
                }

            }
        }
        // The floating player button is shown only when PlayerActivity.isfromplayer is set and a
        // station id is known. INVISIBLE rather than GONE keeps its layout space.
        if(PlayerActivity.isfromplayer&&SingleTon.stationIdToChk!=null){
            SingleTon.checkPlayerButton = true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        }else {
            SingleTon.checkPlayerButton = false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }
        // Both adapters are rebound to the shared lists on each resume, before the requests that
        // refill those lists are sent.
        adapterFriend = new HorizontalAdapterFriend(context,friendList, this);
        binding.frndRv.setAdapter(adapterFriend);
        artistAdapter = new HorizontalAdapterArtist(context,artistModels,this);
        binding.artistRv.setAdapter(artistAdapter);
        // One request body carrying SingleTon.token serves all four calls. Each result comes back
        // separately through onChanged.
        UserDetailRequestBody realTimeDetailsReqBody = new UserDetailRequestBody(SingleTon.token);
        getBasicDetails(realTimeDetailsReqBody);
        accountStatus(realTimeDetailsReqBody);
        ArtistInfo(realTimeDetailsReqBody);
        friendInfo(realTimeDetailsReqBody);
    }

    private void accountStatus(UserDetailRequestBody realTimeDetailsReqBody) {
        viewModel.accountStatus(realTimeDetailsReqBody);
    }

    private void getBasicDetails(UserDetailRequestBody realTimeDetailsReqBody) {
        viewModel.getBasicDetails(realTimeDetailsReqBody);
    }

    /**
     * Asks for confirmation before deleting the account. Only OK sends the request, whose result
     * is handled in onChanged's DeleteResp branch. The dialog cannot be cancelled with back or an
     * outside tap, so one of the two buttons must be chosen.
     */
    private void getAccountDeleted() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setTitle("Delete Profile?");
        builder.setMessage("Do you really want to delete your account?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                UserDetailRequestBody realTimeDetailsReqBody = new UserDetailRequestBody(SingleTon.token);
                viewModel.getAccountDeleted(realTimeDetailsReqBody);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Clears the artist list and shows the loader before the request, so a successful response
     * fills the list from empty.
     */
    private void ArtistInfo(UserDetailRequestBody realTimeDetailsReqBody) {
        binding.artistLoader.setVisibility(View.VISIBLE);
        artistModels.clear();
        viewModel.artistInfo(realTimeDetailsReqBody);
    }

    /**
     * Same pattern for friends: empty the shared list, show the loader, then request.
     */
    private void friendInfo(UserDetailRequestBody realTimeDetailsReqBody) {
        friendList.clear();
        binding.frndLoader.setVisibility(View.VISIBLE);
        viewModel.friendInfo(realTimeDetailsReqBody);
    }

    @Override
    public void onClick(View view) {
        // Toggles the profile menu according to prof_men_visible, which changes only when the
        // menu's animation finishes.
        if(view.getId()==R.id.prof_men_btn){
            if(prof_men_visible){
                hideMenu();
            }else {
                showMenu();
            }
        } else if (view.getId()==R.id.menu_theme_change_btn||view.getId()==R.id.theme_change_btn) {
            CommonMethods.themeChange(context);
        }else if (view.getId()==R.id.message_menu_btn) {
                Intent intent=new Intent(ProfileActivity.this,ChatActivity.class);
                startActivity(intent);
                closeOrOpenDrawer();
        }else if (view.getId()==R.id.menu_ic) {
            // A signed-in user gets the drawer, and a signed-out user gets the before-login
            // overlay.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            }else {
                loginMenuLayOpenClose();
            }
        }else if (view.getId()==R.id.profile_tab) {
            // Starts a new ProfileActivity on top of this one, then toggles the drawer closed.
            Intent profileIntent = new Intent(this, ProfileActivity.class);
            startActivity(profileIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.friend_req_tab) {
            Intent profileIntent = new Intent(this, FriendRequestActivity.class);
            startActivity(profileIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.req_song_tab) {
            Intent profileIntent = new Intent(this, RequestForMusicActivity.class);
            startActivity(profileIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.contact_tab) {
            Intent profileIntent = new Intent(this, ContactFromActivity.class);
            startActivity(profileIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.contact) {
            // The contact and login buttons live in the before-login overlay, so each tap toggles
            // that overlay, which closes it, besides opening its screen.
            Intent profileIntent = new Intent(this, ContactFromActivity.class);
            startActivity(profileIntent);
            loginMenuLayOpenClose();
        }else if (view.getId()==R.id.login) {
            loginMenuLayOpenClose();
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }else if (view.getId()==R.id.register) {
            loginMenuLayOpenClose();
            Intent registerIntent = new Intent(this, RegisterActivity.class);
            startActivity(registerIntent);
        }else if (view.getId()==R.id.logout_tab) {
            // The drawer is toggled first, so the logout confirmation appears over the plain
            // profile screen.
            closeOrOpenDrawer();
            showLogoutPopup();
        }else if (view.getId()==R.id.pro_logout) {
            showLogoutPopup();
        }else if (view.getId()==R.id.fav_song_tab) {
            Intent favIntent = new Intent(this, FavouriteSongActivity.class);
            startActivity(favIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.browse_prof_tab) {
            Intent favIntent = new Intent(this, SearchArtistFriendsActivity.class);
            // The "page" extra is 0 for browsing profiles and 1 for viewing artists, both in
            // SearchArtistFriendsActivity.
            favIntent.putExtra("page",0);
            startActivity(favIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.view_artist_tab) {
            Intent favIntent = new Intent(this, SearchArtistFriendsActivity.class);
            favIntent.putExtra("page",1);
            startActivity(favIntent);
            closeOrOpenDrawer();
        }else if (view.getId()==R.id.search_icon) {
            // The search icon only opens the bar. Closing goes through the cancel button, the back
            // key or hideSearch.
            if (!isSearchBarVisible) {
                isSearchBarVisible=true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        }else if (view.getId()==R.id.cancel_btn) {
            hideSearch();
        }
        else if (view.getId()==R.id.manage_profile) {
            startActivity(new Intent(this,ManageProfileActivity.class));
            // Hides the profile menu at once, without the scale-down animation, and clears its
            // flag to match.
            binding.profMenLay.setVisibility(View.GONE);
            prof_men_visible = false;
        }
        else if (view.getId()==R.id.browse_profile) {
            // The three menu entries open the same overlay on pages 0, 1 and 2.
            showMenuDialog(0);
        }
        else if (view.getId()==R.id.search_artist) {
            showMenuDialog(1);
        }
        else if (view.getId()==R.id.change_password) {
            showMenuDialog(2);
        }
        else if (view.getId()==R.id.menu_dia) {
            // A tap on the overlay's root view dismisses the menu overlay.
            binding.menuDia.menuDia.setVisibility(View.GONE);
        }
        else if (view.getId()==R.id.pro_delete) {
            getAccountDeleted();
        }
    }

    /**
     * Always closes the search first, then opens or closes the start-side drawer depending on its
     * current state.
     */
    private void closeOrOpenDrawer() {
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Flips the overlay flag and sets both the overlay and its shadow to match, keeping the three
     * in step.
     */
    private void loginMenuLayOpenClose() {
        if(bef_log_lay_visible){
            bef_log_lay_visible=false;
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
        }else {
            bef_log_lay_visible=true;
            binding.beforeLogLay.setVisibility(View.VISIBLE);
            binding.shadowView.setVisibility(View.VISIBLE);
        }
    }

    public void showLogoutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setMessage(R.string.logout_txt);
        // Cancel does nothing itself, since the dialog's buttons dismiss it anyway. Only OK calls
        // logout.
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                logout();
            }
        });
        builder.show();
    }

    /**
     * Clears the static session fields, marks the logout for other screens, pauses playback when a
     * song is playing, and empties the stored picture and user name. It then signs out of
     * Facebook, updates the shared login data, opens HomeActivity and finishes this screen.
     */
    public void logout() {
        SingleTon.userName = null;
        SingleTon.loginId = null;
        SingleTon.check = true;
        SingleTon.token = null;
        SingleTon.checkLogin = false;
        SingleTon.fromLogout = true;
        SingleTon.isLoggedOut = true;
        StaticData.isLogoutClicked = true;
        // If pausing playback throws, for example when the player manager is not set, the
        // exception is only printed and logout continues.
        try {
            if (StaticData.isSongCurrentlyPlaying) {
                PlayerActivity.playlistManager.invokePausePlay();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        PrefApiData.savePrefData(getApplication(), "user_details", "profile_pic", "");
        PrefApiData.savePrefData(getApplication(), "user_details", "username", "");
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();
        }
        MySharedPreferences.getInstance(this).setLoggedInData();
        Intent i = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(i);

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    public void hideSearch(){
        // The keyboard and all three suggestion views are hidden on every call. Clearing the text
        // and restoring the header happen only when the bar was open. Clearing the text also fires
        // the watcher, which hides the lists again.
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if (isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible=false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the menu overlay, then the search bar, and only then leaves the
        // screen. Closing search this way keeps the typed text, unlike hideSearch.
        if(menuBinding.menuDia.getVisibility()==View.VISIBLE){
            menuBinding.menuDia.setVisibility(View.GONE);
        }else{
            if (isSearchBarVisible) {
                isSearchBarVisible=false;
                binding.constraintLayout2.setVisibility(View.VISIBLE);
                binding.include2.searchBar.setVisibility(View.INVISIBLE);
            } else {

                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                actionCount++;
                SingleTon.iconMoved = false;
                // The new position is the raw pointer position plus the saved offset. For example,
                // a button at x=100 pressed at raw x=150 has dX=-50, so a move to raw x=200 places
                // it at x=150.
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;
            case MotionEvent.ACTION_DOWN:
                // SingleTon.iconMoved is set true on DOWN and false on every MOVE, so after a drag
                // it reads false.
                SingleTon.iconMoved = true;
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;
            // Five or fewer MOVE events since the DOWN open the player and finish this screen.
            // More than five only end the drag and leave the button where it was dropped. The
            // count is reset either way.
            case MotionEvent.ACTION_UP:
                // a short gesture counts as a tap that opens the player
                if (actionCount <= 5) {
                    lastAction = 0;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                if (lastAction == 0) {
                    SingleTon.fromHome = true;
                    Intent mIntent = new Intent(this, PlayerActivity.class);
                    startActivity(mIntent);
                    this.finish();
                }
                break;
            default:
                // Returning false for other actions, such as CANCEL, leaves them to the view's
                // default handling; actionCount is reset on the next DOWN.
                return false;
        }
        // Consuming DOWN is required: without it, the view would not receive the MOVE and UP
        // events of this gesture.
        return true;
    }

    /**
     * Clears the shared suggestion list and hands the query to CommonMethods with this activity as
     * the listener. Results come back through updateResponse.
     */
    private synchronized void showSuggestion(String query) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query, this);
    }

    @Override
    public void updateResponse(boolean isFriend) {

        if (isFriend)
            binding.include2.noSuggestion.setVisibility(View.GONE);
        else
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);

        searchedArtistStationAdapter.notifyDataSetChanged();
    }
    public void getStationsSongList(String id) {
        CommonMethods.getStationsSongList(id, activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(activity);
        boolean isNetworkOn = false;
        ShowSuggestionArtistModel suggestionArtistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        ShowSuggestionArtistModel showSuggestionArtistModel = SingleTon.suggestionListModel.get(position);
        StationsModel model = new StationsModel();
        if (showSuggestionArtistModel.getAid() != null || showSuggestionArtistModel.getSid() != null) {
            // The artist-name comparison picks the branch. In one branch, a StationsModel is built
            // from the artist id and name with fixed station codes. In the other, it is built from
            // the entry's station id, name and codes.
            if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = showSuggestionArtistModel.getArtistName();
                model.setSid(showSuggestionArtistModel.getAid());
                model.setSname(showSuggestionArtistModel.getArtistName());
                model.setStationCode("80573");
                model.setLtStationCode("26007");
            } else {
                SingleTon.artistName = showSuggestionArtistModel.getStationName();
                model.setSid(showSuggestionArtistModel.getSid());
                model.setSname(showSuggestionArtistModel.getStationName());
                model.setStationCode(showSuggestionArtistModel.getStationCode());
                model.setLtStationCode(showSuggestionArtistModel.getLtStationCode());
            }
            // The station model is stored before the network check, so it stays set even when the
            // request below is skipped for lack of a connection.
            SingleTon.stationsModel = model;
            isNetworkOn = SingleTon.isNetworkAvailable(ProfileActivity.this);
            if (isNetworkOn) {
                // The same name check picks the follow-up request: the artist's generated song
                // list, or the song list for the entry's station id.
                if (!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                    getSongsListGenetic();
                } else {
                    if(SingleTon.checkLogin) {
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(showSuggestionArtistModel.getSid());
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void SessionExpiredPopup() {
        // Returns early while the dialog is showing, so repeated 401 responses do not stack
        // dialogs.
        if (sessionAlert != null && sessionAlert.isShowing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(ProfileActivity.this,R.style.CustomDialogTheme);
        dialog.setMessage("Session has been expired , Please login again to continue !!");
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // OK dismisses the dialog and opens LoginActivity. This screen is not finished, so
                // it remains underneath.
                arg0.cancel();
                startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            }
        });
        dialog.setCancelable(false);
        sessionAlert = dialog.show();
    }

    protected void sharedPrefernces() {

        // Called after the basic details have been copied into SingleTon, so the stored login data
        // reflects the fresh values.
        MySharedPreferences.getInstance(this).setLoggedInData();
    }

    @Override
    public void artistClicked(int position) {
        SingleTon.artistDescription=artistModels.get(position).getLongdesc();
        SingleTon.artistId=artistModels.get(position).getAid()+"";
        SingleTon.artistName=artistModels.get(position).getName();
        SingleTon.artistPic=artistModels.get(position).getIlink();
        startActivity(new Intent(getApplicationContext(), ArtistInfoScreenActivity.class));
    }
    public void hideMenu() {
        // The menu becomes GONE and its flag false only when the scale-down animation ends, so it
        // stays visible while it shrinks.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.profMenLay.setVisibility(View.GONE);
                prof_men_visible = false;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.profMenLay.startAnimation(animation);

    }
    public void showMenu() {
        // Removes any animation still set on the menu layout before the scale-up starts. The menu
        // is marked visible when the animation ends.
        binding.profMenLay.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.profMenLay.setVisibility(View.VISIBLE);
                prof_men_visible = true;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.profMenLay.startAnimation(animation);
    }

    public void showMenuDialog(int currentPageNo) {
        // Shows the overlay and binds a new pager adapter on every call. Old tab listeners are
        // cleared first, so only one listener handles tab selection.
        menuBinding.menuDia.setVisibility(View.VISIBLE);
        adapter = new MyPagerAdapter(getSupportFragmentManager(), getLifecycle());
        menuBinding.mediaView.setAdapter(adapter);
        menuBinding.parent.clearOnTabSelectedListeners();
        menuBinding.parent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("zzz","tab pos = "+tab.getPosition());
                menuBinding.mediaView.setCurrentItem(tab.getPosition());
                // After switching pages, waits 300 ms and then reloads the list for tab 0 or tab 1
                // through the listeners held in MySingleton. Tab 2 gets no reload.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(tab.getPosition()==0){
                            MySingleton.browseFrndListener.reload();
                        }else if(tab.getPosition()==1){
                            MySingleton.searchArtistListener.reload();
                        }
                    }
                },300);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (pageChangeCallback != null) {
            menuBinding.mediaView.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Keeps the tabs in step with swipes: each page the pager settles on selects the tab at
        // the same position.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Log.e("zzz","pos = "+position);
                menuBinding.parent.selectTab(menuBinding.parent.getTabAt(position));
            }
        };
        menuBinding.mediaView.registerOnPageChangeCallback(pageChangeCallback);
        // Jumps straight to the requested page without animation, then selects the matching tab,
        // which also fires the tab listener and its delayed reload.
        menuBinding.mediaView.setCurrentItem(currentPageNo,false);
        menuBinding.parent.selectTab(menuBinding.parent.getTabAt(currentPageNo));
    }

    @Override
    public void onFriendClick(int position) {
        SingleTon.friendPic=friendList.get(position).getfriendPic();
        SingleTon.friendsUid=friendList.get(position).getuid()+"";
        startActivity(new Intent(getApplicationContext(), FriendActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
