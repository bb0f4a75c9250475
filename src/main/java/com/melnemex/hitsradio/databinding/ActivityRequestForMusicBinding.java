/*
 * Declares the typed view fields of activity_request_for_music together with the static entry
 * points that produce them. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling, which calls inflateInternal with this
 * layout's id. The two bind overloads do the same through ViewDataBinding.bind and cast the result
 * to this type. A subclass hands the concrete views to the protected constructor, which stores
 * each one in its final field.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

/**
 * Typed view references for activity_request_for_music: the shared header, guest overlay,
 * drawer and player button, plus the request form (name, email, artist, song title, each in
 * its card, and the request button). All fields are final and assigned once in the
 * constructor.
 */
public abstract class ActivityRequestForMusicBinding extends ViewDataBinding {
  /**
   * name, email and artistName are plain EditText fields, but songTitle is an
   * AutoCompleteTextView, so only the song title can show suggestions from an adapter.
   */
  @NonNull
  public final EditText artistName;

  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText email;

  /**
   * expandableLayout and include2 are bindings of included layouts, so their views are reached
   * through them.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final EditText name;

  @NonNull
  public final NavigationView navigationView;

  /**
   * The cards are NeumorphCardView from the soup.neumorphism library; only the cards numbered 3 to
   * 6 are exposed as fields.
   */
  @NonNull
  public final NeumorphCardView neumorphCardView3;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final NeumorphCardView neumorphCardView5;

  @NonNull
  public final NeumorphCardView neumorphCardView6;

  @NonNull
  public final TextView register;

  @NonNull
  public final ConstraintLayout repBtnContainer;

  @NonNull
  public final ImageView replaybtn;

  @NonNull
  public final Button reqBtn;

  @NonNull
  public final ImageView searchIcon;

  /**
   * shadowView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final AutoCompleteTextView songTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  /**
   * Parameters follow the alphabetical order of the field names. Same-typed neighbours such as
   * neumorphCardView3 to neumorphCardView6 would compile if swapped but point at the wrong
   * views.
   */
  protected ActivityRequestForMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText artistName, LinearLayout beforeLogLay,
      ConstraintLayout constraintLayout2, TextView contact, DrawerLayout drawerLayout,
      EditText email, MenuLayoutBinding expandableLayout, SearchBarLayoutBinding include2,
      TextView login, ImageView menuIc, EditText name, NavigationView navigationView,
      NeumorphCardView neumorphCardView3, NeumorphCardView neumorphCardView4,
      NeumorphCardView neumorphCardView5, NeumorphCardView neumorphCardView6, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, Button reqBtn, ImageView searchIcon,
      View shadowView, AutoCompleteTextView songTitle, TextView textView6,
      ImageView themeChangeBtn) {
    // _localFieldCount is the number of observed fields that the subclass declares, and it is
    // passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.beforeLogLay = beforeLogLay;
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
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.reqBtn = reqBtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.songTitle = songTitle;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityRequestForMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_request_for_music, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRequestForMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates this layout and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityRequestForMusicBinding>inflateInternal(inflater, R.layout.activity_request_for_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRequestForMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_request_for_music, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRequestForMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityRequestForMusicBinding>inflateInternal(inflater, R.layout.activity_request_for_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component as inflate does.
   */
  public static ActivityRequestForMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRequestForMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding is created for activity_request_for_music, and
    // the result is cast to this type.
    return (ActivityRequestForMusicBinding)bind(component, view, R.layout.activity_request_for_music);
  }
}
