/*
 * Shows ArtistModel entries as frnd_artist_list_item rows with the artist name and an image from
 * ilink, and reports a tap on a row to the ArtistClick listener given at construction. The
 * listener receives only the row's adapter position, so it must look the artist up in the same
 * list this adapter holds. A tap maps to the right artist only while that list and the adapter's
 * notified state agree.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FrndArtistListItemBinding;
import com.melnemex.hitsradio.models.ArtistModel;

import java.util.ArrayList;

public class HorizontalAdapterArtist extends RecyclerView.Adapter<HorizontalAdapterArtist.ArtistHolder> {
    public Context context;
    ArrayList<ArtistModel> artistModels;
    /**
     * Must not be null, since the row click handler calls it without a check.
     */
    ArtistClick listener;

    /**
     * Called on a row tap with that row's current adapter index, never NO_POSITION.
     */
    public interface ArtistClick {
        void artistClicked(int position);
    }

    public HorizontalAdapterArtist(Context context, ArrayList<ArtistModel> artistModels, ArtistClick listener) {
        this.context = context;
        this.artistModels = artistModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ArtistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrndArtistListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frnd_artist_list_item, parent, false);
        return new ArtistHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistHolder holder, int position) {
        // The name is set without a null check.
        ArtistModel artistModel = artistModels.get(position);
        holder.binding.artistName.setText(artistModel.getName());

        // A null or empty ilink shows the profile drawable directly; otherwise Glide loads the
        // URL, using the same drawable as placeholder and error image.
        if (artistModel.getIlink() != null && !artistModel.getIlink().isEmpty()) {
            Glide.with(context)
                    .load(artistModel.getIlink())
                    .apply(new RequestOptions()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                            .error(ContextCompat.getDrawable(context, R.drawable.profile)))
                    .into(holder.binding.artistImage);
        } else {
            holder.binding.artistImage.setImageResource(R.drawable.profile);
        }

    }

    @Override
    public int getItemCount() {
        return artistModels.size();
    }

    public class ArtistHolder extends RecyclerView.ViewHolder {
        FrndArtistListItemBinding binding;

        public ArtistHolder(FrndArtistListItemBinding b) {
            super(b.getRoot());
            this.binding = b;

            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, and such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is read again at dispatch, so it reflects inserts or removals
                    // the adapter has already been notified of.
                    listener.artistClicked(getAdapterPosition());
                }
            });
        }
    }
}
