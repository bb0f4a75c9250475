/*
 * Loads the user's trashed conversations from the server and shows them in a ListView.
 * onCreateView binds a new TrashAdapter to the static list, which is created once and kept across
 * instances, and fetches only when the fragment is visible; setUserVisibleHint fetches again
 * whenever the fragment becomes visible after its view exists. GetTrashMessages empties the list,
 * replaces any open progress dialog and posts the session token as JSON through the queue held by
 * MySingleton. The reply is read by its code field: 200 fills the list from the data array, and
 * 401 opens a session-expired dialog that leads to LoginActivity.
 */
package com.melnemex.hitsradio.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.TrashAdapter;
import com.melnemex.hitsradio.hitsradio.LoginActivity;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.TrashModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists trashed conversations fetched from the server. The list and no_Data are static, so they
 * are shared across instances; the list outlives the view.
 */
public class TrashFragment extends Fragment {

    public ProgressDialog dialog;
    ImageLoader imageLoader;
    RoundedImageView roundedImageView;
    ListView listTrash;
    /**
     * Static; onDestroyView resets it to null only while it still points at this view's label.
     */
    public static TextView no_Data;
    TrashAdapter trashAdapter;
    /**
     * Created on the first onCreateView and reused afterwards, so adapters from later views show
     * the same rows.
     */
    public static ArrayList<TrashModel> trashListModels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.trash_fragment, container, false);
        roundedImageView = rootView.findViewById(R.id.round_pic);
        imageLoader = new ImageLoader(getActivity());
        listTrash=rootView.findViewById(R.id.list_trash);
        no_Data=rootView.findViewById(R.id.no_Data);
        if (trashListModels == null) {
            trashListModels = new ArrayList<>();
        }

        trashAdapter = new TrashAdapter(getActivity(), trashListModels);
        listTrash.setAdapter(trashAdapter);
        if (getUserVisibleHint()) {
            GetTrashMessages();
        }
        return rootView;
    }

    /**
     * Cleared first and again in the reply, so repeated calls from onCreateView and
     * setUserVisibleHint replace rows rather than duplicate them.
     */
    private void GetTrashMessages() { trashListModels.clear();
        trashAdapter.notifyDataSetChanged();
        System.out.println("trash list size "+trashListModels.size());
        // The field only tracks the latest dialog, so dismissing an open one before showing a new
        // one keeps repeated fetches from stacking dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(getActivity(), "", " Loading. Please wait...", true);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.GetTrashMessage, parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("TRASH Response >>> " + response);
                        // A reply that arrives after the view is destroyed is ignored;
                        // onDestroyView has already dismissed the dialog.
                        if (getView() == null) {
                            return;
                        }
                        try {
                            dialog.dismiss();
                            trashListModels.clear();
                            // The label is hidden before the code is checked, so a 200 reply with
                            // an empty data array, a 401 or any other code leaves it hidden.
                            no_Data.setVisibility(View.GONE);
                            // A missing code or data key throws JSONException, which is caught
                            // below; the adapter is still notified and shows whatever rows were
                            // added before the throw.
                            if (response.getInt("code") == 200) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    TrashModel trashModel = new TrashModel();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    trashModel.setUcid(jsonObject.optString("ucid"));
                                    trashModel.setFirstname(jsonObject.optString("firstname"));
                                    trashModel.setLastname(jsonObject.optString("lastname"));
                                    trashModel.setCurrentUser(jsonObject.optString("currentUser"));
                                    trashModel.setProfilePic(jsonObject.optString("profilePic"));
                                    trashModel.setOtherUser(jsonObject.optString("otherUser"));
                                    trashListModels.add(trashModel);
                                }
                                // Stores the row count as text; three trashed conversations give
                                // "3".
                                SingleTon.friendsInfo = "" + trashListModels.size();
                                System.out.println("trashListModels" + trashListModels.size());
                            } else if(response.getInt("code") == 401) {
                                sessionExpiredPopup();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        trashAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) {
                    return;
                }
                dialog.dismiss();
                NetworkResponse response = error.networkResponse;
                // Only a ServerError with a body is handled: the body is decoded with the header
                // charset or UTF-8, and if it parses as JSON the label is shown; timeouts and
                // network failures just close the dialog.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject jsonObject = new JSONObject(res);
                        System.out.println("trash error response   " + jsonObject);
                        no_Data.setVisibility(View.VISIBLE);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        // The first attempt waits 5000 ms and there are two retries; Volley's default backoff
        // multiplier of 1 doubles the timeout on each retry, giving 5000, 10000 and 20000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the request queue held by MySingleton instead of building one per call, so nothing
        // here stops a queue.
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The view check skips hints delivered before onCreateView; that path fetches on its own
        // when the fragment is already visible.
        if (isVisibleToUser && getView() != null) {
            GetTrashMessages();
        }
    }

    @Override
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Compares by identity, so a label from a newer instance's view is kept.
        if (getView() != null && no_Data == getView().findViewById(R.id.no_Data)) {
            no_Data = null;
        }
        super.onDestroyView();
    }

    private void sessionExpiredPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Session has been expired , Please login again to continue !!");
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                });
        // The dialog is not cancelable, so back or an outside touch cannot close it; only OK
        // closes it, and OK starts LoginActivity.
        builder.setCancelable(false);
        builder.show();
    }

}
