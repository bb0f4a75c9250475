/*
 * Backs the list of trashed conversations: each row shows the other user's first name and profile
 * picture, and its icon opens a popup to move the conversation back to the inbox, delete it for
 * good, or cancel. Both actions post a JSON body carrying the session token from SingleTon through
 * the Volley queue that MySingleton returns. On success they remove the model from the static
 * TrashFragment.trashListModels, refresh the rows and toggle TrashFragment.no_Data. Moving to the
 * inbox also refills InboxFragment.inboxListModels from the server. The ProgressDialog field is
 * shared by both actions, and each action replaces it.
 */
package com.melnemex.hitsradio.adapter;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.fragments.InboxFragment;
import com.melnemex.hitsradio.fragments.TrashFragment;
import com.melnemex.hitsradio.hitsradio.LoginActivity;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.InboxModel;
import com.melnemex.hitsradio.models.TrashModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrashAdapter extends BaseAdapter {
    public Context context;
    /**
     * The list reference is kept rather than copied, so rows show changes made to that list
     * elsewhere once notifyDataSetChanged runs.
     */
    ArrayList<TrashModel> TrashListModels;
    ImageLoader imageLoader;
    /**
     * Progress dialog of the most recent action; the response callbacks dismiss whatever this
     * field holds when they run.
     */
    ProgressDialog dialog;

    public TrashAdapter(Context c, ArrayList<TrashModel> trashListModels) {
        context = c;
        TrashListModels = trashListModels;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return TrashListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return TrashListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id moves to another row when an earlier row is
        // removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.trash_list_activity, null, true);

            holder.Browse_friend_image = (ImageView) view.findViewById(R.id.picture);
            holder.Browse_friend_name = (TextView) view.findViewById(R.id.friends_name);
            // The view with id time is the tap target that opens the action popup.
            holder.moveToInbox = (ImageView) view.findViewById(R.id.time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        System.out.println("trash ListModels getView name   " + position + "  " + TrashListModels.get(position).getFirstname() + " Image " + TrashListModels.get(position).getProfilePic());

        // A null first name clears the TextView, so a recycled row does not keep the text it
        // showed before.
        if (TrashListModels.get(position).getFirstname() != null) {
            holder.Browse_friend_name.setText(TrashListModels.get(position).getFirstname());
        } else {
            holder.Browse_friend_name.setText("");
        }
        if (TrashListModels.get(position).getProfilePic() != null) {
            if (TrashListModels.get(position).getProfilePic().contains("https://")){
                Picasso.get().load(TrashListModels.get(position).getProfilePic()).placeholder(R.drawable.user_profile).error(R.drawable.user_profile).into(holder.Browse_friend_image);
            }else {
                Picasso.get().load(ConstantUrls.UrlMainFriendImage + TrashListModels.get(position).getProfilePic()).placeholder(R.drawable.user_profile).error(R.drawable.user_profile).into(holder.Browse_friend_image);
            }

        } else {
            // Cancelling first stops a load still pending from the row's earlier use from
            // replacing the default image on the recycled view.
            Picasso.get().cancelRequest(holder.Browse_friend_image);
            holder.Browse_friend_image.setImageResource(R.drawable.user_profile);
        }

        // The listener is set again on every bind, so a recycled view acts on the position it now
        // shows rather than the one it was created for.
        holder.moveToInbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup(position, TrashListModels.get(position));
            }
        });
        return view;
    }

    private class ViewHolder {
        ImageView Browse_friend_image;
        TextView Browse_friend_name;
        ImageView moveToInbox;
    }

    /**
     * Each button dismisses the dialog before starting its request; touching outside the dialog
     * does not close it.
     */
    private void popup(final int pos, final TrashModel trashModel) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.trash_popup);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.move_inbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MoveConvTOInbox(pos, trashModel);
            }
        });
        dialog.findViewById(R.id.remove_trash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                removeFromTrash(pos, trashModel);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Deletes the conversation on the server. On any successful HTTP response trashModel's row is
     * removed from TrashFragment.trashListModels; the response body is not inspected.
     */
    private void removeFromTrash(final int posy, final TrashModel trashModel) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
            jsonObject.put("ucid", trashModel.getUcid());
            jsonObject.put("uid", trashModel.getOtherUser());
            System.out.println("ucid " + trashModel.getUcid());
            System.out.println("uid " + trashModel.getOtherUser());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.removeFromDb, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    dialog.dismiss();
                    // Removing by the model captured at tap time, not by index, keeps the right
                    // row even if positions shifted after the popup opened.
                    TrashFragment.trashListModels.remove(trashModel);
                    notifyDataSetChanged();
                    Toast.makeText(context, "Conversation has been deleted successfully !! ", Toast.LENGTH_SHORT).show();
                    // The empty-state view appears once no rows are left, for example when the
                    // single remaining row is deleted and the size drops to 0.
                    if (TrashFragment.trashListModels.size() < 1) {
                        TrashFragment.no_Data.setVisibility(View.VISIBLE);
                    } else {
                        TrashFragment.no_Data.setVisibility(View.GONE);
                    }
                    System.out.println("removed From Trash response +++ " + response);
                    System.out.println("size of  TrashFragment.trashListModels +++ " + TrashFragment.trashListModels.size());

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(context, "Unable to delete conversation, please try again", Toast.LENGTH_SHORT).show();

            }
        }) {
        };
        // A 5 s first timeout, up to 2 retries and a multiplier of 1.0 give at most three
        // attempts, timing out after 5 s, 10 s and 20 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Success here needs code 200 and that exact message, compared ignoring case; only then is the
     * row removed and the inbox reloaded.
     */
    private void MoveConvTOInbox(final int posy, TrashModel trashModel) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
            jsonObject.put("otherUserId", trashModel.getOtherUser());
            jsonObject.put("ucid", trashModel.getUcid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.MoveConverstaionToInbox, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("onsuccess" + response);
                try {
                    // The dialog is closed before the body is checked, so it closes for every
                    // response that reaches this listener.
                    dialog.dismiss();
                    // A 401 code opens the session-expired prompt. Any other code, or a 200 with a
                    // different message, leaves the list unchanged and shows no message.
                    if (response.getInt("code") == 200) {
                        if (response.getString("message").equalsIgnoreCase("Conversation moved to inbox successfully")) {
                            Toast.makeText(context, " Conversation Moved to inbox Successfully", Toast.LENGTH_SHORT).show();
                            TrashFragment.trashListModels.remove(trashModel);
                            notifyDataSetChanged();
                            // Refills the inbox list so the restored conversation is listed there.
                            GetAllMessages();
                            if (TrashFragment.trashListModels.size() < 1) {
                                TrashFragment.no_Data.setVisibility(View.VISIBLE);
                            } else {
                                TrashFragment.no_Data.setVisibility(View.GONE);
                            }

                        }
                    } else if (response.getInt("code") == 401) {
                        sessionExpiredPopup(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(context, "Unable to restore conversation, please try again", Toast.LENGTH_SHORT).show();

            }
        }) {
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The inbox list is cleared before the request is sent, then one InboxModel is appended for
     * each element of the response's data array. If the request fails, the list stays empty.
     */
    private void GetAllMessages() {
        InboxFragment.inboxListModels.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.ShowConversationList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray;
                try {
                    jsonArray = response.getJSONArray("data");
                    // Hidden as soon as the response has a data array, even when that array is
                    // empty.
                    InboxFragment.noData.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        InboxModel inboxModel = new InboxModel();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // optString returns an empty string for a missing key, so an incomplete
                        // entry does not stop the loop.
                        inboxModel.setucid(jsonObject1.optString("ucid"));
                        inboxModel.setfirstname(jsonObject1.optString("firstname"));
                        inboxModel.setlastname(jsonObject1.optString("lastname"));
                        inboxModel.setcurrentUser(jsonObject1.optString("currentUser"));
                        inboxModel.setprofilePic(jsonObject1.optString("profilePic"));
                        inboxModel.setotherUser(jsonObject1.optString("otherUser"));
                        InboxFragment.inboxListModels.add(inboxModel);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2, 1.0f));
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The prompt cannot be cancelled, so OK is the only way out; OK opens LoginActivity, and the
     * current screen is not finished here.
     */
    private void sessionExpiredPopup(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Session has been expired , Please login again to continue !!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.startActivity(new Intent(context, LoginActivity.class));

            }
        });
        builder.setCancelable(false);
        builder.show();
    }
}
