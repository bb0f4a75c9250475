/*
 * Binds ArtistModel items into hlv_inflate_artist cells, showing the artist name and an image that
 * Glide loads from the item's link. The friend adapters add a base URL, but here the link is used
 * exactly as stored. Null or empty links show user_profile instead. Rows are recycled through
 * convertView, and the caller's list is read directly.
 */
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
import com.melnemex.hitsradio.models.ArtistModel;

import java.util.ArrayList;

public class HorizontalAdapterArtist extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;

    ArrayList<ArtistModel> artistModels;

    public HorizontalAdapterArtist(Context context, ArrayList<ArtistModel> data) {

        this.context = context;
        this.artistModels = data;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // A row is inflated only when there is no recycled cell to reuse.
            convertView = inflater.inflate(R.layout.hlv_inflate_artist, null, true);
        }

        ArtistModel artistModel = artistModels.get(position);

        ImageView hlv_image_artist = (ImageView) convertView.findViewById(R.id.hlv_img_artist);

        TextView hlv_text_artist_name = (TextView) convertView.findViewById(R.id.hlv_artist_name);

        hlv_text_artist_name.setText(artistModel.getname());

        System.out.print("artistModel.getilink== "+artistModel.getilink());

        // Null and empty links both select the default image.
        if (artistModel.getilink() != null && !artistModel.getilink().isEmpty()) {

            // The placeholder shows while loading and the error image on failure; Glide replaces
            // any earlier request aimed at this view.
            Glide.with(context).load( artistModel.getilink())
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile).error(R.drawable.user_profile))
                    .into(hlv_image_artist);

        } else {
            hlv_image_artist.setImageResource(R.drawable.user_profile);
        }


        return convertView;
    }
}
