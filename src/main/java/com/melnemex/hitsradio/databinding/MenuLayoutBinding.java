/*
 * Exposes the views of the menu_layout resource as final public fields. These are twelve
 * ConstraintLayouts, eleven TextViews, eleven NeumorphImageViews, one CircleImageView and one
 * plain ImageView. Static methods either inflate the layout or attach to a view already built from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends
 * in ViewDataBinding.bind with this layout id. The returned object is a concrete subclass that
 * supplies all thirty-six views through the protected constructor, which is the only place the
 * fields are assigned.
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

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphImageView;

public abstract class MenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView artTxt;

  @NonNull
  public final TextView browText;

  @NonNull
  public final ConstraintLayout browseProfTab;

  @NonNull
  public final TextView conTxt;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout contactTab;

  @NonNull
  public final ConstraintLayout favSongTab;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final ConstraintLayout friendReqTab;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout logoutTab;

  @NonNull
  public final TextView logoutTxt;

  /**
   * CircleImageView, from the de.hdodenhof circleimageview library, draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView menuProfPic;

  @NonNull
  public final NeumorphImageView menuThemeChangeBtn;

  /**
   * Holds the layout's root view. The subclass passes slot 0 of its bindings array here, not a
   * view found by id.
   */
  @NonNull
  public final ConstraintLayout menuTopBg;

  @NonNull
  public final ConstraintLayout messageMenuBtn;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final NeumorphImageView neumorphImageView0;

  @NonNull
  public final NeumorphImageView neumorphImageView10;

  @NonNull
  public final NeumorphImageView neumorphImageView11;

  @NonNull
  public final NeumorphImageView neumorphImageView12;

  @NonNull
  public final NeumorphImageView neumorphImageView13;

  @NonNull
  public final NeumorphImageView neumorphImageView14;

  @NonNull
  public final NeumorphImageView neumorphImageView15;

  @NonNull
  public final NeumorphImageView neumorphImageView16;

  @NonNull
  public final NeumorphImageView neumorphImageView7;

  @NonNull
  public final NeumorphImageView neumorphImageView9;

  @NonNull
  public final TextView profText;

  @NonNull
  public final ConstraintLayout profileTab;

  @NonNull
  public final TextView reqSonTxt;

  @NonNull
  public final ConstraintLayout reqSongTab;

  @NonNull
  public final TextView reqTxt;

  @NonNull
  public final ConstraintLayout stnTab;

  @NonNull
  public final TextView stnText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout viewArtistTab;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. Eleven share
   * TextView and twelve share ConstraintLayout, so swapping two arguments of the same type still
   * compiles but wires the wrong view to a field.
   */
  protected MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artTxt, TextView browText, ConstraintLayout browseProfTab, TextView conTxt,
      ConstraintLayout constraintLayout3, ConstraintLayout contactTab,
      ConstraintLayout favSongTab, TextView favTxt, ConstraintLayout friendReqTab,
      ImageView imageView12, ConstraintLayout logoutTab, TextView logoutTxt,
      CircleImageView menuProfPic, NeumorphImageView menuThemeChangeBtn,
      ConstraintLayout menuTopBg, ConstraintLayout messageMenuBtn, TextView messageTxt,
      NeumorphImageView neumorphImageView0, NeumorphImageView neumorphImageView10,
      NeumorphImageView neumorphImageView11, NeumorphImageView neumorphImageView12,
      NeumorphImageView neumorphImageView13, NeumorphImageView neumorphImageView14,
      NeumorphImageView neumorphImageView15, NeumorphImageView neumorphImageView16,
      NeumorphImageView neumorphImageView7, NeumorphImageView neumorphImageView9, TextView profText,
      ConstraintLayout profileTab, TextView reqSonTxt, ConstraintLayout reqSongTab, TextView reqTxt,
      ConstraintLayout stnTab, TextView stnText, TextView userName,
      ConstraintLayout viewArtistTab) {
    // _localFieldCount tells the base class how many observed fields to track. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.artTxt = artTxt;
    this.browText = browText;
    this.browseProfTab = browseProfTab;
    this.conTxt = conTxt;
    this.constraintLayout3 = constraintLayout3;
    this.contactTab = contactTab;
    this.favSongTab = favSongTab;
    this.favTxt = favTxt;
    this.friendReqTab = friendReqTab;
    this.imageView12 = imageView12;
    this.logoutTab = logoutTab;
    this.logoutTxt = logoutTxt;
    this.menuProfPic = menuProfPic;
    this.menuThemeChangeBtn = menuThemeChangeBtn;
    this.menuTopBg = menuTopBg;
    this.messageMenuBtn = messageMenuBtn;
    this.messageTxt = messageTxt;
    this.neumorphImageView0 = neumorphImageView0;
    this.neumorphImageView10 = neumorphImageView10;
    this.neumorphImageView11 = neumorphImageView11;
    this.neumorphImageView12 = neumorphImageView12;
    this.neumorphImageView13 = neumorphImageView13;
    this.neumorphImageView14 = neumorphImageView14;
    this.neumorphImageView15 = neumorphImageView15;
    this.neumorphImageView16 = neumorphImageView16;
    this.neumorphImageView7 = neumorphImageView7;
    this.neumorphImageView9 = neumorphImageView9;
    this.profText = profText;
    this.profileTab = profileTab;
    this.reqSonTxt = reqSonTxt;
    this.reqSongTab = reqSongTab;
    this.reqTxt = reqTxt;
    this.stnTab = stnTab;
    this.stnText = stnText;
    this.userName = userName;
    this.viewArtistTab = viewArtistTab;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds menu_layout. When root is given it supplies layout parameters, and
    // attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must place
    // in a container itself.
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, null, false, component);
  }

  public static MenuLayoutBinding bind(@NonNull View view) {
    // Chains to the overload taking a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from menu_layout for the lookup to produce this binding. The cast narrows
    // the general ViewDataBinding result to this type.
    return (MenuLayoutBinding)bind(component, view, R.layout.menu_layout);
  }
}
