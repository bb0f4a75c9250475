/*
 * Binds a list of SongsModel entries to rows of R.layout.hlv_inflate, one row per song, showing
 * the song name and album art. getView reuses the view it is handed and inflates one only when
 * that is null; the songListModel field holds whichever song was bound last. Album art is loaded
 * through Picasso when a URL is present, otherwise a fixed drawable is set.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.SongsModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ArtistSongAdapter extends BaseAdapter {
    public Context context;
    ArrayList<SongsModel> songListModels;
    SongsModel songListModel;
    ImageLoader imageLoader;

    public ArtistSongAdapter(Context context, ArrayList<SongsModel> friendListModels) {
        this.context = context;
        this.songListModels = friendListModels;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return songListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return songListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            view = inflater.inflate(R.layout.hlv_inflate, null, true);

        }

        songListModel = songListModels.get(i);

        View row = inflater.inflate(R.layout.hlv_inflate, null, true);

        ImageView imageView = (ImageView) view.findViewById(R.id.hlv_img_friend);
        TextView textView = (TextView) view.findViewById(R.id.hlv_friend_name);
        // getName() must be non-null here, or binding the row throws.
        textView.setText(songListModel.getName().toString());
        System.out.print("friendListModel.getprofilePic== " + songListModel.getAlbumImg());

        // A null or empty album URL skips Picasso entirely.
        if (songListModel.getAlbumImg() != null && !songListModel.getAlbumImg().isEmpty()) {
            Picasso.get()
                    .load(songListModel.getAlbumImg())
                    .placeholder(R.drawable.default_song_image)
                    .error(R.drawable.default_song_image)
                    .into(imageView);

        } else {
            // Cancelling first keeps an earlier Picasso load on this reused ImageView from later
            // overwriting the fallback drawable.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageResource(R.drawable.user_profile);
        }

        return view;
    }
}
