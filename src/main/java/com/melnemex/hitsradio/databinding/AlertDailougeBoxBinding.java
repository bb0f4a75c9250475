/*
 * Binds the views of the alert_dailouge_box layout to typed final fields, so callers reach each
 * one without their own findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required descendant by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. If a lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field. The root itself must be a ConstraintLayout, because bind casts it and stores it both as
 * the private root and as constraintForDailog.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnemex.hitsradio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;

public final class AlertDailougeBoxBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which the ViewBinding interface
   * requires. It is the same object as constraintForDailog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView artistImage;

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
  public final ImageView bgImg2;

  /**
   * This is a WebView rather than a TextView, so content reaches it by loading into the web view,
   * not by setting plain text.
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

  /**
   * Unlike the other fields, this one is not found by id. bind fills it by casting the root view,
   * so it and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintForDailog;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView history;

  @NonNull
  public final ConstraintLayout historyLay;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final CircleImageView lyricsImage;

  @NonNull
  public final ConstraintLayout lyricsLay;

  @NonNull
  public final ProgressBar lyricsLoading;

  @NonNull
  public final ImageView lyricsSongMen;

  @NonNull
  public final TextView lyricsTxt;

  @NonNull
  public final ImageView menArtistImageBg;

  @NonNull
  public final TextView menSongName;

  @NonNull
  public final NeumorphCardView neumorphImageView3;

  @NonNull
  public final TextView noComm;

  @NonNull
  public final NeumorphCardView openMenuLay;

  @NonNull
  public final ImageView recentSongMen;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView song;

  @NonNull
  public final TextView song2;

  @NonNull
  public final RecyclerView songHistRv;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, and only after every view has been found, which keeps the NonNull
   * promise on each field. Arguments are positional and many share a type. Reordering them here or
   * at the call in bind would still compile but would swap views, for example two TextViews.
   */
  private AlertDailougeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView artistImage, @NonNull ConstraintLayout artistInfoLay,
      @NonNull ProgressBar artistLoading, @NonNull TextView artistName,
      @NonNull TextView artistName2, @NonNull ImageView artistProfSongMen,
      @NonNull ImageView bgImg2, @NonNull WebView bio, @NonNull ImageView closeBtnSongMen,
      @NonNull ImageView commentSongMen, @NonNull TextView comments,
      @NonNull ConstraintLayout commentsLay, @NonNull RecyclerView commentsRv,
      @NonNull ConstraintLayout constraintForDailog, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText editComment, @NonNull TextView history,
      @NonNull ConstraintLayout historyLay, @NonNull TextView lyrics,
      @NonNull CircleImageView lyricsImage, @NonNull ConstraintLayout lyricsLay,
      @NonNull ProgressBar lyricsLoading, @NonNull ImageView lyricsSongMen,
      @NonNull TextView lyricsTxt, @NonNull ImageView menArtistImageBg, @NonNull TextView menSongName,
      @NonNull NeumorphCardView neumorphImageView3, @NonNull TextView noComm,
      @NonNull NeumorphCardView openMenuLay, @NonNull ImageView recentSongMen,
      @NonNull TextView sendComment, @NonNull TextView song, @NonNull TextView song2,
      @NonNull RecyclerView songHistRv, @NonNull TextView songName2, @NonNull TextView station,
      @NonNull TextView station2, @NonNull TextView stationName, @NonNull TextView stationName2,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.artistImage = artistImage;
    this.artistInfoLay = artistInfoLay;
    this.artistLoading = artistLoading;
    this.artistName = artistName;
    this.artistName2 = artistName2;
    this.artistProfSongMen = artistProfSongMen;
    this.bgImg2 = bgImg2;
    this.bio = bio;
    this.closeBtnSongMen = closeBtnSongMen;
    this.commentSongMen = commentSongMen;
    this.comments = comments;
    this.commentsLay = commentsLay;
    this.commentsRv = commentsRv;
    this.constraintForDailog = constraintForDailog;
    this.constraintLayout4 = constraintLayout4;
    this.editComment = editComment;
    this.history = history;
    this.historyLay = historyLay;
    this.lyrics = lyrics;
    this.lyricsImage = lyricsImage;
    this.lyricsLay = lyricsLay;
    this.lyricsLoading = lyricsLoading;
    this.lyricsSongMen = lyricsSongMen;
    this.lyricsTxt = lyricsTxt;
    this.menArtistImageBg = menArtistImageBg;
    this.menSongName = menSongName;
    this.neumorphImageView3 = neumorphImageView3;
    this.noComm = noComm;
    this.openMenuLay = openMenuLay;
    this.recentSongMen = recentSongMen;
    this.sendComment = sendComment;
    this.song = song;
    this.song2 = song2;
    this.songHistRv = songHistRv;
    this.songName2 = songName2;
    this.station = station;
    this.station2 = station2;
    this.stationName = stationName;
    this.stationName2 = stationName2;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to place on screen. Every public field refers to one of its descendants,
    // except constraintForDailog, which is this same view.
    return rootView;
  }

  @NonNull
  public static AlertDailougeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root cannot be turned into layout parameters
    // and nothing is attached. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDailougeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed, so the root gets layout
    // parameters built for parent but is returned as itself. Passing true would make inflate
    // return parent instead of the layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.alert_dailouge_box, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same result as attaching, while root
      // stays the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDailougeBoxBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found. The error message below depends on this.
    int id;
    // The labeled block replaces one nested if per view. Any failed lookup breaks out to the throw
    // after the block, and success reaches the return inside it. Lookups run in a fixed order, so
    // only the first missing view is reported; if both bio and comments are absent, the message
    // names bio.
    missingId: {
      id = R.id.artist_image;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when the root is not a ViewGroup or no descendant has the id. The target type comes
      // from the assignment, so a view of another class fails with a ClassCastException rather
      // than null.
      CircleImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_info_lay;
      ConstraintLayout artistInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (artistInfoLay == null) {
        break missingId;
      }

      id = R.id.artistLoading;
      ProgressBar artistLoading = ViewBindings.findChildViewById(rootView, id);
      if (artistLoading == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artist_name2;
      TextView artistName2 = ViewBindings.findChildViewById(rootView, id);
      if (artistName2 == null) {
        break missingId;
      }

      id = R.id.artist_prof_song_men;
      ImageView artistProfSongMen = ViewBindings.findChildViewById(rootView, id);
      if (artistProfSongMen == null) {
        break missingId;
      }

      id = R.id.bg_img2;
      ImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.bio;
      WebView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.close_btn_song_men;
      ImageView closeBtnSongMen = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnSongMen == null) {
        break missingId;
      }

      id = R.id.comment_song_men;
      ImageView commentSongMen = ViewBindings.findChildViewById(rootView, id);
      if (commentSongMen == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_lay;
      ConstraintLayout commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id because findChildViewById never returns
      // rootView itself. If the root is not a ConstraintLayout, this throws a ClassCastException,
      // but only after all the lookups above have succeeded.
      ConstraintLayout constraintForDailog = (ConstraintLayout) rootView;

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.editComment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_lay;
      ConstraintLayout historyLay = ViewBindings.findChildViewById(rootView, id);
      if (historyLay == null) {
        break missingId;
      }

      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.lyrics_image;
      CircleImageView lyricsImage = ViewBindings.findChildViewById(rootView, id);
      if (lyricsImage == null) {
        break missingId;
      }

      id = R.id.lyrics_lay;
      ConstraintLayout lyricsLay = ViewBindings.findChildViewById(rootView, id);
      if (lyricsLay == null) {
        break missingId;
      }

      id = R.id.lyricsLoading;
      ProgressBar lyricsLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyricsLoading == null) {
        break missingId;
      }

      id = R.id.lyrics_song_men;
      ImageView lyricsSongMen = ViewBindings.findChildViewById(rootView, id);
      if (lyricsSongMen == null) {
        break missingId;
      }

      id = R.id.lyrics_txt;
      TextView lyricsTxt = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTxt == null) {
        break missingId;
      }

      id = R.id.men_artist_image_bg;
      ImageView menArtistImageBg = ViewBindings.findChildViewById(rootView, id);
      if (menArtistImageBg == null) {
        break missingId;
      }

      id = R.id.men_song_name;
      TextView menSongName = ViewBindings.findChildViewById(rootView, id);
      if (menSongName == null) {
        break missingId;
      }

      id = R.id.neumorphImageView3;
      NeumorphCardView neumorphImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (neumorphImageView3 == null) {
        break missingId;
      }

      id = R.id.no_comm;
      TextView noComm = ViewBindings.findChildViewById(rootView, id);
      if (noComm == null) {
        break missingId;
      }

      id = R.id.open_menu_lay;
      NeumorphCardView openMenuLay = ViewBindings.findChildViewById(rootView, id);
      if (openMenuLay == null) {
        break missingId;
      }

      id = R.id.recent_song_men;
      ImageView recentSongMen = ViewBindings.findChildViewById(rootView, id);
      if (recentSongMen == null) {
        break missingId;
      }

      id = R.id.send_comment;
      TextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.song;
      TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.song2;
      TextView song2 = ViewBindings.findChildViewById(rootView, id);
      if (song2 == null) {
        break missingId;
      }

      id = R.id.song_hist_rv;
      RecyclerView songHistRv = ViewBindings.findChildViewById(rootView, id);
      if (songHistRv == null) {
        break missingId;
      }

      id = R.id.song_name2;
      TextView songName2 = ViewBindings.findChildViewById(rootView, id);
      if (songName2 == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.station2;
      TextView station2 = ViewBindings.findChildViewById(rootView, id);
      if (station2 == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_name2;
      TextView stationName2 = ViewBindings.findChildViewById(rootView, id);
      if (stationName2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, giving the same instance as constraintForDailog.
      return new AlertDailougeBoxBinding((ConstraintLayout) rootView, artistImage, artistInfoLay,
          artistLoading, artistName, artistName2, artistProfSongMen, bgImg2, bio, closeBtnSongMen,
          commentSongMen, comments, commentsLay, commentsRv, constraintForDailog,
          constraintLayout4, editComment, history, historyLay, lyrics, lyricsImage, lyricsLay,
          lyricsLoading, lyricsSongMen, lyricsTxt, menArtistImageBg, menSongName, neumorphImageView3,
          noComm, openMenuLay, recentSongMen, sendComment, song, song2, songHistRv, songName2,
          station, station2, stationName, stationName2, textView7, textView8);
    }
    // Turns the numeric id into its full resource name, for example "com.melnemex.hitsradio:id/bio",
    // so the message names the view rather than an integer. Throwing instead of returning null
    // means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    // Also reached when rootView is not a ViewGroup: every lookup then returns null, so the first
    // id in order, artist_image, is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
