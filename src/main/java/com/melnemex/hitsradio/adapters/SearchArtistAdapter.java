/*
 * Shows artist search results as rows with a name and a round picture, and keeps a separate row
 * type for a load-more indicator. A null entry in the list marks the loading row. getItemViewType
 * maps it to VIEW_TYPE_LOADING, onCreateViewHolder then inflates load_more_layout, and
 * onBindViewHolder leaves that row as it is. A tap on an artist row passes only its adapter
 * position to OnArtistClick, not the model.
 */
package com.melnemex.hitsradio.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.BrowseArtistListModel;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

public class SearchArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    ArrayList<BrowseArtistListModel> browseartistListModels;
    ProgressDialog dialog;
    OnArtistClick listener;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public SearchArtistAdapter(Activity context, ArrayList<BrowseArtistListModel> browseartistListModels, OnArtistClick listener) {
        this.context = context;
        this.browseartistListModels = browseartistListModels;
        this.listener=listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Artist rows use browse_friend_artist_item; every other view type gets the loading row.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate
                    (R.layout.browse_friend_artist_item, parent, false);
            return new MyArtistHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more_layout, parent, false);
            return new LoadingViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyArtistHolder) {

            // Reached only for non-null entries, because null entries get a LoadingViewHolder.
            BrowseArtistListModel model = browseartistListModels.get(position);

            // A null name clears the text, so a recycled row does not keep an older name.
            if (model.getname() != null) {
                ((MyArtistHolder) holder).browse_artist_name.setText(model.getname());
            } else {
                ((MyArtistHolder) holder).browse_artist_name.setText("");
            }

            // A null or empty link loads nothing. The pending Glide request is cleared and the
            // default icon is set, so a recycled view does not keep an older picture.
            if (model.getilink() != null && !model.getilink().isEmpty()) {
                Glide.with(context).load(model.getilink())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_account)
                                .error(R.drawable.ic_account)).circleCrop()
                        .into(((MyArtistHolder) holder).browse_artist_image);
            } else {
                Glide.with(context).clear(((MyArtistHolder) holder).browse_artist_image);
                ((MyArtistHolder) holder).browse_artist_image.setImageResource(R.drawable.ic_account);
            }
            ((MyArtistHolder) holder).send_request.setVisibility(View.GONE);

        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // The null placeholder is counted, so a list [a, b, null] gives three rows, the last being
        // the loading row.
        return browseartistListModels.size();
    }

    // A null entry stands for the load-more row
    @Override
    public int getItemViewType(int position) {
        return browseartistListModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Finds its views once by id in browse_friend_artist_item and registers the row tap.
     */
    public class MyArtistHolder extends RecyclerView.ViewHolder {

        TextView browse_artist_name;
        NeumorphCardView send_request;
        NeumorphImageView browse_artist_image;

        public MyArtistHolder(@NonNull View view) {
            super(view);
            browse_artist_image = (NeumorphImageView) view.findViewById(R.id.profile_pic);
            browse_artist_name = (TextView) view.findViewById(R.id.username);
            // send_request is looked up here and hidden again on every bind.
            send_request = (NeumorphCardView) view.findViewById(R.id.neumorphCardView10);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position at click time; a tap while the list is changing
                    // (RecyclerView.NO_POSITION) is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.clicked(getAdapterPosition());
                }
            });



        }
    }


    /**
     * Holds the load-more layout, which has nothing to bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnArtistClick{
        void clicked(int position);
    }

}
