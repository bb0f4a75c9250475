/*
 * Lists the user's favourite songs with a name, a round album picture and a favourite icon that
 * removes the song. A click stores the song's slid and point in SingleTon, posts a removal
 * request, and keeps the clicked index in the position field for the asynchronous reply. On a
 * reply with code 200 the matching songs in Player.songsList are marked unliked and a popup opens;
 * only pressing OK in it removes the row and updates showFavouriteSongList.favText.
 */
package com.melnemex.hitsradio.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.hitsradio.Player;
import com.melnemex.hitsradio.hitsradio.showFavouriteSongList;
import com.melnemex.hitsradio.models.FavouriteModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.RoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteAdapter extends BaseAdapter {
	Context context;
	/**
	 * The holder is a single field overwritten on each getView call, not a per-row value.
	 */
	ViewHolder holder;
	ArrayList<FavouriteModel> favouriteSongList;
	ProgressDialog dialog;
	/**
	 * Index of the last clicked row, read later by the response listener and by the popup.
	 */
	int position;
	
	public FavouriteAdapter(Context context, ArrayList<FavouriteModel> favouriteSongList2) {
		this.context = context;
		this.favouriteSongList = favouriteSongList2;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, giving zero rows.
		if(favouriteSongList != null){
			return favouriteSongList.size();
		}else{
			return 0;
		}
	}

	@Override
	public FavouriteModel getItem(int i) {
		return favouriteSongList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Unlike the other adapters here, the id is the position itself.
		return i;

	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.show_favourite_list, null,true);
			view.setTag(holder);

			holder.favouriteIcon 		= (ImageView) view.findViewById(R.id.favouriteIcon);
			holder.picture 				= (RoundedImageView) view.findViewById(R.id.picture);
			holder.song_name 			= (TextView) view.findViewById(R.id.song_name);
			
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		if(favouriteSongList.get(i).getSongName() != null){
			holder.song_name.setText(favouriteSongList.get(i).getSongName());
		} else {
			holder.song_name.setText("");
		}
		
		// With a null album image the ImageView shows the default song image.
		if(favouriteSongList.get(i).getAlbumImg() != null){
			Glide.with(context).load(favouriteSongList.get(i).getAlbumImg())
					.apply(new RequestOptions().placeholder(R.drawable.default_song_image)
							.error(R.drawable.default_song_image))
					.into(holder.picture);
		} else {
			Glide.with(context).clear(holder.picture);
			holder.picture.setImageResource(R.drawable.default_song_image);
		}
		
		holder.favouriteIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View view) {
                // Both values pass through static SingleTon fields, and removeFromFavourite reads
                // slid from there, so they must be set before the call.
                SingleTon.slid= favouriteSongList.get(i).getSlid().toString();
				System.out.println("slid "+SingleTon.slid);
				SingleTon.point= favouriteSongList.get(i).getPoint().toString();
				removeFromFavourite(view.getRootView().getContext());
				// Set after the request is queued; Volley delivers the response on the main thread
				// after this handler returns, so the listener sees this index.
				position = i;
				notifyDataSetChanged();
			}
		});
		return view;
	}
	
	private class ViewHolder {
		ImageView favouriteIcon;
		RoundedImageView picture;
		TextView song_name;
	}
	
	private void removeFromFavourite(Context context) {
		
		dialog = new ProgressDialog(context);
		dialog.setMessage("Please wait.....");
		dialog.show();
		JSONObject jsonObject =new JSONObject();
		try {
			jsonObject.put("token",SingleTon.token);
			// The body always sends point "0", whatever SingleTon.point holds.
			jsonObject.put("point","0");
			jsonObject.put("slid",SingleTon.slid);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.removeSongFavouriteList, jsonObject, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
			
				try {
					dialog.dismiss();
					System.out.println("removeFromFavourite response +++ "+response);
					// optInt yields 0 when code is missing, so such a reply is treated like any
					// other non-200 one: the dialog closes and the row stays.
					int code = response.optInt("code");
					if(code == 200){
						System.out.println("eewewew"+favouriteSongList.get(position).getSongName());
						// Songs are matched by name, ignoring case, so every Player entry with the
						// same name is marked unliked.
						for(int i=0;i < Player.songsList.size();i++){
							if(Player.songsList.get(i).getName().equalsIgnoreCase(favouriteSongList.get(position).getSongName())){
								Player.songsList.get(i).setLiked("0");
							}	
						}
						showpopup();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				dialog.dismiss();
			}
		});
		// 5000 ms timeout, up to 2 retries, and a backoff multiplier of 1.0, so each attempt keeps
		// the 5000 ms limit.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 1.0f));
		// Uses the app-wide queue from MySingleton rather than a queue made per call.
		MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	public void showpopup(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Song has been removed from favourite list !");
		builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				favouriteSongList.remove(position);
				notifyDataSetChanged();
				// favText is shown only when showFavouriteSongList.favouriteSongList is empty
				// after the removal.
				if (showFavouriteSongList.favouriteSongList.size() > 0)
					showFavouriteSongList.favText.setVisibility(View.GONE);
				else
					showFavouriteSongList.favText.setVisibility(View.VISIBLE);
			}
		});
		// The dialog cannot be cancelled, so the row is removed only through OK.
		builder.setCancelable(false);
		builder.show();
	}
}
