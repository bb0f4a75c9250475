/*
 * Shows a list of users as rows with a name and a round profile picture, drawing a null list entry
 * as a load-more row. Tapping a row hands its position to the BrowseClick listener. Tapping the
 * send-request card stores that user's id in SingleTon.friendRequest, calls SendRequest, then
 * drops the row from the list at once. SendRequest posts the id with SingleTon.token through
 * ApiClient, shows a progress dialog while waiting, and on a 200 code shows the confirmation popup
 * from showpopup.
 */
package com.melnemex.hitsradio.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.BrowseFriendListModel;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndReqBody;
import com.melnemex.hitsradio.services.model.friendActivityModels.SendReqResp;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

public class BrowseFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    /**
     * Holds only the item from the most recent bind; every onBindViewHolder call overwrites it.
     */
    BrowseFriendListModel browsefriendListModel;
    ArrayList<BrowseFriendListModel> browsefriendListModels;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    BrowseClick listener;
    /**
     * Progress dialog of the latest request, kept in a field so the Retrofit callback can dismiss
     * it.
     */
    ProgressDialog dialog;

    public BrowseFriendAdapter(Activity context, ArrayList<BrowseFriendListModel> browsefriendListModels, BrowseClick listener) {
        this.context = context;
        this.browsefriendListModels = browsefriendListModels;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.browse_friend_artist_item, parent, false);
            return new MyViewHolder(view);
        } else {
            // Loading rows stand for null list entries; nothing is bound to them later.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            browsefriendListModel = browsefriendListModels.get(position);
            if (browsefriendListModel.getfirstname() != null) {
                String userName;
                // The last name is appended only when it differs from the first name, e.g.
                // "Sam"/"Sam" shows "Sam" and "Sam"/"Lee" shows "Sam Lee". A null first name
                // clears the name text.
                if (browsefriendListModel.getlastname() != null) {
                    if (!browsefriendListModel.getfirstname().equals(browsefriendListModel.lastname)) {
                        userName = browsefriendListModel.getfirstname() + " " + browsefriendListModel.lastname;
                    } else {
                        userName = browsefriendListModel.getfirstname();
                    }
                } else {
                    userName = browsefriendListModel.getfirstname();
                }
                ((MyViewHolder) holder).Browse_friend_name.setText(userName);
            } else {
                ((MyViewHolder) holder).Browse_friend_name.setText("");
            }
            if (browsefriendListModel.getprofilePic() != null) {
                if (!browsefriendListModel.getprofilePic().isEmpty()) {
                                        if (browsefriendListModels.get(position).getprofilePic().contains("https://")) {
                        Glide.with(context).load(browsefriendListModels.get(position).getprofilePic()).placeholder(R.drawable.ic_account).error(R.drawable.ic_account).circleCrop().into(((MyViewHolder) holder).Browse_friend_image);
                    } else {
                        Glide.with(context).load(ConstantUrls.UrlMainFriendImage + browsefriendListModels.get(position).getprofilePic()).apply(new RequestOptions().placeholder(R.drawable.ic_account).error(R.drawable.ic_account)).circleCrop().into(((MyViewHolder) holder).Browse_friend_image);
                    }
                } else {
                    // Clearing first stops a pending load from a recycled row from landing on this
                    // view after the default icon is set.
                    Glide.with(context).clear(((MyViewHolder) holder).Browse_friend_image);
                    ((MyViewHolder) holder).Browse_friend_image.setImageResource(R.drawable.ic_account);
                }
            } else {
                Glide.with(context).clear(((MyViewHolder) holder).Browse_friend_image);
                ((MyViewHolder) holder).Browse_friend_image.setImageResource(R.drawable.ic_account);
            }
        } else if (holder instanceof LoadingViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        return browsefriendListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list makes a loading row, and getItemCount counts it like any other
        // entry.
        return browsefriendListModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        NeumorphImageView Browse_friend_image;
        TextView Browse_friend_name;
        NeumorphCardView send_request;

        public MyViewHolder(View itemView) {
            super(itemView);
            Browse_friend_image = itemView.findViewById(R.id.profile_pic);
            Browse_friend_name = itemView.findViewById( R.id.username);
            send_request = itemView.findViewById(R.id.neumorphCardView10);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or the data changed without a
                    // layout pass yet, so the click is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onBrowseClick(getAdapterPosition());
                }
            });
            send_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The id reaches SendRequest through SingleTon rather than as an argument, so
                    // it must be set before the call.
                    SingleTon.friendRequest = browsefriendListModels.get(getAdapterPosition()).getuid();
                    Log.d("friendRequest", "userid: " + SingleTon.friendRequest);
                    SendRequest(view.getRootView().getContext());
                    // The row is removed before the server answers, so it stays gone even if the
                    // request fails; notifyDataSetChanged redraws the whole list.
                    browsefriendListModels.remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }


    public void showpopup() {

        // Uses the Activity field, so the popup belongs to the adapter's activity and not to the
        // context passed to SendRequest.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setMessage("Friend Request has been sent Successfully!");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.show();

    }

    void SendRequest(Context context) {
        // Here context is the parameter, the root view's context from the click, and it also
        // shadows the field in the toast below.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        CheckFrndReqBody checkFrndReqBody = new CheckFrndReqBody(SingleTon.friendRequest, SingleTon.token);
        Call<SendReqResp> call = ApiClient.getApiService().sendFriendRequest(checkFrndReqBody);
        call.enqueue(new Callback<SendReqResp>() {
            @Override
            public void onResponse(Call<SendReqResp> call, Response<SendReqResp> response) {
                try {
                    dialog.dismiss();
                    // A null body throws inside this block and lands in the catch, which shows the
                    // "request failed" toast; a non-200 code only closes the dialog.
                    Log.e("zzz", "" + response.body().toString());
                    if (response.body().getCode() == 200) {
                        showpopup();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "request failed", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<SendReqResp> call, Throwable t) {
                // A network failure only closes the dialog and shows no message to the user.
                dialog.dismiss();
            }
        });
    }

    /**
     * Implemented by the host to react when a row itself is tapped, as opposed to its request
     * card.
     */
    public interface BrowseClick {
        void onBrowseClick(int position);
    }
}
