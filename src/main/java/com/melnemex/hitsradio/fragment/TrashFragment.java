/*
 * Shows the user's trashed messages, fetched through Retrofit with the session token. onCreateView
 * registers this fragment as ChatActivity.listener1 and sets an adapter over a static list, but
 * starts no fetch: fetches come only from reload(). The view-bound fields are nulled in
 * onDestroyView, and reload() and both callbacks return early once binding is null, so a late
 * response leaves the destroyed view alone. A 401 response opens a non-cancelable dialog that
 * leads to the login screen.
 */
package com.melnemex.hitsradio.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.ChatActivity;
import com.melnemex.hitsradio.activity.LoginActivity;
import com.melnemex.hitsradio.adapters.TrashAdapter;
import com.melnemex.hitsradio.databinding.FragmentTrashBinding;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;
import com.melnemex.hitsradio.misc.UtilKt;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.trashModel.AllTrashMsg;
import com.melnemex.hitsradio.services.model.trashModel.TrashModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrashFragment extends Fragment implements TabLoaderListener {

    FragmentTrashBinding binding;
    /**
     * Static and created once, then cleared and refilled in place because the adapter holds this
     * exact object.
     */
    public static ArrayList<TrashModel> trashListModels;
    RecyclerView listTrash;
    TrashAdapter trashAdapter;
    /**
     * onDestroyView clears this static label only if it still belongs to this fragment's view.
     */
    public static TextView no_Data;
    public ProgressDialog dialog;
    ApiServices services;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentTrashBinding.inflate(inflater, container, false);
        // Registers this fragment so ChatActivity can call reload().
        ChatActivity.listener1 = this;

        listTrash = binding.trashRv;
        no_Data = binding.noData;
        services = ApiClient.getApiService();
        if (trashListModels == null) {
            trashListModels = new ArrayList<>();
        }

        trashAdapter = new TrashAdapter(getActivity(), trashListModels);
        listTrash.setAdapter(trashAdapter);

        return binding.getRoot();
    }

    /**
     * Clears the list, replaces any open progress dialog with a new one, and posts the token. The
     * callbacks refill the list and set no_Data.
     */
    private void GetTrashMessages() {
        trashListModels.clear();
        if (dialog != null) dialog.dismiss();
        dialog = ProgressDialog.show(getActivity(), "", " Loading. Please wait...", true);
        UserDetailRequestBody requestBody = new UserDetailRequestBody(SingleTon.token);
        services.getAllTrashMsg(requestBody).enqueue(new Callback<AllTrashMsg>() {
            @Override
            public void onResponse(Call<AllTrashMsg> call, Response<AllTrashMsg> response) {
                // A null binding means the view was destroyed, and its dialog was already
                // dismissed in onDestroyView, so the response is ignored.
                if (binding == null) return;
                try {
                    dialog.dismiss();
                    // A 401 has a null body and goes to the popup below. Any other null body throws
                    // here; the catch then sets no_Data from the list, empty after the clear above.
                    if (response.code() != 401 && response.body().getSuccess()) {
                        trashListModels.clear();
                        List<TrashModel> models = response.body().getData();
                        UtilKt.doLog(111, models.toString());
                        trashListModels.addAll(models);
                        if (trashListModels.size() > 0) {
                            no_Data.setVisibility(View.GONE);
                        } else {
                            no_Data.setVisibility(View.VISIBLE);
                        }
                        // Stores the trash count as text: three messages give "3".
                        SingleTon.friendsInfo = trashListModels.size() + "";
                    } else {
                        // A non-401 response without success leaves the list cleared and no_Data
                        // as it was, then refreshes the adapter.
                        if (response.code() == 401) {
                            sessionExpiredPopup();
                        }
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    // The list was cleared when the fetch began, so after an exception it is
                    // usually empty and no_Data shows.
                    if (trashListModels.size() > 0) {
                        no_Data.setVisibility(View.GONE);
                    } else {
                        no_Data.setVisibility(View.VISIBLE);
                    }
                    e.printStackTrace();
                }
                trashAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<AllTrashMsg> call, Throwable t) {
                if (binding == null) return;
                dialog.dismiss();
                no_Data.setVisibility(View.VISIBLE);
                trashAdapter.notifyDataSetChanged();
            }
        });
    }

    private void sessionExpiredPopup() {
        // Built on the fragment's context, so it needs the fragment to still be attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialogTheme);
        builder.setMessage("Session has been expired , Please login again to continue !!");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        // Not cancelable, so only OK closes it. OK starts LoginActivity without finishing the
        // current screen.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The open dialog is dismissed so it doesn't outlive the view. Nulling binding is what
        // reload() and the callbacks check.
        if (dialog != null) dialog.dismiss();
        if (no_Data == binding.noData) no_Data = null;
        binding = null;
        listTrash = null;
        trashAdapter = null;
    }

    @Override
    public void reload() {
        // A tab reload after the view is gone does nothing.
        if (binding == null) return;
        GetTrashMessages();
    }
}
