/*
 * Holds typed references to the views of the activity_chat layout, sharing many field names with
 * ActivityArtistInfoScreenBinding and adding a TabLayout and a ViewPager2. Static inflate and bind
 * factories create it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * defer to their deprecated twins, which call ViewDataBinding with R.layout.activity_chat.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * expandableLayout and include2 are nested bindings of type MenuLayoutBinding and
   * SearchBarLayoutBinding, with their own fields for the views inside.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  /**
   * Holds the ViewPager2; this binding only stores the reference and sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 mediaView;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout parent;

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
   * Parameters arrive sorted by name, and a subclass passes in each view. Adding a view means
   * changing this list and the assignments together, with _localFieldCount counting the observable
   * slots the subclass tracks.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beforeLogLay, ConstraintLayout constraintLayout2, TextView contact,
      DrawerLayout drawerLayout, MenuLayoutBinding expandableLayout,
      SearchBarLayoutBinding include2, TextView login, ViewPager2 mediaView, ImageView menuIc,
      NavigationView navigationView, TabLayout parent, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, ImageView searchIcon,
      View shadowView, TextView textView6, ImageView themeChangeBtn) {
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
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout parameters, and the new view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root gets no container layout parameters and is left unattached for
    // the caller to place.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from activity_chat instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
