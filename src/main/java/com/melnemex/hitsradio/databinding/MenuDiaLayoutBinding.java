/*
 * Exposes the four views of the menu_dia_layout resource as final fields and offers static methods
 * that inflate that layout or attach to a view already built from it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * ViewDataBinding.bind. The object returned is therefore a concrete subclass that fills the fields
 * through the protected constructor.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public abstract class MenuDiaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mediaView;

  @NonNull
  public final ConstraintLayout menuDia;

  @NonNull
  public final TabLayout parent;

  @NonNull
  public final NeumorphCardView parent2;

  /**
   * Only a subclass can call this. It must pass views already found in the inflated tree, in this
   * parameter order, because the fields are final and are set only here.
   */
  protected MenuDiaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mediaView, ConstraintLayout menuDia, TabLayout parent,
      NeumorphCardView parent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
    this.menuDia = menuDia;
    this.parent = parent;
    this.parent2 = parent2;
  }

  @NonNull
  public static MenuDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MenuDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds menu_dia_layout. When root is given it supplies layout parameters, and
    // attachToRoot decides whether the tree is also added to root.
    return ViewDataBinding.<MenuDiaLayoutBinding>inflateInternal(inflater, R.layout.menu_dia_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<MenuDiaLayoutBinding>inflateInternal(inflater, R.layout.menu_dia_layout, null, false, component);
  }

  public static MenuDiaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuDiaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view is expected to come from. The cast
    // narrows the general ViewDataBinding result to this type.
    return (MenuDiaLayoutBinding)bind(component, view, R.layout.menu_dia_layout);
  }
}
