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

/**
 * Typed access to the views of stations_list_item, one station tile. holder is the layout root
 * and takes the tap.
 */
public abstract class StationsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView stationName;

  protected StationsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout holder, TextView itemCount, ImageView picture, TextView stationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.itemCount = itemCount;
    this.picture = picture;
    this.stationName = stationName;
  }

  @NonNull
  public static StationsListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationsListItemBinding>inflateInternal(inflater, R.layout.stations_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationsListItemBinding>inflateInternal(inflater, R.layout.stations_list_item, null, false, component);
  }

  public static StationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StationsListItemBinding)bind(component, view, R.layout.stations_list_item);
  }
}
