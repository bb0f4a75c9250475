/*
 * Feeds a ListView of chat messages, drawing each message in one of two layouts chosen by
 * comparing its sender id with SingleTon.uId.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.MessageModel;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

public class ChatAdapter extends BaseAdapter {

    ArrayList<MessageModel> arrayList;
    Context context;
    MessageModel model;

    public ChatAdapter(Context context, ArrayList<MessageModel> models) {
        this.arrayList = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public MessageModel getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the list can't tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        model = arrayList.get(position);
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        Log.d("test01", "mUid: " + model.getuid() + "/t/t sUid: " + SingleTon.uId + "/t/t/ model " + model.toString());
        // Compared with SingleTon.uId ignoring case: a different uid inflates chat_sent_list and a
        // matching one inflates chat_recv_list. A null uid on the model throws here.
        if (!model.getuid().equalsIgnoreCase(SingleTon.uId)) {
            // A fresh row is inflated on every call; the passed-in view is overwritten rather than
            // recycled.
            view = inflater.inflate(R.layout.chat_sent_list, parent, false);
        } else {
            view = inflater.inflate(R.layout.chat_recv_list, parent, false);
        }
        TextView tv = view.findViewById(R.id.singleMessage);

        tv.setText(model.getMessage());
        return view;
    }
}
