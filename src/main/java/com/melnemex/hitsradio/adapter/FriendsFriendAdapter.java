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
import com.melnemex.hitsradio.models.FriendsFreindModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FriendsFriendAdapter extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;

    ArrayList<FriendsFreindModel> friendsModels;
    /**
     * Reassigned in each getView, so it holds the item bound last.
     */
    FriendsFreindModel friendslist;

    public FriendsFriendAdapter(Context context, ArrayList<FriendsFreindModel> data) {

        this.context = context;
        this.friendsModels = data;
        this.imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        return friendsModels.size();
    }

    @Override
    public Object getItem(int position) {
        return friendsModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hlv_inflate, null, true);
        }

        friendslist = friendsModels.get(position);

        ImageView hlv_image_friend = convertView.findViewById(R.id.hlv_img_friend);

        TextView hlv_text_friend_name = convertView.findViewById(R.id.hlv_friend_name);

        // A null first name clears the text view so a recycled cell shows no earlier name.
        if (friendslist.getFirstname()!= null) {
            hlv_text_friend_name.setText(friendslist.getFirstname());
        } else {
            hlv_text_friend_name.setText("");
        }
        // Null and "" both take the default-image branch at the bottom.
        if (friendslist.getProfilePic() != null && !friendslist.getProfilePic().isEmpty()) {
            // Relative picture paths are resolved against the friend image server
            if (friendsModels.get(position).getProfilePic().contains("https://")) {
                Picasso.get()
                        .load(friendsModels.get(position).getProfilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(hlv_image_friend);
            } else {
                // Example: a stored value "p/12.jpg" loads UrlMainFriendImage + "p/12.jpg", with
                // user_profile shown while loading and on failure.
                Picasso.get()
                        .load(ConstantUrls.UrlMainFriendImage + friendsModels.get(position).getProfilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(hlv_image_friend);
            }

        } else {
            // Cancelling stops a pending load from an earlier friend in this recycled cell from
            // replacing the default image later.
            Picasso.get().cancelRequest(hlv_image_friend);
            hlv_image_friend.setImageResource(R.drawable.user_profile);
        }
        return convertView;
    }
}
