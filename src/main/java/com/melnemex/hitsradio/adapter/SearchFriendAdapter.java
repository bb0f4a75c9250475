/*
 * Binds SearchFriendListModel entries to rows that show a first name, a profile picture and an add
 * button, and sends a friend request when that button is tapped. The click listener stores the
 * row's uid in the shared static SingleTon.friendRequest. SendRequest then reads it back, together
 * with SingleTon.token, to build the POST body, so that field must be set before the call. The
 * request goes onto the queue held by MySingleton. A successful response overwrites
 * SingleTon.friendRequest with the uid the server sends back.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.SearchFriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFriendAdapter extends BaseAdapter {
    public Context context;
    /**
     * The caller's list is kept by reference, not copied, so getCount and getItem reflect whatever
     * the caller later puts in it once the view is refreshed.
     */
    ArrayList<SearchFriendListModel> searchfriendListModels;

    public SearchFriendAdapter(Context context, ArrayList<SearchFriendListModel> searchfriendListModels) {

        this.context = context;
        this.searchfriendListModels = searchfriendListModels;
    }

    @Override
    public int getCount() {
        return searchfriendListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return searchfriendListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated only when no recycled view is passed in; a recycled row still shows
        // its previous person until each widget below is reset.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.browse_friend_list_activity, null, true);
        }
        final SearchFriendListModel searchfriendListModel = searchfriendListModels.get(position);
        ImageView picture = (ImageView) convertView.findViewById(R.id.picture);
        TextView name = (TextView) convertView.findViewById(R.id.friends_name);
        final ImageView add_friend =(ImageView) convertView.findViewById(R.id.add_friend);
        // A null first name clears the text so a recycled row does not keep the previous person's
        // name.
        if (searchfriendListModel.getfirstname() != null) {
            name.setText(searchfriendListModel.getfirstname().toString());
        } else {
            name.setText("");
        }
        if (searchfriendListModels.get(position).getprofilePic() != null)

        {
            if (searchfriendListModels.get(position).getprofilePic().contains("https://"))
                Picasso.get()
                        .load(searchfriendListModels.get(position).getprofilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(picture);

            else
          Picasso.get()
                .load(ConstantUrls.UrlMainFriendImage+searchfriendListModels.get(position).getprofilePic())
                .placeholder(R.drawable.user_profile)
                .error(R.drawable.user_profile)
                .into(picture);

        } else {
            // Cancelling any pending load stops an earlier Picasso request for this recycled
            // ImageView from replacing the default picture once it finishes.
            Picasso.get().cancelRequest(picture);
            picture.setImageResource(R.drawable.user_profile);
        }
        // The listener captures this row's final model, so a tap sends the uid of the row as it
        // was bound, even if the view is recycled afterwards.
        add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The uid goes through the shared static field because SendRequest takes no
                // arguments and reads it from there.
                SingleTon.friendRequest =searchfriendListModel.getuid().toString();

                 SendRequest();

            }
        });

        return convertView;
    }

    /**
     * Posts {"uid", "token"} to UrlMain + SendFriendRequest; a JSONException from put is only
     * printed, and the request is still sent with whatever fields were added.
     */
    void SendRequest() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("uid", SingleTon.friendRequest );
            jsonParams.put("token", SingleTon.token);
            System.out.println("send friend request" + SingleTon.friendRequest);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain+ ConstantUrls.SendFriendRequest, jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("onsuccess" + response);
                try {
                    // optString returns "" when the response has no "uid", so in that case an
                    // empty string is stored in the shared field.
                    response.optString("uid");
                    SingleTon.friendRequest = response.optString("uid");
                    System.out.println(response.optString("uid"));

                    System.out.println("onsuccess" + response);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {


        };

        // Each attempt waits up to 50000 ms; retry rethrows the error, so the first timeout or
        // network failure ends the request and reaches the error listener, which does nothing
        // here.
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
