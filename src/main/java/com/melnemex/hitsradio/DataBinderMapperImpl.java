/*
 * Maps the app's data-binding layouts to their binding classes, so an inflated root view can be
 * turned into a typed binding object. A static table gives each R.layout id a local number from 1
 * to 46. getDataBinder switches on that number, checks the root view's tag against the string
 * expected for that layout, and constructs the matching binding. Lookups in the other direction
 * use two nested holders: InnerLayoutIdLookup maps a tag string back to an R.layout id, and
 * InnerBrLookup maps a bindable-property id back to its name. Every table is static and filled
 * once by a static initializer, so instances hold no state of their own; collectDependencies adds
 * one further mapper from the binding library's base adapters package.
 */
package com.melnemex.hitsradio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.databinding.ActivityArtistInfoScreenBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityChatBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityContactFromBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityFavouriteSongBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityForgotPasswordBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityFriendRequestBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityHomeBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityLoginBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityManageProfileBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityMessageBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityOtpConfirmationBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityPlayerBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityPlayerEndBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityProfileBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityRegisterBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityRequestForMusicBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityResetPasswordBindingImpl;
import com.melnemex.hitsradio.databinding.ActivityStationsBindingImpl;
import com.melnemex.hitsradio.databinding.BrowseFriendArtistItemBindingImpl;
import com.melnemex.hitsradio.databinding.ChannelListItemBindingImpl;
import com.melnemex.hitsradio.databinding.CommentsItemLayBindingImpl;
import com.melnemex.hitsradio.databinding.FacebookEmailValidationBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentBrowseFriendBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentCategoriesBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentChangePassBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentInboxBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentSearchArtistBindingImpl;
import com.melnemex.hitsradio.databinding.FragmentTrashBindingImpl;
import com.melnemex.hitsradio.databinding.FriendRequestListBindingImpl;
import com.melnemex.hitsradio.databinding.FrndArtistListItemBindingImpl;
import com.melnemex.hitsradio.databinding.HistoryItemBindingImpl;
import com.melnemex.hitsradio.databinding.ListItemBindingImpl;
import com.melnemex.hitsradio.databinding.MenuDiaLayoutBindingImpl;
import com.melnemex.hitsradio.databinding.MenuLayoutBindingImpl;
import com.melnemex.hitsradio.databinding.MoveToInboxDiaBindingImpl;
import com.melnemex.hitsradio.databinding.MoveToTrashDialogBindingImpl;
import com.melnemex.hitsradio.databinding.PlayListItemBindingImpl;
import com.melnemex.hitsradio.databinding.ProgressbarLayoutBindingImpl;
import com.melnemex.hitsradio.databinding.SearchArtistFrndLayoutBindingImpl;
import com.melnemex.hitsradio.databinding.SearchBarLayoutBindingImpl;
import com.melnemex.hitsradio.databinding.SearchedArtistStationListBindingImpl;
import com.melnemex.hitsradio.databinding.ShowFavouriteListBindingImpl;
import com.melnemex.hitsradio.databinding.StationsListItemBindingImpl;
import com.melnemex.hitsradio.databinding.StatusDialogBindingImpl;
import com.melnemex.hitsradio.databinding.TrashListActivityBindingImpl;
import com.melnemex.hitsradio.databinding.UpBasDiaLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every instance gives the same answers, all read from the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this class does not know. Any renumbering must keep 0
   * unused, or an unknown layout id would be taken for a real one.
   */
  private static final int LAYOUT_ACTIVITYARTISTINFOSCREEN = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYCONTACTFROM = 3;

  private static final int LAYOUT_ACTIVITYFAVOURITESONG = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFRIENDREQUEST = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMANAGEPROFILE = 9;

  private static final int LAYOUT_ACTIVITYMESSAGE = 10;

  private static final int LAYOUT_ACTIVITYOTPCONFIRMATION = 11;

  private static final int LAYOUT_ACTIVITYPLAYER = 12;

  private static final int LAYOUT_ACTIVITYPLAYEREND = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREQUESTFORMUSIC = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSTATIONS = 18;

  /**
   * From 19 on, the numbers continue the same alphabetical run of layout names past the activity
   * layouts. The order has no other role: each value only has to be unique and match exactly one
   * case label in getDataBinder.
   */
  private static final int LAYOUT_BROWSEFRIENDARTISTITEM = 19;

  private static final int LAYOUT_CHANNELLISTITEM = 20;

  private static final int LAYOUT_COMMENTSITEMLAY = 21;

  private static final int LAYOUT_FACEBOOKEMAILVALIDATION = 22;

  private static final int LAYOUT_FRAGMENTBROWSEFRIEND = 23;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 24;

  private static final int LAYOUT_FRAGMENTCHANGEPASS = 25;

  private static final int LAYOUT_FRAGMENTINBOX = 26;

  private static final int LAYOUT_FRAGMENTSEARCHARTIST = 27;

  private static final int LAYOUT_FRAGMENTTRASH = 28;

  private static final int LAYOUT_FRIENDREQUESTLIST = 29;

  private static final int LAYOUT_FRNDARTISTLISTITEM = 30;

  private static final int LAYOUT_HISTORYITEM = 31;

  private static final int LAYOUT_LISTITEM = 32;

  private static final int LAYOUT_MENUDIALAYOUT = 33;

  private static final int LAYOUT_MENULAYOUT = 34;

  private static final int LAYOUT_MOVETOINBOXDIA = 35;

  private static final int LAYOUT_MOVETOTRASHDIALOG = 36;

  private static final int LAYOUT_PLAYLISTITEM = 37;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 38;

  private static final int LAYOUT_SEARCHARTISTFRNDLAYOUT = 39;

  private static final int LAYOUT_SEARCHBARLAYOUT = 40;

  private static final int LAYOUT_SEARCHEDARTISTSTATIONLIST = 41;

  private static final int LAYOUT_SHOWFAVOURITELIST = 42;

  private static final int LAYOUT_STATIONSLISTITEM = 43;

  private static final int LAYOUT_STATUSDIALOG = 44;

  private static final int LAYOUT_TRASHLISTACTIVITY = 45;

  /**
   * 46 is both the highest local number and the count of layouts, and both lookup tables are
   * created with that capacity.
   */
  private static final int LAYOUT_UPBASDIALAYOUT = 46;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 46
   * matches the 46 puts in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // This table feeds only getDataBinder; getLayoutId uses the string-keyed InnerLayoutIdLookup
    // instead. So a layout to be handled in both directions needs a constant, an entry here, a
    // switch case and an InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_info_screen, LAYOUT_ACTIVITYARTISTINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_from, LAYOUT_ACTIVITYCONTACTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_song, LAYOUT_ACTIVITYFAVOURITESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_request, LAYOUT_ACTIVITYFRIENDREQUEST);
    // For example, activity_home gets local number 7; without this line getDataBinder would return
    // null for that layout instead of reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_profile, LAYOUT_ACTIVITYMANAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_confirmation, LAYOUT_ACTIVITYOTPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_end, LAYOUT_ACTIVITYPLAYEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_for_music, LAYOUT_ACTIVITYREQUESTFORMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stations, LAYOUT_ACTIVITYSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_friend_artist_item, LAYOUT_BROWSEFRIENDARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_list_item, LAYOUT_CHANNELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_item_lay, LAYOUT_COMMENTSITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_email_validation, LAYOUT_FACEBOOKEMAILVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_friend, LAYOUT_FRAGMENTBROWSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pass, LAYOUT_FRAGMENTCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_artist, LAYOUT_FRAGMENTSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trash, LAYOUT_FRAGMENTTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_request_list, LAYOUT_FRIENDREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frnd_artist_list_item, LAYOUT_FRNDARTISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_dia_layout, LAYOUT_MENUDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_to_inbox_dia, LAYOUT_MOVETOINBOXDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_to_trash_dialog, LAYOUT_MOVETOTRASHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_item, LAYOUT_PLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_artist_frnd_layout, LAYOUT_SEARCHARTISTFRNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_layout, LAYOUT_SEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searched_artist_station_list, LAYOUT_SEARCHEDARTISTSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_favourite_list, LAYOUT_SHOWFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stations_list_item, LAYOUT_STATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_dialog, LAYOUT_STATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trash_list_activity, LAYOUT_TRASHLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_bas_dia_layout, LAYOUT_UPBASDIALAYOUT);
  }

  /**
   * Builds the binding for a single root view in two steps: the layout id is turned into a local
   * number, then the view's tag must equal the string recorded for that layout. The result is null
   * for any layout id absent from the table. For a known layout, a missing tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException, so a non-null result always
   * has the binding class matching layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which the next check rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_home maps to 7 and passes this check. An id not in the table maps
    // to 0 and goes straight to return null, so the view is never read in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as a whole object. A tag that is not a String can never
      // equal any of the literals, so it ends in that layout's IllegalArgumentException.
      final Object tag = view.getTag();
      // This is checked before the switch so that a null tag gets its own exception. A caller
      // catching IllegalArgumentException handles only wrong tags, while a missing tag surfaces as
      // a plain RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 46 cases follows one pattern. It compares the tag with "layout/<name>_0",
      // constructs that layout's binding from the same component and view, and otherwise throws
      // with the layout name and the tag it received.
      switch(localizedLayoutId) {
        // Local number 1. Its constant, its table entry and this label must agree, or a view of
        // this layout never reaches the tag check below.
        case  LAYOUT_ACTIVITYARTISTINFOSCREEN: {
          // The literal stands on the left of equals, so the comparison is null-proof and works
          // for any tag type. The string must match, character for character, the key for this
          // layout in InnerLayoutIdLookup.
          if ("layout/activity_artist_info_screen_0".equals(tag)) {
            return new ActivityArtistInfoScreenBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag is different. For example,
          // R.layout.activity_artist_info_screen passed with a view tagged
          // "layout/activity_chat_0" throws here, and the message echoes the tag it received.
          throw new IllegalArgumentException("The tag for activity_artist_info_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTFROM: {
          if ("layout/activity_contact_from_0".equals(tag)) {
            return new ActivityContactFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITESONG: {
          if ("layout/activity_favourite_song_0".equals(tag)) {
            return new ActivityFavouriteSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDREQUEST: {
          if ("layout/activity_friend_request_0".equals(tag)) {
            return new ActivityFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_request is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_home with tag "layout/activity_home_0" returns a
        // new ActivityHomeBindingImpl. The same id with tag "layout/activity_login_0" throws
        // IllegalArgumentException naming activity_home.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPROFILE: {
          if ("layout/activity_manage_profile_0".equals(tag)) {
            return new ActivityManageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPCONFIRMATION: {
          if ("layout/activity_otp_confirmation_0".equals(tag)) {
            return new ActivityOtpConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYEREND: {
          if ("layout/activity_player_end_0".equals(tag)) {
            return new ActivityPlayerEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTFORMUSIC: {
          if ("layout/activity_request_for_music_0".equals(tag)) {
            return new ActivityRequestForMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_for_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONS: {
          if ("layout/activity_stations_0".equals(tag)) {
            return new ActivityStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSEFRIENDARTISTITEM: {
          if ("layout/browse_friend_artist_item_0".equals(tag)) {
            return new BrowseFriendArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_friend_artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELLISTITEM: {
          if ("layout/channel_list_item_0".equals(tag)) {
            return new ChannelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSITEMLAY: {
          if ("layout/comments_item_lay_0".equals(tag)) {
            return new CommentsItemLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comments_item_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_FACEBOOKEMAILVALIDATION: {
          if ("layout/facebook_email_validation_0".equals(tag)) {
            return new FacebookEmailValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_email_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEFRIEND: {
          if ("layout/fragment_browse_friend_0".equals(tag)) {
            return new FragmentBrowseFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASS: {
          if ("layout/fragment_change_pass_0".equals(tag)) {
            return new FragmentChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHARTIST: {
          if ("layout/fragment_search_artist_0".equals(tag)) {
            return new FragmentSearchArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRASH: {
          if ("layout/fragment_trash_0".equals(tag)) {
            return new FragmentTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDREQUESTLIST: {
          if ("layout/friend_request_list_0".equals(tag)) {
            return new FriendRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRNDARTISTLISTITEM: {
          if ("layout/frnd_artist_list_item_0".equals(tag)) {
            return new FrndArtistListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frnd_artist_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        // Local number 32. Like the other cases, the tag is just "layout/" plus the layout name
        // plus "_0", with no other prefix or suffix.
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDIALAYOUT: {
          if ("layout/menu_dia_layout_0".equals(tag)) {
            return new MenuDiaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_dia_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULAYOUT: {
          if ("layout/menu_layout_0".equals(tag)) {
            return new MenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVETOINBOXDIA: {
          if ("layout/move_to_inbox_dia_0".equals(tag)) {
            return new MoveToInboxDiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_to_inbox_dia is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVETOTRASHDIALOG: {
          if ("layout/move_to_trash_dialog_0".equals(tag)) {
            return new MoveToTrashDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_to_trash_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEM: {
          if ("layout/play_list_item_0".equals(tag)) {
            return new PlayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHARTISTFRNDLAYOUT: {
          if ("layout/search_artist_frnd_layout_0".equals(tag)) {
            return new SearchArtistFrndLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_artist_frnd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBARLAYOUT: {
          if ("layout/search_bar_layout_0".equals(tag)) {
            return new SearchBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEDARTISTSTATIONLIST: {
          if ("layout/searched_artist_station_list_0".equals(tag)) {
            return new SearchedArtistStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searched_artist_station_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWFAVOURITELIST: {
          if ("layout/show_favourite_list_0".equals(tag)) {
            return new ShowFavouriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_favourite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSLISTITEM: {
          if ("layout/stations_list_item_0".equals(tag)) {
            return new StationsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stations_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSDIALOG: {
          if ("layout/status_dialog_0".equals(tag)) {
            return new StatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRASHLISTACTIVITY: {
          if ("layout/trash_list_activity_0".equals(tag)) {
            return new TrashListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trash_list_activity is invalid. Received: " + tag);
        }
        // Local number 46 is the last case. A local number added to the table without a case here
        // would drop out of the switch and reach return null, with no exception thrown.
        case  LAYOUT_UPBASDIALAYOUT: {
          if ("layout/up_bas_dia_layout_0".equals(tag)) {
            return new UpBasDiaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for up_bas_dia_layout is invalid. Received: " + tag);
        }
      }
    }
    // With the cases above, only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP get here; each
    // of the 46 known numbers returns or throws inside its case.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array gives null. For a known layout, only the first view
   * must carry a tag, and a missing tag throws the same RuntimeException as the single-view
   * method. No binding is built from several views here, so the result is null whenever the call
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes into a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method; 0 again marks a layout not in the table, and
    // for those no view is read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never looked
      // at, and the tag's value is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so a missing tag is
        // reported the same way for both entry points.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view carries
    // a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Null and unknown tags both give 0,
   * so callers cannot tell the two apart. For example, "layout/list_item_0" gives
   * R.layout.list_item, while "layout/list_item_1" gives 0 because only the _0 strings are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched; looking up a null key in a HashMap would otherwise just
    // miss and also give 0, but this way InnerLayoutIdLookup is not initialised just for a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map. That cost falls on the first call here, not on the loading of this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Turning it into 0 here avoids the
    // NullPointerException that unboxing null into an int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name using InnerBrLookup: 0, 1 and 2 give "_all", "data"
   * and "handler". Any other id, such as 3 or -1, gives null, because SparseArray.get returns null
   * for an absent key and the value is passed back unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list with one new instance of the base adapters mapper; the capacity
   * of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full name because that class has the same simple name,
    // DataBinderMapperImpl, as this one; an import would clash with the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder for property names. It is initialised on its first use by
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 2 are the only ids present, and the capacity of 3 holds them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The pairs are fixed. A new bindable-property id needs its own put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Static nested holder for the tag-to-layout map used by getLayoutId. It covers the same 46
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings the switch compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 rounds up to a table of 64 buckets with a resize threshold of 48
     * at HashMap's default load factor of 0.75. So all 46 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must match the literal in the matching getDataBinder case exactly. Otherwise a
      // tag accepted there would map back to 0 here, and the two directions would disagree.
      sKeys.put("layout/activity_artist_info_screen_0", R.layout.activity_artist_info_screen);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_contact_from_0", R.layout.activity_contact_from);
      sKeys.put("layout/activity_favourite_song_0", R.layout.activity_favourite_song);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_friend_request_0", R.layout.activity_friend_request);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_profile_0", R.layout.activity_manage_profile);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_otp_confirmation_0", R.layout.activity_otp_confirmation);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_player_end_0", R.layout.activity_player_end);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_request_for_music_0", R.layout.activity_request_for_music);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_stations_0", R.layout.activity_stations);
      sKeys.put("layout/browse_friend_artist_item_0", R.layout.browse_friend_artist_item);
      sKeys.put("layout/channel_list_item_0", R.layout.channel_list_item);
      sKeys.put("layout/comments_item_lay_0", R.layout.comments_item_lay);
      sKeys.put("layout/facebook_email_validation_0", R.layout.facebook_email_validation);
      sKeys.put("layout/fragment_browse_friend_0", R.layout.fragment_browse_friend);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_pass_0", R.layout.fragment_change_pass);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_search_artist_0", R.layout.fragment_search_artist);
      sKeys.put("layout/fragment_trash_0", R.layout.fragment_trash);
      sKeys.put("layout/friend_request_list_0", R.layout.friend_request_list);
      sKeys.put("layout/frnd_artist_list_item_0", R.layout.frnd_artist_list_item);
      sKeys.put("layout/history_item_0", R.layout.history_item);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/menu_dia_layout_0", R.layout.menu_dia_layout);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/move_to_inbox_dia_0", R.layout.move_to_inbox_dia);
      sKeys.put("layout/move_to_trash_dialog_0", R.layout.move_to_trash_dialog);
      sKeys.put("layout/play_list_item_0", R.layout.play_list_item);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      sKeys.put("layout/search_artist_frnd_layout_0", R.layout.search_artist_frnd_layout);
      sKeys.put("layout/search_bar_layout_0", R.layout.search_bar_layout);
      sKeys.put("layout/searched_artist_station_list_0", R.layout.searched_artist_station_list);
      sKeys.put("layout/show_favourite_list_0", R.layout.show_favourite_list);
      sKeys.put("layout/stations_list_item_0", R.layout.stations_list_item);
      sKeys.put("layout/status_dialog_0", R.layout.status_dialog);
      sKeys.put("layout/trash_list_activity_0", R.layout.trash_list_activity);
      // Last of the 46 entries. When a layout is added or removed, this map, the switch and
      // INTERNAL_LAYOUT_ID_LOOKUP must all be changed together.
      sKeys.put("layout/up_bas_dia_layout_0", R.layout.up_bas_dia_layout);
    }
  }
}
