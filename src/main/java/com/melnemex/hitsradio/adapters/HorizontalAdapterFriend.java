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
import com.melnemex.hitsradio.models.FriendListModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class HorizontalAdapterFriend extends RecyclerView.Adapter<HorizontalAdapterFriend.FriendHolder> {
    public Context context;
    ArrayList<FriendListModel> friendListModels;
    /**
     * Must not be null, since the row click handler calls it without a check.
     */
    FriendClickListener listener;

    /**
     * Called on a row tap with that row's current adapter index, never NO_POSITION.
     */
    public interface FriendClickListener {
        void onFriendClick(int position);
    }

    public HorizontalAdapterFriend(Context context, ArrayList<FriendListModel> friendListModels, FriendClickListener listener) {
        this.context = context;
        this.friendListModels = friendListModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrndArtistListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frnd_artist_list_item, parent, false);
        return new FriendHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
        FriendListModel friendListModel = friendListModels.get(position);
        // The first name is set without a null check.
        holder.binding.artistName.setText(friendListModel.getfirstname());

         // Null and empty both count as no picture and go straight to the profile drawable.
         if (friendListModels.get(position).getfriendPic()!=null && !friendListModels.get(position).getfriendPic().isEmpty()) {
                if (friendListModels.get(position).getfriendPic().contains("https://")) {
                    Glide.with(context)
                            .load(friendListModels.get(position).getfriendPic())
                            .apply(new RequestOptions()
                                    .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                                    .error(ContextCompat.getDrawable(context, R.drawable.profile)))
                            .into(holder.binding.artistImage);
                } else {
                    // A relative path gets the same placeholder and error drawable as a full URL;
                    // unlike FriendsFriendAdapter, neither branch crops.
                    Glide.with(context)

                            .load(ConstantUrls.UrlMainFriendImage + friendListModels.get(position).getfriendPic())
                            .apply(new RequestOptions()
                                    .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                                    .error(ContextCompat.getDrawable(context, R.drawable.profile)))
                            .into(holder.binding.artistImage);
                }
            } else {
                holder.binding.artistImage.setImageResource(R.drawable.profile);
            }

    }

    @Override
    public int getItemCount() {
        return friendListModels.size();
    }

    public class FriendHolder extends RecyclerView.ViewHolder {
        FrndArtistListItemBinding binding;
        public FriendHolder(FrndArtistListItemBinding b) {
            super(b.getRoot());
            this.binding =b;

            binding.getRoot().setOnClickListener(view -> {
                // A tap while the row is being removed (RecyclerView.NO_POSITION, -1) is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The index is read at tap time, after any changes the adapter has been notified
                // of.
                listener.onFriendClick(getAdapterPosition());
            });
        }
    }
}
