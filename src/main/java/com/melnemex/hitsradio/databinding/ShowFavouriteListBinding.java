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

import soup.neumorphism.NeumorphImageView;

/**
 * Typed access to the views of show_favourite_list, one favourite song.
 */
public abstract class ShowFavouriteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final NeumorphImageView neumorphImageView3;

  @NonNull
  public final TextView songName;

  protected ShowFavouriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favouriteIcon, NeumorphImageView neumorphImageView3, TextView songName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteIcon = favouriteIcon;
    this.neumorphImageView3 = neumorphImageView3;
    this.songName = songName;
  }

  @NonNull
  public static ShowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ShowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowFavouriteListBinding>inflateInternal(inflater, R.layout.show_favourite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShowFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShowFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowFavouriteListBinding>inflateInternal(inflater, R.layout.show_favourite_list, null, false, component);
  }

  public static ShowFavouriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShowFavouriteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowFavouriteListBinding)bind(component, view, R.layout.show_favourite_list);
  }
}
