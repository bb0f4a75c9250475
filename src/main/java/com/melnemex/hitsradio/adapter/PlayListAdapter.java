/*
 * Shows the playlist as numbered rows with song name and artist, using a font loaded from the app
 * assets. The row at SingleTon.SongsIndex is coloured yellow and the others white. A ViewHolder
 * tag caches the row's text views, so recycled rows skip findViewById. Colours are set in both
 * branches on every bind, so recycled rows never keep an old highlight. To move the highlight,
 * change SongsIndex and then call notifyDataSetChanged.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;

public class PlayListAdapter extends BaseAdapter {

	private Context mContext;
	ArrayList<SongsModel> songsModels;
	Typeface type;
	Animation scaleUp;

	public PlayListAdapter(Context c, ArrayList<SongsModel> model) {
		mContext = c;
		this.songsModels = model;
		// The typeface is built once and shared by every row; fonts/AVA.TTF must exist in assets,
		// or createFromAsset throws.
		type = Typeface.createFromAsset(c.getAssets(), "fonts/AVA.TTF");

		scaleUp = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
	}

	private class ViewHolder {
		TextView stationName;
		TextView songsCount;
		TextView songNo;
		TextView artistInfo;
	}
	@Override
	public int getCount() {
		return songsModels.size();
	}

	@Override
	public Object getItem(int position) {
		return songsModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {


		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.play_list_item, null, true);
			holder.stationName = (TextView) convertView.findViewById(R.id.station_name);
			holder.songsCount = (TextView) convertView.findViewById(R.id.item_count);
			holder.songNo = (TextView) convertView.findViewById(R.id.song_no);
			holder.artistInfo = (TextView) convertView.findViewById(R.id.artist_info);
			// The holder is attached as the tag so later binds of this recycled row can fetch it.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}



		// With an empty list nothing is bound, and the row is returned exactly as inflated or
		// recycled.
		if (songsModels.size() > 0) {

			SongsModel songsModel = songsModels.get(position);

			holder.stationName.setText(songsModel.getName());
			holder.stationName.setTypeface(type);
			// songsCount gets the font, but this method never sets its text.
			holder.songsCount.setTypeface(type);

			// The currently playing song is highlighted in yellow
			if (SingleTon.SongsIndex == position) {
				holder.stationName.setTextColor(Color.YELLOW);
				holder.songNo.setTextColor(Color.YELLOW);
				holder.artistInfo.setTextColor(Color.YELLOW);
			} else {
				holder.stationName.setTextColor(Color.WHITE);
				holder.songNo.setTextColor(Color.WHITE);
				holder.artistInfo.setTextColor(Color.WHITE);
			}
			// Numbers are 1-based: position 0 shows "1." and position 9 shows "10.".
			holder.songNo.setText((position+1)+".");
			holder.songNo.setTypeface(type);

			holder.artistInfo.setText(songsModel.getArtist());
			holder.artistInfo.setTypeface(type);

		}
		return convertView;
	}

}
