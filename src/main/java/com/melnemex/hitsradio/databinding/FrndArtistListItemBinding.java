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
 * Typed access to the views of frnd_artist_list_item, a picture over a name. The artist, friend
 * and song strips all use it.
 */
public abstract class FrndArtistListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final TextView artistName;

  protected FrndArtistListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistImage, TextView artistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImage = artistImage;
    this.artistName = artistName;
  }

  @NonNull
  public static FrndArtistListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FrndArtistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrndArtistListItemBinding>inflateInternal(inflater, R.layout.frnd_artist_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FrndArtistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrndArtistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrndArtistListItemBinding>inflateInternal(inflater, R.layout.frnd_artist_list_item, null, false, component);
  }

  public static FrndArtistListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrndArtistListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrndArtistListItemBinding)bind(component, view, R.layout.frnd_artist_list_item);
  }
}
