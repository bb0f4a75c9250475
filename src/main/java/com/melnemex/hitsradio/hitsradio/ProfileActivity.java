/*
 * Shows the signed-in user's profile: onCreate binds the views and two horizontal lists, then
 * sends three separate token-authenticated Volley POSTs (profile details, artists, friends) whose
 * callbacks fill the views, the static SingleTon fields and the list models. The artist and friend
 * lists are backed by this activity's own ArrayLists, so responses append into them in place and
 * then notify the adapters. A menu dialog anchored to the top of the screen leads to other
 * screens, to a change-password form whose input reaches updatePassword through SingleTon, and to
 * logout, which clears stored session keys and static session state. A 401 from either list
 * request opens one session-expired dialog.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.HorizontalAdapter;
import com.melnemex.hitsradio.adapter.HorizontalAdapterArtist;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.ArtistModel;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.NewRoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends Activity {

    ImageView backbtn, socialbtn, horizontal_friends;
    TextView name, gender, friendsNumber, noFriends;
    NewRoundedImageView roundedImageView;
    ProgressBar artistProgressBar, friendProgressBar;
    TextView noArtist;
    TextView artistNumber;
    /**
     * Static, so it holds the status view of the most recently created ProfileActivity and can be
     * reached without an instance; inItUI reassigns it on every creation.
     */
    public static TextView status;
    /**
     * Holds the change-password dialog so that its cancel buttons and the success path in
     * updatePassword can dismiss it.
     */
    AlertDialog alert;
    /**
     * Kept so SessionExpiredPopup can tell whether a session dialog is already showing; both list
     * requests can report 401 for the same token.
     */
    AlertDialog sessionAlert;
    ImageLoader imageLoader;
    ConnectionDetector cd;
    Context context;
    public Dialog dialogNew;
    public ProgressDialog dialog;
    HorizontalAdapter horizontalAdapter;
    HorizontalAdapterArtist AdapterArtist;
    /**
     * Backing list for HorizontalAdapter; it is mutated in place and never replaced, so the
     * adapter keeps seeing the same instance and only needs notifyDataSetChanged.
     */
    public ArrayList<FriendListModel> friendList = new ArrayList<FriendListModel>();
    /**
     * Backing list for HorizontalAdapterArtist, mutated in place the same way as friendList.
     */
    public ArrayList<ArtistModel> artistModels = new ArrayList<ArtistModel>();
    /**
     * Static and null until sharedPrefernces first runs after a successful profile response.
     */
    public static SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the preferences file is private to the app.
     */
    int PRIVATE_MODE = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        cd = new ConnectionDetector(getApplicationContext());
        context = getApplicationContext();
        // Views and adapters must exist before the requests below, because their callbacks write
        // straight into them.
        inItUI();
        // The three requests are queued without waiting on each other, so their responses can
        // arrive in any order; each one touches only its own views, except for the shared 401
        // handling.
        getBasicDetails();
        ArtistInfo();
        friendInfo();

        socialbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddAccountDialog();
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Looks up every view this screen uses and attaches adapters to the two lists. It also
     * installs item click handlers that hand the selected item's data to the next screen through
     * static SingleTon fields, not through Intent extras.
     */
    private void inItUI() {
        socialbtn = findViewById(R.id.menu_btn);
        name = findViewById(R.id.name);
        backbtn = findViewById(R.id.back_button);
        horizontal_friends = findViewById(R.id.hlv_img_friend);
        artistNumber = findViewById(R.id.num_artist);
        friendsNumber = findViewById(R.id.show_num_friend);
        gender = findViewById(R.id.gender);
        status = findViewById(R.id.status_text);
        noFriends = findViewById(R.id.noFriends);
        noArtist = findViewById(R.id.noArtist);
        friendProgressBar = findViewById(R.id.friendProgressBar);
        artistProgressBar = findViewById(R.id.artistProgressBar);
        roundedImageView = findViewById(R.id.round_pic);
        HorizontalListView friendListView = findViewById(R.id.hlv);
        HorizontalListView artistListView = findViewById(R.id.hlv2);
        imageLoader = new ImageLoader(getApplicationContext());

        horizontalAdapter = new HorizontalAdapter(context, friendList);
        friendListView.setAdapter(horizontalAdapter);

        AdapterArtist = new HorizontalAdapterArtist(context, artistModels);
        artistListView.setAdapter(AdapterArtist);

        friendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The position indexes friendList directly, which holds only while the adapter is
                // built on this same list.
                SingleTon.friendPic = friendList.get(position).getfriendPic();
                SingleTon.friendsUid = friendList.get(position).getuid();
                Intent intent = new Intent(getApplicationContext(), ArtistFriendActivity.class);
                startActivity(intent);
            }
        });

        artistListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The receiving ArtistInfoScreen reads these four static fields, so all of them
                // are set before startActivity.
                SingleTon.artistDescription = artistModels.get(position).getlongdesc();
                SingleTon.artistId = artistModels.get(position).getaid();
                SingleTon.artistName = artistModels.get(position).getname();
                SingleTon.artistPic = artistModels.get(position).getilink();
                Intent intent = new Intent(getApplicationContext(), ArtistInfoScreen.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Persists username, email and profilePic from SingleTon into the "HITSRADIO" file; commit()
     * writes synchronously. Logout later removes userId and token from this same file but leaves
     * these three keys.
     */
    protected void sharedPrefernces() {
        pref = getSharedPreferences("HITSRADIO", PRIVATE_MODE);
        editor = pref.edit();
        editor.putString("username", SingleTon.userName);
        editor.putString("email", SingleTon.email);
        editor.putString("profilePic", SingleTon.profilePic);
        editor.commit();
    }

    /**
     * Builds a fresh undimmed menu dialog at the top of the screen, full width, on each tap of the
     * menu button, and wires each entry to a screen or to a further dialog.
     */
    protected void showAddAccountDialog() {

        dialogNew = new Dialog(this);
        dialogNew.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialogNew.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        WindowManager.LayoutParams wlp = dialogNew.getWindow().getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.END;
        wlp.x = 10;
        wlp.y = 150;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Clearing FLAG_DIM_BEHIND leaves the profile behind the menu at full brightness.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(lp);

        dialogWindow.setAttributes(lp);
        // The content view is set before the findViewById calls below, because they search the
        // dialog's own layout.
        dialogNew.setContentView(R.layout.profile_dialog);

        LinearLayout manageProfile = dialogNew.findViewById(R.id.manageProfile);
        LinearLayout browseProfiles = dialogNew.findViewById(R.id.browseProfiles);
        LinearLayout viewArtist = dialogNew.findViewById(R.id.viewArtist);
        LinearLayout changePassword = dialogNew.findViewById(R.id.changePassword);
        LinearLayout logout = dialogNew.findViewById(R.id.Logout);
        View view_changePassword = dialogNew.findViewById(R.id.view_changePassword);
        dialogNew.show();

        // Password change only applies to accounts that log in with the app's own password, so the
        // entry and its divider view are hidden for Facebook logins.
        if (SingleTon.fbLogin) {
            changePassword.setVisibility(View.GONE);
            view_changePassword.setVisibility(View.GONE);
        } else {
            changePassword.setVisibility(View.VISIBLE);
            view_changePassword.setVisibility(View.VISIBLE);
        }

        manageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNew.dismiss();
                Intent intent = new Intent(getApplicationContext(), ManageProfileActivity.class);
                startActivity(intent);
                // Unlike the browse entries, this one also finishes the profile screen, so going
                // back from ManageProfileActivity does not return here.
                finish();
            }
        });

        browseProfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNew.dismiss();
                Intent intent = new Intent(getApplicationContext(), BrowseFriendsActivity.class);
                startActivity(intent);
            }
        });

        viewArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNew.dismiss();
                Intent intent = new Intent(getApplicationContext(), BrowseArtistActivity.class);
                startActivity(intent);
            }
        });


        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu dialog stays open here; the password form opens on top of it.
                ChangePasswordDialog();

            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutPopup();
            }
        });
    }

    /**
     * Fetches the user's profile with the session token, copies every field into SingleTon,
     * normalises gender, status and date of birth, fills the header views and picture, then saves
     * a few fields to preferences. Network errors are ignored: the header simply stays empty.
     */
    private void getBasicDetails() {
        JSONObject jsObje = new JSONObject();
        try {
            jsObje.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The token travels in the JSON body rather than a header; all four requests in this class
        // follow this pattern.
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetUserDetails, jsObje, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    System.out.println("get profile details " + response);
                    // Every profile field sits under the "data" object; if it is missing, the
                    // JSONException skips all of the updates below.
                    JSONObject jsonObject = response.getJSONObject("data");
                    SingleTon.userName = jsonObject.optString("username");
                    SingleTon.firstName = jsonObject.optString("firstname");
                    SingleTon.lastName = jsonObject.optString("lastname");
                    SingleTon.gender = jsonObject.optString("gender");
                    // Every occurrence of the substring "undefi" is replaced with "NA" before
                    // display.
                    SingleTon.gender = SingleTon.gender.replace("undefi", "NA");
                    SingleTon.changeStatus = jsonObject.optString("status");
                    SingleTon.dob = jsonObject.optString("dob");
                    // A fixed placeholder value coming from the server is stripped to an empty
                    // string, so the length check below treats it as no date of birth.
                    SingleTon.dob = SingleTon.dob.replace("20000-666666-3467887", "");
                    // Unlike the optString calls around it, getString throws when the key is
                    // absent, which skips the name, status, picture and preference updates that
                    // follow.
                    SingleTon.profilePic = jsonObject.getString("profilePic");
                    SingleTon.profilePic = SingleTon.decodeUTF(SingleTon.profilePic);
                    SingleTon.email = jsonObject.optString("email");
                    System.out.println("check dob in profile " + SingleTon.dob.length());

                    if (SingleTon.dob.length() > 0) {
                        System.out.println("check null of dob " + SingleTon.dob);
                        // Relies on getDate giving three dash-separated parts, stored in day,
                        // month, year order in SingleTon.
                        String[] dobString = SingleTon.getDate(SingleTon.dob).split("-");
                        SingleTon.date = dobString[0];
                        SingleTon.month = dobString[1];
                        SingleTon.year = dobString[2];
                    }

                    name.setText(SingleTon.firstName + " "
                            + SingleTon.lastName);
                    gender.setText("Gender :  " + SingleTon.gender);
                    // org.json's optString returns the text "null" for a JSON null, so that text
                    // is what marks an unset status; a default line is then shown and stored back
                    // into SingleTon.
                    if (SingleTon.changeStatus.equalsIgnoreCase("null")) {
                        status.setText("I am using HitsRadio Application");
                        SingleTon.changeStatus="I am using HitsRadio Application";
                    } else {
                        status.setText(SingleTon.changeStatus);
                    }

                    System.out.println("profile pic nullllllllllllllllll " + SingleTon.profilePic + "  " + SingleTon.fbLogin);
                    if (SingleTon.profilePic == null || SingleTon.profilePic.isEmpty()) {
                        System.out.println("fbbbbewew");
                        roundedImageView.setImageResource(R.drawable.user_profile);
                    } else {
                        // Facebook logins store a full picture URL, loaded with Picasso; otherwise
                        // the value is a path appended to the friend-image base URL and loaded
                        // with Glide. The user_profile drawable is the fallback in both cases.
                        if (SingleTon.fbLogin) {
                            System.out.println("fbbbb");
                            Picasso.get().load(SingleTon.profilePic).error(R.drawable.user_profile).into(roundedImageView);

                        } else {
                            System.out.println("fbbbbe");
                            Glide.with(context).load(ConstantUrls.UrlMainFriendImage + (SingleTon.profilePic)).apply(new RequestOptions().
                                    placeholder(R.drawable.user_profile).error(R.drawable.user_profile)).into(roundedImageView);
                        }
                    }

                    // Runs only after every field above has parsed, so the stored username, email
                    // and picture always come from the same response.
                    sharedPrefernces();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // 5000 ms initial timeout, two retries, backoff multiplier 1.0; Volley grows the timeout
        // by the multiplier on each retry, giving attempts of 5000, 10000 and 20000 ms.
        jr.setRetryPolicy(new DefaultRetryPolicy(5000, 2, (float) 1.0));
        MySingleton.getInstance(context).addToRequestQueue(jr);
    }

    /**
     * Reloads the artist list: it clears the model list, shows the spinner, and on code 200
     * appends one ArtistModel per entry of "artistData" and shows the count. Code 400, sent either
     * in a normal body or in an error body, shows the "no artist" state; 401 resets the counters
     * and asks the user to log in again.
     */
    private void ArtistInfo() {

        artistProgressBar.setVisibility(View.VISIBLE);
        // Cleared before the request, so on failure the list stays empty instead of showing stale
        // entries.
        artistModels.clear();
        JSONObject jsObje = new JSONObject();
        try {
            jsObje.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetArtist, jsObje, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                System.out.println("artist details " + response);

                artistProgressBar.setVisibility(View.GONE);
                try {

                    if (response.getInt("code") == 200) {

                        noArtist.setVisibility(View.GONE);
                        JSONArray jsonArray = response.getJSONArray("artistData");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            ArtistModel artistModel = new ArtistModel();

                            JSONObject jo = jsonArray.getJSONObject(i);

                            artistModel.setaid(jo.optString("aid"));
                            artistModel.setname(jo.optString("name"));
                            artistModel.setilink(jo.optString("ilink"));
                            artistModel.setlongdesc(jo.optString("longdesc"));

                            artistModels.add(artistModel);
                        }
                        // The count is the model list's size after the loop, e.g. three entries in
                        // artistData give "3".
                        artistNumber.setText("" + artistModels.size());
                    } else if (response.getInt("code") == 401) {

                        artistNumber.setText("0");
                        friendsNumber.setText("0");
                        status.setText("I am using HitsRadio Application .");
                        // Resets the friend counter too, since an expired token makes the friend
                        // request fail as well; SessionExpiredPopup shows only one dialog for
                        // both.
                        SessionExpiredPopup();

                    } else if (response.getInt("code") == 400) {
                        artistNumber.setText("0");
                        noArtist.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every outcome, including the JSONException path, so the list view
                // always reflects whatever was appended before parsing stopped.
                AdapterArtist.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                artistProgressBar.setVisibility(View.GONE);
                NetworkResponse networkResponse = error.networkResponse;
                // Only server errors that carry a body are parsed; timeouts and connection
                // failures just hide the spinner and leave the count unchanged.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // The charset comes from the response headers, with UTF-8 as the fallback
                        // when none is declared.
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        System.out.println("artist error response   " + obj);
                        if (obj.getInt("code") == 400) {
                            artistNumber.setText("0");
                            noArtist.setVisibility(View.VISIBLE);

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
        jr.setRetryPolicy(new DefaultRetryPolicy(5000, 2, (float) 1.0));
        MySingleton.getInstance(context).addToRequestQueue(jr);
    }


    /**
     * Reloads the friend list the same way ArtistInfo reloads artists, reading "friendData" into
     * FriendListModel items. A 400 is handled only when it arrives as an error body; a normal body
     * with code 400 leaves the spinner hidden and the count untouched.
     */
    private void friendInfo() {

        friendList.clear();
        friendProgressBar.setVisibility(View.VISIBLE);
        JSONObject jsObje = new JSONObject();
        try {
            jsObje.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetFriendList, jsObje, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    System.out.println("onsuccess friend details " + response);
                    friendProgressBar.setVisibility(View.GONE);
                    if (response.getInt("code") == 200) {
                        noFriends.setVisibility(View.GONE);
                        JSONArray jsonArray = response.getJSONArray("friendData");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            FriendListModel friend = new FriendListModel();

                            JSONObject jo = jsonArray.getJSONObject(i);

                            friend.setuid(jo.optString("uid"));
                            friend.setfirstname(jo.optString("firstname"));
                            friend.setlastname(jo.optString("lastname"));
                            friend.setgender(jo.optString("gender"));
                            // The server's "profilePic" key is stored as friendPic; the item click
                            // handler in inItUI reads it back for the next screen.
                            friend.setfriendPic(jo.optString("profilePic"));
                            friend.setemail(jo.optString("email"));

                            friendList.add(friend);
                        }
                        friendsNumber.setText("" + friendList.size());
                    } else if (response.getInt("code") == 401) {
                        artistNumber.setText("0");
                        friendsNumber.setText("0");
                        status.setText("I am using HitsRadio Application .");
                        SessionExpiredPopup();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called even when parsing fails, so entries appended before the failure still
                // show.
                horizontalAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                friendProgressBar.setVisibility(View.GONE);
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        System.out.println("friend error response   " + obj);
                        if (obj.getInt("code") == 400) {
                            friendsNumber.setText("0");
                            noFriends.setVisibility(View.VISIBLE);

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
        // Same retry schedule as the other list requests: three attempts at most, with the timeout
        // doubling each time.
        jr.setRetryPolicy(new DefaultRetryPolicy(5000, 2, (float) 1.0));
        MySingleton.getInstance(context).addToRequestQueue(jr);
    }


    /**
     * Shows a modal dialog that cannot be cancelled, and whose OK button opens LoginActivity. The
     * early return keeps a second 401 from stacking another dialog while one is still visible.
     */
    private void SessionExpiredPopup() {
        if (sessionAlert != null && sessionAlert.isShowing()) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Session has been expired , Please login again to continue !!");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.cancel();
                // This activity is not finished here, so it stays on the back stack under the
                // login screen.
                startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            }
        });
        alertDialogBuilder.setCancelable(false);
        sessionAlert = alertDialogBuilder.show();
    }


    /**
     * Sends the old and new passwords, taken from the SingleTon fields that the save handler
     * filled, behind a modal progress dialog. On success it shows a confirmation and closes the
     * form; on a server error body it toasts the server's "message".
     */
    private void updatePassword() {

        dialog = ProgressDialog.show(ProfileActivity.this, "", "Please wait...", true);
        JSONObject jsObje = new JSONObject();
        try {
            jsObje.put("token", SingleTon.token);
            jsObje.put("newPassword", SingleTon.newPassword);
            jsObje.put("oldPassword", SingleTon.password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.ChangePassword, jsObje, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    dialog.dismiss();
                    // When "success" is false, only the progress dialog closes and the form stays
                    // open with no message.
                    if (response.getBoolean("success")) {
                        showpopup();
                        // Closes the form held in alert, which ChangePasswordDialog must have
                        // created before this request could start.
                        alert.dismiss();
                        System.out.println("onsuccess" + response);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismiss();
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        System.out.println("change password  error response   " + obj);
                        Toast.makeText(ProfileActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();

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
        // Zero retries, so the password change is sent at most once per tap even after a timeout.
        jr.setRetryPolicy(new DefaultRetryPolicy(5000, 0, (float) 1.0));
        MySingleton.getInstance(context).addToRequestQueue(jr);
    }

    /**
     * Builds the password form and checks its input in a fixed order on save: connectivity first,
     * then old, new and retyped fields, then that new and retyped match. Only the first failing
     * check is reported, and only when all pass is updatePassword called.
     */
    protected void ChangePasswordDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.change_password, null);
        builder.setView(dialogView);

        Button save = dialogView.findViewById(R.id.save);
        Button cancelbtn = dialogView.findViewById(R.id.cancel_btn);
        ImageView cancel = dialogView.findViewById(R.id.cancel);

        final EditText old_pass = dialogView.findViewById(R.id.Password_edit);
        final EditText new_pass = dialogView.findViewById(R.id.NewPassword_edit);
        final EditText renew_pass = dialogView.findViewById(R.id.RetypeNewPassword_edit);

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are copied into SingleTon before validation, so they change even
                // when the checks below stop the request.
                SingleTon.password = old_pass.getText().toString();
                SingleTon.newPassword = new_pass.getText().toString();
                if (cd.isConnectingToInternet()) {

                    if (old_pass.getText().toString().length() > 0) {

                        if (new_pass.getText().toString().length() > 0) {

                            if (renew_pass.getText().toString().length() > 0) {

                                // Exact, case-sensitive match: new "abc" with retype "abc" sends
                                // the request, while "abc" with "Abc" only shows the toast.
                                if (new_pass.getText().toString().equals(renew_pass.getText().toString())) {
                                    updatePassword();
                                } else {
                                    Toast.makeText(getApplicationContext(), " New password and confirm password should be same !", Toast.LENGTH_LONG).show();
                                }
                            } else {

                                renew_pass.setError("Please enter password for confirmation !");
                            }
                        } else {

                            new_pass.setError("Please enter new password !");
                        }
                    } else {

                        old_pass.setError("Please enter old password !");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Connect to Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setView(dialogView);
        // Assigned to the field so that the cancel handlers above and updatePassword's success
        // path can dismiss this dialog.
        alert = builder.create();
        alert.show();
    }

    /**
     * Asks for confirmation, then on OK removes the stored userId and token, clears the static
     * session fields, signs out of Facebook, and replaces this screen with LoginActivity. Cancel
     * only closes the dialog.
     */
    public void showLogoutPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileActivity.this);
        alertDialogBuilder.setMessage("Do you want to logout?");
        alertDialogBuilder.setNeutralButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                SharedPreferences prefss = getSharedPreferences("HITSRADIO",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefss.edit();
                // Only the session keys are removed; username, email and profilePic written by
                // sharedPrefernces stay in the file.
                editor.remove("userId");
                editor.remove("token");
                editor.commit();
                SingleTon.userName = null;
                SingleTon.loginId = null;
                SingleTon.token = null;
                SingleTon.checkLogin = false;
                // Set so other screens can tell that login was reached through logout.
                SingleTon.fromLogout = true;
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                Intent in = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(in);
                finish();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Confirmation shown after a successful password change; OK only closes it.
     */
    public void showpopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileActivity.this);
        alertDialogBuilder.setMessage("Password updated successfully");

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
