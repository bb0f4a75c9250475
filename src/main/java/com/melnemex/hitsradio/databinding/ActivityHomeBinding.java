/*
 * Declares typed references to the home screen's views and the static ways to obtain them. The
 * inflate overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call inflateInternal with R.layout.activity_home, and
 * bind forwards to ViewDataBinding.bind with the same layout id. A concrete subclass maps the
 * inflated views and passes them to the protected constructor.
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

import com.google.android.material.navigation.NavigationView;
import com.melnemex.hitsradio.R;

/**
 * Typed view references for activity_home. The screen body is the navigation host fragment
 * (nav_host_fragment), which a binding does not expose, so only the shared header, guest
 * overlay, drawer and player button are fields here. All fields are final and assigned once
 * in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Holds the login and register links.
   */
  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding of an included layout rather than a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  /**
   * Also a nested binding, here of the included search bar layout.
   */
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

  /**
   * Typed as a plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * views in this order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beforeLogLay, ConstraintLayout constraintLayout2, TextView contact,
      DrawerLayout drawerLayout, MenuLayoutBinding expandableLayout,
      SearchBarLayoutBinding include2, TextView login, ImageView menuIc,
      NavigationView navigationView, TextView register, ConstraintLayout repBtnContainer,
      ImageView replaybtn, ImageView searchIcon, View shadowView, TextView textView6,
      ImageView themeChangeBtn) {
    // The local field count is the subclass's number of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLogLay = beforeLogLay;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.drawerLayout = drawerLayout;
    // Stores the nested binding object as given.
    this.expandableLayout = expandableLayout;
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left detached and the caller must add it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Same default-component path as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_home, since that layout id is what the lookup
    // is given.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
