/*
 * Builds station tiles that show the station name in a custom font, its song count and a rounded
 * image. The font is loaded from assets once in the constructor and shared by every tile. Each
 * getView call inflates a new item view instead of reusing convertView, and the image comes from a
 * full https URL, a path under ConstantUrls.UrlMainForImage or a default drawable.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.StationsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StationsAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<StationsModel> stationsModels;
    Typeface type;

    public StationsAdapter(Context context, ArrayList<StationsModel> stationsLists) {
        mContext = context;
        stationsModels = stationsLists;
        // Loading the typeface once here avoids reading the asset file on every bind.
        type = Typeface.createFromAsset(context.getAssets(), "fonts/AVA.TTF");
    }

    @Override
    public int getCount() {
        return stationsModels.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position, so code needing a station must read it from the
        // list itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StationsModel stationsModel = stationsModels.get(position);
        // The plain View is replaced at once by the inflated layout; since convertView is ignored,
        // every bind allocates a new item view.
        View gridView1 = new View(mContext);
        gridView1 = inflater.inflate(R.layout.stations_list_item, null);

        TextView station_name = (TextView) gridView1.findViewById(R.id.station_name);
        station_name.setTypeface(type);
        TextView item_count = (TextView) gridView1.findViewById(R.id.item_count);
        RoundedImageView station_image = (RoundedImageView) gridView1.findViewById(R.id.picture);
        station_name.setText(stationsModel.getSname());
        item_count.setText(stationsModel.getSongCount());
        if (stationsModel.getImg() != null && stationsModel.getImg().length() > 0) {

            if (stationsModel.getImg().contains("https://")) {
                Picasso.get()
                        .load(stationsModel.getImg())
                        .placeholder(R.drawable.default_song_image)
                        .error(R.drawable.default_song_image)
                        .into(station_image);
            }
            else{
            Picasso.get()
                    .load(ConstantUrls.UrlMainForImage + stationsModel.getImg())
                    .placeholder(R.drawable.default_song_image)
                    .error(R.drawable.default_song_image)
                    .into(station_image);}

        } else {

            // The default image also goes through Picasso, so the placeholder and error images
            // stay the same drawable in every branch.
            Picasso.get()
                    .load(R.drawable.default_song_image)
                    .placeholder(R.drawable.default_song_image)
                    .error(R.drawable.default_song_image)
                    .into(station_image);
        }

        return gridView1;
    }
}
