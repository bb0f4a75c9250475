/*
 * Lists inbox conversations, and each row shows the other user's first name and picture, a message
 * area that opens ChatActivity, and a trash icon. Opening a chat passes the row's picture, name,
 * other user id, ucid and current user id through static SingleTon fields, which are set just
 * before startActivity. Tapping trash opens a confirm dialog (popup). Confirming posts the ucid
 * and SingleTon.token through MySingleton's Volley queue. When the expected success message comes
 * back, the matching entry is removed from InboxFragment's static list and the list is refreshed.
 * This adapter's own rows change only if that static list is the one given to the constructor.
 */
package com.melnemex.hitsradio.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.melnemex.hitsradio.hitsradio.ChatActivity;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.InboxModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxAdapter extends BaseAdapter {

    public Context context;
    ImageLoader imageLoader;
    /**
     * Reassigned on each trash request; the response callbacks dismiss whichever dialog this field
     * holds when they run.
     */
    public ProgressDialog dialog;
    ArrayList<InboxModel> inboxListModels;
    int newPosition;

    public InboxAdapter(Context context, ArrayList<InboxModel> data) {

        this.context = context;
        this.inboxListModels = data;
        this.imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        return inboxListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return inboxListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.inbox_list_activity, null,
                    true);
            // These lookups run only on first inflation; recycled rows reuse the cached views
            // through the tag.
            holder.Browse_friend_image = (ImageView) convertView.findViewById(R.id.picture);
            holder.Browse_friend_name = (TextView) convertView.findViewById(R.id.friends_name);
            holder.inbox_message = (TextView) convertView.findViewById(R.id.message);
            holder.moveToTrash= (ImageView) convertView.findViewById(R.id.trash);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        System.out.println("inboxListModels getView name   " + position + "  " + inboxListModels.get(position).getfirstname() + " Image " + inboxListModels.get(position).getprofilePic());

        // A null name clears the text so a recycled row shows no earlier name.
        if (inboxListModels.get(position).getfirstname() != null) {
            holder.Browse_friend_name.setText(inboxListModels.get(position).getfirstname());
        } else {
            holder.Browse_friend_name.setText("");
        }

        // Only null selects the default image here; an empty value takes the prefix branch and
        // loads UrlMainFriendImage alone.
        if(inboxListModels.get(position).getprofilePic() != null)
        {
            // Relative picture paths are resolved against the friend image server
            if (inboxListModels.get(position).getprofilePic().contains("https://")) {
                Picasso.get()
                        .load(inboxListModels.get(position).getprofilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(holder.Browse_friend_image);
            } else {
                Picasso.get()
                        .load(ConstantUrls.UrlMainFriendImage + inboxListModels.get(position).getprofilePic())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(holder.Browse_friend_image);
            }
        }
        else
        {
            // Cancelling stops a pending load for this recycled ImageView from replacing the
            // default picture.
            Picasso.get().cancelRequest(holder.Browse_friend_image);
            holder.Browse_friend_image.setImageResource(R.drawable.user_profile);
        }

        // Listeners are replaced on every bind so a recycled row's taps act on this row; position
        // is captured as final, and the item is looked up when the tap happens.
        holder.moveToTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(position, inboxListModels.get(position).getucid());
            }
        });


        holder.inbox_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras; the chat details travel only in these static
                // SingleTon fields, which every tap overwrites.
                SingleTon.msgImage = inboxListModels.get(position).getprofilePic();
                SingleTon.msgName = inboxListModels.get(position).getfirstname();
                SingleTon.msgId = inboxListModels.get(position).getotherUser();
                SingleTon.chatID = inboxListModels.get(position).getucid();
                SingleTon.uId = inboxListModels.get(position).getcurrentUser();

                Intent i = new Intent(context, ChatActivity.class);
                // NEW_TASK is required when startActivity is called from a Context that is not an
                // Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });
        return convertView;
    }

    // Moves the conversation to the trash on the server
    private void MoveConvToTrash(final int newPosition, final String getucid) {
        // The progress dialog opens before the request is queued, and both the success and error
        // listeners dismiss it.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();

        JSONObject object = new JSONObject();

        try {
            // If a put throws, the exception is printed and the request is still sent with
            // whatever fields were added.
            object.put("token", SingleTon.token);
            object.put("ucid", getucid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POST to UrlMain + MoveConverstaionToTrash with the token/ucid JSON as body; the success
        // and error listeners run on Volley's response delivery.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.MoveConverstaionToTrash, object,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        System.out.println("onsuccess" + response);
                        try {
                            // Success is decided by this exact message text, ignoring case; any
                            // other message counts as failure, and a missing "message" key throws
                            // JSONException, which is caught below.
                            if (response.getString("message").equalsIgnoreCase("Conversation deleted successfully")) {

                                Toast.makeText(context, "Moved to trash Successfully !!", Toast.LENGTH_SHORT).show();

                                // Removes the entry with this ucid from InboxFragment's static
                                // list, wherever it sits now.
                                for (int i = 0; i < InboxFragment.inboxListModels.size(); i++) {
                                    String ucid = InboxFragment.inboxListModels.get(i).getucid();
                                    // Null-safe match: a null ucid matches only a null entry, and
                                    // the break removes just the first match, so duplicates keep
                                    // later copies.
                                    if (getucid == null ? ucid == null : getucid.equals(ucid)) {
                                        InboxFragment.inboxListModels.remove(i);
                                        break;
                                    }
                                }
                                InboxAdapter.this.notifyDataSetChanged();

                                // TrashFragment.no_Data and InboxFragment.noData are static views
                                // that must be set before a response arrives; a null one throws
                                // here and ends in the catch below with an error toast.
                                TrashFragment.no_Data.setVisibility(View.GONE);

                                System.out.println("print size " + InboxFragment.inboxListModels.size());

                                // An empty list (size 0) shows the inbox empty-state view.
                                if (InboxFragment.inboxListModels.size() < 1) {
                                    InboxFragment.noData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                InboxFragment.noData.setVisibility(View.GONE);
                                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            // Any exception in the success path, including parse errors, is
                            // printed and reported with the same generic toast.
                            e.printStackTrace();
                            Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }

                        // This runs on every response, including the failure branches, so the list
                        // redraws either way.
                        InboxAdapter.this.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure closes the dialog and reports the error. The row stays.
                dialog.dismiss();
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        }) {
        };

        // 5000 ms initial timeout and 2 retries; with Volley's default backoff multiplier of 1,
        // the timeout doubles per attempt, giving 5 s, 10 s and 20 s across up to three attempts.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the shared MySingleton request queue.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    private void popup(final int newPosition, final String getucid) {

        // This local Dialog is separate from the dialog field that holds the progress spinner.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.move_to_trash_popup);
        // The transparent window background leaves only the layout's own drawn content visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View cancel;
        View btnMove = dialog.findViewById(R.id.move_trash);
        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the request starts removes the button, so a second tap cannot
                // queue another request.
                dialog.dismiss();
                MoveConvToTrash(newPosition, getucid);
            }
        });
        cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Outside touches do not close the popup; the back key still cancels it, because
        // setCancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * Caches a row's four child views; created once per inflated row and kept as its tag.
     */
    private class ViewHolder {

        TextView Browse_friend_name;
        ImageView Browse_friend_image;
        TextView inbox_message;
        ImageView moveToTrash;

    }

}
