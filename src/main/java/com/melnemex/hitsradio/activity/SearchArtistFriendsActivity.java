/*
 * Hosts a two-page ViewPager2, with friend browsing at position 0 and artist search at position 1,
 * kept in step with a TabLayout. Around it sit a side drawer menu that unlocks only after login, a
 * pre-login overlay menu, a search bar with a suggestion list, and a draggable floating player
 * button. Much of the state is shared through static SingleTon fields: login data, the suggestion
 * list that the adapter displays, and the station chosen from a suggestion. onResume calls init
 * every time the screen returns, so changes to login and player state made in other activities
 * show up here. Search text flows from the TextWatcher into showSuggestion and CommonMethods, and
 * updateResponse then shows or hides the no-suggestion label.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.MyPagerAdapter;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.SearchArtistFrndLayoutBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

public class SearchArtistFriendsActivity extends AppCompatActivity implements SearchStationListener, View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {
    SearchArtistFrndLayoutBinding binding;
    Context context;
    /**
     * bef_log_lay_visible tracks whether the pre-login overlay and its shadow are showing;
     * isSearchBarVisible tracks whether the search bar has replaced the header.
     */
    boolean bef_log_lay_visible=false, isSearchBarVisible=false;
    Activity activity;
    MyPagerAdapter adapter;
    String userId="";
    public int index=0;
    int page=0;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    /**
     * dX and dY hold the offset between the button's position and the finger at touch-down, so
     * dragging keeps the grab point under the finger.
     */
    float dX, dY;
    /**
     * actionCount counts move events in the current gesture and decides between a tap and a drag
     * on release.
     */
    int lastAction, actionCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.search_artist_frnd_layout);
        context=this;
        activity=this;
        if(getIntent()!=null){
         // Defaults to page 0 when the extra is absent, and selects the starting page further
         // down.
         page=getIntent().getIntExtra("page",0);
        }
        adapter=new MyPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.mediaView.setAdapter(adapter);
        binding.parent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                binding.mediaView.setCurrentItem(tab.getPosition());
                new Handler().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          if(tab.getPosition()==0)
                          {
                              MySingleton.browseFrndListener.reload();

                          }
                          else  if(tab.getPosition()==1)
                          {
                              MySingleton.searchArtistListener.reload();

                          }
                      }
                  }
                        ,300);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.mediaView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Together with the tab listener, this keeps tabs and pages matched whichever one the
            // user changes.
            @Override
            public void onPageSelected(int position) {
                binding.parent.selectTab(binding.parent.getTabAt(position));
            }
        });
        // Jumps straight to the requested page without animation; the page callback above is
        // already registered, so the matching tab gets selected as well.
        binding.mediaView.setCurrentItem(page,false);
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
        // The adapter displays the shared SingleTon.suggestionListModel list directly, so every
        // clear or fill of that list must be followed by notifyDataSetChanged.
        searchedArtistStationAdapter=new SearchedArtistStationAdapter(context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer always closes the search bar and its result lists.
                hideSearch();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-empty trimmed text is stored as the shared search term, the three
                        // result views are reset, and the old suggestions are cleared and redrawn
                        // before a new lookup starts. Text that is blank after trimming hides
                        // every result view.
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);


                                SingleTon.suggestionListModel.clear();
                                searchedArtistStationAdapter.notifyDataSetChanged();
                                showSuggestion(binding.include2.searchTxt.getText().toString().trim());
                            } catch (NegativeArraySizeException ignored) {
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
        // Opens HomeActivity and toggles the drawer, which also clears the search.
        findViewById(R.id.stn_tab).setOnClickListener(v -> {
            startActivity(new Intent(this,HomeActivity.class));
            closeOrOpenDrawer();
        });
    }
    public void init(){
        // Without a login the drawer is locked shut and menu_ic toggles the pre-login overlay
        // instead. With a login the drawer unlocks, the overlay is hidden, and the name and
        // picture are filled in.
        if(!SingleTon.checkLogin){
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(), "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // A Facebook login loads the stored picture value as a full address with Picasso.
                // Any other login prefixes it with the friend-image base URL and uses Glide. The
                // launcher icon is used as placeholder, as error image, and when no picture is
                // stored.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage + SingleTon.profilePic1).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }
            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // The floating player button appears only when PlayerActivity's flag is set and a station
        // id is held. INVISIBLE keeps its layout space, and checkPlayerButton mirrors the result
        // for other screens.
        if(PlayerActivity.isfromplayer&&SingleTon.stationIdToChk!=null) {
            SingleTon.checkPlayerButton=true;
            binding.repBtnContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            SingleTon.checkPlayerButton=false;
            binding.repBtnContainer.setVisibility(View.INVISIBLE);
        }
    }
    // Drags the floating player button; a release after few moves counts as a tap and opens the player
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                SingleTon.iconMoved = true;
                // Raw screen coordinates are used so the offset stays valid while the view itself
                // moves under the finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                actionCount++;
                // iconMoved is true right after a press and turns false as soon as any move event
                // arrives.
                SingleTon.iconMoved = false;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;

            case MotionEvent.ACTION_UP:
                // Up to 5 move events still count as a tap, which opens the player and finishes
                // this screen; with 6 or more the gesture was a drag and the button just stays
                // where it was dropped. For example, a press with 3 small jitters opens the
                // player.
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }

                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(SearchArtistFriendsActivity.this, PlayerActivity.class));
                    finish();
                }
                break;

            default:
                // Other actions, such as a cancelled gesture, are not consumed.
                return false;
        }
        return true;
    }
    @Override
    public void onClick(View view) {
        // Both theme buttons, the one in the drawer and the one in the header, share one handler.
        if(view.getId()==R.id.menu_theme_change_btn||view.getId()==R.id.theme_change_btn)
        {
            CommonMethods.themeChange(context);
        }
        else if(view.getId()==R.id.message_menu_btn)
        {
            startActivity(new Intent(activity,ChatActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.menu_ic)
        {
            // The menu icon opens the drawer only for a logged-in user; otherwise it toggles the
            // pre-login overlay.
            if(SingleTon.checkLogin){
                closeOrOpenDrawer();
            }
            else {
                loginMenuLayOpenClose();
            }
        }
        else if(view.getId()==R.id.profile_tab)
        {
            startActivity(new Intent(activity,ProfileActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.friend_req_tab){
            startActivity(new Intent(this,FriendRequestActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.req_song_tab){
            startActivity(new Intent(this,RequestForMusicActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.contact_tab)
        {
            startActivity(new Intent(this,ContactFromActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.contact) {
            // The contact, login and register buttons live in the pre-login overlay, so each one
            // also toggles it closed.
            startActivity(new Intent(this,ContactFromActivity.class)); loginMenuLayOpenClose();
        }
        else if(view.getId()==R.id.login)
        {
            loginMenuLayOpenClose();startActivity(new Intent(this,LoginActivity.class));
        }
        else if(view.getId()==R.id.register) {
            loginMenuLayOpenClose();startActivity(new Intent(this,RegisterActivity.class));
        }
        else if(view.getId()==R.id.logout_tab){
            // The drawer is closed before the confirmation dialog appears; nothing is cleared
            // until OK is pressed.
            closeOrOpenDrawer();
            showLogoutPopup();
        }
        else if(view.getId()==R.id.fav_song_tab){
            startActivity(new Intent(this,FavouriteSongActivity.class));
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.browse_prof_tab){
            // Changing the page triggers the page callback, then the tab listener, so the chosen
            // page also reloads after the 300 ms delay.
            binding.mediaView.setCurrentItem(0);
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.view_artist_tab){
            binding.mediaView.setCurrentItem(1);
            closeOrOpenDrawer();
        }
        else if(view.getId()==R.id.search_icon)
        {
            // Only opens the bar; tapping the icon while the bar is showing does nothing.
            if(!isSearchBarVisible)
            {
                isSearchBarVisible=true;
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        }
        else if(view.getId()==R.id.cancel_btn)
        {
            hideSearch();
        }

    }
    private void closeOrOpenDrawer(){
        // Every drawer toggle first clears the search, so menu navigation never leaves the search
        // bar open.
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
    private void loginMenuLayOpenClose(){
        // The overlay and its shadow always change visibility together.
        if(bef_log_lay_visible) {
            bef_log_lay_visible = false;
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
        }
        else {
            bef_log_lay_visible = true;
            binding.beforeLogLay.setVisibility(View.VISIBLE);
            binding.shadowView.setVisibility(View.VISIBLE);
        }
    }
    public void showLogoutPopup() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this,R.style.CustomDialogTheme);
        adb.setMessage(R.string.logout_txt);
        // Cancel has an empty handler, so the dialog just closes.
        adb.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int paramInt) {

            }
        });
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int paramInt) {

                // Clears the in-memory session and sets the logout flags that other screens read.
                SingleTon.userName=null;
                SingleTon.loginId=null;
                SingleTon.check = true;
                SingleTon.token=null;
                SingleTon.checkLogin=false;
                SingleTon.fromLogout=true;
                StaticData.isLogoutClicked=true;
                SingleTon.isLoggedOut=true;
                // Pausing playback is attempted only while a song plays; any exception is printed
                // and the logout goes on.
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                // Also ends any Facebook session, then updates the stored login data and returns
                // to HomeActivity, finishing this screen.
                if(LoginManager.getInstance()!=null){
                    LoginManager.getInstance().logOut();
                }
                MySharedPreferences.getInstance(SearchArtistFriendsActivity.this).setLoggedInData();
                Intent intent = new Intent(SearchArtistFriendsActivity.this,HomeActivity.class);
                startActivity(intent);
                finish();

            }
        });
        adb.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a login or logout done elsewhere updates the
        // drawer, the overlay and the player button.
        init();
    }
    public void hideSearch()
    {
        // The keyboard and the three result views are hidden every time, even when the bar is
        // already closed.
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if(isSearchBarVisible)
        {
            // Emptying the text fires the TextWatcher's empty branch, which hides the result views
            // again. The header then comes back in place of the bar.
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible=false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // Back only swaps the bar for the header; unlike hideSearch it leaves the text and the
        // result views as they are.
        if(isSearchBarVisible)
        {
            isSearchBarVisible=false;
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }
        else
        {
            super.onBackPressed();
        }
    }
    /**
     * Clears the shared list before the lookup and passes this activity to
     * CommonMethods.showSuggestion as its listener.
     */
    private synchronized void showSuggestion(final String query) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(query,this);
    }

    @Override
    public void updateResponse(boolean b) {
        // true hides the no-suggestion label and false shows it. The adapter is redrawn in both
        // cases, since the shared list may have changed.
        if (b) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    public void getStationsSongList(String stationId) {
        CommonMethods.getStationsSongList(stationId,activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(activity);
    }

    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(activity);
        ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        showSuggestionArtistModel = SingleTon.suggestionListModel.get(position);
        StationsModel stationsModel=new StationsModel();
        if(showSuggestionArtistModel.getAid()!=null || showSuggestionArtistModel.getSid()!=null ) {
            System.out.println("checking for songs");
            // The comparison ignores case. Any other artist name uses the artist id as the station
            // id, with fixed station codes. The one name singled out here uses the suggestion's
            // own station id, name and codes.
            if(!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")){
                SingleTon.artistName=showSuggestionArtistModel.getArtistName();
                stationsModel.setSid(showSuggestionArtistModel.getAid());
                stationsModel.setSname(showSuggestionArtistModel.getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            }else {
                SingleTon.artistName=showSuggestionArtistModel.getStationName();
                stationsModel.setSid(showSuggestionArtistModel.getSid());
                stationsModel.setSname(showSuggestionArtistModel.getStationName());
                stationsModel.setStationCode(showSuggestionArtistModel.getStationCode());
                stationsModel.setLtStationCode(showSuggestionArtistModel.getLtStationCode());
            }
            SingleTon.stationsModel=stationsModel;
            if (SingleTon.isNetworkAvailable(this)) {
                // The same name test chooses the request: other artists load the genetic song list
                // under their name as sname, while the singled-out name loads the station's song
                // list by its sid.
                if(!showSuggestionArtistModel.getArtistName().equalsIgnoreCase("Alex Sample")){
                    SingleTon.sname = SingleTon.suggestionListModel.get(position).getArtistName();
                    getSongsListGenetic();
                }else {
                    if (SingleTon.checkLogin) {
                        // userId becomes the login id, or "0" when no user is logged in.
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(showSuggestionArtistModel.getSid());
                }
            } else {
                // With no network only a toast is shown and no request is made.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
