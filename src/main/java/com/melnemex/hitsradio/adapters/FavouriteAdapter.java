/*
 * Shows the user's favourite songs as rows with a name and a round album image, and lets a tap on
 * a row's favourite icon remove that song. The tap copies the row's slid and point into SingleTon
 * and calls removeFromFavourite, which shows a progress dialog and sends SingleTon.token, "0" and
 * that slid through ApiClient. On a reply code of 200, matching entries in SingleTon.songsList are
 * marked not liked and showpopup asks for confirmation. Only the popup's OK button takes the row
 * out of the list and updates the empty-list text in FavouriteSongActivity. The click, the network
 * callback and the popup all share the position and dialog fields.
 */
package com.melnemex.hitsradio.adapters;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.FavouriteSongActivity;
import com.melnemex.hitsradio.databinding.ShowFavouriteListBinding;
import com.melnemex.hitsradio.services.model.favModel.FavouriteModel;
import com.melnemex.hitsradio.services.model.favModel.RemoveFavRequestBody;
import com.melnemex.hitsradio.services.model.favModel.RemoveFavResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.MyViewHolder> {
    Context context;
    ArrayList<FavouriteModel> favouriteSongList;
    /**
     * Progress dialog created on each removal request and dismissed in either network callback.
     */
    ProgressDialog dialog;
    /**
     * Adapter index of the row being removed, read both by the response callback and by
     * showpopup's OK button; each new tap overwrites it.
     */
    int position;

    /**
     * The list is kept by reference, so removals made in showpopup change the caller's list as
     * well.
     */
    public FavouriteAdapter(Context context, ArrayList<FavouriteModel> favouriteSongList) {
        this.context = context;
        this.favouriteSongList = favouriteSongList;
    }

    @NonNull
    @Override
    public FavouriteAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShowFavouriteListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.show_favourite_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteAdapter.MyViewHolder holder, int position) {
        // A null name is bound as empty text so a recycled row does not keep an earlier song's
        // name.
        if (favouriteSongList.get(position).getSongName() != null)
            holder.binding.songName.setText(favouriteSongList.get(position).getSongName());
        else
            holder.binding.songName.setText("");


        // With an album image URL, Glide loads it cropped to a circle and shows fav_play_btn_bg
        // while loading and on error.
        if (favouriteSongList.get(position).getAlbumImg() != null)
            Glide.with(context).load(favouriteSongList.get(position).getAlbumImg()).apply(new RequestOptions().placeholder(R.drawable.fav_play_btn_bg).error(R.drawable.fav_play_btn_bg)).circleCrop().into(holder.binding.neumorphImageView3);
        else {
            // Clearing cancels any load still pending for this recycled view, which could
            // otherwise overwrite the default drawable set next.
            Glide.with(context).clear(holder.binding.neumorphImageView3);
            holder.binding.neumorphImageView3.setImageResource(R.drawable.fav_play_btn_bg);
        }

    }

    @Override
    public int getItemCount() {
        return favouriteSongList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ShowFavouriteListBinding binding;

        public MyViewHolder(ShowFavouriteListBinding b) {
            super(b.getRoot());
            this.binding = b;

            binding.favouriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores a tap on a row that no longer has an adapter position, such as one
                    // being removed.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The values go through SingleTon because removeFromFavourite reads
                    // SingleTon.slid to build its request, so they must be set before that call.
                    SingleTon.slid = favouriteSongList.get(getAdapterPosition()).getSlid().toString();
                    SingleTon.point = favouriteSongList.get(getAdapterPosition()).getPoint().toString();

                    removeFromFavourite();
                    // remembered so the response callback knows which item was removed
                    position = getAdapterPosition();
                    // Only redraws the rows; the item stays in the list until the popup's OK
                    // button removes it.
                    notifyDataSetChanged();

                }
            });
        }
    }

    private void removeFromFavourite() {
        dialog = new ProgressDialog(context, R.style.CustomDialogTheme);
        dialog.setMessage("Please wait.....");
        dialog.show();

        // The request carries the session token, the literal "0" and the slid stored by the click.
        RemoveFavRequestBody removeFavRequestBody = new RemoveFavRequestBody(SingleTon.token, "0", SingleTon.slid);
        ApiClient.getApiService().removeFromFavourites(removeFavRequestBody).enqueue(new Callback<RemoveFavResponse>() {
            @Override
            public void onResponse(Call<RemoveFavResponse> call, Response<RemoveFavResponse> response) {
                Log.e("zzz", "" + response.toString());
                try {
                    dialog.dismiss();
                    // A null body throws here and is caught below, so the dialog is already gone
                    // but no popup appears; codes other than 200 do nothing further.
                    if (response.body().getCode() == 200) {
                        // Every entry whose name matches the removed song, ignoring case, is set
                        // to "0", so duplicate names all lose their liked state.
                        for (int i = 0; i < SingleTon.songsList.size(); i++) {
                            if (SingleTon.songsList.get(i).getName().equalsIgnoreCase(favouriteSongList.get(position).getSongName())) {
                                SingleTon.songsList.get(i).setLiked("0");
                            }
                        }
                        showpopup();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RemoveFavResponse> call, Throwable t) {
                Log.e("zzz", "" + t.getMessage());

                // A failed call only logs and closes the dialog; the row stays in the list.
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirms the removal; the dialog's OK handler is the only place where the item leaves
     * favouriteSongList.
     */
    public void showpopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setMessage("Song has been removed from favourite list !");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Removes by the stored position, so the list must be in the same order as when
                // the row was tapped.
                favouriteSongList.remove(position);
                notifyDataSetChanged();
                // The empty-state text is chosen from FavouriteSongActivity.favouriteSongList and
                // appears only when that list is empty.
                if (FavouriteSongActivity.favouriteSongList.size() > 0) {
                    FavouriteSongActivity.favText.setVisibility(View.GONE);
                } else {
                    FavouriteSongActivity.favText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Not cancelable, so the user must press OK, which is where the row is removed.
        builder.setCancelable(false);
        builder.show();
    }
}
