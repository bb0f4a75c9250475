/*
 * Shows one chat conversation: onCreate binds the views, shows the partner's picture and name from
 * SingleTon, loads the messages and starts a 15-second poll that reloads them until onDestroy
 * removes it. ShowChat and ShowChatOnNewMsg post the same token body to the same URL built from
 * SingleTon.chatID. Each rebuilds the shared chatListModels list that ChatAdapter displays, and
 * only ShowChat shows the progress dialog. Tapping send trims the typed text, stores it in
 * SingleTon.message and calls sendMessage, which on a success reply calls ShowChat again to reload
 * the list. SingleTon.initDialog must run before any of these show the dialog.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.ChatAdapter;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.MessageModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is used to show chat view of it
 */
public class ChatActivity extends Activity {

    ListView chatList;
    TextView sendMsg, noMessage;
    EditText typeMsg;
    ImageView back;
    /**
     * Application context set in onCreate; used for the Volley queue and for the toasts shown from
     * request callbacks.
     */
    Context context;
    /**
     * Handed to ChatAdapter in initUI; every load clears and refills this same instance instead of
     * assigning a new list, then calls notifyDataSetChanged.
     */
    public ArrayList<MessageModel> chatListModels = new ArrayList<MessageModel>();
    ChatAdapter chatAdapter;
    RoundedImageView Browse_friend_image;
    TextView Browse_friend_name;
    public ProgressDialog dialog;
    //BASE CLASS FOR DOWNLOAD IMAGE
    ImageLoader imageLoader;
    // Handler that runs the periodic chat refresh.
    Handler pollHandler;

    /* Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_main_screen);
        // Must run before ShowChat and sendMessage, which show and hide the dialog through
        // SingleTon.
        SingleTon.initDialog(ChatActivity.this);
        context = ChatActivity.this.getApplicationContext();
        initUI();
        // Initial load, with the progress dialog; later reloads come from the poll set up in
        // initUI.
        ShowChat();
    }

    //This method assign UI of page and its field
    private void initUI() {
        chatList = (ListView) findViewById(R.id.chat_id);
        sendMsg = (TextView) findViewById(R.id.send);
        typeMsg = (EditText) findViewById(R.id.chat);
        back = (ImageView) findViewById(R.id.back_button);
        Browse_friend_image = (RoundedImageView) findViewById(R.id.picture);
        Browse_friend_name = (TextView) findViewById(R.id.friends_name);
        noMessage = (TextView) findViewById(R.id.noMessage);
        imageLoader=new ImageLoader(this.getApplicationContext());
        chatAdapter = new ChatAdapter(getBaseContext(), chatListModels);
        chatList.setAdapter(chatAdapter);
        // A null or empty image value skips Glide entirely, so the view keeps whatever image the
        // layout gave it.
        if (SingleTon.msgImage != null && !SingleTon.msgImage.isEmpty()) {
            if (SingleTon.msgImage.contains("https://")) {

                // Image url
                String image_url =SingleTon.msgImage;
                // Loading image with placeholder and error images
                Glide.with(this)
                        .load(image_url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile)
                        )

                        .into(Browse_friend_image);

            } else {
                String image_url = ConstantUrls.UrlMainFriendImage + SingleTon.msgImage;
                // Loading image with placeholder and error images
                Glide.with(this)
                        .load(image_url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile)
                        )
                        .into(Browse_friend_image);
            }
        }

        Browse_friend_name.setText(SingleTon.msgName);

        //click listener of back button to navigate to previous page
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MessageActivity anew rather than just returning, then finishes so this
                // chat does not stay on the back stack.
                Intent intent = new Intent(getApplicationContext(),
                        MessageActivity.class);
                startActivity(intent);
                finish();

            }
        });


        //click listener event of send button to send message to other user
        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to length 0 and gets the toast; the text is stored
                // trimmed in SingleTon.message because sendMessage reads it from there and not
                // from the view.
                if (typeMsg.getText().toString().trim().length() > 0) {
                    SingleTon.message = typeMsg.getText().toString().trim();
                    // The field is cleared before the request is made, so a failed send does not
                    // put the text back.
                    typeMsg.setText("");
                    System.out.println("message is : "+ SingleTon.message);
                    sendMessage();
                }else {
                    Toast.makeText(ChatActivity.this,"please enter message !",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // refresh the chat every 15 seconds
        final Handler h = new Handler();
        // Kept in a field so onDestroy can reach it; the runnable below reposts itself after each
        // run, so reloads continue every 15000 ms until those callbacks are removed.
        pollHandler = h;
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowChatOnNewMsg();
                h.postDelayed(this, 15000);
            }
        }, 15000);
    }

    //******************************************
    //this method is used to get all the chat it from server
    //******************************************
    private void ShowChat() {
        // Hidden again in both callbacks, so each load shows one dialog for its own duration.
        SingleTon.showProgressDialog();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the token is posted; the conversation is chosen by appending SingleTon.chatID to
        // the path, e.g. UrlMain + ShowRecievedMessage + "/42".
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.ShowRecievedMessage+"/"+SingleTon.chatID, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        SingleTon.hideDialog();
                        try {
                            //Display the response on screen
                            System.out.println("chat response "+response);
                            // The list is cleared before parsing, so if "data" is missing the
                            // JSONException leaves an empty list while noMessage stays hidden.
                            chatListModels.clear();
                            noMessage.setVisibility(View.GONE);
                            JSONArray jsonchatArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonchatArray.length(); i++) {

                                MessageModel nwModel = new MessageModel();
                                JSONObject jsonnwTrack = (JSONObject) jsonchatArray.getJSONObject(i);

                                // optString yields "" for a missing key, so an incomplete entry
                                // still becomes a row rather than failing the whole load.
                                nwModel.setuid(jsonnwTrack.optString("uid"));
                                nwModel.setruid(jsonnwTrack.optString("ruid"));
                                nwModel.setMessage(jsonnwTrack.optString("message"));

                                System.out.println("artist uid"  +jsonnwTrack.optString("uid"));
                                System.out.println("artist name"  +jsonnwTrack.optString("ruid"));
                                System.out.println("short description" + jsonnwTrack.optString("message"));


                                // Rows are added in the order the server returns them.
                                chatListModels.add(nwModel);
                                chatAdapter.notifyDataSetChanged();

                            }
                            System.out.println("onsuccess"+response);
                            chatAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            chatAdapter.notifyDataSetChanged();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                SingleTon.hideDialog();
                NetworkResponse response = error.networkResponse;
                // Only a ServerError that carries a network response clears the list and shows
                // noMessage; timeouts or a lost connection leave the current messages on screen.
                // If the body is not JSON, the JSONException is thrown before the clear, so the
                // list is kept.
                if(error instanceof ServerError && response != null)
                {
                    try {

                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        System.out.println("show chat error response  "+obj);
                        chatListModels.clear();
                        noMessage.setVisibility(View.VISIBLE);
                        chatAdapter.notifyDataSetChanged();

                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();

                    } catch (JSONException e2) {
                        e2.printStackTrace();

                    }
                }
            }
        });
        //Adding the request to the queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,1));
        // The retry policy set above gives a 5000 ms first timeout and 2 retries; with backoff
        // multiplier 1, Volley doubles the timeout on each retry, so there are up to three
        // attempts of 5000, 10000 and 20000 ms.
        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }

    //******************************************
    //this method is used to get all the chat it from server
    //******************************************
    private void ShowChatOnNewMsg() {
        // Same request, parsing and error handling as ShowChat but with no progress dialog, so the
        // 15-second poll does not block the screen. Because each response rebuilds the whole list,
        // when a poll and a ShowChat are in flight together, the response that arrives last
        // decides what is shown.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.ShowRecievedMessage+"/"+SingleTon.chatID, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            //Display the response on screen
                            System.out.println("chat response "+response);
                            // Rebuilds the list from scratch each poll instead of appending, so
                            // messages already on screen are not duplicated.
                            chatListModels.clear();
                            noMessage.setVisibility(View.GONE);
                            JSONArray jsonchatArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonchatArray.length(); i++) {

                                MessageModel nwModel = new MessageModel();
                                JSONObject jsonnwTrack = (JSONObject) jsonchatArray.getJSONObject(i);

                                nwModel.setuid(jsonnwTrack.optString("uid"));
                                nwModel.setruid(jsonnwTrack.optString("ruid"));
                                nwModel.setMessage(jsonnwTrack.optString("message"));

                                System.out.println("artist uid"  +jsonnwTrack.optString("uid"));
                                System.out.println("artist name"  +jsonnwTrack.optString("ruid"));
                                System.out.println("short description" + jsonnwTrack.optString("message"));


                                chatListModels.add(nwModel);
                                chatAdapter.notifyDataSetChanged();

                            }
                            System.out.println("onsuccess"+response);
                            chatAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            chatAdapter.notifyDataSetChanged();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                NetworkResponse response = error.networkResponse;
                // Same rule as ShowChat: only a ServerError with a JSON body marks the chat as
                // empty.
                if(error instanceof ServerError && response != null)
                {
                    try {

                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        System.out.println("show chat error response  "+obj);
                        chatListModels.clear();
                        noMessage.setVisibility(View.VISIBLE);
                        chatAdapter.notifyDataSetChanged();

                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();

                    } catch (JSONException e2) {
                        e2.printStackTrace();

                    }
                }
            }
        });
        //Adding the request to the queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,1));
        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }

    //******************************************
    //this method is used to send a message to the other user
    //******************************************
    private void sendMessage() {
        // Hidden by either callback; on success ShowChat shows it again for the reload.
        SingleTon.showProgressDialog();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("token", SingleTon.token);
            jsonBody.put("message", SingleTon.message);
            // uid comes from SingleTon.msgId, a different field from the SingleTon.chatID used to
            // load the conversation.
            jsonBody.put("uid", SingleTon.msgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.SendMessage, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        SingleTon.hideDialog();
                        // getBoolean throws if "success" is missing; the catch below absorbs that,
                        // so neither toast appears in that case.
                        try {
                            //Display the response on screen
                            if (response.getBoolean("success")) {
                                // A successful send reloads the whole conversation, so the new
                                // message appears from the server's list rather than from a local
                                // insert.
                                ShowChat();
                                Toast.makeText(context, "Message sent successfully" , Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                            }

                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after every reply, including refused ones; the list itself only
                        // changes through the ShowChat reload.
                        chatAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Failures close the dialog and say so, as a refused message does.
                SingleTon.hideDialog();
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
        //Adding the request to the queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                0,1));
        // Zero retries means one attempt with a 5000 ms timeout, so the message is not resent
        // after a timeout.
        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Removes the self-reposting poll runnable; without this, ShowChatOnNewMsg would keep
        // firing every 15 seconds after the activity is destroyed.
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
