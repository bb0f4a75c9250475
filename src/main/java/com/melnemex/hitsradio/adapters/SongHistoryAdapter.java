/*
 * Binds a list of previously played songs to rows showing album name, artist, song name, the time
 * it played and album art. Text fields fall back to empty strings and the image falls back to a
 * default drawable, and the adapter only reads the list and never changes it.
 */
package com.melnemex.hitsradio.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.HistoryItemBinding;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SongHistoryAdapter extends RecyclerView.Adapter<SongHistoryAdapter.HistoryHolder> {
    /**
     * Held by reference, so entries the caller adds appear once the adapter is notified.
     */
    ArrayList<SongsModel> tempList;

    public SongHistoryAdapter(ArrayList<SongsModel> tempList) {
        this.tempList = tempList;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_item, parent, false);
        return new HistoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, final int position) {
        SongsModel model = tempList.get(position);
        String time;
        // Null fields clear their text, so recycled rows don't keep the previous song's text.
        if (model.getAlbumNameForHistory()!= null){
            holder.binding.stationName.setText(model.getAlbumNameForHistory());
        }else {
            holder.binding.stationName.setText("");
        }
        if (model.getArtist()!= null){
            holder.binding.artistName.setText(model.getArtist());
        }else {
            holder.binding.artistName.setText("");
        }
        // A marquee only scrolls while its view is selected, so selecting it keeps long artist
        // names scrolling in place.
        holder.binding.artistName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.artistName.setSelected(true);
        if (model.getName()!= null){
            holder.binding.songName.setText(model.getName());
        }else {
            holder.binding.songName.setText("");
        }

        // hh is the 12-hour clock with no AM/PM marker, formatted in the device time zone, so
        // 15:07 shows as 03:07, the same as 03:07 at night.
        SimpleDateFormat format=new SimpleDateFormat("hh:mm");
        // SimpleDateFormat.format(Object) takes a Number as epoch milliseconds, so the stored time
        // is read that way.
        time= format.format((model.getTimeinmillis()));

        holder.binding.time.setText(time);

        // With no image value, any pending load is cancelled and the default image is shown.
        if (model.getAlbumImg()!= null && !model.getAlbumImg().isEmpty()){
            if (model.getAlbumImg().contains("https://")){
                Picasso.get().load(model.getAlbumImg()).error(R.drawable.default_song_image).placeholder(R.drawable.default_song_image).into(holder.binding.artistImage);
            }else {
                Picasso.get().load(ConstantUrls.UrlMainForImage+model.getAlbumImg()).error(R.drawable.default_song_image).placeholder(R.drawable.default_song_image).into(holder.binding.artistImage);
            }

        }else {
            Picasso.get().cancelRequest(holder.binding.artistImage);
            holder.binding.artistImage.setImageResource(R.drawable.default_song_image);
        }

    }

    @Override
    public int getItemCount() {
        return tempList.size();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        HistoryItemBinding binding;

        public HistoryHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
