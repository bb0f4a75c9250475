/*
 * Lists songs with a number, name and artist, and marks the song whose position equals
 * SingleTon.SongsIndex as playing: active text colours, an active tint on the more icon, and a
 * visible vumeter. A tap on a row's more icon hands a song and its position to the
 * PlaylistItemListener given at construction. Rows are drawn from the constructor's list, but the
 * more tap reads the song from SingleTon.songsList at the same position. Both lists therefore need
 * the same order for the listener to receive the song that is shown.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.PlayListItemBinding;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewHolder> {
    ArrayList<SongsModel> songsModels;
    private final Context mContext;
    PlaylistItemListener listener;

    public PlayListAdapter(Context context,ArrayList<SongsModel> songsModels,PlaylistItemListener listener) {
        this.mContext=context;
        this.songsModels=songsModels;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayListItemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.play_list_item,parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SongsModel model=songsModels.get(position);

        holder.binding.stationName.setText(model.getName());

            // Shadow and background colours are set on every bind and are the same for every row.
            holder.binding.neumorphImageView3.setShadowColorLight(ContextCompat.getColor(mContext,R.color.song_list_light_shadow));
            holder.binding.neumorphImageView3.setShadowColorDark(ContextCompat.getColor(mContext,R.color.song_list_dark_shadow));
            holder.binding.songListBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.song_list_bg));

        // The highlight depends only on SingleTon.SongsIndex, so rows redraw after it changes only
        // when the adapter is notified. For example, an index of 2 highlights the third row.
        if (SingleTon.SongsIndex==position){
            holder.binding.vumeter.setVisibility(View.VISIBLE);
            holder.binding.no.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr_active));
            holder.binding.artistInfo.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr_active));
            holder.binding.stationName.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr_active));

            DrawableCompat.setTint(DrawableCompat.wrap(holder.binding.more.getDrawable()),ContextCompat.getColor(mContext,R.color.song_list_txt_clr_active));

        }
        else {
            // Only non-playing rows set the name view selected, which a TextView needs for marquee
            // scrolling.
            holder.binding.stationName.setSelected(true);
            holder.binding.vumeter.setVisibility(View.VISIBLE);
            holder.binding.no.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr));
            holder.binding.artistInfo.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr));
            holder.binding.stationName.setTextColor(ContextCompat.getColor(mContext,R.color.song_list_txt_clr));

            DrawableCompat.setTint(DrawableCompat.wrap(holder.binding.more.getDrawable()),ContextCompat.getColor(mContext,R.color.song_list_txt_clr));
            // This hides the vumeter again, so non-playing rows end with it hidden despite the
            // VISIBLE set above.
            holder.binding.vumeter.setVisibility(View.GONE);
        }

        holder.binding.artistInfo.setText(model.getArtist());
        // Numbers shown are 1-based: position 0 shows "1".
        holder.binding.no.setText(""+(position+1));
    }

    @Override
    public int getItemCount() {
        return songsModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        PlayListItemBinding binding;

        public MyViewHolder(PlayListItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;

            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps during layout changes, when the position is NO_POSITION, are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    SongsModel model= SingleTon.songsList.get(getAdapterPosition());
                    listener.onMoreClick(model,getAdapterPosition());


                }
            });


        }
    }

    /**
     * Receives the song and adapter position of a more-icon tap.
     */
    public interface PlaylistItemListener {
        void onMoreClick(SongsModel songsModel,int position);
    }
}
