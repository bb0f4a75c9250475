/*
 * Renders a mixed suggestion list in which some entries are section headers for artists or
 * stations and the rest are plain name rows. Each row view is inflated once, with a ViewHolder
 * stored in its tag, and later rebinds only switch widget visibility and text. The choice between
 * header and plain row rests entirely on the entry's artist name.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;

import java.util.ArrayList;

public class SearchedArtistStationAdapter extends BaseAdapter {
    /**
     * Set the first time a row is inflated and reused for every later inflation.
     */
    private LayoutInflater inflater;
    public Context context;
    ImageLoader imageLoader;

    ArrayList<ShowSuggestionArtistModel> suggestionListModels;

    public SearchedArtistStationAdapter(Context context,  ArrayList<ShowSuggestionArtistModel> suggestionListModels) {
        this.context = context;
        this.suggestionListModels = suggestionListModels;
        imageLoader = new ImageLoader(context);
        // The constructor logs the list it receives to standard output.
        System.out.println("suggestionListModels123"+suggestionListModels);
    }

    @Override
    public int getCount() {
        return suggestionListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestionListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
         final ShowSuggestionArtistModel suggestionListModel = suggestionListModels.get(position);

        // The holder is created with the new view and stored as its tag so recycled views skip the
        // findViewById lookups.
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.searched_artist_station_list, null);
            convertView.setTag(holder);

            holder.name = (TextView) convertView.findViewById(R.id.artist_text);
            holder.heaserName = (TextView) convertView.findViewById(R.id.header_name);
            holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.artist_header_layout);
            holder.view = convertView.findViewById(R.id.view1);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        System.out.println("suggestionListModel562356"+suggestionListModel);
        // An entry with a null artist name returns the view untouched, so a recycled view keeps
        // the previous row's visibility and text.
        if (suggestionListModel.getArtistName()!= null) {

                    // Header rows mark the start of the artist or station section
                    if (suggestionListModel.getArtistName().equals("Artist Suggestation")||
                            suggestionListModel.getArtistName().equals("Station Suggestation")) {
                        System.out.println("suggestion000" +suggestionListModel.getArtistName());
                        // A header shows the header layout with the marker string itself as its
                        // title, and hides the name text and the view1 view.
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.name.setVisibility(View.GONE);
                        holder.view.setVisibility(View.GONE);
                        holder.heaserName.setText(suggestionListModel.getArtistName());
                    } else {
                        // Plain rows set the opposite visibility on the same three widgets; both
                        // branches set all three so a view recycled from a header comes out right,
                        // and vice versa.
                        holder.name.setVisibility(View.VISIBLE);
                        holder.relativeLayout.setVisibility(View.GONE);
                        holder.view.setVisibility(View.VISIBLE);

                        // For one specific artist name, matched ignoring case, the row shows the
                        // station name instead of the artist name.
                        if (!suggestionListModel.getArtistName().equalsIgnoreCase("Marlowe"))
                            holder.name.setText(suggestionListModel.getArtistName());
                        else
                            holder.name.setText(suggestionListModel.getStationName());
                    }
                }
        return convertView;
    }

    /**
     * Caches the row's four child views so getView does not look them up on every bind.
     */
    private class ViewHolder {
        TextView name;
        TextView heaserName;
        View view;
        RelativeLayout relativeLayout;

    }
}
