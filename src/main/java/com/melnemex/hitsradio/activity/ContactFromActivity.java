/*
 * Runs a contact screen that checks a form of name, email, address, phone and comments and posts
 * it to the server, inside a shell of a login-aware navigation drawer, a search bar with live
 * suggestions, and a draggable button that reopens the player. onCreate binds the layout, then
 * setListeners wires the drawer, menu and search views, inItUI wires and prefills the form from
 * SingleTon, and initAccount matches the drawer and replay button to login and player state;
 * onResume runs initAccount again. Form values pass through SingleTon fields before contactUS
 * builds the request body. Search text goes to CommonMethods.showSuggestion, which reports back
 * through updateResponse, and a tapped suggestion goes to onClick(int), which builds a
 * StationsModel and asks CommonMethods for its songs.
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
import android.util.Patterns;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.SearchedArtistStationAdapter;
import com.melnemex.hitsradio.app_utils.utils.preference.PrefApiData;
import com.melnemex.hitsradio.databinding.ActivityContactFromBinding;
import com.melnemex.hitsradio.interfaces.SearchStationListener;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.services.model.contactform.ContactReqBody;
import com.melnemex.hitsradio.services.model.contactform.ContactResponse;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

/**
 * Serves four listener roles: onClick(View) dispatches every registered view by id, onClick(int)
 * receives suggestion positions from the adapter, onTouch drags the replay button, and
 * updateResponse receives the outcome of a suggestion search.
 */
public class ContactFromActivity extends AppCompatActivity implements SearchStationListener, View.OnClickListener, View.OnTouchListener, SearchedArtistStationAdapter.ClickListener {


    /**
     * The form fields are aliases of binding views, assigned in inItUI; the submit handler reads
     * them and clearForm empties them.
     */
    EditText contactName;
    TextView Email;
    EditText Address;
    EditText phoneNumber;
    EditText comments;
    NeumorphCardView submitContact;
    ConnectionDetector cd;
    ApiServices services;
    /**
     * Created by contactUS just before the request is queued and dismissed in both Retrofit
     * callbacks.
     */
    public ProgressDialog dialog;
    /**
     * Tracks whether the before-login overlay and its shadow are shown; only loginMenuLayOpenClose
     * flips it, and it always changes together with both views.
     */
    boolean bef_log_lay_visible = false;
    ActivityContactFromBinding binding;
    Context context;
    Activity activity;
    SearchedArtistStationAdapter searchedArtistStationAdapter;
    /**
     * True while the search bar replaces the header; the search icon sets it and hideSearch clears
     * it, so repeated taps on the icon do nothing.
     */
    boolean isSearchBarVisible = false;
    String userId = "";

    public int index = 0;
    /**
     * Number of ACTION_MOVE events since the last ACTION_DOWN, reset to zero on both DOWN and UP.
     */
    int actionCount = 0;
    /**
     * Offset from the finger's raw screen position to the view's position, captured on ACTION_DOWN
     * so the view keeps that gap while dragged instead of jumping under the finger.
     */
    float dX;
    float dY;
    /**
     * Set on ACTION_UP from the move count and read straight after to decide whether the touch was
     * a tap.
     */
    int lastAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else, since every later setup step reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_from);
        cd = new ConnectionDetector(getApplicationContext());
        // context is assigned before setListeners because that method builds the suggestion
        // adapter with it.
        context = this;
        activity = this;
        setListeners();
        inItUI();
        initAccount();


    }

    public void setListeners() {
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

        // The adapter is given SingleTon.suggestionListModel itself, so clearing or refilling that
        // shared list and calling notifyDataSetChanged is how the shown suggestions change.
        searchedArtistStationAdapter = new SearchedArtistStationAdapter
                (context, SingleTon.suggestionListModel, this);
        binding.include2.showSuggestion.setAdapter(searchedArtistStationAdapter);
        // Only onDrawerOpened acts: it closes the search bar and its lists so they never stay open
        // behind the drawer.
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


        // On each edit a non-empty trimmed text is stored in SingleTon.searchedArtistOrStation,
        // the old suggestions are cleared and a new search starts; for example "  ab " becomes the
        // query "ab", while "   " trims to length 0 and hides all three suggestion views.
        binding.include2.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.include2.searchTxt.getText().toString().trim().length() > 0) {
                            SingleTon.searchedArtistOrStation = binding.include2.searchTxt.getText().toString().trim();
                            try {
                                binding.include2.searchList.setVisibility(View.VISIBLE);
                                binding.include2.showSuggestion.setVisibility(View.VISIBLE);
                                binding.include2.noSuggestion.setVisibility(View.GONE);
                                // Clearing and notifying first makes the list show empty until the
                                // new search calls updateResponse.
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

        // The station tab opens HomeActivity and then toggles the drawer, which closes it since
        // the tab sits inside the open drawer.
        findViewById(R.id.stn_tab).setOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class));
            closeOrOpenDrawer();
        });
    }

    /**
     * Logged out, the drawer is locked closed so it cannot be swiped open and the menu icon shows
     * the before-login overlay instead; logged in, the drawer is unlocked, the overlay hidden and
     * the user's name and picture shown.
     */
    public void initAccount() {
        if (!SingleTon.checkLogin) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.beforeLogLay.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.expandableLayout.userName.setText(SingleTon.userName);
            // The picture path is read from preferences on every call, so a change made elsewhere
            // shows when onResume runs this again.
            SingleTon.profilePic1 = PrefApiData.getPrefData(getApplication(),
                    "user_details", "profile_pic");
            if (SingleTon.profilePic1 != null && !SingleTon.profilePic1.isEmpty()) {
                // For a Facebook login profilePic1 is loaded as a full address with Picasso;
                // otherwise it is appended to ConstantUrls.UrlMainFriendImage and loaded with
                // Glide, both falling back to the launcher icon.
                if (SingleTon.fbLogin) {
                    Picasso.get().load(SingleTon.profilePic1).error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher).into(binding.expandableLayout.menuProfPic);
                } else {
                    Glide.with(context).load(ConstantUrls.UrlMainFriendImage
                            + SingleTon.profilePic1).apply(new RequestOptions().placeholder
                            (R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(binding.expandableLayout.menuProfPic);
                }

            } else {
                binding.expandableLayout.menuProfPic.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // The replay button shows only when the player was opened before and a station id is set,
        // and SingleTon.checkPlayerButton is kept equal to that choice.
        if (PlayerActivity.isfromplayer && SingleTon.stationIdToChk != null) {
            SingleTon.checkPlayerButton = true;
            binding.replaybtn.setVisibility(View.VISIBLE);
        } else {
            SingleTon.checkPlayerButton = false;
            binding.replaybtn.setVisibility(View.INVISIBLE);
        }
    }

    private void inItUI() {
        contactName = binding.name;
        Email = binding.email;
        Address = binding.address;
        phoneNumber = binding.number;
        comments = binding.cmnts;
        submitContact = binding.submitBtn;
        // shape type 2 while the field has focus, 0 otherwise
        binding.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView3.setShapeType(2);
                } else {
                    binding.neumorphCardView3.setShapeType(0);
                }
            }
        });
        binding.address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView9.setShapeType(2);
                } else {
                    binding.neumorphCardView9.setShapeType(0);
                }
            }
        });
        binding.number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView5.setShapeType(2);
                } else {
                    binding.neumorphCardView5.setShapeType(0);
                }
            }
        });
        binding.cmnts.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView6.setShapeType(2);
                } else {
                    binding.neumorphCardView6.setShapeType(0);
                }
            }
        });
        // The field-to-card pairs are name and card 3, address and 9, number and 5, comments and
        // 6, email and 4, so a layout change must keep each pair matched here.
        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.neumorphCardView4.setShapeType(2);
                } else {
                    binding.neumorphCardView4.setShapeType(0);
                }
            }
        });

        // Prefills name and email from SingleTon and moves the cursor to the end of the name.
        contactName.setText(SingleTon.userName);
        contactName.setSelection(contactName.getText().length());
        Email.setText(SingleTon.email);

        // Checks run in a fixed order (network, name, address, phone present, phone format,
        // comments, email) and stop at the first failure, so only that field gets an error and
        // later fields are not checked. A trimmed name of 31 characters fails the check at the
        // name step.
        submitContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.hideKeyBoard(activity);
                if (cd.isConnectingToInternet()) {
                    if (contactName.getText().toString().trim().length() > 0 &&
                            contactName.getText().toString().trim().length() < 31) {
                        if (Address.getText().toString().trim().length() > 0) {
                            if (phoneNumber.getText().toString().trim().length() > 0) {
                                String phone = phoneNumber.getText().toString().trim();

                                // The phone must match Patterns.PHONE as a whole and be 6 to 13
                                // characters after trimming; for example "12345" fails on length
                                // and "+15551234567" (12 characters) passes.
                                if (Patterns.PHONE.matcher(phone).matches() && phone.length() > 5 && phone.length() <= 13) {
                                    if (comments.getText().toString().trim().length() > 0) {
                                        // String.matches needs the whole trimmed email to fit
                                        // CommonMethods.EMAIL_PATTERN, not just a part of it.
                                        if (Email.getText().toString().trim().matches(CommonMethods.EMAIL_PATTERN)) {


                                            // The values are copied into SingleTon because
                                            // contactUS builds the request from those fields, not
                                            // from the views, so they must be set before it is
                                            // called.
                                            SingleTon.contactName = contactName.getText()
                                                    .toString().trim();
                                            SingleTon.contactEmail = Email.getText()
                                                    .toString().trim();
                                            SingleTon.contactAddress = Address.getText()
                                                    .toString().trim();
                                            SingleTon.contactPhone = phoneNumber.getText()
                                                    .toString().trim();
                                            SingleTon.contactComments = comments.getText()
                                                    .toString().trim();
                                            contactUS();

                                        } else {
                                            Email.setError("Invalid email address!!");

                                        }


                                    } else {
                                        comments.setError("please add comments !!");
                                    }

                                } else {
                                    phoneNumber.setError("please enter valid phone number !!");
                                }


                            } else {
                                phoneNumber.setError("please enter contact number !!");
                            }

                        } else {
                            Address.setError("please enter Address !!");
                        }


                    } else {
                        contactName.setError("Please enter name !!");

                    }

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_net),
                            Toast.LENGTH_LONG).show();
                }
            }

        });

    }

    /**
     * Runs after a successful send; inItUI's prefill does not run again, so name and email stay
     * blank until the screen is created anew.
     */
    public void clearForm() {
        contactName.setText("");
        Email.setText("");
        Address.setText("");
        phoneNumber.setText("");
        comments.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the request body from the SingleTon contact fields, with best_time and referral each
     * sent as a single space, shows a modal progress dialog and queues the Retrofit call without
     * blocking.
     */
    public void contactUS() {
        services = ApiClient.getApiService();

        ContactReqBody contactReqBody = new ContactReqBody();
        contactReqBody.setName(SingleTon.contactName);
        contactReqBody.setEmail(SingleTon.contactEmail);
        contactReqBody.setAddress(SingleTon.contactAddress);
        contactReqBody.setBest_time(" ");
        contactReqBody.setComments(SingleTon.contactComments);
        contactReqBody.setPhone_number(SingleTon.contactPhone);
        contactReqBody.setReferral(" ");

        // The dialog is shown before enqueue so it already exists when either callback dismisses
        // it.
        dialog = ProgressDialog.show(ContactFromActivity.this, "", "Please wait...", true);

        Call<ContactResponse> call = services.sendContact(contactReqBody);
        call.enqueue(new Callback<ContactResponse>() {
            @Override
            public void onResponse(@NonNull Call<ContactResponse> call, @NonNull Response<ContactResponse> response) {

                dialog.dismiss();
                try {
                    System.out.println("onsuccess" + response.body());
                    // A null body, as for an error status, falls into the error toast; only a body
                    // whose success flag is true clears the form and thanks the user. Any
                    // exception in this block is printed and the screen stays as it is.
                    if (response.body() != null && response.body().getSuccess()) {
                        clearForm();
                        Toast.makeText(activity, "Thanks for contacting us!",
                                Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(activity, "Oops something went wrong, try later!!",
                                Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContactResponse> call, @NonNull Throwable t) {
                // A network failure only closes the dialog; the form keeps its text so the user
                // can submit again.
                dialog.dismiss();
            }
        });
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
     * Most drawer entries start their screen and then call closeOrOpenDrawer, which closes the
     * drawer that was open for the tap; the contact entry only closes it, since this screen is
     * already shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==(R.id.menu_theme_change_btn)||v.getId()==R.id.theme_change_btn){
            CommonMethods.themeChange(context);
        } else if (v.getId()==R.id.message_menu_btn) {
            startActivity(new Intent(this,ChatActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.menu_ic) {
            // Logged in, the menu icon toggles the drawer; logged out, the drawer is locked, so it
            // toggles the before-login overlay instead.
            if (SingleTon.checkLogin) {
                closeOrOpenDrawer();
            } else {
                loginMenuLayOpenClose();
            }
        } else if (v.getId()==R.id.profile_tab) {
            startActivity(new Intent(this,ProfileActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.friend_req_tab) {
            startActivity(new Intent(this,FriendRequestActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.req_song_tab) {
            startActivity(new Intent(this,RequestForMusicActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.contact_tab) {
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.contact) {
            // The contact, login and register items live in the overlay, so each toggles it closed
            // before any new screen starts.
            loginMenuLayOpenClose();
        } else if (v.getId()==R.id.login) {
            loginMenuLayOpenClose();
            startActivity(new Intent(this,LoginActivity.class));
        } else if (v.getId()==R.id.register) {
            loginMenuLayOpenClose();
            startActivity(new Intent(this,RegisterActivity.class));
        } else if (v.getId()==R.id.logout_tab) {
            closeOrOpenDrawer();
            showLogoutPopup();
        } else if (v.getId()==R.id.fav_song_tab) {
            startActivity(new Intent(this,FavouriteSongActivity.class));
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.browse_prof_tab) {
            // Profile browsing and artist viewing share SearchArtistFriendsActivity and differ
            // only in the "page" extra, 0 and 1.
            Intent searchIntent = new Intent(this, SearchArtistFriendsActivity.class);
            searchIntent.putExtra("page", 0);
            startActivity(searchIntent);
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.view_artist_tab) {
            Intent searchIntent = new Intent(this, SearchArtistFriendsActivity.class);
            searchIntent.putExtra("page", 1);
            startActivity(searchIntent);
            closeOrOpenDrawer();
        } else if (v.getId()==R.id.search_icon) {
            if (!isSearchBarVisible) {
                isSearchBarVisible = true;
                // The header is made invisible so the search bar takes its place; hideSearch
                // brings it back.
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.include2.searchBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId()==R.id.cancel_btn) {
            hideSearch();
        }
    }

    /**
     * Search is hidden first on every toggle, so opening or closing the drawer never leaves
     * suggestions on screen.
     */
    private void closeOrOpenDrawer() {
        hideSearch();
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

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
     * Cancel only closes the dialog; OK clears the session and contact fields in SingleTon, pauses
     * playback, logs out of Facebook, resets stored login data, refreshes this screen and opens
     * HomeActivity.
     */
    public void showLogoutPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.CustomDialogTheme);
        builder.setMessage("Do you want to logout?");


        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.check = true;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                SingleTon.fromLogout = true;

                SingleTon.contactName = null;
                SingleTon.contactEmail = null;
                SingleTon.contactAddress = null;
                SingleTon.contactPhone = null;
                SingleTon.contactComments = null;
                SingleTon.isLoggedOut = true;
                StaticData.isLogoutClicked = true;
                // An exception while pausing is printed so the rest of the logout still runs.
                try {
                    if (StaticData.isSongCurrentlyPlaying) {
                        PlayerActivity.playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }

                MySharedPreferences.getInstance(ContactFromActivity.this)
                        .setLoggedInData();

                // checkLogin is now false, so initAccount locks the drawer closed before
                // HomeActivity starts.
                initAccount();

                startActivity(new Intent(ContactFromActivity.this, HomeActivity.class));
            }
        });
        builder.show();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs initAccount on every return to this screen so login, logout and player changes made
        // on other screens show here.
        initAccount();
    }

    /**
     * The lists and keyboard are hidden on every call; the bar itself is reset only when shown.
     * Clearing the text fires the TextWatcher, whose empty branch hides the lists once more.
     */
    public void hideSearch() {
        CommonMethods.hideKeyBoard(this);
        binding.include2.searchList.setVisibility(View.GONE);
        binding.include2.showSuggestion.setVisibility(View.GONE);
        binding.include2.noSuggestion.setVisibility(View.GONE);
        if (isSearchBarVisible) {
            binding.include2.searchTxt.setText("");
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            isSearchBarVisible = false;
            binding.include2.searchBar.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Makes the replay button draggable. For example, a press at raw (500, 800) on a view at (450,
     * 700) gives dX -50 and dY -100, and a move to (520, 830) puts the view at (470, 730).
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // iconMoved is true after a press and set false by the first move.
                SingleTon.iconMoved = true;
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                actionCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Counts move events since the touch began. ACTION_UP uses the count to tell a tap
                // from a drag.
                actionCount++;
                SingleTon.iconMoved = false;
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                break;
            case MotionEvent.ACTION_UP:
                // few move events count as a tap that opens the player
                if (actionCount <= 5) {
                    lastAction = MotionEvent.ACTION_DOWN;
                    actionCount = 0;
                } else {
                    actionCount = 0;
                    lastAction = MotionEvent.ACTION_MOVE;
                }

                // A tap sets fromHome, opens PlayerActivity and finishes this screen.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    SingleTon.fromHome = true;
                    startActivity(new Intent(this, PlayerActivity.class));
                    finish();
                }
                break;
            // Returning true for DOWN, MOVE and UP consumes the gesture so the later events of the
            // same touch keep arriving; any other action, such as a cancel, is left unhandled.
            default:
                return false;
        }


        return true;
    }

    /**
     * Clears the shared list and starts the search through CommonMethods; the outcome comes back
     * through updateResponse.
     */
    private synchronized void showSuggestion(String searchedText) {
        SingleTon.suggestionListModel.clear();
        CommonMethods.showSuggestion(searchedText, this);
    }

    @Override
    public void updateResponse(boolean check) {
        if (check) {
            binding.include2.noSuggestion.setVisibility(View.GONE);
        } else {
            binding.include2.noSuggestion.setVisibility(View.VISIBLE);
        }
        searchedArtistStationAdapter.notifyDataSetChanged();
    }

    /**
     * Both helpers pass this activity to CommonMethods, which does the loading.
     */
    public void getStationsSongList(String id) {
        CommonMethods.getStationsSongList(id, this.activity);
    }

    public void getSongsListGenetic() {
        CommonMethods.getSongsListGenetic(this.activity);
    }

    @Override
    public void onClick(int position) {
        CommonMethods.hideKeyBoard(this.activity);
        ShowSuggestionArtistModel showSuggestionArtistModel = new ShowSuggestionArtistModel();
        SingleTon.fromHome = true;
        showSuggestionArtistModel = SingleTon.suggestionListModel
                .get(position);

        StationsModel stationsModel = new StationsModel();
        if (showSuggestionArtistModel.getAid() == null &&
                showSuggestionArtistModel.getSid() == null) {
        } else {
            System.out.println("checking for songs");
            // A name other than "Alex Sample" is treated as an artist: its aid becomes the sid, and
            // fixed station codes are used. "Alex Sample" entries take the station's own id, name and
            // codes.
            if (!showSuggestionArtistModel.getArtistName()
                    .equalsIgnoreCase("Alex Sample")) {
                SingleTon.artistName = showSuggestionArtistModel
                        .getArtistName();

                stationsModel.setSid(showSuggestionArtistModel.getAid());
                stationsModel.setSname(showSuggestionArtistModel
                        .getArtistName());
                stationsModel.setStationCode("80573");
                stationsModel.setLtStationCode("26007");
            } else {
                SingleTon.artistName = showSuggestionArtistModel
                        .getStationName();
                stationsModel.setSid(showSuggestionArtistModel.getSid());
                stationsModel.setSname(showSuggestionArtistModel
                        .getStationName());
                stationsModel.setStationCode(showSuggestionArtistModel
                        .getStationCode());
                stationsModel.setLtStationCode(showSuggestionArtistModel
                        .getLtStationCode());

            }
            // The model is stored in SingleTon before the network check, so it is set even when
            // the offline toast is shown.
            SingleTon.stationsModel = stationsModel;
            // Artist entries store their name in SingleTon.sname and load songs through
            // getSongsListGenetic, which takes no id; other entries load the station's songs by
            // its sid.
            if (SingleTon.isNetworkAvailable(this)) {
                if (!showSuggestionArtistModel.getArtistName()
                        .equalsIgnoreCase("Alex Sample")) {
                    SingleTon.sname = SingleTon.suggestionListModel
                            .get(position).getArtistName();
                    getSongsListGenetic();

                } else {
                    if (SingleTon.checkLogin) {
                        // userId is the login id when logged in, and "0" otherwise.
                        userId = SingleTon.loginId;
                    } else {
                        userId = "0";
                    }
                    getStationsSongList(showSuggestionArtistModel.getSid());
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.check_net),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }
}
