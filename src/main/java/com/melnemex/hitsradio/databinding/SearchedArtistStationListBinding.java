package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

/**
 * Typed access to the views of searched_artist_station_list. A row shows either the header
 * (artistHeaderLayout with headerName) or a suggestion (artistText above the view1 divider).
 */
public abstract class SearchedArtistStationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout artistHeaderLayout;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final View view1;

  protected SearchedArtistStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout artistHeaderLayout, TextView artistText, TextView headerName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistHeaderLayout = artistHeaderLayout;
    this.artistText = artistText;
    this.headerName = headerName;
    this.view1 = view1;
  }

  @NonNull
  public static SearchedArtistStationListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchedArtistStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedArtistStationListBinding>inflateInternal(inflater, R.layout.searched_artist_station_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchedArtistStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchedArtistStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchedArtistStationListBinding>inflateInternal(inflater, R.layout.searched_artist_station_list, null, false, component);
  }

  public static SearchedArtistStationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchedArtistStationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchedArtistStationListBinding)bind(component, view, R.layout.searched_artist_station_list);
  }
}
