/*
 * Lists friend requests, each row showing a name, a picture and accept or decline buttons
 * depending on whether the request was sent or received. A tap copies the row's uid into
 * SingleTon.acceptRequest or SingleTon.declineRequest and calls AcceptRequest or DeclineRequest
 * with the root view's context. It then removes the row from the list and refreshes the adapter
 * without waiting for the server. Both network methods show a progress dialog, post the uid and
 * SingleTon.token through MySingleton's queue, and dismiss the dialog on response or error. On
 * success they toggle the empty-state texts on FriendRequest from its static lists and show a
 * toast.
 */
package com.melnemex.hitsradio.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.hitsradio.FriendRequest;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.SendFriendRequestModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SendRequestAdapter extends BaseAdapter {
    public Context context;
    ArrayList<SendFriendRequestModel> sendFriendRequestListModels;
    /**
     * Overwritten on every getView call, so it holds the most recently bound row, not necessarily
     * the tapped one; the click handlers read from the list by position instead.
     */
    SendFriendRequestModel sendrequestModel;
    /**
     * These two button fields are likewise overwritten per bind and refer to the last bound row's
     * buttons.
     */
    ImageView accept_request;
    ImageView decline_request;
    ImageLoader imageLoader;
    /**
     * One field serves both accept and decline; each call replaces it, and each response dismisses
     * whatever dialog the field holds at that moment.
     */
    ProgressDialog dialog;



    public SendRequestAdapter(Context context, ArrayList<SendFriendRequestModel> sendFriendRequestListModels) {

        this.context = context;
        this.sendFriendRequestListModels = sendFriendRequestListModels;
        imageLoader = new ImageLoader(context);

    }

    @Override
    public int getCount() {
        return sendFriendRequestListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return sendFriendRequestListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.friend_request_list, null, true);
        }
         sendrequestModel = sendFriendRequestListModels.get(position);
        ImageView picture = (ImageView) convertView.findViewById(R.id.picture);
        TextView name = (TextView) convertView.findViewById(R.id.friends_name);
         accept_request = (ImageView) convertView.findViewById(R.id.add_friend);
        decline_request = (ImageView) convertView.findViewById(R.id.cancel_request);
        if (sendrequestModel.getfirstname() != null) {
            name.setText(sendrequestModel.getfirstname().toString());
        } else {
            name.setText("");
        }
        // Unlike the friend search rows, an empty picture value also falls back to the default
        // image here.
        if (sendrequestModel.getprofilePic() != null&&!sendrequestModel.getprofilePic().isEmpty())

        {
            if(sendFriendRequestListModels.get(position).getprofilePic().contains("https://"))
            Picasso.get()
                    .load(sendFriendRequestListModels.get(position).getprofilePic())
                    .placeholder(R.drawable.user_profile)
                    .error(R.drawable.user_profile)
                    .into(picture);
                    else
                Picasso.get()
                        .load(ConstantUrls.UrlMainFriendImage+sendFriendRequestListModels.get(position).getprofilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(picture);

        } else {
            // Cancelling the pending load keeps an earlier request for this recycled ImageView
            // from overwriting the default image.
            Picasso.get().cancelRequest(picture);
            picture .setImageResource(R.drawable.user_profile);
        }
         // "send" rows can only be declined, "receive" rows can be accepted or declined; any other
         // value leaves both buttons as the recycled view had them, and a null value throws.
         if(sendrequestModel.getIsSendReceiveRequest().equalsIgnoreCase("send")){
            accept_request.setVisibility(View.GONE);
            decline_request.setVisibility(View.VISIBLE);

        }
        else if (sendrequestModel.getIsSendReceiveRequest().equalsIgnoreCase("receive")){
            accept_request.setVisibility(View.VISIBLE);
            decline_request.setVisibility(View.VISIBLE);

        }
        // The position is captured at bind time; after a removal, notifyDataSetChanged rebinds the
        // rows, so later listeners get the shifted positions.
        accept_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The uid must be stored before AcceptRequest runs, because that method reads it
                // from the static field.
                SingleTon.acceptRequest =sendFriendRequestListModels.get(position).getuid().toString();
                // The root view's context, not the adapter's stored one, hosts the progress dialog
                // and the toast.
                AcceptRequest(v.getRootView().getContext());
                // The row is removed as soon as the request is queued, so it disappears whether or
                // not the server later accepts.
                sendFriendRequestListModels.remove(position);
                notifyDataSetChanged();
            }
        });

        decline_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SingleTon.declineRequest =sendFriendRequestListModels.get(position).getuid().toString();
                DeclineRequest(v.getRootView().getContext());
                sendFriendRequestListModels.remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Requires SingleTon.acceptRequest and SingleTon.token to be set; posts them to UrlMain +
     * AcceptFriendRequest while a progress dialog is shown.
     */
    void AcceptRequest(final Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("uid", SingleTon.acceptRequest);
            jsonParams.put("token", SingleTon.token);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain+ ConstantUrls.AcceptFriendRequest, jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("onsuccess" + response);

                try {
                     // Dismissing first means the dialog closes even if reading the response below
                     // throws.
                     dialog.dismiss();
                    System.out.println("accept friend request +++"  + response);


                    // getBoolean throws when "success" is missing or not a boolean; the catch
                    // below only prints it, so no toast appears.
                    if (response.getBoolean("success")){
                    response.optString("uid");
                    SingleTon.acceptRequest = response.optString("uid");
                    System.out.println(response.optString("uid"));
                        // The empty-state texts follow FriendRequest's static showRequestModels
                        // and showReceiveModels sizes, not this adapter's list: each text is
                        // hidden when its list has entries and shown when it is empty.
                        if(FriendRequest.showRequestModels.size()>0){
                            FriendRequest.sendText.setVisibility(View.GONE);
                        }
                        else
                            FriendRequest.sendText.setVisibility(View.VISIBLE);

                        if(FriendRequest.showReceiveModels.size()>0){
                            FriendRequest.recieveText.setVisibility(View.GONE);
                        }
                        else
                            FriendRequest.recieveText.setVisibility(View.VISIBLE);

                        Toast.makeText(context, "Friend request accepted !!", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                  // Closing the dialog on error too keeps it from staying on screen after a failed
                  // request.
                  dialog.dismiss();

            }
        }) {


        };

        // Each attempt waits up to 50000 ms; retry rethrows, so the first timeout or network
        // failure goes straight to the error listener above.
        jsObjRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }
    /**
     * Mirrors AcceptRequest, posting SingleTon.declineRequest to UrlMain + DeleteFriendRequest,
     * but it judges success by the response field "code" instead of "success".
     */
    void DeclineRequest(final Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("uid", SingleTon.declineRequest);
            jsonParams.put("token", SingleTon.token);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain+ ConstantUrls.DeleteFriendRequest, jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("Declined Friend request response "  + response);
                try {
                    dialog.dismiss();
                    // getInt throws if "code" is missing or not numeric; a value other than 200
                    // skips the toast and the empty-state updates, although the dialog is already
                    // closed.
                    int  success = response.getInt("code");
                    if (success==200) {

                    SingleTon.declineRequest = response.optString("uid");
                    System.out.println(response.optString("uid"));

                    System.out.println("onsuccess" + response);
                        Toast.makeText(context, "Canceled Friend request !! ", Toast.LENGTH_SHORT).show();
                        if(FriendRequest.showRequestModels.size()>0){
                            FriendRequest.sendText.setVisibility(View.GONE);
                        }
                        else
                            FriendRequest.sendText.setVisibility(View.VISIBLE);

                        if(FriendRequest.showReceiveModels.size()>0){
                            FriendRequest.recieveText.setVisibility(View.GONE);
                        }
                        else
                            FriendRequest.recieveText.setVisibility(View.VISIBLE);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();

            }
        }) {


        };

        // Same policy as for accepting: 50000 ms per attempt, and any failure ends the request
        // immediately.
        jsObjRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }
}
