/*
 * Builds another user's profile screen from six requests that onCreate starts together. Four
 * Retrofit calls through ApiClient fill the name, gender, status, view count, rank, last login and
 * friend action, and two Volley requests through MySingleton fill the artist and friend lists.
 * Every request reads the target user from SingleTon.friendsUid and the caller's token from
 * SingleTon.token, so both must be set before the activity starts. The two lists are the same
 * objects the adapters were built with, so each reload clears and refills them in place and then
 * notifies the adapter. The friend action buttons change only through showFriendAction, whether
 * after the status check or after the caller's own send, cancel or unfriend.
 */
package com.melnemex.hitsradio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.FriendsArtistAdapter;
import com.melnemex.hitsradio.adapters.FriendsFriendAdapter;
import com.melnemex.hitsradio.databinding.ActivityProfileBinding;
import com.melnemex.hitsradio.models.FriendsArtistModels;
import com.melnemex.hitsradio.models.FriendsFreindModel;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndReqBody;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.DeclineReqResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.FriendDetailResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.SendReqResp;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.profileModels.AccStatRespModel;
import com.melnemex.hitsradio.services.model.profileModels.Data;
import com.melnemex.hitsradio.services.model.profileModels.FrndAccStatReq;
import com.melnemex.hitsradio.services.model.profileModels.InxViewResp;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Another user's profile, opened with SingleTon.friendsUid and friendPic set. It reuses the profile
 * layout: picture, name, status, account counters, the artists the user follows and the user's
 * friends, plus the one friend action that fits (add friend, cancel request or unfriend). The
 * own-profile parts of the layout (menu, edit, drawer, search, player button) stay hidden; back
 * returns to the screen that opened it. Each opening counts as a visit to the user's profile.
 */
public class FriendActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityProfileBinding binding;
    Context context;
    /**
     * The adapters keep a reference to these exact list objects, and this class only clears and
     * refills them. Assigning a new list here would leave the adapters drawing the old one.
     */
    public ArrayList<FriendsArtistModels> artistModels = new ArrayList<>();
    public ArrayList<FriendsFreindModel> friendsModels = new ArrayList<>();
    FriendsArtistAdapter artistAdapter;
    FriendsFriendAdapter friendAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        context = this;

        // LOCK_MODE_LOCKED_CLOSED also blocks the edge swipe, so the drawer cannot be pulled open
        // on another user's profile.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // INVISIBLE keeps the icons' space in the toolbar so the views around them stay where the
        // layout puts them, while GONE below removes the menu button and image from layout
        // entirely.
        binding.menuIc.setVisibility(View.INVISIBLE);
        binding.searchIcon.setVisibility(View.INVISIBLE);
        binding.profMenBtn.setVisibility(View.GONE);
        binding.imageView7.setVisibility(View.GONE);
        binding.repBtnContainer.setVisibility(View.INVISIBLE);
        // A TextView only runs a marquee while it is selected, so this is what lets a long status
        // scroll if the layout ellipsizes it as marquee.
        binding.status.setSelected(true);
        // All three action buttons share one listener, and onClick tells them apart by view id.
        binding.sendTxt.setOnClickListener(this);
        binding.unsendTxt.setOnClickListener(this);
        binding.unfriendTxt.setOnClickListener(this);

        // The adapters start over empty lists. The Volley replies fill those lists and then
        // notify.
        artistAdapter = new FriendsArtistAdapter(context, artistModels);
        binding.artistRv.setAdapter(artistAdapter);
        friendAdapter = new FriendsFriendAdapter(context, friendsModels);
        binding.frndRv.setAdapter(friendAdapter);

        // Picture rule as in the friend strips: a full URL is loaded as is, a file name is served
        // from UrlMainFriendImage, and no picture shows the default drawable.
        if (SingleTon.friendPic != null && !SingleTon.friendPic.isEmpty()) {
            Glide.with(context)
                    .load(SingleTon.friendPic.contains("https://") ? SingleTon.friendPic : ConstantUrls.UrlMainFriendImage + SingleTon.friendPic)
                    .apply(new RequestOptions()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                            .error(ContextCompat.getDrawable(context, R.drawable.profile)))
                    .circleCrop()
                    .into(binding.profImage);
        } else {
            binding.profImage.setImageResource(R.drawable.profile);
        }

        // These requests run at the same time, and their replies can arrive in any order. Each
        // reply writes only its own views, so no call depends on another finishing first.
        showFriendDetail();
        increaseProfileVisit();
        accountStatus();
        checkIsUserFriend();
        friendsArtists();
        friendsFriends();
    }

    private void showFriendDetail() {
        // The user is named in the path and the caller's token in the body.
        ApiClient.getApiService().showFriendDetail(SingleTon.friendsUid, new UserDetailRequestBody(SingleTon.token)).enqueue(new Callback<FriendDetailResp>() {
            @Override
            public void onResponse(Call<FriendDetailResp> call, retrofit2.Response<FriendDetailResp> response) {
                // A null body throws into the catch and leaves the layout's texts.
                try {
                    if (response.body().getCode() == 200) {
                        Data data = response.body().getData();
                        binding.name.setText(data.getUsername());
                        // Any gender other than "Male", in any letter case, shows (F). A null
                        // gender throws here after the name is already set, so status is then left
                        // as laid out.
                        if (data.getGender().equalsIgnoreCase("Male")) {
                            binding.gender.setText("(M)");
                        } else {
                            binding.gender.setText("(F)");
                        }
                        // A null status keeps the layout's text rather than clearing it.
                        if (data.getStatus() != null) {
                            binding.status.setText(data.getStatus());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure leaves the laid-out texts, with no message.
            @Override
            public void onFailure(Call<FriendDetailResp> call, Throwable t) {
            }
        });
    }

    /**
     * The visit is counted on the server, and its reply carries the view count with this visit
     * included.
     */
    private void increaseProfileVisit() {
        // This runs once per onCreate, so a new visit is counted each time the activity is
        // created.
        ApiClient.getApiService().increaseProfileVisit(SingleTon.friendsUid, new UserDetailRequestBody(SingleTon.token)).enqueue(new Callback<InxViewResp>() {
            @Override
            public void onResponse(Call<InxViewResp> call, retrofit2.Response<InxViewResp> response) {
                try {
                    if (response.body().getCode() == 200) {
                        // Appending "" turns the count into a String. An int passed to setText
                        // would be read as a string resource id.
                        binding.views.setText(response.body().getViews() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the views counter keeps its layout value.
            @Override
            public void onFailure(Call<InxViewResp> call, Throwable t) {
            }
        });
    }

    /**
     * Rank and last login; the views counter comes from the visit's reply.
     */
    private void accountStatus() {
        ApiClient.getApiService().getAccountStatusById(new FrndAccStatReq(SingleTon.friendsUid, SingleTon.token)).enqueue(new Callback<AccStatRespModel>() {
            @Override
            public void onResponse(Call<AccStatRespModel> call, retrofit2.Response<AccStatRespModel> response) {
                try {
                    if (response.body().getCode() == 200) {
                        // As with views, the "" keeps setText from taking the rank as a resource
                        // id.
                        binding.profile.setText(response.body().getRank() + "");
                        binding.lastLogTxt.setText(response.body().getLastLogin());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AccStatRespModel> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the action that fits how the caller stands with this user. A 401 code shows the
     * session-expired popup and leaves the actions hidden.
     */
    private void checkIsUserFriend() {
        // Codes other than 200 and 401 change nothing on screen.
        ApiClient.getApiService().checkIsUserFriend(new CheckFrndReqBody(SingleTon.friendsUid, SingleTon.token)).enqueue(new Callback<CheckFrndResp>() {
            @Override
            public void onResponse(Call<CheckFrndResp> call, retrofit2.Response<CheckFrndResp> response) {
                try {
                    if (response.body().getCode() == 200) {
                        showFriendAction(response.body().getStatus());
                    } else if (response.body().getCode() == 401) {
                        SessionExpiredPopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CheckFrndResp> call, Throwable t) {
            }
        });
    }

    /**
     * "friends" offers unfriend; a pending request either way ("sent" or "received") offers to
     * cancel it, which declineRequest does in both directions; anything else offers add friend.
     */
    private void showFriendAction(String status) {
        // For any status, exactly one of the three actions ends up visible. For example, "sent"
        // shows only cancel, "friends" shows only unfriend, and "none" or any unknown value shows
        // only add friend. A null status throws at the first equals, after the container is
        // already visible.
        binding.reqBtnBg.setVisibility(View.VISIBLE);
        binding.unfriendTxt.setVisibility(status.equals("friends") ? View.VISIBLE : View.GONE);
        binding.unsendTxt.setVisibility(status.equals("sent") || status.equals("received") ? View.VISIBLE : View.GONE);
        binding.sendTxt.setVisibility(status.equals("friends") || status.equals("sent") || status.equals("received") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view fall through and do nothing.
        if (view.getId() == R.id.send_txt) {
            sendRequest();
        } else if (view.getId() == R.id.unsend_txt) {
            cancelRequest();
        } else if (view.getId() == R.id.unfriend_txt) {
            unfriendPopup();
        }
    }

    private void sendRequest() {
        // The progress dialog is hidden on both reply and failure. On a reply, hideDialog comes
        // first in the try, so a null body, which throws at getCode, still removes it.
        CommonMethods.showProgressDialog(context, false);
        ApiClient.getApiService().sendFriendRequest(new CheckFrndReqBody(SingleTon.friendsUid, SingleTon.token)).enqueue(new Callback<SendReqResp>() {
            @Override
            public void onResponse(Call<SendReqResp> call, retrofit2.Response<SendReqResp> response) {
                try {
                    CommonMethods.hideDialog();
                    if (response.body().getCode() == 200) {
                        // The buttons are switched locally, without asking the server for the
                        // status again.
                        showFriendAction("sent");
                        Toast.makeText(context, "Friend Request has been sent Successfully!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SendReqResp> call, Throwable t) {
                CommonMethods.hideDialog();
            }
        });
    }

    private void cancelRequest() {
        CommonMethods.showProgressDialog(context, false);
        // The same decline endpoint takes back a request in either direction, as showFriendAction
        // offers.
        ApiClient.getApiService().declineFriendRequest(new CheckFrndReqBody(SingleTon.friendsUid, SingleTon.token)).enqueue(new Callback<DeclineReqResp>() {
            @Override
            public void onResponse(Call<DeclineReqResp> call, retrofit2.Response<DeclineReqResp> response) {
                try {
                    CommonMethods.hideDialog();
                    if (response.body().getCode() == 200) {
                        // "none" reaches the default branch of showFriendAction, which shows add
                        // friend again.
                        showFriendAction("none");
                        Toast.makeText(context, "Canceled Friend request !! ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeclineReqResp> call, Throwable t) {
                CommonMethods.hideDialog();
            }
        });
    }

    /**
     * Only OK unfriends; the dialog cannot be dismissed any other way.
     */
    private void unfriendPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        // The name is read from the screen, so it is the layout's text if showFriendDetail has not
        // replied yet.
        builder.setMessage("Do you want to remove " + binding.name.getText() + " from your friends?");
        // An AlertDialog button closes the dialog by itself, so this empty listener just dismisses
        // it.
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                unfriend();
            }
        });
        // Turns off dismissal by back press and by touching outside.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Only the HTTP status of the reply counts.
     * The user's friend list is fetched again, as the caller has left it.
     */
    private void unfriend() {
        CommonMethods.showProgressDialog(context, false);
        // put throws only for a null name or a non-finite number, and neither can happen with
        // these literal keys and string values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", SingleTon.friendsUid);
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body goes out as a JSONObject with the target uid and the caller's token.
        ApiClient.getApiService().unfriendThisUser(jsonObject).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                CommonMethods.hideDialog();
                // Any other HTTP status just hides the progress dialog.
                if (response.code() == 200) {
                    showFriendAction("none");
                    friendsFriends();
                    Toast.makeText(context, "Friend removed !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                CommonMethods.hideDialog();
            }
        });
    }

    /**
     * The artists this user follows. Each call clears the list first, so a reload replaces it.
     */
    private void friendsArtists() {
        // The loader is hidden on both the reply and the error path.
        binding.artistLoader.setVisibility(View.VISIBLE);
        // The list is emptied now, but the adapter only learns of it at the notify in the reply.
        artistModels.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The target user goes in the path, for example uid 42 gives UrlMain + friendsArtists +
        // "/42". The body carries only the caller's token.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.friendsArtists + "/" + SingleTon.friendsUid,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.artistLoader.setVisibility(View.GONE);
                        try {
                            // Any code but 200 leaves the list empty, so the count reads 0 and the
                            // no-artist view shows.
                            if (response.getInt("code") == 200) {
                                JSONArray array = response.getJSONArray("artistData");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject artObject = array.getJSONObject(i);
                                    FriendsArtistModels model = new FriendsArtistModels();
                                    // optString returns "" for a missing key instead of throwing,
                                    // so one incomplete artist still adds a row.
                                    model.setName(artObject.optString("name"));
                                    model.setIlink(artObject.optString("new_ilink"));
                                    artistModels.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // These lines sit outside the try, so they run even after a JSONException
                        // part way through. The count and empty-state view then match the rows
                        // added before it.
                        binding.artistNumber.setText(artistModels.size() + "");
                        binding.noArtist.setVisibility(artistModels.size() > 0 ? View.GONE : View.VISIBLE);
                        artistAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the loader changes, and the count and empty-state view keep their
                // previous values.
                binding.artistLoader.setVisibility(View.GONE);
            }
        });
        // Volley waits 5000 ms per attempt and allows 2 retries. Its backoff adds timeout times
        // multiplier on each retry, so with 1.0 the waits double: 5 s, 10 s and 20 s, up to about
        // 35 s before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        // The request goes on the app-wide Volley queue that MySingleton keeps.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * This user's friends. Each call clears the list first, so a reload replaces it.
     */
    private void friendsFriends() {
        binding.frndLoader.setVisibility(View.VISIBLE);
        friendsModels.clear();
        // The notify here clears the old rows at once, which matters when unfriend reloads the
        // list on a screen that already shows it.
        friendAdapter.notifyDataSetChanged();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.friendsFriends + "/" + SingleTon.friendsUid,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.frndLoader.setVisibility(View.GONE);
                        try {
                            if (response.getInt("code") == 200) {
                                // The reply keys differ from the artist list: "friendData" holds
                                // entries with firstname and profilePic.
                                JSONArray array = response.getJSONArray("friendData");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject c = array.getJSONObject(i);
                                    FriendsFreindModel model = new FriendsFreindModel();
                                    model.setFirstname(c.optString("firstname"));
                                    model.setProfilePic(c.optString("profilePic"));
                                    friendsModels.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        binding.friendsNumber.setText(friendsModels.size() + "");
                        binding.noFriends.setVisibility(friendsModels.size() > 0 ? View.GONE : View.VISIBLE);
                        friendAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As for artists, an error leaves the count and empty-state view unchanged.
                binding.frndLoader.setVisibility(View.GONE);
            }
        });
        // The same 5 s doubling retry policy as the artist list.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The popup cannot be cancelled; OK opens LoginActivity while this screen stays on the stack.
     */
    private void SessionExpiredPopup() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(FriendActivity.this, R.style.CustomDialogTheme);
        dialog.setMessage("Session has been expired , Please login again to continue !!");
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The dialog is closed before leaving, so it is not still showing when the user
                // comes back.
                arg0.cancel();
                // LoginActivity finishes after a successful sign-in, so the user returns here.
                // onCreate does not run again, and the requests already made are not repeated.
                startActivity(new Intent(FriendActivity.this, LoginActivity.class));
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
