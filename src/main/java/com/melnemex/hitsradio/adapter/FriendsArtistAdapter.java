/*
 * Binds FriendsArtistModels items into the hlv_inflate cell, showing a name and a picture that
 * Picasso loads from the item's link. Cells are recycled through convertView, so a reused cell may
 * still hold an earlier picture or a pending Picasso request. For that reason the no-link branch
 * cancels the request before it sets the default image. getCount, getItem and getView read the
 * constructor's list directly, so any change to it must be followed by notifyDataSetChanged.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.FriendsArtistModels;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FriendsArtistAdapter extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;

    ArrayList<FriendsArtistModels> artistModels;

    public FriendsArtistAdapter(Context context, ArrayList<FriendsArtistModels> artistModels) {

        this.context = context;
        this.artistModels = artistModels;
        this.imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        return artistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return artistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hlv_inflate, null, true);
        }

        FriendsArtistModels friendArtistlist = artistModels.get(position);

        ImageView hlv_image_friend = convertView.findViewById(R.id.hlv_img_friend);

        TextView hlv_text_friend_name = convertView.findViewById(R.id.hlv_friend_name);

        hlv_text_friend_name.setText(friendArtistlist.getName());

        System.out.print("friendArtistlist.getprofilePic== "+friendArtistlist.getIlink());

        // Only null selects the default image; any other value, including an empty string, is
        // handed to Picasso.
        if ( friendArtistlist.getIlink() != null) {
            // user_profile shows while loading and stays in place if the load fails.
            Picasso.get()
                    .load(friendArtistlist.getIlink())
                    .placeholder(R.drawable.user_profile)
                    .error(R.drawable.user_profile)
                    .into(hlv_image_friend);
        } else {
            // Cancelling first keeps an older request for this recycled ImageView from finishing
            // later and overwriting the default image.
            Picasso.get().cancelRequest(hlv_image_friend);
            hlv_image_friend.setImageResource(R.drawable.user_profile);
        }

        return convertView;
    }
}
