/*
 * Supplies a list view with one row per FriendListModel, showing only the friend's first name in
 * the friend_name_list layout. getCount, getItem and getView all read the list given to the
 * constructor, which is kept by reference, so the caller's later edits appear after
 * notifyDataSetChanged.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.FriendListModel;

import java.util.ArrayList;

public class FriendListAdapter extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;

    ArrayList<FriendListModel> friendListModels;
    /**
     * Overwritten on every getView call, so it holds the item bound last, not a selected friend.
     */
    FriendListModel friendListModel;

    public FriendListAdapter(Context context, ArrayList<FriendListModel> data) {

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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; with a null root the layout
            // root's XML layout params are not applied.
            convertView = inflater.inflate(R.layout.friend_name_list, null, true);
        }

        friendListModel = friendListModels.get(position);

        TextView friend_list =  convertView.findViewById(R.id.friendList);
        // Precondition: getfirstname() must be non-null, because calling toString() on null throws
        // NullPointerException.
        friend_list.setText(friendListModel.getfirstname().toString());


        return convertView;
    }
}
