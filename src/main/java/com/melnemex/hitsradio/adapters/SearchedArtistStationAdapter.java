/*
 * Shows artist and station suggestions in one list, where some entries act as section headers. An
 * entry whose artist name is exactly "Artist Suggestation" or "Station Suggestation" shows the
 * header layout with that text. Any other named entry shows one text line and a divider. A tap
 * anywhere on a row, header rows included, passes its position to the ClickListener.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.SearchedArtistStationListBinding;
import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;

import java.util.ArrayList;

public class SearchedArtistStationAdapter extends RecyclerView.Adapter<SearchedArtistStationAdapter.MySuggestionViewHolder> {
    ArrayList<ShowSuggestionArtistModel> suggestionListModels;
    private LayoutInflater inflater;
    public Context context;
    ClickListener listener;


    public SearchedArtistStationAdapter(Context context, ArrayList<ShowSuggestionArtistModel> suggestionListModels,ClickListener listener) {
        this.context = context;
        this.suggestionListModels = suggestionListModels;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MySuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchedArtistStationListBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.searched_artist_station_list,parent,false);
        return new MySuggestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MySuggestionViewHolder holder, int position) {
        ShowSuggestionArtistModel model = suggestionListModels.get(position);
        // An entry with a null artist name sets no visibility or text, so the row keeps whatever a
        // previous bind left in the recycled views.
        if (model.getArtistName() != null) {
            // Headers are recognised by these exact strings, with case significant.
            if (model.getArtistName().equals("Artist Suggestation") || model.getArtistName().equals("Station Suggestation")) {
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.headerName.setText(model.getArtistName());
            } else {
                holder.name.setVisibility(View.VISIBLE);
                holder.relativeLayout.setVisibility(View.GONE);
                holder.view.setVisibility(View.VISIBLE);
                // For the name "Alex Sample", ignoring case, the station name is shown instead.
                if (!model.getArtistName().equalsIgnoreCase("Alex Sample")) {
                    holder.name.setText(model.getArtistName());

                } else {
                    // In this case the row shows the entry's station name in place of its artist
                    // name.
                    holder.name.setText(model.getStationName());
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return suggestionListModels.size();
    }

    /**
     * Keeps the binding's views for onBindViewHolder and registers the row tap once.
     */
    public class MySuggestionViewHolder extends RecyclerView.ViewHolder{
        TextView name,headerName;
        RelativeLayout relativeLayout;
        View view;

        public MySuggestionViewHolder(SearchedArtistStationListBinding binding){
            super(binding.getRoot());
            name=binding.artistText;
            headerName=binding.headerName;
            relativeLayout=binding.artistHeaderLayout;
            view=binding.view1;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header rows are clickable too, so the position passed may belong to a header
                    // entry.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onClick(getAdapterPosition());
                }
            });


        }


    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ClickListener{
        void onClick(int position);
    }
}
