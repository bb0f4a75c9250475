/*
 * Holds typed references to the views of the favourite songs screen, along with static factories
 * that inflate R.layout.activity_favourite_song or bind a copy of it that is already inflated. The
 * protected constructor receives each view, already found, from a subclass and stores it in a
 * public final field. Most fields match the contact form binding, including the drawer, the menu
 * include and the search bar include, and favText and favouriteRv are added for the list.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.melnemex.hitsradio.R;

public abstract class ActivityFavouriteSongBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding of the menu layout, typed as MenuLayoutBinding rather than as a view.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  @NonNull
  public final TextView favText;

  /**
   * Nothing in this class sets the list's adapter or layout manager, so code using the binding
   * must supply both.
   */
  @NonNull
  public final RecyclerView favouriteRv;

  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView register;

  @NonNull
  public final ConstraintLayout repBtnContainer;

  @NonNull
  public final ImageView replaybtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass views in that
   * order; because several share a type, a swap would still compile.
   */
  protected ActivityFavouriteSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beforeLogLay, ConstraintLayout constraintLayout2, TextView contact,
      DrawerLayout drawerLayout, MenuLayoutBinding expandableLayout, TextView favText,
      RecyclerView favouriteRv, SearchBarLayoutBinding include2, TextView login,
      ImageView menuIc, NavigationView navigationView, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, ImageView searchIcon, View shadowView,
      TextView textView6, ImageView themeChangeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLogLay = beforeLogLay;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.drawerLayout = drawerLayout;
    this.expandableLayout = expandableLayout;
    this.favText = favText;
    this.favouriteRv = favouriteRv;
    this.include2 = include2;
    this.login = login;
    this.menuIc = menuIc;
    this.navigationView = navigationView;
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
  }

  @NonNull
  public static ActivityFavouriteSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. parent gives the root its layout parameters and,
    // with attachToParent true, also receives the root as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteSongBinding>inflateInternal(inflater, R.layout.activity_favourite_song, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFavouriteSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return ViewDataBinding.<ActivityFavouriteSongBinding>inflateInternal(inflater, R.layout.activity_favourite_song, null, false, component);
  }

  @NonNull
  public static ActivityFavouriteSongBinding bind(@NonNull View view) {
    // For a view already inflated from activity_favourite_song, whose tree is mapped rather than
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteSongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityFavouriteSongBinding)bind(component, view, R.layout.activity_favourite_song);
  }
}
