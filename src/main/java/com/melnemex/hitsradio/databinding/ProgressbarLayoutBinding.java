/*
 * Gives typed access to the loader image and progress bar of the progress layout, with static
 * helpers that inflate that layout or wrap an existing view. Every inflate overload ends in
 * inflateInternal with the progressbar_layout id. Every bind overload ends in the library's bind
 * with that same id.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the two views handed in by the subclass; their order here must match the order the
   * subclass passes them.
   */
  protected ProgressbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loader, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.progress = progress;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so this is the four-argument form with that default filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, null, false, component);
  }

  public static ProgressbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a progressbar_layout inflation.
    return (ProgressbarLayoutBinding)bind(component, view, R.layout.progressbar_layout);
  }
}
