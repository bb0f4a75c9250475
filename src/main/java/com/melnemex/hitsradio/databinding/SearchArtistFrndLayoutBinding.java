/*
 * Gives typed access to the search-artist screen's views, built around a drawer with a navigation
 * panel. Two fields, expandableLayout and include2, are not views but the binding objects of
 * nested included layouts, so callers reach their views one level down. Every inflate overload
 * ends in inflateInternal with the search_artist_frnd_layout id. Every bind overload ends in the
 * library's bind with that same id. The constructor only stores what the subclass has already
 * found, and the fields are final for the binding's life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public abstract class SearchArtistFrndLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  /**
   * The subclass passes bindings[0] here, so this drawer is the root view of the layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding of the nested menu_layout; its own views are reached through this object.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  /**
   * The binding of the nested search_bar_layout, typed as SearchBarLayoutBinding, so the search
   * field and suggestion list are reached through it.
   */
  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ViewPager2 mediaView;

  @NonNull
  public final ImageView menuIc;

  /**
   * The subclass passes the view at slot 2 here, the slot that hosts the nested menu layout.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout parent;

  @NonNull
  public final NeumorphCardView parent2;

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
   * The local field count passed through here is 2 in the subclass, one for each nested binding it
   * observes. The view and binding arguments must arrive in this exact parameter order.
   */
  protected SearchArtistFrndLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beforeLogLay, ConstraintLayout constraintLayout2,
      TextView contact, DrawerLayout drawerLayout, MenuLayoutBinding expandableLayout,
      SearchBarLayoutBinding include2, TextView login, ViewPager2 mediaView, ImageView menuIc,
      NavigationView navigationView, TabLayout parent, NeumorphCardView parent2, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, ImageView searchIcon, View shadowView,
      TextView textView6, ImageView themeChangeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLogLay = beforeLogLay;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.drawerLayout = drawerLayout;
    this.expandableLayout = expandableLayout;
    this.include2 = include2;
    this.login = login;
    this.mediaView = mediaView;
    this.menuIc = menuIc;
    this.navigationView = navigationView;
    this.parent = parent;
    this.parent2 = parent2;
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
  }

  @NonNull
  public static SearchArtistFrndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchArtistFrndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchArtistFrndLayoutBinding>inflateInternal(inflater, R.layout.search_artist_frnd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchArtistFrndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchArtistFrndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned drawer to
    // its container.
    return ViewDataBinding.<SearchArtistFrndLayoutBinding>inflateInternal(inflater, R.layout.search_artist_frnd_layout, null, false, component);
  }

  public static SearchArtistFrndLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchArtistFrndLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a search_artist_frnd_layout inflation.
    return (SearchArtistFrndLayoutBinding)bind(component, view, R.layout.search_artist_frnd_layout);
  }
}
