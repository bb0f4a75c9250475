/*
 * Lists users who can be sent a friend request, each row with a name, a round picture and an add
 * button. Pressing add writes the user's uid into the shared SingleTon.friendRequest, posts it
 * with SingleTon.token through SendRequest, and removes the row from the list at once, before any
 * reply arrives. While the POST runs a ProgressDialog is shown; both the success and error
 * listeners dismiss it and stop the per-call Volley queue. showpopup confirms only when the
 * server's message matches the expected success phrase.
 */
package com.melnemex.hitsradio.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.BrowseFriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowseFriendAdapter extends BaseAdapter {
    public Activity context;
    ArrayList<BrowseFriendListModel> browsefriendListModels;
     BrowseFriendListModel browsefriendListModel;
    ImageLoader imageLoader;
    ProgressDialog dialog;
    public BrowseFriendAdapter(Activity context, ArrayList<BrowseFriendListModel> browsefriendListModels) {
        this.context = context;
        this.browsefriendListModels = browsefriendListModels;
        imageLoader = new ImageLoader(context);
    }
    @Override
    public int getCount() {
        return browsefriendListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return browsefriendListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row has id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating only on null reuses views, but the widgets are still looked up on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.browse_friend_list_activity, null, true);

        }

         browsefriendListModel = browsefriendListModels.get(position);

        RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.picture);
        TextView textView = (TextView) view.findViewById(R.id.friends_name);

        ImageView addFriend = (ImageView) view.findViewById(R.id.add_friend);

        // Shows "first last", or only the first name when the last name is null or equal to it. A
        // null first name clears the text.
        if (browsefriendListModel.getfirstname() != null) {
            String friendName;
            if (browsefriendListModel.getlastname() != null) {
                if (!browsefriendListModel.getfirstname().equals(browsefriendListModel.lastname)){
                    friendName = browsefriendListModel.getfirstname().toString() + " " + browsefriendListModel.lastname.toString();
                    textView.setText(friendName);
                } else {
                    textView.setText(browsefriendListModel.getfirstname().toString());
                }
            } else {
                textView.setText(browsefriendListModel.getfirstname().toString());
            }
        } else {
            textView.setText("");
        }

        System.out.println("dfsdfsdfd = = fsdfd "+browsefriendListModels.get(position).getprofilePic());
        System.out.println("dfsdfsdfd = = fsdfd1 "+browsefriendListModels.get(position).getprofilePic().isEmpty());
        // getprofilePic() must be non-null; only an empty string reaches the default-image branch.
        if (!browsefriendListModel.getprofilePic().isEmpty()) {
            if (browsefriendListModels.get(position).getprofilePic().contains("https://")){
                Picasso.get()
                        .load(browsefriendListModels.get(position).getprofilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(imageView);
            }else {
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage+browsefriendListModels.get(position).getprofilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile))
                        .into(imageView);
            }
        } else {
            // The reused view may have a pending load from either library, so both are cancelled
            // before the default picture is set.
            Picasso.get().cancelRequest(imageView);
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.user_profile);
        }

        addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SendRequest reads the uid from this static field, so it must be set before the
                // call.
                SingleTon.friendRequest = browsefriendListModels.get(position).getuid().toString();

                SendRequest(v.getRootView().getContext());
                // position is the index bound when this row was drawn; the list shrinks here
                // whether or not the request later succeeds.
                browsefriendListModels.remove(position);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Builds the JSON body {uid, token} from SingleTon, posts it to UrlMain + SendFriendRequest,
     * and keeps a progress dialog up until one of the listeners closes it.
     */
    void SendRequest(Context context){
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", SingleTon.friendRequest);
            jsonObject.put("token", SingleTon.token);
            System.out.println("send friend request"+SingleTon.friendRequest);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new queue is created for each request and stopped in both listeners once that single
        // request finishes.
        final RequestQueue queue = Volley.newRequestQueue(context.getApplicationContext());
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SendFriendRequest, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    dialog.dismiss();
                    queue.stop();
                    System.out.println("sent friend request response +++ " + response);

                    // A missing data object or message key throws JSONException, which is caught
                    // below, so no popup appears; any other message also shows nothing.
                    if (response.getJSONObject("data").getString("message").equalsIgnoreCase("Friend Request sent successfully")) {
                        showpopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                queue.stop();

            }
        }) {

        };
        // The timeout is 50000 ms and retry rethrows at once, so a failed or timed-out attempt
        // goes straight to the error listener without being retried.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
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
        queue.add(jsonObjectRequest);

    }

    /**
     * The alert is built on the adapter's Activity; its OK button only closes the dialog.
     */
    public void showpopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Friend Request has been sent Successfully!");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }
}
