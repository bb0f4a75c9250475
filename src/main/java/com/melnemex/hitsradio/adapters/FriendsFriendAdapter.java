package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FrndArtistListItemBinding;
import com.melnemex.hitsradio.models.FriendsFreindModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class FriendsFriendAdapter extends RecyclerView.Adapter<FriendsFriendAdapter.FriendsFriendHolder> {
    public Context context;
    ArrayList<FriendsFreindModel> friendsModels;

    public FriendsFriendAdapter(Context context, ArrayList<FriendsFreindModel> friendsModels) {
        this.context = context;
        this.friendsModels = friendsModels;
    }

    @NonNull
    @Override
    public FriendsFriendAdapter.FriendsFriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrndArtistListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frnd_artist_list_item, parent, false);
        return new FriendsFriendHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendsFriendHolder holder, int position) {
        FriendsFreindModel fdmodel = friendsModels.get(position);
        // A null first name clears the text so a recycled row shows no stale name.
        if (fdmodel.getFirstname() != null) {
            holder.binding.artistName.setText(fdmodel.getFirstname());
        } else {
            holder.binding.artistName.setText("");
        }

        // Both null and empty count as no picture, so an empty string never reaches Glide.
        if (fdmodel.getProfilePic() != null && !fdmodel.getProfilePic().isEmpty()) {
            if (friendsModels.get(position).getProfilePic().contains("https://")) {
                Glide.with(context)
                        .load(friendsModels.get(position).getProfilePic())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                        .error(ContextCompat.getDrawable(context, R.drawable.profile))
                        .centerCrop()
                        .into(holder.binding.artistImage);
            } else {
                // relative picture paths are served from the friend image base URL
                Log.d("aaaaaaaa1", ConstantUrls.UrlMainFriendImage + friendsModels.get(position).getProfilePic());
                // Uses the same placeholder, error image and centre crop as the full-URL branch,
                // so only the address differs.
                Glide.with(context)

                        .load(ConstantUrls.UrlMainFriendImage + friendsModels.get(position).getProfilePic())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.profile))
                        .error(ContextCompat.getDrawable(context, R.drawable.profile))
                        .centerCrop()
                        .into(holder.binding.artistImage);
            }
        } else {
            // Cancels any pending load for this recycled view before the default is set, so a late
            // result cannot replace it.
            Glide.with(context).clear(holder.binding.artistImage);
            holder.binding.artistImage.setImageResource(R.drawable.profile);
        }

    }

    @Override
    public int getItemCount() {
        return friendsModels.size();
    }

    public class FriendsFriendHolder extends RecyclerView.ViewHolder {
        FrndArtistListItemBinding binding;

        public FriendsFriendHolder(FrndArtistListItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
