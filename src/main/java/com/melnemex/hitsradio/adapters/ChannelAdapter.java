/*
 * Binds a list of categories in which each row shows a head text, a sub-head and an image. Clicks
 * on a row's background card are reported to OnItemClickListener by position. When the sub-head
 * arrives empty, the head text is split in two at its first separator. The image URL switches
 * between dark and light variants according to the saved night-mode setting.
 */
package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.ChannelListItemBinding;
import com.melnemex.hitsradio.services.model.homeModels.CategoryModel;
import com.melnemex.hitsradio.utils.MySharedPreferences;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.MyViewHolder> {
    private final Context mContext;
    private final OnItemClickListener listener;
    ArrayList<CategoryModel> categoryModels;
    MySharedPreferences instance;

    public ChannelAdapter(Context mContext, OnItemClickListener listener, ArrayList<CategoryModel> categoryModels) {
        this.mContext = mContext;
        this.listener = listener;
        this.categoryModels = categoryModels;
        // Fetched once for the adapter's life; getNightMode is called on each bind, so the image
        // choice is made per row as it binds.
        instance = MySharedPreferences.getInstance(mContext);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ChannelListItemBinding binding;

        public MyViewHolder(ChannelListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Clicks are taken from the neumorphBg view, not from the row root.
            binding.neumorphBg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onItemClick(getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChannelListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channel_list_item, parent, false);
        return new ChannelAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CategoryModel categoryModel = categoryModels.get(position);
        if (categoryModel.getHeadText()!=null){
            // Short names get the larger size: "Rock" (4 chars) shows at 19 and "Classical" (9
            // chars) at 16.
            if (categoryModel.getHeadText().length()<8){
                holder.binding.headText.setTextSize(19);
            }else {
                holder.binding.headText.setTextSize(16);
            }
        }
        // Set even when null; a null head text keeps the text size from this recycled view's
        // previous binding.
        holder.binding.headText.setText(categoryModel.getHeadText());

        if (categoryModel.getSubHeadText() != null) {
            // An empty, non-null sub-head makes the head text split at its first space, otherwise
            // its first hyphen, otherwise its first underscore, so "Top Hits 90s" shows "Top" over
            // "Hits 90s" and "Lo-Fi" shows "Lo" over "Fi". A head with none of these is shown
            // whole in the sub-head as well. A null sub-head leaves the sub-head view untouched.
            if (categoryModel.getSubHeadText().isEmpty() && categoryModel.getHeadText() != null) {
                if (categoryModel.getHeadText().contains(" ")){
                    holder.binding.headText.setText(categoryModel.getHeadText().substring(0,categoryModel.getHeadText().indexOf(" ")));
                    holder.binding.subHeadText.setText(categoryModel.getHeadText().substring(categoryModel.getHeadText().indexOf(" ")+1));
                }else if (categoryModel.getHeadText().contains("-")){
                    holder.binding.headText.setText(categoryModel.getHeadText().substring(0,categoryModel.getHeadText().indexOf("-")));
                    holder.binding.subHeadText.setText(categoryModel.getHeadText().substring(categoryModel.getHeadText().indexOf("-")+1));
                }else if (categoryModel.getHeadText().contains("_")){
                    holder.binding.headText.setText(categoryModel.getHeadText().substring(0,categoryModel.getHeadText().indexOf("_")));
                    holder.binding.subHeadText.setText(categoryModel.getHeadText().substring(categoryModel.getHeadText().indexOf("_")+1));
                }else {
                    holder.binding.subHeadText.setText(categoryModel.getHeadText());
                }
            } else {
                holder.binding.subHeadText.setText(categoryModel.getSubHeadText());
            }
        }

        // The dark or light image URL is picked by the night-mode flag; a missing or failing load
        // shows default_cat_bg.
        if (instance.getNightMode()){
            Glide.with(mContext).load(categoryModel.getCategoryImageDark()).placeholder(R.drawable.default_cat_bg).error(R.drawable.default_cat_bg).into(holder.binding.picture);
        }else {
            Glide.with(mContext).load(categoryModel.getCategoryImage()).placeholder(R.drawable.default_cat_bg).error(R.drawable.default_cat_bg).into(holder.binding.picture);
        }
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }
}
