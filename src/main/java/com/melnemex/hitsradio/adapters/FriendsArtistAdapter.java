/*
 * Binds a list of FriendsArtistModels to frnd_artist_list_item rows, each showing a name and an
 * image that Glide loads from the model's ilink. Rows have no click handling. The list is kept by
 * reference, so after changing it the caller must call a notify method before the rows update, and
 * getItemCount reads its size live on each call.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FrndArtistListItemBinding;
import com.melnemex.hitsradio.models.FriendsArtistModels;

import java.util.ArrayList;

public class FriendsArtistAdapter extends RecyclerView.Adapter<FriendsArtistAdapter.FriendsArtistHolder> {
    public Context context;
    ArrayList<FriendsArtistModels> artistModels;

    public FriendsArtistAdapter(Context context, ArrayList<FriendsArtistModels> artistModels) {
        this.context = context;
        this.artistModels = artistModels;
    }

    @NonNull
    @Override
    public FriendsArtistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrndArtistListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frnd_artist_list_item, parent, false);
        return new FriendsArtistHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendsArtistHolder holder, int position) {
        // Unlike the image, the name is set without a null check.
        FriendsArtistModels friendsModels = artistModels.get(position);
        holder.binding.artistName.setText(friendsModels.getName());
        // Only null counts as a missing image, so an empty ilink is still passed to Glide; the
        // profile drawable is both placeholder and error image.
        if (friendsModels.getIlink() != null) {
            Glide.with(context)
                    .load(friendsModels.getIlink())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                    .error(ContextCompat.getDrawable(context, R.drawable.profile))
                    .into(holder.binding.artistImage);
        } else {
            // Clearing cancels a load still running for this recycled view so it cannot replace
            // the profile drawable set next.
            Glide.with(context).clear(holder.binding.artistImage);
            holder.binding.artistImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
        }

    }

    @Override
    public int getItemCount() {
        return artistModels.size();
    }

    public class FriendsArtistHolder extends RecyclerView.ViewHolder {
        FrndArtistListItemBinding binding;

        public FriendsArtistHolder(FrndArtistListItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
