package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

/**
 * Typed access to the views of friend_request_list, one sent or received friend request.
 */
public abstract class FriendRequestListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final TextView cancelRequest;

  @NonNull
  public final ImageView friendImage;

  @NonNull
  public final TextView friendsName;

  protected FriendRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend, TextView cancelRequest, ImageView friendImage, TextView friendsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.cancelRequest = cancelRequest;
    this.friendImage = friendImage;
    this.friendsName = friendsName;
  }

  @NonNull
  public static FriendRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FriendRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRequestListBinding>inflateInternal(inflater, R.layout.friend_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FriendRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendRequestListBinding>inflateInternal(inflater, R.layout.friend_request_list, null, false, component);
  }

  public static FriendRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FriendRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendRequestListBinding)bind(component, view, R.layout.friend_request_list);
  }
}
