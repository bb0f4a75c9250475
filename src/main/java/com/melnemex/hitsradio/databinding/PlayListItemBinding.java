/*
 * Gives typed access to the views of the playlist row layout and the entry points that create or
 * attach a binding for it. Each inflate overload ends in inflateInternal with the play_list_item
 * layout id. Each bind overload ends in the library's bind with the same id, so the returned
 * object is the concrete binding class for that layout. The constructor only stores the views it
 * is handed, and the fields are final, so they stay fixed for the life of the binding.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.customViews.vuMeter.VuMeterView;

import soup.neumorphism.NeumorphCardView;

public abstract class PlayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final NeumorphCardView neumorphImageView3;

  @NonNull
  public final TextView no;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout songListBg;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final VuMeterView vumeter;

  /**
   * Stores views already found by the subclass. The order of the view parameters must match the
   * order in which the subclass passes its casts.
   */
  protected PlayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistInfo, LinearLayout linearLayout, ImageView more,
      NeumorphCardView neumorphImageView3, TextView no, ProgressBar progress,
      ConstraintLayout songListBg, TextView stationName, VuMeterView vumeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistInfo = artistInfo;
    this.linearLayout = linearLayout;
    this.more = more;
    this.neumorphImageView3 = neumorphImageView3;
    this.no = no;
    this.progress = progress;
    this.songListBg = songListBg;
    this.stationName = stationName;
    this.vumeter = vumeter;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that pass none get the same behavior as the
    // four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the row is added to root as it is inflated;
    // otherwise the caller must add the returned root view itself.
    return ViewDataBinding.<PlayListItemBinding>inflateInternal(inflater, R.layout.play_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the result has no container until the caller
    // places it.
    return ViewDataBinding.<PlayListItemBinding>inflateInternal(inflater, R.layout.play_list_item, null, false, component);
  }

  public static PlayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a play_list_item layout, which is the layout id
    // passed to the lookup.
    return (PlayListItemBinding)bind(component, view, R.layout.play_list_item);
  }
}
