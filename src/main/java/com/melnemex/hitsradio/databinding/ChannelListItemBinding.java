/*
 * Declares typed view fields for the channel_list_item layout and the static entry points that
 * produce a ChannelListItemBinding through Android data binding. The inflate overloads take a
 * LayoutInflater, optionally with a parent, and delegate to ViewDataBinding.inflateInternal with
 * this layout's id. The bind overloads attach to a view that is already inflated. Both fall back
 * to DataBindingUtil's default component when none is passed. The fields are final and assigned
 * once in the protected constructor, so a concrete subclass must supply every view when it calls
 * super.
 */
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

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public abstract class ChannelListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView headText;

  @NonNull
  public final NeumorphFloatingActionButton neumorphBg;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView subHeadText;

  /**
   * Views are stored in the order received. A subclass that passes two views of the same type out
   * of order still compiles, for example swapping headText and subHeadText.
   */
  protected ChannelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView headText,
      NeumorphFloatingActionButton neumorphBg, NeumorphCardView neumorphCardView2,
      ImageView picture, TextView subHeadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headText = headText;
    this.neumorphBg = neumorphBg;
    this.neumorphCardView2 = neumorphCardView2;
    this.picture = picture;
    this.subHeadText = subHeadText;
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the item is added to root, and the binding
    // returned is for the item, not for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelListItemBinding>inflateInternal(inflater, R.layout.channel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes on the item's root are not turned into layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ChannelListItemBinding>inflateInternal(inflater, R.layout.channel_list_item, null, false, component);
  }

  public static ChannelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view, and the cast to ChannelListItemBinding relies
    // on the binding produced for that layout.
    return (ChannelListItemBinding)bind(component, view, R.layout.channel_list_item);
  }
}
