/*
 * Shows inbox conversations as rows, each with a name and a round profile picture, and handles two
 * kinds of tap on each row. Tapping the row copies that conversation's ids, name and picture into
 * static SingleTon fields, then starts MessageActivity. Tapping delete opens a confirmation
 * dialog. Confirming sends the token and ucid to the move-to-trash endpoint through ApiServices.
 * On the expected success message, the conversation is removed from the static
 * InboxFragment.inboxListModels, the adapter is refreshed, and InboxFragment.noData is shown once
 * that list is empty. Rows are read from the list passed to the constructor, while deletion
 * removes from InboxFragment.inboxListModels.
 */
package com.melnemex.hitsradio.adapters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.MessageActivity;
import com.melnemex.hitsradio.databinding.MoveToTrashDialogBinding;
import com.melnemex.hitsradio.databinding.TrashListActivityBinding;
import com.melnemex.hitsradio.fragment.InboxFragment;
import com.melnemex.hitsradio.services.model.messageModel.InboxModel;
import com.melnemex.hitsradio.services.model.trashModel.MvCnvToTrshReq;
import com.melnemex.hitsradio.services.model.trashModel.TrashResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {
    public Context context;
    ArrayList<InboxModel> inboxListModels;
    ApiServices apiServices;
    /**
     * Progress dialog for the trash request. It is replaced on each call to MoveConvToTrash, and
     * both callbacks dismiss it through this field.
     */
    public ProgressDialog dialog;

    public InboxAdapter(Context context, ArrayList<InboxModel> inboxListModels) {
        this.context = context;
        this.inboxListModels = inboxListModels;
        // One ApiServices instance from ApiClient serves every trash request this adapter sends.
        apiServices = ApiClient.getApiService();
    }

    @Override
    public InboxAdapter.InboxViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Each row inflates trash_list_activity through data binding, and the holder keeps the
        // binding so onBindViewHolder can fill it.
        TrashListActivityBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.trash_list_activity, parent, false);
        return new InboxAdapter.InboxViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxAdapter.InboxViewHolder holder, final int position) {

        // A null first name is written as an empty string, so a recycled row does not keep the
        // previous row's name.
        if (inboxListModels.get(position).getFirstname() != null) {
            holder.binding.friendsName.setText(inboxListModels.get(position).getFirstname());
        } else {
            holder.binding.friendsName.setText("");
        }

        if (inboxListModels.get(position).getProfilePic() != null) {
            if (inboxListModels.get(position).getProfilePic().contains("https://")) {
                Glide.with(context).load(inboxListModels.get(position).getProfilePic())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_account))
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_account))
                        .circleCrop().into(holder.binding.friendImage);
            } else {
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage + inboxListModels.get(position).getProfilePic())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_account))
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_account)).circleCrop()
                        .into(holder.binding.friendImage);
            }
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, which
            // could otherwise replace the default icon when it finished.
            Glide.with(context).clear(holder.binding.friendImage);
            holder.binding.friendImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_account));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so the row count changes only when that list
        // object changes.
        return inboxListModels.size();
    }

    /**
     * Keeps a row's binding and wires the delete and row taps once, at creation. The handlers look
     * up the row with getAdapterPosition at tap time, so they follow moves and removals.
     */
    public class InboxViewHolder extends RecyclerView.ViewHolder {
        TrashListActivityBinding binding;

        public InboxViewHolder(@NonNull TrashListActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or the data is being
                    // reset. The tap is then dropped instead of indexing with -1. The ucid is
                    // turned into a String by concatenating it with an empty string.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    popup("" + inboxListModels.get(getAdapterPosition()).getUcid());
                }
            });
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inboxListModels != null && inboxListModels.size() > 0) {
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) return;
                        // MessageActivity is started with no extras, so these SingleTon fields are
                        // the only data passed and must all be set before startActivity.
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                        // Activity.
                        SingleTon.msgImage = inboxListModels.get(pos).getProfilePic();
                        SingleTon.msgName = inboxListModels.get(pos).getFirstname();
                        SingleTon.msgId = "" + inboxListModels.get(pos).getOtherUser();
                        SingleTon.chatID = "" + inboxListModels.get(pos).getUcid();
                        SingleTon.uId = "" + inboxListModels.get(pos).getCurrentUser();
                        Intent intent = new Intent(context, MessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Builds a new confirmation dialog for each delete tap. Only the move-trash button goes on to
     * the request; cancel and close just dismiss it, and a touch outside does not close it.
     */
    private void popup(final String ucid) {

        final MoveToTrashDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.move_to_trash_dialog, null, true);
        final Dialog dialog = new Dialog(context);

        dialog.setContentView(binding.getRoot());
        // The transparent window background shows only the dialog layout's own shape, without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.moveTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MoveConvToTrash(ucid);
            }
        });
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Sends the session token and ucid. On success it removes the row with that ucid, wherever it
     * sits by then.
     */
    private void MoveConvToTrash(final String ucid) {

        // The callbacks dismiss whatever dialog this field holds when they run.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        MvCnvToTrshReq req = new MvCnvToTrshReq(SingleTon.token, ucid);
        Log.d("UCid", "MoveConvToTrash: " + ucid);
        apiServices.moveConvToTrash(req).enqueue(new Callback<TrashResponse>() {
            @Override
            public void onResponse(Call<TrashResponse> call, Response<TrashResponse> response) {
                Log.e("zzz", "" + response.toString());
                dialog.dismiss();

                try {
                    // Success is recognised only by this message text, ignoring case. A null body
                    // or message throws, and the catch block then shows the generic error toast.
                    if (response.body().getMessage().equalsIgnoreCase(
                            "Conversation deleted successfully")) {
                        Toast.makeText(context, R.string.move_to_trash, Toast.LENGTH_SHORT)
                                .show();
                        // Matches by comparing ucid strings rather than using the tapped position,
                        // and stops at the first match, so at most one row is removed.
                        for (int i = 0; i < InboxFragment.inboxListModels.size(); i++) {
                            if (ucid.equals("" + InboxFragment.inboxListModels.get(i).getUcid())) {
                                InboxFragment.inboxListModels.remove(i);
                                break;
                            }
                        }
                        notifyDataSetChanged();
                        // Once the last conversation is gone, the fragment's empty-state view is
                        // shown.
                        if (InboxFragment.inboxListModels.size() < 1) {
                            InboxFragment.noData.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Any other message leaves the list unchanged and hides the empty-state
                        // view.
                        InboxFragment.noData.setVisibility(View.GONE);
                        Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT)
                                .show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT)
                            .show();
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<TrashResponse> call, Throwable t) {
                // A transport failure closes the progress dialog and reports the error; the list
                // stays unchanged.
                dialog.dismiss();
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT)
                        .show();
            }

        });
    }


}
