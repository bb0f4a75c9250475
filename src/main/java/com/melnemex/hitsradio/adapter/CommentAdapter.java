/*
 * Binds comments to rows showing the commenter's first name, the comment text and a profile
 * picture. A ViewHolder kept in each view's tag caches the three widgets, so recycled rows skip
 * findViewById. Pictures load through Glide either from a full https URL or from a file name under
 * ConstantUrls.UrlMainFriendImage.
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
import com.melnemex.hitsradio.models.getCommentModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {
    public Context context;
    ArrayList<getCommentModel> commentlist;
    getCommentModel commentlistobj;

    public CommentAdapter(Context context, ArrayList<getCommentModel> commentList) {
        this.context = context;
        this.commentlist = commentList;
    }


    @Override
    public int getCount() {
        return commentlist.size();
    }

    @Override
    public Object getItem(int i) {
        return commentlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row has id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Only a fresh view gets a new holder; the else branch reads back the tag set here.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.comment_list, null);
            view.setTag(holder);

            holder.profilePic = (ImageView) view.findViewById(R.id.picture);
            holder.userName = (TextView) view.findViewById(R.id.friends_name);
            holder.comment = (TextView)view.findViewById(R.id.showComment);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        commentlistobj = commentlist.get(position);

        // When the first name or comment is null the TextView is not touched, so a recycled row
        // keeps the text it already had.
        if (commentlistobj.getFirstname() != null) {
            holder.userName.setText(commentlistobj.getFirstname());
        }

        if (commentlistobj.getComment()!= null) {
            holder.comment.setText(commentlistobj.getComment());
        }
        System.out.println("commentlistobj pic"+commentlist.get(position).getProfilePic());
        if (commentlistobj.getProfilePic() != null && !commentlistobj.getProfilePic().isEmpty()) {

            if (commentlist.get(position).getProfilePic().contains("https://")){
                System.out.println("inside https");
                Glide.with(context).load(commentlist.get(position).getProfilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile))
                        .into(holder.profilePic);

            }else{
                System.out.println("outside https");
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage+commentlist.get(position).getProfilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.user_profile)
                                .error(R.drawable.user_profile))
                        .into(holder.profilePic);
            }
        } else {
            System.out.println("inside outside");
            // For a null or empty picture the default is set directly, with no Glide call for this
            // view.
            holder.profilePic.setImageResource(R.drawable.user_profile);
        }

        return view;
    }

    private class ViewHolder {


        private ImageView  profilePic;
        private TextView userName, comment;

    }
}
