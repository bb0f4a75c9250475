package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<SongsModel> songsModels;

	public HistoryAdapter(Context c, ArrayList<SongsModel> songsModels) {
		mContext = c;
		this.songsModels = songsModels;
	}

	/**
	 * One holder is created per inflated row and travels with it as the view's tag.
	 */
	class ViewHolder {
		TextView stationName;
		TextView artistInfo;
		ImageView thumbNail;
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		SongsModel songsModel = songsModels.get(position);
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.history_item, null);
			holder.stationName = (TextView) convertView
					.findViewById(R.id.station_name);
			holder.thumbNail = (ImageView) convertView.findViewById(R.id.song_no);
			holder.artistInfo = (TextView) convertView
					.findViewById(R.id.artist_info);
			convertView.setTag(holder);
		} else {
			// Precondition: a recycled view's tag is a ViewHolder, which holds for the rows that
			// this method inflated and tagged.
			holder = (ViewHolder) convertView.getTag();
		}

				// Null fields are shown as empty text, so recycled rows do not keep the previous song's text.
				if (songsModel.getName() != null) {
					holder.stationName.setText(songsModel.getName());
				} else {
					holder.stationName.setText("");
				}
				if (songsModel.getArtist() != null) {
					holder.artistInfo.setText(songsModel.getArtist());
				} else {
					holder.artistInfo.setText("");
				}

		// Null and empty album paths both fall through to the default image.
		if (songsModel.getAlbumImg() != null && !songsModel.getAlbumImg().isEmpty()) {

			// Relative album image paths are resolved against the image server
			if (songsModel.getAlbumImg().contains("https://")) {
				Picasso.get().load(songsModel.getAlbumImg())
						.error(R.drawable.default_song_image)
						.placeholder(R.drawable.default_song_image)
						.into(holder.thumbNail);
			}
			else
			{
				// Example: "a/b.png" becomes UrlMainForImage + "a/b.png"; default_song_image
				// covers loading and failure.
				Picasso.get().load(ConstantUrls.UrlMainForImage + songsModel.getAlbumImg())
						.error(R.drawable.default_song_image)
						.placeholder(R.drawable.default_song_image)
						.into(holder.thumbNail);
			}


		} else {
			// Cancelling keeps an earlier song's pending load from landing in this recycled
			// thumbnail after the default is set.
			Picasso.get().cancelRequest(holder.thumbNail);
			holder.thumbNail.setImageResource(R.drawable.default_song_image);
		}


		return convertView;
	}

}
