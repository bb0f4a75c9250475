/*
 * Shows artists from a list of BrowseArtistListModel as rows with a name and a picture. A
 * ViewHolder stored as the view's tag means findViewById runs only when a row is first inflated,
 * and recycled rows reuse the cached widgets. Pictures are loaded with Glide from the model's
 * link, with one fixed drawable used as placeholder, error image and fallback.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.BrowseArtistListModel;

import java.util.ArrayList;

public class BrowseArtistAdapter extends BaseAdapter {
    public Context context;
    private ArrayList<BrowseArtistListModel> browseartistListModels;
    private BrowseArtistListModel browseartistListModel;
    ImageLoader imageLoader;

    public BrowseArtistAdapter(Context context, ArrayList<BrowseArtistListModel> browseartistListModels) {
        this.context = context;
        this.browseartistListModels = browseartistListModels;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return browseartistListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return browseartistListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row returns id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Only a fresh view gets a new holder; the tag set here is what the else branch reads back
        // when Android hands the same view in again.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.browse_artist_list_activity, null);
            view.setTag(holder);

            holder.browse_artist_image = (ImageView) view.findViewById(R.id.picture);
            holder.browse_artist_name = (TextView) view.findViewById(R.id.artist_name);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        browseartistListModel = browseartistListModels.get(position);

        // With a null name, the TextView is cleared.
        if (browseartistListModel.getname() != null) {
            holder.browse_artist_name.setText(browseartistListModel.getname());
        } else {
            holder.browse_artist_name.setText("");
        }

        // A null or empty link takes the else branch, so Glide is never given an empty path.
        if (browseartistListModel.getilink() != null && !browseartistListModel.getilink().isEmpty()) {
            Glide.with(context).load(browseartistListModel.getilink())
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                            .error(R.drawable.user_profile))
                    .into(holder.browse_artist_image);
        } else {
            // Clearing the Glide target on the reused view stops a load started for an earlier row
            // from replacing the default picture.
            Glide.with(context).clear(holder.browse_artist_image);
            holder.browse_artist_image.setImageResource(R.drawable.user_profile);
        }

        return view;
    }

    private class ViewHolder {

        private ImageView browse_artist_image;
        private TextView browse_artist_name;

    }
}
