/*
 * Shows radio stations as rows with a name, a song count and a picture, and reports a tap on a row
 * through StationClickListener with that row's adapter position. The station list field is public,
 * so other code can reach the same list the rows are drawn from.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.StationsListItemBinding;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class StationsAdapter extends RecyclerView.Adapter<StationsAdapter.MyViewHolder> {
    public ArrayList<StationsModel> stationsModels;
    Context context;
    StationClickListener listener;

    public StationsAdapter(Context context, ArrayList<StationsModel> stationsModels, StationClickListener listener) {
        this.stationsModels = stationsModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public StationsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        StationsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.stations_list_item, parent, false);
        return new StationsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final StationsAdapter.MyViewHolder holder, final int position) {

        StationsModel model = stationsModels.get(position);
        holder.binding.stationName.setText(model.getSname());
        holder.binding.itemCount.setText(model.getSongCount());
        holder.binding.itemCount.setText(model.getSongCount());
        if (model.getImg() !=null && model.getImg().length() > 0) {
            if (model.getImg().contains("https://")) {
                Glide.with(context).load(model.getImg()).placeholder(R.drawable.def_stat_bg).error(R.drawable.def_stat_bg).into(holder.binding.picture);

            } else {
                Glide.with(context).load(ConstantUrls.UrlMainForImage + model.getImg()).placeholder(R.drawable.def_stat_bg).error(R.drawable.def_stat_bg).into(holder.binding.picture);
            }
        } else {
            // Loading the default through Glide rather than setting it directly replaces any
            // request still pending on this recycled view.
            Glide.with(context).load(R.drawable.def_stat_bg).into(holder.binding.picture);
        }
    }


    @Override
    public int getItemCount() {
        return stationsModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        StationsListItemBinding binding;

        public MyViewHolder(final StationsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION occurs while the row is being removed or before layout, when no
                    // station matches the tap.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onStationClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * pos indexes stationsModels as it stands at the time of the tap.
     */
    public interface StationClickListener {
        public void onStationClick(int pos);
    }

}
