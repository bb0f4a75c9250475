/*
 * Shows SongsModel entries in the shared frnd_artist_list_item row layout, with the song name and
 * album image in the views named for an artist. There is no click handling. The list is held by
 * reference, so changes to it appear only after the caller notifies the adapter, and getItemCount
 * reads its size live each time.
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
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FrndArtistListItemBinding;
import com.melnemex.hitsradio.models.SongsModel;

import java.util.ArrayList;

public class HorizontalAdapterSongs extends RecyclerView.Adapter<HorizontalAdapterSongs.SongHolder> {
    public Context context;
    ArrayList<SongsModel> songsList;

    public HorizontalAdapterSongs(Context context, ArrayList<SongsModel> songsList) {
        this.context = context;
        this.songsList = songsList;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrndArtistListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frnd_artist_list_item, parent, false);
        return new SongHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        SongsModel songsModel = songsList.get(position);
        // The song name goes into the artistName view because the layout is shared with artist
        // rows; it is not checked for null.
        holder.binding.artistName.setText(songsModel.getName());

        // A null or empty album image clears any pending Glide load and shows default_song_image.
        // Otherwise that drawable is also the placeholder and the error image.
        if (songsModel.getAlbumImg() != null && !songsModel.getAlbumImg().isEmpty()) {
            Glide.with(context)
                    .load(songsModel.getAlbumImg())
                    .apply(new RequestOptions()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.default_song_image))
                            .error(ContextCompat.getDrawable(context, R.drawable.default_song_image)))
                    .into(holder.binding.artistImage);
        } else {
            Glide.with(context).clear(holder.binding.artistImage);
            holder.binding.artistImage.setImageResource(R.drawable.default_song_image);
        }
    }

    @Override
    public int getItemCount() {
        return songsList.size();
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        FrndArtistListItemBinding binding;

        public SongHolder(FrndArtistListItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
