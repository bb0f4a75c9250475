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
 * Typed access to the views of comments_item_lay, one comment row: the writer's picture and
 * name and the comment text.
 */
public abstract class CommentsItemLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView username;

  protected CommentsItemLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments, ImageView profilePic, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.profilePic = profilePic;
    this.username = username;
  }

  @NonNull
  public static CommentsItemLayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CommentsItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentsItemLayBinding>inflateInternal(inflater, R.layout.comments_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommentsItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentsItemLayBinding>inflateInternal(inflater, R.layout.comments_item_lay, null, false, component);
  }

  public static CommentsItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommentsItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentsItemLayBinding)bind(component, view, R.layout.comments_item_lay);
  }
}
