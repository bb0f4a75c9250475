/*
 * Shows and posts comments for the song now playing. The list itself is the static
 * PlayerFragment.commentListModels, which this fragment wraps in a CommentAdapter and refreshes on
 * screen through setComments(). That refresh happens when updateSongList() is called or after its
 * own requests change the list. songsComment() posts the station, song and typed text with the
 * session token, and on success appends a locally built entry rather than reloading. getComment()
 * instead clears the list and refills it from the server. Song and station identity are read from
 * SingleTon static fields each time a request is built.
 */
package com.melnemex.hitsradio.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.CommentAdapter;
import com.melnemex.hitsradio.hitsradio.LoginActivity;
import com.melnemex.hitsradio.hitsradio.PlayerTabActivity;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.interfaces.UpdateInterface;
import com.melnemex.hitsradio.models.getCommentModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the comments of the current playing song in the player screen
 *
 */
public class CommentsFragment extends Fragment implements UpdateInterface {

    EditText commentbox;
    TextView sendbutton;
    ListView comment;
    ImageLoader imageLoader;
    CommentAdapter commentAdapter;
    TextView noLogin;
    /**
     * Set by the send click; songsComment() posts it, and its success callback reads it again to
     * build the local list entry.
     */
    private String commentText;
    /**
     * Server message from the last successful post, shown by sendCommentPopup().
     */
    String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to PlayerFragment.getInstance(); as an UpdateInterface it can then
        // be called back through updateSongList().
        PlayerFragment.getInstance(this);
        System.out.println("channel >>>>>> " + SingleTon.stationsModel.getSid());
        System.out.println("SongId >>>>>> " + SingleTon.currentSongId);
        System.out.println("SongName >>>>>> " + SingleTon.currentSong);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.comment_fragment, container,
                false);

        System.out.println("calling onCreateView");

        imageLoader = new ImageLoader(getActivity());
        commentbox = (EditText) view.findViewById(R.id.commentbox);
        sendbutton = (TextView) view.findViewById(R.id.sendbutton);
        comment = (ListView) view.findViewById(R.id.comment_list);
        noLogin = (TextView) view.findViewById(R.id.noLogin);

        // The adapter is built over the shared PlayerFragment.commentListModels, the same list
        // that songsComment() appends to and getComment() clears and refills.
        commentAdapter = new CommentAdapter(getActivity(), PlayerFragment.commentListModels);
        comment.setAdapter(commentAdapter);

        // Runs once the adapter exists, so the empty-list label matches the list's size from the
        // start.
        setComments();

        Typeface typeFace = Typeface.createFromAsset(
                getActivity().getApplicationContext().getAssets(),
                "fonts/AVA.TTF");

        commentbox.setText(" ");

        sendbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyBoard();
                // Trimming makes a comment of only spaces count as empty, so it gets the "Please
                // enter comment!" toast instead of being sent.
                commentText = commentbox.getText().toString().trim();

                if (commentText.length() > 0) {
                    // Login is checked through the static SingleTon.checkLogin flag. The box is
                    // cleared before the request, while commentText keeps the text for the
                    // callback.
                    if (SingleTon.checkLogin) {
                        commentbox.setText("");
                        songsComment();

                    } else {
                        Toast.makeText(getActivity(),
                                "Please login to comment", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter comment!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * sets the comments in the list
     */
    private void setComments() {
        System.out.println("get comment list size " + PlayerFragment.commentListModels.size());

        // noLogin serves as the empty-list label: hidden when there is at least one comment, shown
        // when the list is empty. The adapter is notified in both cases.
        if (PlayerFragment.commentListModels.size() > 0) {

            noLogin.setVisibility(View.GONE);
            commentAdapter.notifyDataSetChanged();

        } else {
            noLogin.setVisibility(View.VISIBLE);
            commentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Posts the comment to the server and adds it to the list
     */
    private void songsComment() {
        // The progress dialog is shown before the request and hidden in both the success and the
        // error callback.
        SingleTon.showProgressDialog();

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("stid", SingleTon.stationsModel.getSid());
            jsonBody.put("sid", SingleTon.currentSongId);
            jsonBody.put("sname", SingleTon.currentSong);
            jsonBody.put("cmnt", commentText);
            jsonBody.put("token", SingleTon.token);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.Comment_on_Song, jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        SingleTon.hideDialog();
                        try {
                            System.out.println("send comment response" + response);

                            // The outcome comes from the "code" field of the JSON body, not the
                            // HTTP status. 200 adds the comment, 401 asks for a new login, and any
                            // other code only hides the dialog.
                            if (response.getInt("code") == 200) {

                                message = response.optString("message");


                                // getContext() is null once the fragment is detached, so the toast
                                // is skipped then.
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "Comment added", Toast.LENGTH_SHORT).show();
                                }

                                try {

                                    // The new comment is not refetched. It is built from the
                                    // user's profile picture and name cached in SingleTon plus
                                    // commentText, appended to the shared list and shown through
                                    // setComments().
                                    getCommentModel model = new getCommentModel();

                                    model.setProfilePic(SingleTon.profilePic);
                                    model.setFirstname(SingleTon.userName);
                                    model.setComment(commentText);
                                    PlayerFragment.commentListModels.add(model);
                                    commentbox.setText(" ");
                                    setComments();
                                } catch (Exception e) {
                                    System.out.println("exception e " + e.getMessage());
                                }

                            }

                            else if (response.getInt("code") == 401)
                            {
                                sessionExpiredPopup();
                            }

                        } catch (Exception e) {
                            // A body without a "code" field throws JSONException here and is only
                            // logged.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures only log and hide the dialog; the typed text has
                // already been cleared from the box.
                System.out.println("comments on song errro = " + error.networkResponse);
                SingleTon.hideDialog();
            }
        });

        // A 5000 ms first timeout, 2 retries and Volley's default backoff multiplier of 1 give up
        // to three attempts, with timeouts of 5, 10 and 20 seconds.
        myReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getContext()).addToRequestQueue(myReq);


    }


    /**
     * Shows the last server message; pressing OK reloads the list through getComment().
     */
    public void sendCommentPopup() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        getComment();
                    }
                });

        alert.show();
    }

    /**
     * Gets the comment list from the server
     */
    private void getComment() {

        // The shared list is emptied before the request is sent, so a failed request leaves it
        // empty.
        PlayerFragment.commentListModels.clear();

        JSONObject jsonBody = new JSONObject();
        try {
            // The key names differ from songsComment(): songName, channel and songId here, against
            // stid, sid and sname there.
            jsonBody.put("songName", SingleTon.currentSong);
            jsonBody.put("channel", SingleTon.stationsModel.getSid());
            jsonBody.put("songId", SingleTon.currentSongId);
            System.out.println("channel >>>>>> " + SingleTon.stationsModel.getSid());
            System.out.println("SongId >>>>>> " + SingleTon.currentSongId);
            System.out.println("SongName >>>>>> " + SingleTon.currentSong);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        JsonObjectRequest myReq1 = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.getCommentList, jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            System.out.println("get comment response " + response);


                            if (response.getInt("code") == 200) {

                                noLogin.setVisibility(View.GONE);

                                JSONArray jsonArray = response.getJSONArray("commentData");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    getCommentModel model = new getCommentModel();

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // optString gives an empty string for a missing key, so a
                                    // partial entry still becomes a list item.
                                    model.setProfilePic(jsonObject.optString("profilePic"));
                                    model.setFirstname(jsonObject.optString("firstname"));
                                    model.setComment(jsonObject.optString("comment"));
                                    PlayerFragment.commentListModels.add(model);

                                    commentbox.setText(" ");
                                    // setComments() runs once per parsed comment. An empty
                                    // commentData array adds nothing, and the label stays hidden
                                    // because of the line above the loop.
                                    setComments();
                                }
                                System.out.println("comment response" + response);
                            }


                            else if (response.getInt("code") == 400) {
                                // Code 400 shows the empty-list label over the already cleared
                                // list.
                                noLogin.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {

            // Failures are ignored here, so the list stays cleared and no message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
        };
        myReq1.setRetryPolicy(new DefaultRetryPolicy(5000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getContext()).addToRequestQueue(myReq1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the fragment leaves the foreground.
        hideKeyBoard();


    }

    /**
     * Shows the session expired pop up when token expires
     */
    private void sessionExpiredPopup() {

        // The dialog cannot be cancelled, so OK is the only way out; it opens LoginActivity with
        // PlayerTabActivity.instance as the intent's context.
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage("Session has been expired , Please login again to continue !!");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(PlayerTabActivity.instance, LoginActivity.class);
                startActivity(intent);
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Hide the keyboard
     */
    private void hideKeyBoard() {
        System.out.println("hide keypoiard");

        // The keyboard is hidden through the window token of the view that has focus; when no view
        // has focus, nothing happens.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        System.out.println("immimm" + imm);
        if (imm != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    @Override
    public void updateSongList() {
        System.out.println("called comments listner");
        // Refreshes only the label and adapter; the shared list itself is changed elsewhere before
        // this is called.
        setComments();
    }
}
