/*
 * Declares typed view fields for the browse_friend_artist_item layout under Android data binding,
 * plus the static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. When no component is passed, both use DataBindingUtil's default component.
 * The class is abstract: a concrete subclass fills the final fields once through the protected
 * constructor.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

public abstract class BrowseFriendArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final NeumorphCardView neumorphCardView10;

  @NonNull
  public final NeumorphImageView profilePic;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The views are stored in the order
   * received, so a subclass must pass them in this order.
   */
  protected BrowseFriendArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, NeumorphCardView neumorphCardView10, NeumorphImageView profilePic,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.neumorphCardView10 = neumorphCardView10;
    this.profilePic = profilePic;
    this.username = username;
  }

  @NonNull
  public static BrowseFriendArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFriendArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the item is added to root and the returned
    // binding is for the item, not for root.
    return ViewDataBinding.<BrowseFriendArtistItemBinding>inflateInternal(inflater, R.layout.browse_friend_artist_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseFriendArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFriendArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the item's root are not turned into layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<BrowseFriendArtistItemBinding>inflateInternal(inflater, R.layout.browse_friend_artist_item, null, false, component);
  }

  public static BrowseFriendArtistItemBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseFriendArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseFriendArtistItemBinding)bind(component, view, R.layout.browse_friend_artist_item);
  }
}
