/*
 * Hosts the player screen: a tabbed ViewPager filled by ViewPagerAdapter, a replay icon that can
 * be dragged or tapped, and a social icon that opens one of two small dialogs at the top right.
 * Which dialog opens depends on the static SingleTon login flag. The user name, picture, session
 * and navigation flags all live in SingleTon fields, which this activity reads and which its
 * logout popup clears. The signed-in dialog routes to other activities, and its logout entry leads
 * to a confirmation that wipes stored credentials before opening the login screen. Back navigation
 * starts the home or stations screen based on SingleTon.fromHome.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.ViewPagerAdapter;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundImageView;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import io.karim.MaterialTabs;

/**
 * Registers itself as the touch listener of the replay icon, so onTouch handles both dragging and
 * tapping that icon.
 */
public class PlayerTabActivity extends FragmentActivity implements  View.OnTouchListener {
    ImageView backbtn;
    ImageView socialbtn;
    ImageView replaybtn;
    TextView username;
    TextView profile;
    RoundImageView userimage;
    LinearLayout drawer_lin_layout;
    TextView msg;
    TextView friendReq;
    TextView browseProfile;
    TextView viewArtist;
    TextView requestSong;
    TextView contact_us;
    TextView logout;
    /**
     * Offset between the view's position and the finger's raw screen position, taken on
     * ACTION_DOWN so the grab point stays under the finger while dragging.
     */
    float dX, dY;
    /**
     * Reassigned in the ACTION_UP branch just before it is read there, so the value set on
     * ACTION_DOWN never decides the outcome.
     */
    int lastAction;
    Context context;
    /**
     * Set to the most recently created activity in onCreate so other classes can reach it
     * statically.
     */
    public static PlayerTabActivity instance;

    /**
     * Cleared on each creation and set to true only when back navigation leads to
     * StationsActivity.
     */
    public static boolean isfromplayer;
    private AudioManager audioManager;
    public int index = 0;
    int actionCount = 0;
    /**
     * Static, and replaced every time a dialog is opened; the click handlers dismiss whichever
     * dialog these fields hold at that moment.
     */
    public static Dialog dialog, dialogNew;

    ViewPagerAdapter mAdapter;
    ViewPager mPager;

    private static boolean keyval;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_titles);
        instance = this;
        context = getApplicationContext();
        isfromplayer = false;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        initView();
        // Hides the soft keyboard whenever a new page is selected, so a keyboard opened on one tab
        // does not stay over the next. ViewPager calls this listener as well as the one added with
        // addOnPageChangeListener in initView.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                System.out.println("immimm" + mgr);
                if (mgr != null) {
                    // getCurrentFocus returns null when no view has focus, and then nothing is
                    // hidden.
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null)
                    { mgr.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        });
    }

    private void initView() {
        socialbtn = (ImageView)findViewById(R.id.socialbtn);
        drawer_lin_layout = (LinearLayout)findViewById(R.id.drawer_lin_layout);
        msg = (TextView)findViewById(R.id.messages);
        friendReq = (TextView)findViewById(R.id.friend_request);
        browseProfile = (TextView)findViewById(R.id.browse_profiles);
        viewArtist = (TextView)findViewById(R.id.view_artist);
        requestSong = (TextView)findViewById(R.id.request_songs);
        contact_us = (TextView)findViewById(R.id.contact);
        logout = (TextView)findViewById(R.id.logout);
        userimage = (RoundImageView)findViewById(R.id.user_image);
        username = (TextView)findViewById(R.id.user_name);
        profile = (TextView)findViewById(R.id.profile);
        username.setText(SingleTon.userName);

        // A null or empty picture falls back to the bundled drawable. Otherwise a Facebook picture
        // URL is loaded as is and any other stored path is appended to the base image URL, and the
        // same drawable covers loading and failure.
        if(SingleTon.profilePic != null && !SingleTon.profilePic.isEmpty()){
            Glide.with(context)
                    .load(SingleTon.fbLogin ? SingleTon.profilePic : ConstantUrls.UrlMainFriendImage+SingleTon.profilePic)
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                            .error(R.drawable.user_profile))
                    .into(userimage);
        }else {
            userimage.setImageResource(R.drawable.user_profile);
        }
        backbtn = (ImageView) findViewById(R.id.backbtn);
        replaybtn = (ImageView) findViewById(R.id.replaybtn);
        // No click listener is set on this icon, so a tap is recognised only by onTouch.
        replaybtn.setOnTouchListener(this);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        mPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to five pages on each side of the current one alive, so their fragments are not
        // destroyed while swiping between tabs.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(mAdapter);

        MaterialTabs tabs = (MaterialTabs) findViewById(R.id.tabs);
        // Binds the tabs after the adapter is set, so the tab strip is built from the adapter's
        // pages.
        tabs.setViewPager(mPager);


        // Both typefaces come from the same asset, so selected and unselected tabs use the same
        // font.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/AVA.TTF");
        Typeface typeface1 = Typeface.createFromAsset(this.getAssets(), "fonts/AVA.TTF");

        tabs.setTypefaceSelected(typeface);
        tabs.setTypefaceUnselected(typeface1);
        socialbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A signed-out user gets the login, sign-up and contact dialog; a signed-in user
                // gets the account dialog.
                if(!SingleTon.checkLogin)
                {
                    showDialogBeforeLogin();
                }else if(SingleTon.checkLogin)
                {
                    showAddAccountDialog();
                }

            }
        });
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("clicking on backbutton");
                // Routes through the overridden onBackPressed, so this button opens Home or
                // Stations just as the system back key does.
                onBackPressed();
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int arg0) {

                System.out.println("clicking on tabbbbw");
                // The replay icon shows only on the second page or later. Tapping it jumps back to
                // page 0, where it would have no effect.
                if(arg0>=1)
                    replaybtn.setVisibility(View.VISIBLE);
                else
                    replaybtn.setVisibility(View.INVISIBLE);
            }

        });
}
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getActionMasked strips the pointer index bits, so multi-touch variants still match these
        // cases.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("ACTION_DOWN");
                // Set to true on every press and set to false by the first move event, so after a
                // drag it stays false until the next press.
                SingleTon.iconMoved=true;
                // Example: view x = 100 and finger raw x = 150 give dX = -50; moving the finger to
                // raw x = 300 then places the view at x = 250.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();

                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
                // Counts move events since the last ACTION_UP or ACTION_CANCEL, which reset it.
                actionCount++;
                System.out.println("ACTION_MOVE"+actionCount);
                SingleTon.iconMoved=false;
                view
                        .setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("ACTION_MOVEeee"+actionCount);
                // Few move events count as a tap rather than a drag
                if(actionCount<=5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount=0;

                }else{
                    actionCount=0;
                    lastAction = MotionEvent.ACTION_MOVE;

                }
                if(lastAction == MotionEvent.ACTION_DOWN){

                    mPager.setCurrentItem(0);
                }


                break;

            default:
                // Cancel and pointer events are not consumed. A cancel clears actionCount.
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    actionCount = 0;
                }
                return false;
        }

        // Consuming ACTION_DOWN is what makes the view deliver the following move and up events to
        // this listener.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from any activity opened by the dialogs, shows the
        // first page again.
        mPager.setCurrentItem(0);
        SingleTon.initDialog(PlayerTabActivity.this);
    }

    /**
     * Asks for confirmation before logging out. Cancel does nothing. OK deletes the stored userId
     * and token, nulls the SingleTon session fields, logs out of the social login SDK and starts
     * LoginActivity, without finishing this activity.
     */
    public void showpopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("Do you want to logout?");
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {

                SharedPreferences sharedPreferencesContacts = getSharedPreferences("HITSRADIO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferencesContacts.edit();
                editor.remove("userId");
                editor.remove("token");
                // commit writes synchronously, so the credentials are already removed before
                // LoginActivity starts.
                editor.commit();
                SingleTon.userName=null;
                SingleTon.loginId=null;
                SingleTon.token=null;
                SingleTon.checkLogin=false;
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));

            }
        });
        alert.show();
    }
    /**
     * Builds a fresh undimmed dialog for signed-out users with login, sign-up and contact entries.
     * Each entry starts its activity and then dismisses the dialog.
     */
    protected  void showDialogBeforeLogin() {
        dialogNew = new Dialog(this);
        dialogNew.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialogNew.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        WindowManager.LayoutParams wmlp = dialogNew.getWindow().getAttributes();

        // wlp and wmlp are the same attribute object of the window, so this gravity replaces the
        // TOP set above. The x and y offsets of 10 and 120 px are then measured from the top-right
        // corner.
        wmlp.gravity = Gravity.TOP | Gravity.END;
        wmlp.x = 10;   //x position
        wmlp.y = 120;   //y position
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Clears the dim flag so the player behind the dialog stays at full brightness.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setAttributes(wlp);
        dialogNew.setContentView(R.layout.before_login_dialog);
        LinearLayout   login= (LinearLayout)dialogNew.findViewById(R.id.login);
        LinearLayout   signup= (LinearLayout)dialogNew.findViewById(R.id.Signup);
        LinearLayout   contact= (LinearLayout)dialogNew.findViewById(R.id.contact_form);


        if (dialogNew == null && !dialogNew.isShowing()) {
            if (dialogNew == null || !dialogNew.isShowing()) {
                dialogNew.dismiss();
            }
        } else {
            dialogNew.show();
        }


        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so the login screen opened from here is not treated as coming from a
                // logout.
                SingleTon.fromLogout = false;
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                dialogNew.dismiss();
            }
        });
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                dialogNew.dismiss();
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ContactFormActivity.class));
                dialogNew.dismiss();
            }
        });

    }
    /**
     * Builds the signed-in account dialog with the same placement as the signed-out one. It fills
     * in the name and picture, wires each menu entry to its activity and dismisses the dialog
     * after starting it.
     */
    protected  void showAddAccountDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP | Gravity.END;
        wmlp.x = 10;   //x position
        wmlp.y = 120;   //y position
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.new_dialog);
        RoundedImageView userImage =( RoundedImageView)dialog.findViewById(R.id.user_image);
        TextView userName =(TextView)dialog.findViewById(R.id.user_name);
        LinearLayout profile =(LinearLayout)dialog.findViewById(R.id.profile);

        userName.setText(SingleTon.userName);
        // Uses the same picture rule as initView: a social-login picture URL is loaded as is, any
        // other path is appended to the friend image base URL, and empty falls back to the bundled
        // drawable.
        if(SingleTon.profilePic != null && !SingleTon.profilePic.isEmpty()){
            if(SingleTon.fbLogin){
                Glide.with(context)
                        .load(SingleTon.profilePic)
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile))
                        .into(userImage);

            }else{
                Glide.with(context)
                        .load(ConstantUrls.UrlMainFriendImage+SingleTon.profilePic)
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile))
                        .into(userImage);
            }
        }else {
            userImage.setImageResource(R.drawable.user_profile);
        }






        if (dialog == null && !dialog.isShowing()) {
            if (dialog == null || !dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            dialog.show();
        }
        dialog.findViewById(R.id.favourite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RequestForMusic's back button reads this flag and goes to HomeActivity when it
                // is set, unless isStationclickedd is also set.
                SingleTon.isHomeclicked = true;
                startActivity(new Intent(PlayerTabActivity.this,showFavouriteSongList.class));
                dialog.dismiss();

            }
        });

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerTabActivity.this, ProfileActivity.class));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(PlayerTabActivity.this,MessageActivity.class));
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.friend_request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(PlayerTabActivity.this,FriendRequest.class));
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.browse_profiles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerTabActivity.this,BrowseFriendsActivity.class));
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.view_artist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerTabActivity.this,BrowseArtistActivity.class));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.request_songs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerTabActivity.this,RequestForMusic.class));
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerTabActivity.this,ContactFormActivity.class));
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the account dialog first so it does not stay beneath the logout
                // confirmation.
                dialog.dismiss();
                showpopup();
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hidden on every start to match page 0, which onResume selects right after.
        replaybtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed()
    {

        // super.onBackPressed is never called, so back does not finish this activity; it only
        // starts Home or Stations on top of it.
        if(SingleTon.fromHome) {
            startActivity(new Intent(this, HomeActivity.class));
        }else {
            isfromplayer = true;
            startActivity(new Intent(this, StationsActivity.class));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Reports every menu item as handled.
        return true;
    }
}
