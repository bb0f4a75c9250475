/*
 * Gives activity code typed references to the views of the activity_player_end layout, plus the
 * binding of the included search bar, so no view lookups are needed. The static inflate overloads
 * build a new view tree from R.layout.activity_player_end, and the bind overloads attach to a tree
 * that is already inflated. Every overload ends in ViewDataBinding's own inflateInternal or bind,
 * which creates the concrete subclass and runs the protected constructor. That constructor
 * receives each view in one fixed positional order and stores it in a final field, so the fields
 * never change after construction.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.customViews.progress.WaveformSeekBar;
import com.romainpiel.shimmer.ShimmerTextView;
import com.tritondigital.ads.SyncBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

/**
 * Abstract because it only declares the view fields and the factory methods;
 * ActivityPlayerEndBindingImpl supplies the constructor arguments and the dirty-flag handling that
 * decides when bindings run. Every field is assigned in the constructor, so callers can read any
 * of them as soon as inflate or bind returns.
 */
public abstract class ActivityPlayerEndBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView albumArt;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final ConstraintLayout artistInfoLay;

  @NonNull
  public final ProgressBar artistLoading;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView artistName2;

  @NonNull
  public final ImageView artistProfSongMen;

  @NonNull
  public final TextView audioPlayerDuration;

  @NonNull
  public final ImageView audioPlayerNext;

  @NonNull
  public final ImageView audioPlayerPlayPause;

  @NonNull
  public final TextView audioPlayerPosition;

  @NonNull
  public final ImageView audioPlayerPrevious;

  /**
   * The banner fields from banner120x60 to banner970x90 are all SyncBannerView instances, one per
   * size in the field name; each is filled from its own R.id in the Impl subclass rather than
   * sharing one view.
   */
  @NonNull
  public final SyncBannerView banner120x60;

  @NonNull
  public final SyncBannerView banner160x600;

  @NonNull
  public final SyncBannerView banner180x150;

  @NonNull
  public final SyncBannerView banner300x1050;

  @NonNull
  public final SyncBannerView banner300x250;

  @NonNull
  public final SyncBannerView banner300x300;

  @NonNull
  public final SyncBannerView banner300x50;

  @NonNull
  public final SyncBannerView banner300x600;

  @NonNull
  public final SyncBannerView banner320x480;

  @NonNull
  public final SyncBannerView banner320x50;

  @NonNull
  public final SyncBannerView banner728x90;

  @NonNull
  public final SyncBannerView banner88x31;

  @NonNull
  public final SyncBannerView banner970x100;

  @NonNull
  public final SyncBannerView banner970x250;

  @NonNull
  public final SyncBannerView banner970x66;

  @NonNull
  public final SyncBannerView banner970x90;

  @NonNull
  public final LinearLayout beforeLogLay;

  @NonNull
  public final ImageView bgImg2;

  /**
   * Unlike the other text fields this is a WebView, so content is put into it through WebView
   * methods such as loadData, not setText.
   */
  @NonNull
  public final WebView bio;

  @NonNull
  public final ImageView closeBtnSongMen;

  @NonNull
  public final ImageView commentSongMen;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ConstraintLayout commentsLay;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView contact;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final NeumorphImageView fav;

  @NonNull
  public final NeumorphImageView favActive;

  @NonNull
  public final TextView history;

  @NonNull
  public final ConstraintLayout historyLay;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  /**
   * A binding rather than a View, so reach the search bar's views through its own fields. The Impl
   * subclass forwards invalidation, pending-binding checks and the lifecycle owner to it, which
   * keeps it refreshed together with this binding.
   */
  @NonNull
  public final SearchBarLayoutBinding include2;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final ImageView lyricsImage;

  @NonNull
  public final ConstraintLayout lyricsLay;

  @NonNull
  public final ProgressBar lyricsLoading;

  @NonNull
  public final ImageView lyricsSongMen;

  @NonNull
  public final TextView lyricsTxt;

  /**
   * The outermost view of the layout, filled from slot 0 of the Impl subclass's mapping, which is
   * the slot mapBindings gives to the root it is handed.
   */
  @NonNull
  public final ConstraintLayout mainMotionContainer;

  @NonNull
  public final ImageView menArtistImageBg;

  @NonNull
  public final TextView menSongName;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final ImageView neumorphCardView7;

  @NonNull
  public final ImageView neumorphCardView9;

  @NonNull
  public final NeumorphCardView neumorphImageView3;

  @NonNull
  public final TextView noComm;

  @NonNull
  public final NeumorphImageView openMenuBtn;

  @NonNull
  public final NeumorphCardView openMenuLay;

  @NonNull
  public final ImageView playPauseImg;

  /**
   * Filled from slot 1; according to the include table in the Impl subclass, this is the view that
   * directly contains the included search bar.
   */
  @NonNull
  public final ConstraintLayout playerScreen;

  @NonNull
  public final ImageView recentSongMen;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * A WaveformSeekBar from the app's customViews package rather than a platform SeekBar, so
   * callers must use that class's API.
   */
  @NonNull
  public final WaveformSeekBar seekbar;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ShimmerTextView shimmerText;

  @NonNull
  public final ImageView showBanner;

  @NonNull
  public final TextView song;

  @NonNull
  public final TextView song2;

  @NonNull
  public final RecyclerView songHistRv;

  @NonNull
  public final ConstraintLayout songMenu;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songName2;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView station2;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationName2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView themeChangeBtn;

  /**
   * Each parameter is stored unchanged in the field of the same name. The arguments are positional
   * and many share a type (dozens of TextViews and ImageViews), so the Impl subclass must pass
   * them in exactly this order. Swapping two arguments of the same type still compiles but binds a
   * field to the wrong view. Adding a view means adding a field, a parameter here at the matching
   * position, and the same argument position in the subclass. _localFieldCount is the number of
   * observed fields; the subclass passes 1, for include2.
   */
  protected ActivityPlayerEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView albumArt, TextView albumName, ImageView artistImage,
      ConstraintLayout artistInfoLay, ProgressBar artistLoading, TextView artistName,
      TextView artistName2, ImageView artistProfSongMen, TextView audioPlayerDuration,
      ImageView audioPlayerNext, ImageView audioPlayerPlayPause, TextView audioPlayerPosition,
      ImageView audioPlayerPrevious, SyncBannerView banner120x60, SyncBannerView banner160x600,
      SyncBannerView banner180x150, SyncBannerView banner300x1050, SyncBannerView banner300x250,
      SyncBannerView banner300x300, SyncBannerView banner300x50, SyncBannerView banner300x600,
      SyncBannerView banner320x480, SyncBannerView banner320x50, SyncBannerView banner728x90,
      SyncBannerView banner88x31, SyncBannerView banner970x100, SyncBannerView banner970x250,
      SyncBannerView banner970x66, SyncBannerView banner970x90, LinearLayout beforeLogLay,
      ImageView bgImg2, WebView bio, ImageView closeBtnSongMen, ImageView commentSongMen,
      TextView comments, ConstraintLayout commentsLay, RecyclerView commentsRv,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4, TextView contact,
      EditText editComment, NeumorphImageView fav, NeumorphImageView favActive, TextView history,
      ConstraintLayout historyLay, ImageView imageView4, ImageView imageView5, ImageView imageView8,
      SearchBarLayoutBinding include2, RecyclerView listview, TextView login, TextView lyrics,
      ImageView lyricsImage, ConstraintLayout lyricsLay, ProgressBar lyricsLoading,
      ImageView lyricsSongMen, TextView lyricsTxt, ConstraintLayout mainMotionContainer,
      ImageView menArtistImageBg, TextView menSongName, ImageView menuIc,
      ImageView neumorphCardView7, ImageView neumorphCardView9, NeumorphCardView neumorphImageView3,
      TextView noComm, NeumorphImageView openMenuBtn, NeumorphCardView openMenuLay,
      ImageView playPauseImg, ConstraintLayout playerScreen, ImageView recentSongMen,
      TextView register, ImageView searchIcon, ConstraintLayout searchLayout,
      WaveformSeekBar seekbar, TextView sendComment, View shadowView, ShimmerTextView shimmerText,
      ImageView showBanner, TextView song, TextView song2, RecyclerView songHistRv,
      ConstraintLayout songMenu, TextView songName, TextView songName2, TextView station,
      TextView station2, TextView stationName, TextView stationName2, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, ImageView themeChangeBtn) {
    // Hands the root and the observed-field count to ViewDataBinding before any field is assigned,
    // because Java requires the super call first; the fields are only read after the constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.albumName = albumName;
    this.artistImage = artistImage;
    this.artistInfoLay = artistInfoLay;
    this.artistLoading = artistLoading;
    this.artistName = artistName;
    this.artistName2 = artistName2;
    this.artistProfSongMen = artistProfSongMen;
    this.audioPlayerDuration = audioPlayerDuration;
    this.audioPlayerNext = audioPlayerNext;
    this.audioPlayerPlayPause = audioPlayerPlayPause;
    this.audioPlayerPosition = audioPlayerPosition;
    this.audioPlayerPrevious = audioPlayerPrevious;
    this.banner120x60 = banner120x60;
    this.banner160x600 = banner160x600;
    this.banner180x150 = banner180x150;
    this.banner300x1050 = banner300x1050;
    this.banner300x250 = banner300x250;
    this.banner300x300 = banner300x300;
    this.banner300x50 = banner300x50;
    this.banner300x600 = banner300x600;
    this.banner320x480 = banner320x480;
    this.banner320x50 = banner320x50;
    this.banner728x90 = banner728x90;
    this.banner88x31 = banner88x31;
    this.banner970x100 = banner970x100;
    this.banner970x250 = banner970x250;
    this.banner970x66 = banner970x66;
    this.banner970x90 = banner970x90;
    this.beforeLogLay = beforeLogLay;
    this.bgImg2 = bgImg2;
    this.bio = bio;
    this.closeBtnSongMen = closeBtnSongMen;
    this.commentSongMen = commentSongMen;
    this.comments = comments;
    this.commentsLay = commentsLay;
    this.commentsRv = commentsRv;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.contact = contact;
    this.editComment = editComment;
    this.fav = fav;
    this.favActive = favActive;
    this.history = history;
    this.historyLay = historyLay;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.include2 = include2;
    this.listview = listview;
    this.login = login;
    this.lyrics = lyrics;
    this.lyricsImage = lyricsImage;
    this.lyricsLay = lyricsLay;
    this.lyricsLoading = lyricsLoading;
    this.lyricsSongMen = lyricsSongMen;
    this.lyricsTxt = lyricsTxt;
    this.mainMotionContainer = mainMotionContainer;
    this.menArtistImageBg = menArtistImageBg;
    this.menSongName = menSongName;
    this.menuIc = menuIc;
    this.neumorphCardView7 = neumorphCardView7;
    this.neumorphCardView9 = neumorphCardView9;
    this.neumorphImageView3 = neumorphImageView3;
    this.noComm = noComm;
    this.openMenuBtn = openMenuBtn;
    this.openMenuLay = openMenuLay;
    this.playPauseImg = playPauseImg;
    this.playerScreen = playerScreen;
    this.recentSongMen = recentSongMen;
    this.register = register;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.seekbar = seekbar;
    this.sendComment = sendComment;
    this.shadowView = shadowView;
    this.shimmerText = shimmerText;
    this.showBanner = showBanner;
    this.song = song;
    this.song2 = song2;
    this.songHistRv = songHistRv;
    this.songMenu = songMenu;
    this.songName = songName;
    this.songName2 = songName2;
    this.station = station;
    this.station2 = station2;
    this.stationName = stationName;
    this.stationName2 = stationName2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.themeChangeBtn = themeChangeBtn;
  }

  /**
   * Inflates a new tree with no parent and the default DataBindingComponent, so the caller must
   * attach the root itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPlayerEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not resolved against any parent; inflateInternal then builds the binding for
    // that tree.
    return ViewDataBinding.<ActivityPlayerEndBinding>inflateInternal(inflater, R.layout.activity_player_end, null, false, component);
  }

  /**
   * Use this overload when the tree belongs inside an existing ViewGroup: root supplies the layout
   * params, and attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static ActivityPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument form but with the caller's parent; the returned binding still
    // covers only the views of activity_player_end, not the other children of root.
    return ViewDataBinding.<ActivityPlayerEndBinding>inflateInternal(inflater, R.layout.activity_player_end, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_player_end, for example by
   * setContentView; the lookup is keyed on that layout id, so the view must come from this layout.
   */
  public static ActivityPlayerEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayerEndBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id passed here
    // is what ties the lookup to this binding class.
    return (ActivityPlayerEndBinding)bind(component, view, R.layout.activity_player_end);
  }
}
