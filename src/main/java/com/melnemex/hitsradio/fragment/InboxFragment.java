/*
 * Shows the signed-in user's inbox messages in a list, fetched through Retrofit with the session
 * token. onCreateView binds the views, registers this fragment as ChatActivity.listener0 so the
 * activity can call reload(), and starts a fetch at once. The message list and the empty-state
 * label are static, so the list outlives each view and other classes can reach it. The adapter
 * wraps that same list object, so the callbacks change it in place and then notify. onDestroyView
 * and onDestroy clear the static references only while they still point at this instance.
 */
package com.melnemex.hitsradio.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.activity.ChatActivity;
import com.melnemex.hitsradio.adapters.InboxAdapter;
import com.melnemex.hitsradio.databinding.FragmentInboxBinding;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.messageModel.InboxModel;
import com.melnemex.hitsradio.services.model.messageModel.InboxResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxFragment extends Fragment implements TabLoaderListener {
    FragmentInboxBinding binding;

    /**
     * Created once, then cleared and refilled in place and never replaced, because the adapter
     * keeps a reference to this exact object.
     */
    public static ArrayList<InboxModel> inboxListModels;
    RecyclerView listInbox;
    public InboxAdapter inboxAdapter;
    /**
     * The callbacks treat null as "view destroyed" and stop before updating anything.
     */
    public static TextView noData;
    public ProgressDialog dialog;
    ApiServices apiServices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentInboxBinding.inflate(inflater, container, false);
        ChatActivity.listener0 = this;

        listInbox = binding.inboxRv;
        noData = binding.noData;
        apiServices = ApiClient.getApiService();
        // Only the first view creates the list; later views reuse it with whatever it holds.
        if (inboxListModels == null) {
            inboxListModels = new ArrayList<>();
        }

        inboxAdapter = new InboxAdapter(getActivity(), inboxListModels);
        listInbox.setAdapter(inboxAdapter);
        getAllMessages();

        return binding.getRoot();
    }

    /**
     * Clears the list and shows a modal progress dialog, dismissing any earlier one first so two
     * don't stack. It then posts the token asynchronously; the list is refilled only in the
     * response callback.
     */
    void getAllMessages() {
        inboxListModels.clear();
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(getActivity(), "", " Loading. Please wait...", true);
        UserDetailRequestBody requestBody = new UserDetailRequestBody(SingleTon.token);

        apiServices.getAllMessage(requestBody).enqueue(new Callback<InboxResponse>() {
            @Override
            public void onResponse(Call<InboxResponse> call, Response<InboxResponse> response) {
                try {
                    dialog.dismiss();
                    // onDestroyView nulls noData, so a response that arrives after the view is
                    // gone returns here without touching the list or the adapter.
                    if (noData == null) {
                        return;
                    }
                    // A null body throws here and lands in the catch, which sets noData from the
                    // list left cleared by getAllMessages.
                    List<InboxModel> models = response.body().getData();
                    // Clearing again just before addAll keeps only this response's rows in the
                    // list.
                    inboxListModels.clear();
                    if (models != null && models.size() > 0) {
                        inboxListModels.addAll(models);
                        noData.setVisibility(View.GONE);
                    } else {
                        noData.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The list size decides the label, so a cleared list shows "no data".
                    if (inboxListModels.size() > 0) {
                        noData.setVisibility(View.GONE);
                    } else {
                        noData.setVisibility(View.VISIBLE);
                    }
                }
                inboxAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<InboxResponse> call, Throwable t) {
                dialog.dismiss();
                // A network failure shows the empty label if the view still exists, then refreshes
                // the adapter over the cleared list.
                if (noData != null) {
                    noData.setVisibility(View.VISIBLE);
                }
                inboxAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer instance may already have put its own label in the static field, so only this
        // view's label is cleared.
        if (noData == binding.noData) {
            noData = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same ownership check applies to the activity's listener slot.
        if (ChatActivity.listener0 == this) {
            ChatActivity.listener0 = null;
        }
    }

    @Override
    public void reload() {
        getAllMessages();
    }
}
