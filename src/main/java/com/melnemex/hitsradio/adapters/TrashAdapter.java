/*
 * Lists conversations in the trash, and when a row's delete button is tapped, offers a dialog to
 * move that conversation back to the inbox, delete it permanently or close. Each choice calls the
 * REST API through Retrofit with the static SingleTon.token while a progress dialog is shown. On
 * success it removes the conversation from the static TrashFragment.trashListModels list, toggles
 * TrashFragment.no_Data and redraws. A successful move also reloads the static
 * InboxFragment.inboxListModels from the server, and a move that returns status 401 with no body
 * sends the user to the login screen.
 */
package com.melnemex.hitsradio.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.LoginActivity;
import com.melnemex.hitsradio.databinding.TrashListActivityBinding;
import com.melnemex.hitsradio.fragment.InboxFragment;
import com.melnemex.hitsradio.fragment.TrashFragment;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.messageModel.InboxModel;
import com.melnemex.hitsradio.services.model.messageModel.InboxResponse;
import com.melnemex.hitsradio.services.model.trashModel.MoveToInboxReqModel;
import com.melnemex.hitsradio.services.model.trashModel.RemFrmTrashReqModel;
import com.melnemex.hitsradio.services.model.trashModel.TrashModel;
import com.melnemex.hitsradio.services.model.trashModel.TrashResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrashAdapter extends RecyclerView.Adapter<TrashAdapter.TrashViewHolder> {
    public Context context;
    /**
     * Rows are drawn from this list, while the API callbacks remove entries from
     * TrashFragment.trashListModels instead.
     */
    ArrayList<TrashModel> TrashListModels;
    ApiServices apiServices;
    /**
     * Progress dialog of the latest request; each new request replaces it, and the callbacks
     * dismiss whatever this field holds when they run.
     */
    ProgressDialog dialog;

    public TrashAdapter(Context context, ArrayList<TrashModel> TrashListModels) {
        this.context = context;
        this.TrashListModels = TrashListModels;
        // One API service object is fetched per adapter and reused for every request.
        apiServices = ApiClient.getApiService();
    }

    @Override
    public TrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrashListActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trash_list_activity, parent, false);
        return new TrashViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrashViewHolder holder, int position) {
        if (TrashListModels.get(position).getFirstname() != null) {
            holder.binding.friendsName.setText(TrashListModels.get(position).getFirstname());
        } else {
            holder.binding.friendsName.setText("");
        }
        if (TrashListModels.get(position).getProfilePic() != null) {
            if (TrashListModels.get(position).getProfilePic().contains("https://")) {
                Glide.with(context).load(TrashListModels.get(position).getProfilePic()).placeholder(R.drawable.ic_account).error(R.drawable.ic_account).circleCrop().into(holder.binding.friendImage);
            } else {
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage + TrashListModels.get(position).getProfilePic()).placeholder(R.drawable.ic_account).error(R.drawable.ic_account).circleCrop().into(holder.binding.friendImage);
            }
        } else {
            Glide.with(context).clear(holder.binding.friendImage);
            holder.binding.friendImage.setImageResource(R.drawable.ic_account);
        }

    }

    @Override
    public int getItemCount() {
        return TrashListModels.size();
    }

    public class TrashViewHolder extends RecyclerView.ViewHolder {
        TrashListActivityBinding binding;

        public TrashViewHolder(TrashListActivityBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The model travels with the position, so the later request and list removal
                    // work on this object even if rows shift before the dialog is answered.
                    popup(getAdapterPosition(), TrashListModels.get(getAdapterPosition()));
                }
            });
        }
    }

    private void popup(int pos, TrashModel model) {
        // This local dialog shadows the progress-dialog field, and the buttons below dismiss only
        // this one.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.move_to_inbox_dia);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.move_inbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice dialog closes before the request starts, so only the progress dialog
                // stays on screen.
                dialog.dismiss();
                MoveConvTOInbox(pos, model);
            }
        });

        dialog.findViewById(R.id.delete_permanently).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                removeFromTrash(pos, model);

            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Touching outside does not close it, so one of the buttons or the back key must be used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void removeFromTrash(int posy, TrashModel model) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();

        // The ids become strings through concatenation with an empty string; this request takes
        // ucid before the other user, while the move request takes them in the reverse order.
        RemFrmTrashReqModel RemFrmTrashModel = new RemFrmTrashReqModel(SingleTon.token, model.getUcid() + "", model.getOtherUser() + "");
        apiServices.removeFromTrash(RemFrmTrashModel).enqueue(new Callback<TrashResponse>() {
            @Override
            public void onResponse(Call<TrashResponse> call, Response<TrashResponse> response) {
                try {
                    dialog.dismiss();
                    // A null body, which Retrofit gives for error statuses, skips all handling
                    // apart from closing the progress dialog.
                    if (response.body() != null) {
                        // On success the captured model's row is removed from the
                        // fragment's list. The empty-state view is then shown when nothing is
                        // left.
                        if (response.body().getSuccess()) {

                            TrashFragment.trashListModels.remove(model);
                            notifyDataSetChanged();
                            Toast.makeText(context, "Conversation has been deleted successfully !! ", Toast.LENGTH_SHORT).show();

                            if (TrashFragment.trashListModels.size() < 1) {
                                TrashFragment.no_Data.setVisibility(View.VISIBLE);

                            } else {
                                TrashFragment.no_Data.setVisibility(View.GONE);
                            }
                        } else if (!response.body().getSuccess()) {

                            Toast.makeText(context, "request failed", Toast.LENGTH_SHORT).show();
                        }
                        // Runs for both outcomes, so a failed request also redraws the list.
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();

                }
            }


            @Override
            public void onFailure(Call<TrashResponse> call, Throwable t) {
                // On a network or parsing failure nothing is removed, and the row stays in the
                // list.
                dialog.dismiss();
                Toast.makeText(context, "Unable to delete conversation, please try again", Toast.LENGTH_SHORT).show();

            }
        });
    }


    private void MoveConvTOInbox(int posy, TrashModel model) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        MoveToInboxReqModel moveToInboxModel = new MoveToInboxReqModel(SingleTon.token,model.getOtherUser() + "" , model.getUcid() + "");
        apiServices.moveToInbox(moveToInboxModel).enqueue(new Callback<TrashResponse>() {
            @Override
            public void onResponse(Call<TrashResponse> call, Response<TrashResponse> response) {
                try {
                    dialog.dismiss();
                    if (response.body() != null) {
                        // Success needs both the flag and this exact message, compared without
                        // regard to case; a success with any other message changes nothing and
                        // shows no toast.
                        if (response.body().getSuccess() && response.body().getMessage().equalsIgnoreCase("Conversation moved to inbox successfully")) {

                            Toast.makeText(context, " Conversation Moved to inbox Successfully", Toast.LENGTH_SHORT).show();
                            TrashFragment.trashListModels.remove(model);
                            notifyDataSetChanged();
                            // The inbox is reloaded after the local removal so the restored
                            // conversation can appear there.
                            GetAllMessages();


                            if (TrashFragment.trashListModels.size() < 1) {
                                TrashFragment.no_Data.setVisibility(View.VISIBLE);

                            } else {
                                TrashFragment.no_Data.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.code() == 401) {
                        sessionExpiredPopup(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TrashResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(context, "Unable to restore conversation, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Empties the shared inbox list at once and refills it from the server response, so the list
     * stays empty until the reply arrives, or for good if the request fails. The inbox's no-data
     * view is hidden even when the reply holds no messages, and no adapter is notified here.
     */
    private void GetAllMessages() {
        InboxFragment.inboxListModels.clear();
        UserDetailRequestBody userId = new UserDetailRequestBody(SingleTon.token);

        apiServices.getAllMessage(userId).enqueue(new Callback<InboxResponse>() {
            @Override
            public void onResponse(Call<InboxResponse> call, retrofit2.Response<InboxResponse> response) {
                try {
                    InboxFragment.noData.setVisibility(View.GONE);
                    // A null body throws here and is caught below, which leaves the inbox list
                    // empty.
                    List<InboxModel> data = response.body().getData();
                    if (data != null && data.size() > 0) {
                        InboxFragment.inboxListModels.addAll(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<InboxResponse> call, Throwable t) {

            }
        });
    }
    /**
     * The dialog cannot be dismissed without pressing OK, which closes it and starts
     * LoginActivity.
     */
    private void sessionExpiredPopup(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        alertDialog.setMessage("Session has been expired , Please login again to continue !!");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
