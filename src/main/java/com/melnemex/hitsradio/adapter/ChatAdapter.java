/*
 * Shows chat messages from a list of MessageModel, each as a single text bubble. Whether a message
 * is drawn as sent or received depends on whether its uid matches the signed-in user's
 * SingleTon.uId, compared ignoring case.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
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

    MessageModel model;
    ArrayList<MessageModel> arrayList;


    Context context;


    public ChatAdapter(Context context, ArrayList<MessageModel> arrayList) {
        this.arrayList = arrayList;
        this.context= context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public MessageModel getItem(int position) {
        // Returns the typed model, so callers need no cast.
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        model = arrayList.get(position);
        View vi;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Sent and received messages use different layouts, so a fresh view is inflated each time
        if (model.getuid().equalsIgnoreCase(SingleTon.uId))
            vi = inflater.inflate(
                    R.layout.chat_sent_list, parent, false);
        else
            vi = inflater.inflate(
                    R.layout.chat_recv_list, parent, false);



        TextView chatText =(TextView)vi.findViewById(R.id.singleMessage);

        chatText.setText(model.getMessage());

        return vi;
    }

}
