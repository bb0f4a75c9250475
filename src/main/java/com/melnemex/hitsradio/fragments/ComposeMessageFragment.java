/*
 * Lets the user pick a friend and send a text message. initView() starts friendInfo(), which
 * fetches the friend list with the session token and fills two parallel lists. friendListModels
 * holds the full records and friends holds the names the spinner's ArrayAdapter displays.
 * Selecting a row copies that row's uid into the static SingleTon.msgId. The send button requires
 * both message text and a non-null msgId before sendMessage() posts the message, token and uid.
 * Cancel finishes the host activity.
 */
package com.melnemex.hitsradio.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.melnemex.hitsradio.adapter.FriendListAdapter;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComposeMessageFragment extends Fragment {

    /**
     * The inflated layout; initView() looks up every view through it.
     */
    private View rootView;
    Button sendMsg, cancel;
    EditText writeMsg;
    Spinner choose_friends;
    private ArrayAdapter<String> dataAdapter;
    /**
     * friendListModels and friends must stay index-aligned, since the spinner shows names from
     * friends but onItemSelected() reads uids from friendListModels at the same position.
     */
    private ArrayList<FriendListModel> friendListModels = new ArrayList<FriendListModel>();
    FriendListAdapter friendListAdapter;
    List<String> list;
    ArrayList<String> friends = new ArrayList<String>();
    /**
     * Shown by sendMessage() and dismissed in both of its callbacks.
     */
    public ProgressDialog dialog;
    String friendName;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.compose_message_fragment, container, false);
        initView();
        return rootView;
    }

    /**
     * Initializes the UI
     */
    private void initView() {

        // This only starts the request. Volley delivers the response later on the main thread,
        // after initView() has set up the spinner and dataAdapter that the callback uses.
        friendInfo();

        sendMsg = (Button) rootView.findViewById(R.id.sendbutton);
        cancel = (Button) rootView.findViewById(R.id.buttontoclose);
        choose_friends = (Spinner) rootView.findViewById(R.id.dropimg);
        writeMsg = (EditText) rootView.findViewById(R.id.messagetxtbox);

        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (writeMsg.getText().toString().length() > 0) {
                    // SingleTon.msgId is static, so a recipient chosen earlier still counts until
                    // another row is selected.
                    if (SingleTon.msgId == null)
                        Toast.makeText(getContext(), "please choose a recipient !!", Toast.LENGTH_LONG).show();
                    else
                        sendMessage();
                } else
                    Toast.makeText(getContext(), "please enter Message !!", Toast.LENGTH_LONG).show();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull turns a detached fragment into an immediate NullPointerException
                // rather than a silent no-op.
                Objects.requireNonNull(getActivity()).finish();
            }
        });

        // ArrayAdapter keeps the given friends list object, and friendInfo() edits that list in
        // place, so notifying the adapter is enough to show new names.
        dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, friends);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        choose_friends.setAdapter(dataAdapter);
        choose_friends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes friendListModels. Row 0 is the "Add recipient" placeholder,
                // whose uid is never set, so picking it stores that unset value.
                SingleTon.msgId = friendListModels.get(position).getuid();

                System.out.println("iddddddddddd" + SingleTon.msgId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


    }

    /**
     * Get the friend Info from the server and sets the friend List
     */
    private void friendInfo() {
        // Both lists are cleared together so they stay aligned.
        friendListModels.clear();
        friends.clear();
        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("token", SingleTon.token);
            System.out.println("Token+++" + SingleTon.token);

        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        JsonObjectRequest myreq = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetFriendList, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            System.out.println("checked" + response);
                            // The integer code is turned into a string and compared with "200";
                            // any other code leaves both lists empty.
                            String code = response.getInt("code") + "";
                            if (code.equals("200")) {
                                System.out.println("checking" + response);
                                JSONArray jArray = response.getJSONArray("friendData");
                                for (int i = 0; i < jArray.length(); i++) {
                                    // The placeholder is added only on the first pass, so an empty
                                    // friendData array yields no rows at all. For example, friends
                                    // A and B give rows "Add recipient", "A" and "B" with three
                                    // models, so row 2 maps to B's uid.
                                    if (i == 0){
                                        FriendListModel model = new FriendListModel();
                                        model.setfirstname("Add recipient");
                                        friendListModels.add(model);
                                        friends.add("Add recipient");
                                    }
                                    FriendListModel model = new FriendListModel();
                                    JSONObject contact = jArray.getJSONObject(i);

                                    model.setuid(contact.optString("uid"));
                                    model.setfirstname(contact.optString("firstname"));
                                    model.setlastname(contact.optString("lastname"));
                                    model.setgender(contact.optString("gender"));
                                    model.setfriendPic(contact.optString("profilePic"));
                                    model.setemail(contact.optString("email"));
                                    friendListModels.add(model);
                                    friends.add(contact.optString("firstname"));
                                }
                                // The count includes the placeholder: two friends store "3".
                                SingleTon.friendsInfo = "" + friendListModels.size();

                                System.out.println("friendListModels" + friendListModels.size());
                                System.out.println("onsuccess" + response);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // This runs after the try block, so it also runs when parsing fails part
                        // way and then shows whatever rows were added.
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        choose_friends.setAdapter(dataAdapter);

                        dataAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(
                    VolleyError error) {

                // Only server errors with a body are decoded, using the charset from the headers
                // or else UTF-8, and then logged as JSON. Other errors such as timeouts are
                // dropped silently and leave the spinner empty.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        System.out.println("compose message error response   " + obj);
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
        // A 5000 ms first timeout, two retries and the default backoff multiplier, the same as the
        // other requests.
        myreq.setRetryPolicy(new DefaultRetryPolicy(5000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(myreq);
    }


    /**
     * Sends message to the selected friend
     */
    private void sendMessage() {
        // An indeterminate dialog with an empty title, kept in the dialog field so both callbacks
        // can dismiss it.
        dialog = ProgressDialog.show(getActivity(), "", " sending...", true);

        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("token", SingleTon.token);
            jsonBody.put("message", writeMsg.getText().toString().trim());
            jsonBody.put("uid", SingleTon.msgId);
            System.out.println("checkin msgID" + SingleTon.msgId);

        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        JsonObjectRequest myReq1 = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SendMessage, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            dialog.dismiss();
                            // Success means the "success" field equals "true" ignoring case;
                            // getString also returns "true" for a JSON boolean. A missing field
                            // throws, and the exception is caught after the dialog is already
                            // dismissed, so no toast appears.
                            String success = response.getString("success");
                            if (success.equalsIgnoreCase("true")) {
                                Toast.makeText(getActivity(), "Message sent successfully", Toast.LENGTH_SHORT).show();
                                // The box is cleared only on success, so after a failure the
                                // message stays for another try.
                                writeMsg.setText("");
                                System.out.println("onsuccess" + response);
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures dismiss the dialog and keep the typed text.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Message could not be sent.", Toast.LENGTH_SHORT).show();
            }
        }) {
        };
        myReq1.setRetryPolicy(new DefaultRetryPolicy(5000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(getContext()).addToRequestQueue(myReq1);

    }


}
