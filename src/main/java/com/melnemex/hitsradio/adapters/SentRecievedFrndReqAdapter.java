/*
 * Shows a list of friend requests, each row with a name, a round profile image, and accept and
 * reject buttons whose visibility depends on whether the request was sent or received. The adapter
 * keeps a reference to the caller's list and changes it directly. Accepting or rejecting a row
 * stores that row's uid in a static SingleTon field, calls the AdapterClick listener with the row
 * position, then removes the row and redraws the whole list. Rejecting asks for confirmation
 * first, while accepting acts on the first tap.
 */
package com.melnemex.hitsradio.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.FriendRequestListBinding;
import com.melnemex.hitsradio.models.SendFriendRequestModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

public class SentRecievedFrndReqAdapter extends RecyclerView.Adapter<SentRecievedFrndReqAdapter.MyViewHolder> {

    ArrayList<SendFriendRequestModel> showRequestModels;
    Context context;
    /**
     * Called before the row is removed, so the position it receives still indexes the entry that
     * was tapped.
     */
    AdapterClick listener;

    public SentRecievedFrndReqAdapter(Context context, ArrayList<SendFriendRequestModel> showRequestModels,AdapterClick listener) {
        this.showRequestModels = showRequestModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SentRecievedFrndReqAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        FriendRequestListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friend_request_list, parent, false);
        return new SentRecievedFrndReqAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SentRecievedFrndReqAdapter.MyViewHolder holder, final int position) {

        SendFriendRequestModel model = showRequestModels.get(position);
        // A null name clears the text, so a recycled row does not keep the name it showed before.
        if(model.getfirstname() != null){
            holder.binding.friendsName.setText(model.getfirstname());
        } else {
            holder.binding.friendsName.setText("");
        }

        if (model.getprofilePic() != null && !model.getprofilePic().isEmpty()) {
            if (showRequestModels.get(position).getprofilePic().contains("https://")) {
                Glide.with(context).load(showRequestModels.get(position).getprofilePic()).placeholder(R.drawable.ic_account).error(R.drawable.ic_account).circleCrop().into(holder.binding.friendImage);

            } else {
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage + showRequestModels.get(position).getprofilePic()).placeholder(R.drawable.ic_account).error(R.drawable.ic_account).circleCrop().into(holder.binding.friendImage);
            }
        } else {
            Glide.with(context).clear(holder.binding.friendImage);
            holder.binding.friendImage.setImageResource(R.drawable.ic_account);
        }

        // Sent requests can only be cancelled, so the accept button is hidden, while received ones
        // show both buttons. Any other value leaves both buttons as the recycled view had them,
        // and the value must not be null.
        if(model.getIsSendReceiveRequest().equalsIgnoreCase("send")){
            holder.binding.addFriend.setVisibility(View.GONE);
            holder.binding.cancelRequest.setVisibility(View.VISIBLE);
        }
        else if(model.getIsSendReceiveRequest().equalsIgnoreCase("receive")){
            holder.binding.addFriend.setVisibility(View.VISIBLE);
            holder.binding.cancelRequest.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return showRequestModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FriendRequestListBinding binding;

        public MyViewHolder(final FriendRequestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.addFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or is not yet laid out, so there
                    // is no entry to act on.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The uid goes into shared state before the listener runs, so it is already
                    // set when the listener reads it.
                    SingleTon.acceptRequest = showRequestModels.get(getAdapterPosition()).getuid();
                    listener.acceptRequest(getAdapterPosition());
                    showRequestModels.remove(getAdapterPosition());
                    // A full redraw rebinds every visible row, so positions line up with the
                    // shorter list.
                    notifyDataSetChanged();
                }
            });
            binding.cancelRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
                    alertDialog.setMessage("Do you want to reject friend request?");
                    alertDialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The position is read when OK is pressed, not when the dialog opened,
                            // so a row that vanished in between is skipped.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            SingleTon.declineRequest = showRequestModels.get(getAdapterPosition()).getuid();
                            listener.declineRequest(getAdapterPosition());
                            showRequestModels.remove(getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });
                    alertDialog.show();
                }
            });
        }
    }

    /**
     * Both methods receive the row's adapter position, and by then the matching uid is already in
     * SingleTon.acceptRequest or SingleTon.declineRequest.
     */
    public interface AdapterClick {
        public void declineRequest(int pos);

        public void acceptRequest(int pos);
    }

}
