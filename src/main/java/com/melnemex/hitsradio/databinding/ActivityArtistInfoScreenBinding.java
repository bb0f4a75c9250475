/*
 * Holds typed references to the views of the activity_artist_info_screen layout, so an activity
 * can reach them without findViewById. Static inflate and bind factories build an instance from a
 * LayoutInflater or from a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin does
 * the work. ActivityArtistInfoScreenBindingImpl supplies the concrete views by casting slots from
 * its bindings array into these fields.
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

public abstract class ActivityArtistInfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final RecyclerView artistSongListRv;

  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar descriptionLoader;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * expandableLayout and include2 are nested bindings of type MenuLayoutBinding and
   * SearchBarLayoutBinding, not plain views. Reach the views inside through their own fields.
   */
  @NonNull
  public final MenuLayoutBinding expandableLayout;

  @NonNull
  public final NeumorphCardView fUfBtn;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final TextView followers;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NeumorphCardView neumorphCardView12;

  @NonNull
  public final NeumorphCardView neumorphCardView13;

  @NonNull
  public final NeumorphCardView neumorphCardView14;

  @NonNull
  public final NeumorphCardView neumorphCardView16;

  @NonNull
  public final NeumorphCardView neumorphCardView17;

  @NonNull
  public final TextView noDesc;

  @NonNull
  public final TextView noSong;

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
  public final ProgressBar songLoader;

  @NonNull
  public final TextView songs;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView themeChangeBtn;

  @NonNull
  public final TextView unfollowTxt;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the Impl passes 2,
   * one per nested binding. Parameters come sorted by name, not in layout order. Adding a view
   * therefore means changing this list, the assignments below and the Impl's cast list together.
   */
  protected ActivityArtistInfoScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView artistImage, TextView artistName,
      RecyclerView artistSongListRv, LinearLayout beforeLogLay,
      ConstraintLayout constraintLayout2, TextView contact, TextView description,
      ProgressBar descriptionLoader, DrawerLayout drawerLayout,
      MenuLayoutBinding expandableLayout, NeumorphCardView fUfBtn, TextView followTxt,
      TextView followers, ImageView imageView5, SearchBarLayoutBinding include2, TextView login,
      ImageView menuIc, TextView name, NavigationView navigationView,
      NeumorphCardView neumorphCardView12, NeumorphCardView neumorphCardView13,
      NeumorphCardView neumorphCardView14, NeumorphCardView neumorphCardView16,
      NeumorphCardView neumorphCardView17, TextView noDesc, TextView noSong, TextView register,
      ConstraintLayout repBtnContainer, ImageView replaybtn, ImageView searchIcon,
      View shadowView, ProgressBar songLoader, TextView songs, TextView textView29,
      TextView textView30, TextView textView32, TextView textView6, ImageView themeChangeBtn,
      TextView unfollowTxt) {
    // Hands the component, the root view and the slot count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImage = artistImage;
    this.artistName = artistName;
    this.artistSongListRv = artistSongListRv;
    this.beforeLogLay = beforeLogLay;
    this.constraintLayout2 = constraintLayout2;
    this.contact = contact;
    this.description = description;
    this.descriptionLoader = descriptionLoader;
    this.drawerLayout = drawerLayout;
    this.expandableLayout = expandableLayout;
    this.fUfBtn = fUfBtn;
    this.followTxt = followTxt;
    this.followers = followers;
    this.imageView5 = imageView5;
    this.include2 = include2;
    this.login = login;
    this.menuIc = menuIc;
    this.name = name;
    this.navigationView = navigationView;
    this.neumorphCardView12 = neumorphCardView12;
    this.neumorphCardView13 = neumorphCardView13;
    this.neumorphCardView14 = neumorphCardView14;
    this.neumorphCardView16 = neumorphCardView16;
    this.neumorphCardView17 = neumorphCardView17;
    this.noDesc = noDesc;
    this.noSong = noSong;
    this.register = register;
    this.repBtnContainer = repBtnContainer;
    this.replaybtn = replaybtn;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.songLoader = songLoader;
    this.songs = songs;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView6 = textView6;
    this.themeChangeBtn = themeChangeBtn;
    this.unfollowTxt = unfollowTxt;
  }

  @NonNull
  public static ActivityArtistInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityArtistInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_artist_info_screen and returns the binding tied
    // to the new root. The explicit type argument only fixes the return type.
    return ViewDataBinding.<ActivityArtistInfoScreenBinding>inflateInternal(inflater, R.layout.activity_artist_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtistInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityArtistInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a root with no container layout parameters that is not attached
    // anywhere; the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityArtistInfoScreenBinding>inflateInternal(inflater, R.layout.activity_artist_info_screen, null, false, component);
  }

  @NonNull
  public static ActivityArtistInfoScreenBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from activity_artist_info_screen instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ActivityArtistInfoScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ActivityArtistInfoScreenBinding)bind(component, view, R.layout.activity_artist_info_screen);
  }
}
