package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphImageView;

/**
 * Typed access to the views of trash_list_activity, one conversation row of the inbox and the
 * trash. root is the layout root itself.
 */
public abstract class TrashListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final NeumorphImageView friendImage;

  @NonNull
  public final TextView friendsName;

  @NonNull
  public final ConstraintLayout root;

  protected TrashListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, NeumorphImageView friendImage, TextView friendsName,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.friendImage = friendImage;
    this.friendsName = friendsName;
    this.root = root;
  }

  @NonNull
  public static TrashListActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TrashListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrashListActivityBinding>inflateInternal(inflater, R.layout.trash_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrashListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrashListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrashListActivityBinding>inflateInternal(inflater, R.layout.trash_list_activity, null, false, component);
  }

  public static TrashListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrashListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrashListActivityBinding)bind(component, view, R.layout.trash_list_activity);
  }
}
