package com.melnemex.hitsradio.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.databinding.CommentsItemLayBinding;
import com.melnemex.hitsradio.models.getCommentModel;
import com.melnemex.hitsradio.utils.ConstantUrls;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    ArrayList<getCommentModel> commentlist;
    Context context;


    public CommentsAdapter(Context context, ArrayList<getCommentModel> commentlist) {
        this.commentlist = commentlist;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CommentsItemLayBinding binding;

        public MyViewHolder(@NonNull CommentsItemLayBinding commentsItemLayBinding) {
            super(commentsItemLayBinding.getRoot());
            this.binding = commentsItemLayBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentsItemLayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comments_item_lay, parent, false);
        return new CommentsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        getCommentModel commentModel = commentlist.get(position);

        // A null field skips setText, so a recycled row keeps the previous comment's name or text.
        if (commentModel.getFirstname() != null) {
            holder.binding.username.setText(commentModel.getFirstname());

        }
        if (commentModel.getComment() != null) {
            holder.binding.comments.setText(commentModel.getComment());
            // The marquee only scrolls while the view is selected, which is why setSelected(true)
            // follows.
            holder.binding.comments.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.binding.comments.setSelected(true);
        }
        System.out.println("commentlistobj pic"+commentlist.get(position).getProfilePic());
        // A null or empty picture goes straight to the default icon in the else branch, with no
        // network load.
        if (commentModel.getProfilePic() != null && !commentModel.getProfilePic().isEmpty()) {
            if (commentlist.get(position).getProfilePic().contains("https://")) {
                System.out.println("inside https");
                Glide.with(context).load(commentlist.get(position).getProfilePic()).apply(new RequestOptions().placeholder(R.drawable.ic_person).error(R.drawable.ic_person)).circleCrop().into(holder.binding.profilePic);

            } else {
                System.out.println("outside https");
                // A bare file name such as "me.jpg" becomes ConstantUrls.UrlMainFriendImage +
                // "me.jpg".
                Glide.with(context).load(ConstantUrls.UrlMainFriendImage + commentlist.get(position).getProfilePic()).apply(new RequestOptions().placeholder(R.drawable.ic_person).error(R.drawable.ic_person)).circleCrop().into(holder.binding.profilePic);

            }

        } else {
            System.out.println("inside outside");
            holder.binding.profilePic.setImageResource(R.drawable.ic_person);
        }


    }

    @Override
    public int getItemCount() {
        // Counts every entry; the constructor keeps the caller's list, so changes made there show
        // only after a notify call.
        return commentlist.size();
    }
}
