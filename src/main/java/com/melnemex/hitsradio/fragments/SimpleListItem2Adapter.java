/*
 * Adapts a list of string arrays to Android's built-in two-line list row, putting element 0 in the
 * first line and element 1 in the second.
 */
package com.melnemex.hitsradio.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class SimpleListItem2Adapter extends ArrayAdapter<String[]> {
    LayoutInflater mInflater;

    public SimpleListItem2Adapter(Context context, List<String[]> items) {
        super(context, android.R.layout.simple_list_item_2, items);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches the two TextViews in the row's tag so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView mTextView1;
        TextView mTextView2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(
                    android.R.layout.simple_list_item_2, parent, false);
            holder.mTextView1 = (TextView) v.findViewById(android.R.id.text1);
            holder.mTextView2 = (TextView) v.findViewById(android.R.id.text2);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Every item needs at least two elements; index 1 is read unconditionally, so a shorter
        // array throws ArrayIndexOutOfBoundsException, and elements past index 1 are ignored.
        final String[] mapElement = getItem(position);
        holder.mTextView1.setText(mapElement[0]);
        holder.mTextView2.setText(mapElement[1]);



        return v;
    }
}
