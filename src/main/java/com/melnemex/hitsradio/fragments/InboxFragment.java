/*
 * Loads the user's conversation list from the server and shows it in a ListView. onCreateView
 * binds a new InboxAdapter to the static list, which is created once and kept across instances,
 * then calls GetAllMessages. GetAllMessages empties the list, shows a blocking progress dialog and
 * posts the session token as JSON through a Volley queue built for this call. The reply callback
 * turns each entry of the response's data array into an InboxModel, toggles the shared noData
 * label and refreshes the adapter; the error callback only reacts to server errors that carry a
 * body.
 */
package com.melnemex.hitsradio.fragments;

import android.app.ProgressDialog;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.InboxAdapter;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.InboxModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the conversation list fetched from the server. The list and noData are static, so they are
 * shared across instances; the list outlives the view.
 */
public class InboxFragment extends Fragment {

    public ProgressDialog dialog;
    ImageLoader imageLoader;
    RoundedImageView roundedImageView;
    ListView listInbox;
    TextView clickOnMsg;
    /**
     * Static, so the callbacks reach the label of whichever view set it last; onDestroyView resets
     * it to null only while it still points at this view's label.
     */
    public static TextView noData;
    public InboxAdapter inboxAdapter;
    /**
     * Created on the first onCreateView and reused afterwards, so every adapter built here shares
     * the same rows.
     */
    public static ArrayList<InboxModel> inboxListModels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.inbox_fragment, container, false);
        roundedImageView = rootView.findViewById(R.id.round_pic);
        imageLoader = new ImageLoader(getActivity());
        listInbox=rootView.findViewById(R.id.list_inbox);
        clickOnMsg=rootView.findViewById(R.id.message);
        noData=rootView.findViewById(R.id.no_data);
        if (inboxListModels == null) {
            inboxListModels = new ArrayList<>();
        }

        inboxAdapter = new InboxAdapter(getActivity(), inboxListModels);
        listInbox.setAdapter(inboxAdapter);
        GetAllMessages();
        return rootView;
    }


    void GetAllMessages() {
        // Cleared first so a reload replaces the rows instead of appending, and the adapter is
        // notified of the cleared list right away.
        inboxListModels.clear();
        inboxAdapter.notifyDataSetChanged();
        dialog = ProgressDialog.show(getActivity(), "", " Loading. Please wait...", true);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A new queue is built for each call and stopped in both callbacks, so its dispatcher
        // threads end once the single request finishes.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.ShowConversationList, parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                requestQueue.stop();
                // The reply can arrive after the view is gone; returning here avoids touching
                // destroyed views, and onDestroyView has already dismissed the dialog.
                if (getView() == null) {
                    return;
                }
                try {
                    dialog.dismiss();
                            System.out.println("inbox response " + response);
                            // A missing data key throws JSONException, which skips the rows and
                            // the visibility changes but still reaches notifyDataSetChanged below.
                            JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i <jsonArray.length(); i++) {
                            InboxModel inboxModel = new InboxModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // optString yields an empty string for absent keys, so a partial entry
                            // still becomes a row.
                            inboxModel.setucid(jsonObject.optString("ucid"));
                            inboxModel.setfirstname(jsonObject.optString("firstname"));
                            inboxModel.setlastname(jsonObject.optString("lastname"));
                            inboxModel.setcurrentUser(jsonObject.optString("currentUser"));
                            inboxModel.setprofilePic(jsonObject.optString("profilePic"));
                            inboxModel.setotherUser(jsonObject.optString("otherUser"));
                            inboxListModels.add(inboxModel);

                            if (inboxListModels.size() > 0) {
                                noData.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.VISIBLE);

                            }
                        }
                    } else {
                        // An empty or null array shows noData unless the shared list already holds
                        // rows.
                        if (inboxListModels.size() > 0) {
                            noData.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.VISIBLE);

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                inboxAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                if (getView() == null) {
                    return;
                }
                dialog.dismiss();
                NetworkResponse response = error.networkResponse;
                // Only a ServerError with a response body is handled; timeouts and connection
                // failures just dismiss the dialog and leave the list empty.
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decodes the body with the charset named in the response headers, falling
                        // back to UTF-8; if the body is not JSON, the JSONException is caught and
                        // noData stays as it was.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject jsonObject = new JSONObject(res);
                        System.out.println("inbox error response   " + jsonObject);
                        noData.setVisibility(View.VISIBLE);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        // The first attempt waits 5000 ms and there are two retries; with a backoff multiplier of
        // 1, each retry doubles the timeout, so the attempts wait 5000, 10000 and 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The identity check clears the static label only when it is this view's label, so a label
        // belonging to a newer instance is not lost.
        if (getView() != null && noData == getView().findViewById(R.id.no_data)) {
            noData = null;
        }
        super.onDestroyView();
    }

}
