/*
 * Declares typed handles to the views of the activity_profile layout on top of ViewDataBinding. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory passes R.layout.activity_profile to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then builds the concrete
 * subclass, which fills each final field once through the protected constructor. The fields hold
 * views, or the bindings of included layouts, and never change afterwards, so callers read them
 * directly instead of calling findViewById.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

/**
 * Cannot be instantiated directly. Instances come from the inflate and bind factories below, which
 * return the concrete subclass the library builds for R.layout.activity_profile.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar artistLoader;

  @NonNull
  public final TextView artistNumber;

  @NonNull
  public final RecyclerView artistRv;

  @NonNull
  public final NeumorphCardView audioPlayerPlayPause;

  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final TextView browseProfile;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  /**
   * Root of the layout: the subclass passes the same slot-0 view as both the root and this field,
   * so getRoot() and drawerLayout are one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding of an included layout rather than a View. The views inside menu_layout are
   * reached through its own fields, and its root sits inside navigationView.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  @NonNull
  public final TextView friendsNumber;

  @NonNull
  public final ProgressBar frndLoader;

  @NonNull
  public final RecyclerView frndRv;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  /**
   * Binding for the included search_bar_layout. Its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView lastLogTxt;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView manageProfile;

  /**
   * Binding for the included menu_dia_layout, which shares a container with include2.
   */
  @NonNull
  public final MenuDiaLayoutBinding menuDia;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NeumorphCardView neumorphCardMenu;

  @NonNull
  public final NeumorphCardView neumorphCardView11;

  @NonNull
  public final NeumorphCardView neumorphCardView8;

  @NonNull
  public final NeumorphCardView neumorphCardView9;

  @NonNull
  public final TextView noArtist;

  @NonNull
  public final TextView noFriends;

  @NonNull
  public final TextView proDelete;

  @NonNull
  public final TextView proLogout;

  @NonNull
  public final ImageView profImage;

  @NonNull
  public final NeumorphImageView profMenBtn;

  @NonNull
  public final ConstraintLayout profMenLay;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView register;

  @NonNull
  public final ConstraintLayout repBtnContainer;

  @NonNull
  public final ImageView replaybtn;

  @NonNull
  public final NeumorphCardView reqBtnBg;

  @NonNull
  public final TextView searchArtist;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView sendTxt;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  @NonNull
  public final TextView unfriendTxt;

  @NonNull
  public final TextView unsendTxt;

  @NonNull
  public final ImageView updateAccountStatus;

  @NonNull
  public final TextView views;

  /**
   * Stores each reference exactly as given. The subclass casts these from its mapped views array,
   * so this parameter order must match its argument order position by position. _localFieldCount
   * is the number of observable slots the base class reserves; the subclass passes 3, one per
   * included binding.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar artistLoader, TextView artistNumber, RecyclerView artistRv,
      NeumorphCardView audioPlayerPlayPause, LinearLayout beforeLogLay, TextView browseProfile,
      TextView changePassword, ConstraintLayout constraintLayout2, TextView contact,
      DrawerLayout drawerLayout, MenuLayoutBinding expandableLayout, TextView friendsNumber,
      ProgressBar frndLoader, RecyclerView frndRv, TextView gender, ImageView imageView5,
      ImageView imageView7, SearchBarLayoutBinding include2, TextView lastLogTxt, TextView login,
      TextView manageProfile, MenuDiaLayoutBinding menuDia, ImageView menuIc, TextView name,
      NavigationView navigationView, NeumorphCardView neumorphCardMenu,
      NeumorphCardView neumorphCardView11, NeumorphCardView neumorphCardView8,
      NeumorphCardView neumorphCardView9, TextView noArtist, TextView noFriends, TextView proDelete,
      TextView proLogout, ImageView profImage, NeumorphImageView profMenBtn,
      ConstraintLayout profMenLay, TextView profile, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, NeumorphCardView reqBtnBg,
      TextView searchArtist, ImageView searchIcon, TextView sendTxt, View shadowView, TextView status,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView21, TextView textView23, TextView textView24, TextView textView26,
      TextView textView6, ImageView themeChangeBtn, TextView unfriendTxt, TextView unsendTxt,
      ImageView updateAccountStatus, TextView views) {
    // Java requires super first. The base class keeps the component and root and prepares
    // _localFieldCount listener slots before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistLoader = artistLoader;
    this.artistNumber = artistNumber;
    this.artistRv = artistRv;
    this.audioPlayerPlayPause = audioPlayerPlayPause;
    this.beforeLogLay = beforeLogLay;
    this.browseProfile = browseProfile;
    this.changePassword = changePassword;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.drawerLayout = drawerLayout;
    this.expandableLayout = expandableLayout;
    this.friendsNumber = friendsNumber;
    this.frndLoader = frndLoader;
    this.frndRv = frndRv;
    this.gender = gender;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.include2 = include2;
    this.lastLogTxt = lastLogTxt;
    this.login = login;
    this.manageProfile = manageProfile;
    this.menuDia = menuDia;
    this.menuIc = menuIc;
    this.name = name;
    this.navigationView = navigationView;
    this.neumorphCardMenu = neumorphCardMenu;
    this.neumorphCardView11 = neumorphCardView11;
    this.neumorphCardView8 = neumorphCardView8;
    this.neumorphCardView9 = neumorphCardView9;
    this.noArtist = noArtist;
    this.noFriends = noFriends;
    this.proDelete = proDelete;
    this.proLogout = proLogout;
    this.profImage = profImage;
    this.profMenBtn = profMenBtn;
    this.profMenLay = profMenLay;
    this.profile = profile;
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.reqBtnBg = reqBtnBg;
    this.searchArtist = searchArtist;
    this.searchIcon = searchIcon;
    this.sendTxt = sendTxt;
    this.shadowView = shadowView;
    this.status = status;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
    this.unfriendTxt = unfriendTxt;
    this.unsendTxt = unsendTxt;
    this.updateAccountStatus = updateAccountStatus;
    this.views = views;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false and a non-null root, the
   * root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and builds its binding. The explicit type
    // argument returns it as ActivityProfileBinding with no cast.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * For a view already inflated from activity_profile. No new views are created; the default
   * component is supplied.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component, the view and the layout id and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
