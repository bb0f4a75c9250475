/*
 * Fills a grid or list with category cells, each showing a category name in a custom font and the
 * category image loaded via Picasso. A new cell is inflated on every getView call, and the view
 * passed in is never reused.
 */
package com.melnemex.hitsradio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.models.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChannelAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<CategoryModel> categoryModels;
    Typeface type;

    public ChannelAdapter(Context context,ArrayList<CategoryModel> categoryModels) {
        mContext = context;
        this.categoryModels = categoryModels;
        // The typeface is read from assets once here and shared by all cells; a missing font file
        // makes the constructor throw.
        type = Typeface.createFromAsset(context.getAssets(), "fonts/AVA.TTF");
    }

    @Override
    public int getCount() {
        return categoryModels.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position, so callers cannot get models through it.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every cell has id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CategoryModel categoryModel = categoryModels.get(i);
        View grid = new View(mContext);
        grid = inflater.inflate(R.layout.channel_list_item, null);
        TextView textView = (TextView) grid.findViewById(R.id.text);
        ImageView imageView = (ImageView) grid.findViewById(R.id.picture);
        textView.setText(categoryModel.getMainCategoryName());
        textView.setTypeface(type);
        System.out.print("categoryModel.getCategoryImage== " + categoryModel.getCategoryImage());
        // The default song image is shown both while loading and when the load fails.
        Picasso.get()
                .load(categoryModel.getCategoryImage())
                .error(R.drawable.default_song_image)
                .placeholder(R.drawable.default_song_image)
                .into(imageView);
        return grid;
    }
}
