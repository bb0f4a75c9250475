/*
 * Declares typed references to the contact form's views, along with static factories that create
 * or attach a binding for R.layout.activity_contact_from. Each public field is final and is set
 * once by the protected constructor, which ActivityContactFromBindingImpl calls with views already
 * found in the inflated tree. The inflate overloads build a new view hierarchy, while bind wraps a
 * view that was already inflated from this layout. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated forms that do the work.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import soup.neumorphism.NeumorphCardView;

public abstract class ActivityContactFromBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final EditText cmnts;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText email;

  /**
   * A nested binding for the menu layout, not a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  /**
   * A nested binding for the search bar layout, filled the same way as expandableLayout.
   */
  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView menuIc;

  /**
   * The form's text inputs are name, email, address, number and cmnts, each typed as EditText.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NeumorphCardView neumorphCardView3;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final NeumorphCardView neumorphCardView5;

  @NonNull
  public final NeumorphCardView neumorphCardView6;

  @NonNull
  public final NeumorphCardView neumorphCardView9;

  @NonNull
  public final EditText number;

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
  public final NeumorphCardView submitBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The remaining
   * parameters are in alphabetical order by field name, and callers must pass views in exactly
   * this order, because many share a type and a swap would still compile.
   */
  protected ActivityContactFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, LinearLayout beforeLogLay, EditText cmnts,
      ConstraintLayout constraintLayout2, TextView contact, DrawerLayout drawerLayout, EditText email,
      MenuLayoutBinding expandableLayout, SearchBarLayoutBinding include2, TextView login,
      ImageView menuIc, EditText name, NavigationView navigationView, NeumorphCardView neumorphCardView3,
      NeumorphCardView neumorphCardView4, NeumorphCardView neumorphCardView5,
      NeumorphCardView neumorphCardView6, NeumorphCardView neumorphCardView9, EditText number,
      TextView register, ConstraintLayout repBtnContainer, ImageView replaybtn, ImageView searchIcon,
      View shadowView, NeumorphCardView submitBtn, TextView textView2, TextView textView3,
      TextView textView35, TextView textView4, TextView textView5, TextView textView6,
      ImageView themeChangeBtn) {
    // The super call must come first; the assignments below only store references and create no
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.beforeLogLay = beforeLogLay;
    this.cmnts = cmnts;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.drawerLayout = drawerLayout;
    this.email = email;
    this.expandableLayout = expandableLayout;
    this.include2 = include2;
    this.login = login;
    this.menuIc = menuIc;
    this.name = name;
    this.navigationView = navigationView;
    this.neumorphCardView3 = neumorphCardView3;
    this.neumorphCardView4 = neumorphCardView4;
    this.neumorphCardView5 = neumorphCardView5;
    this.neumorphCardView6 = neumorphCardView6;
    this.neumorphCardView9 = neumorphCardView9;
    this.number = number;
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView35 = textView35;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
  }

  @NonNull
  public static ActivityContactFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the new root, and with attachToParent true the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contact_from and returns the binding created for
    // it, with component handed on as given.
    return ViewDataBinding.<ActivityContactFromBinding>inflateInternal(inflater, R.layout.activity_contact_from, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityContactFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityContactFromBinding>inflateInternal(inflater, R.layout.activity_contact_from, null, false, component);
  }

  @NonNull
  public static ActivityContactFromBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from activity_contact_from; its existing tree
    // is mapped instead of a new one being inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the general bind returns ViewDataBinding.
    return (ActivityContactFromBinding)bind(component, view, R.layout.activity_contact_from);
  }
}
