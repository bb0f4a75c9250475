/*
 * Holds typed references to the views of the activity_message layout: a back image, a ListView of
 * chat entries, a round image and the name of the friend, an EditText for the message, a send
 * text, and an empty-state text. inflate builds a new tree from the layout, while bind wraps an
 * existing one. The concrete subclass sets every final field once through the protected
 * constructor.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * Typed as ListView, so it is filled through a ListAdapter rather than a RecyclerView adapter.
     */
    @NonNull
    public final ListView chatRv;
    /**
     * A CircleImageView from the de.hdodenhof library, which draws its image cropped to a circle.
     */
    @NonNull
    public final CircleImageView friendImage;
    @NonNull
    public final TextView friendName;
    @NonNull
    public final EditText message;
    @NonNull
    public final NeumorphCardView neumorphCardView15;
    @NonNull
    public final NeumorphCardView neumorphCardView18;
    @NonNull
    public final TextView noMessages;
    @NonNull
    public final TextView send;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    /**
     * The subclass passes the views by position in this order, so same-typed parameters such as
     * view and view2 must not be swapped.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, ListView chatRv, CircleImageView friendImage, TextView friendName,
        EditText message, NeumorphCardView neumorphCardView15, NeumorphCardView neumorphCardView18,
        TextView noMessages, TextView send, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chatRv = chatRv;
        this.friendImage = friendImage;
        this.friendName = friendName;
        this.message = message;
        this.neumorphCardView15 = neumorphCardView15;
        this.neumorphCardView18 = neumorphCardView18;
        this.noMessages = noMessages;
        this.send = send;
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // tree to a parent itself.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, the same as a null root and false for attachToRoot.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding result to this type for the activity_message layout.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
