/*
 * Sends a text message to one of the user's friends. On creation it requests the friend list with
 * a Volley POST carrying the token. It fills two parallel lists: models, and the labels shown in a
 * Spinner. Both start with an "Add recipient" placeholder at index 0. Selecting an item records
 * its index in userPos and that friend's uid in SingleTon.msgId. Send requires a non-placeholder
 * selection and non-empty text, then posts the message, token and msgId under a progress dialog.
 * An empty list or an error hides the compose layout and shows a no-friends label.
 */
package com.melnemex.hitsradio.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphCardView;

public class ComposeMessageFragment extends Fragment {
    List<String> list;
    private View rootView;
    /**
     * Kept index-aligned with friends, so a Spinner position picks the matching model.
     */
    private final ArrayList<FriendListModel> friendListModels = new ArrayList<>();
    TextView tv;
    NeumorphCardView sendMsg, cancel;
    EditText writeMsg;
    ConstraintLayout cl;
    Spinner choose_friends;
    private ArrayAdapter<String> dataAdapter;
    /**
     * Backing list of dataAdapter, mutated in place when the friend list arrives.
     */
    ArrayList<String> friends = new ArrayList<>();
    /**
     * Position 0 is the placeholder, so 0 means no friend chosen yet; it is also the initial
     * Spinner selection.
     */
    int userPos = 0;
    public ProgressDialog dialog;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_compose_message, container, false);
        initView();
        return rootView;
    }

    private void initView() {

        // The request is only queued here; Volley delivers its callbacks later on the main thread,
        // after the lines below have assigned cl, tv and dataAdapter, which those callbacks use.
        friendInfo();

        cl = (ConstraintLayout) rootView.findViewById(R.id.compose_lay);
        tv = (TextView) rootView.findViewById(R.id.no_friends);
        sendMsg = (NeumorphCardView) rootView.findViewById(R.id.send);
        cancel = (NeumorphCardView) rootView.findViewById(R.id.cancel);
        choose_friends = (Spinner) rootView.findViewById(R.id.dropimg);
        writeMsg = (EditText) rootView.findViewById(R.id.message);

        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userPos 0 means only the placeholder is selected.
                if (userPos != 0) {
                    // This counts untrimmed length, so text of only spaces passes here and is
                    // later sent trimmed to an empty string.
                    if (writeMsg.getText().toString().length() > 0) {
                        sendMessage();
                    } else {
                        Toast.makeText(getContext(), "please enter Message !!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please select a friend", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        // The adapter starts over the empty friends list and shows entries once the response fills
        // it.
        dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.drop_down_item, friends);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_item);
        choose_friends.setAdapter(dataAdapter);
        choose_friends.setPrompt("Add recipient");

        choose_friends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The size check avoids an IndexOutOfBoundsException when a selection event fires
                // before any friends are loaded. Example: friends A and B give lists [placeholder,
                // A, B], and choosing position 2 stores B's uid.
                userPos = position;
                if (friendListModels.size() != 0) {
                    SingleTon.msgId = friendListModels.get(position).getuid() + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void friendInfo() {

        JSONObject faqSendId = new JSONObject();
        try {
            // A JSONException is only logged, and the request is still sent with whatever the body
            // holds.
            faqSendId.put("token", SingleTon.token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetFriendList, faqSendId, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Any other code, or a response without "code", leaves both lists unchanged,
                    // though the adapter is still reattached below.
                    if (response.getInt("code") == 200) {
                        JSONArray jsonArray = response.getJSONArray("friendData");
                        if (jsonArray.length() > 0) {
                            friendListModels.clear();
                            friends.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // The placeholder is added once, just before the first real
                                // friend, so each list holds friend count + 1 entries; two friends
                                // give three.
                                if (i == 0) {
                                    // Placeholder entry at position 0 so that a real friend must be picked
                                    FriendListModel friendListModel = new FriendListModel();
                                    friendListModel.setfirstname("Add recipient");
                                    friendListModels.add(friendListModel);
                                    friends.add("Add recipient");
                                }
                                FriendListModel friendListModel = new FriendListModel();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The opt getters return defaults for missing keys instead of
                                // throwing, so an incomplete friend entry still gets added.
                                friendListModel.setuid(jsonObject.optInt("uid"));
                                friendListModel.setfirstname(jsonObject.optString("firstname"));
                                friendListModel.setlastname(jsonObject.optString("lastname"));
                                friendListModel.setgender(jsonObject.optString("gender"));
                                friendListModel.setfriendPic(jsonObject.optString("profilePic"));
                                friendListModel.setemail(jsonObject.optString("email"));
                                friendListModels.add(friendListModel);
                                friends.add(jsonObject.optString("firstname"));

                            }
                        } else {
                            // An empty array leaves both lists untouched and swaps the compose
                            // layout for the no-friends label.
                            cl.setVisibility(View.INVISIBLE);
                            tv.setVisibility(View.VISIBLE);
                        }
                        // The stored count includes the placeholder, e.g. two friends give "3"; an
                        // empty array keeps the earlier size, "0" on first load.
                        SingleTon.friendsInfo = ""+friendListModels.size();
                    }
                } catch (JSONException e) {
                    cl.setVisibility(View.INVISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }


                // Runs on every outcome of the success listener, including a parse error, so the
                // Spinner always reflects the current friends list.
                dataAdapter.setDropDownViewResource(R.layout.drop_down_item);
                choose_friends.setAdapter(dataAdapter);
                dataAdapter.notifyDataSetChanged();

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error hides the compose layout, whatever its cause.
                cl.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.VISIBLE);
                Log.e("zzz", ""+error.getMessage());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // The error body is decoded with the response's declared charset, falling
                        // back to UTF-8; decoding or parsing failures are only logged.
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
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

        // 5000 ms timeout with 2 retries and backoff multiplier 1.0. Volley grows the timeout by
        // timeout × multiplier per retry, so the attempts wait 5000, 10000 and 20000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq);

    }

    private void sendMessage() {

        // The dialog blocks the screen until either listener dismisses it.
        dialog = ProgressDialog.show(getActivity(), "", " sending...", true);

        JSONObject faqSendId = new JSONObject();
        try {
            faqSendId.put("token", SingleTon.token);
            faqSendId.put("message", writeMsg.getText().toString().trim());
            // The uid is sent as the string form stored in SingleTon.msgId at selection time.
            faqSendId.put("uid", SingleTon.msgId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest jsonObjReq1 = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SendMessage,
                faqSendId, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    dialog.dismiss();
                    // getString returns the value as text, so the comparison is done on that text.
                    // A missing "success" key throws, is only logged, and shows no toast, though
                    // the dialog is already closed.
                    if (response.getString("success").equalsIgnoreCase("true")) {
                        Toast.makeText(getActivity(), "Message sent successfully", Toast.LENGTH_SHORT).show();

                        // Only the text is cleared, so the same recipient stays selected for
                        // another message.
                        writeMsg.setText("");
                    } else {
                        Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error closes the dialog and tells the user the message was not sent.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        });
        // Same timeout and retry schedule as the friend-list request.
        jsonObjReq1.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq1);

    }

}
