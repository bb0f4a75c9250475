package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class HorizontalAdapter extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;

    ArrayList<FriendListModel> friendListModels;

    public HorizontalAdapter(Context context, ArrayList<FriendListModel> data) {

        this.context = context;
        this.friendListModels = data;
        this.imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        return friendListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return friendListModels.get(position);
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

        FriendListModel friendListModel = friendListModels.get(position);

        ImageView hlv_image_friend = (ImageView) convertView.findViewById(R.id.hlv_img_friend);

        TextView hlv_text_friend_name = (TextView) convertView.findViewById(R.id.hlv_friend_name);

        // The name comes straight from getfirstname with no fallback.
        hlv_text_friend_name.setText(friendListModel.getfirstname());


        // Each check re-reads the item at position; it is the same object as friendListModel. Null
        // and empty pictures both go to the default branch.
        if (friendListModels.get(position).getfriendPic() != null && !friendListModels.get(position).getfriendPic().isEmpty() ) {

            // Relative picture paths are resolved against the friend image server
            if(friendListModels.get(position).getfriendPic().contains("https://"))
            {
                // Glide tracks its target view, so a new load into a recycled ImageView replaces
                // the earlier request for that view.
                Glide.with(context).load(friendListModels.get(position).getfriendPic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile).error(R.drawable.user_profile))
                        .into(hlv_image_friend);
            }
            else
            {
                // Example: "p/7.png" loads UrlMainFriendImage + "p/7.png".
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage+ friendListModels.get(position).getfriendPic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile).error(R.drawable.user_profile))
                        .into(hlv_image_friend);
            }

        } else {
            // Without a picture, the bundled user_profile drawable is shown directly and no
            // request is made.
            hlv_image_friend.setImageResource(R.drawable.user_profile);
        }

        return convertView;
    }
}
