/*
 * Holds app-wide mutable state as public static fields that any class can read or write without an
 * instance. It also has three static helpers: a connectivity check, a formatter that turns a
 * millisecond string into a dd-MM-yyyy date, and a URL decoder. MySharedPreferences saves and
 * restores the login fields userName, loginId, token, email, fb_name, profilePic1, fbLogin,
 * checkboxLogin and password. LoginViewModel sets email and password before it sends a login
 * request. Values last only as long as the process unless copied to preferences.
 */
package com.melnemex.hitsradio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.format.DateFormat;

import com.melnemex.hitsradio.models.ShowSuggestionArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.services.model.homeModels.CategoryModel;
import com.melnemex.hitsradio.services.model.stationsModel.StationsModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SingleTon {

    /**
     * Lists start empty rather than null, so callers can add to them without a null check; every
     * caller shares the same list instances.
     */
    public static ArrayList<SongsModel> songsList = new ArrayList<>();
    public static SongsModel songsModel;
    public static StationsModel stationsModel;
    public static CategoryModel categoryModel;
    /**
     * The only string field with a preset value; the other strings stay null until some code
     * assigns them.
     */
    public static String gender = "Male";
    public static String userName;
    public static String password;
    public static String token;
    public static String dob;
    public static String status;
    public static String email;
    public static String lastLogin;
    public static String slid;
    public static String fb_name;
    public static String firstName;
    public static String lastName;
    public static String friendLogin;
    public static String facebookid;
    public static String uId;
    public static String sessionId;
    public static boolean checkboxLogin;
    public static boolean fromHome;
    public static boolean fromLogout = false;
    public static String changeStatus1;
    public static String declineRequest;
    public static String acceptRequest;
    public static String profilePic1;
    public static boolean fbLogin;
    public static boolean checkLogin;
    public static boolean check;
    public static boolean checkPlayerButton = false;
    public static ArrayList<SongsModel> history_list = new ArrayList<>();
    public static ArrayList<SongsModel> countSongToPlayAd = new ArrayList<>();
    public static String currentSongId;
    public static String currentSong;
    public static int SongsIndex;
    public static String listnerId;
    public static String newPassword;
    public static String confirmPassword;
    public static int page;
    public static String SongId;
    public static String SongName;
    public static String artistName;
    public static String artistId;
    public static String ArtistImage;
    public static String artistSongs;
    public static String artistInfo;
    public static String artistDescription;
    public static String searchedArtistName;
    public static String searchedArtistOrStation;
    public static String searchedStationId;
    public static String stationIdToChk;
    public static String browseFriendName;
    public static String ARTIST_NAME;
    public static String CURRENT_IMAGE;
    public static String CURRENT_SONG_DESC;
    public static String CURRENT_SONG_LYRICS;
    public static String CURRENT_SONG_COPYRIGHTS;
    public static String CURRENT_SONG_THUMB_IMAGE;
    public static int CURRENT_SONG_INDEX;
    public static String CURRENT_SONG_PIXEL_TRACKING_URL;
    public static String TEMP_SONG_LYRICS;
    public static String TEMP_SONG_DESC;
    public static String TEMP_SONG_PIXEL_TRACKING_URL;
    public static String TEMP_SONG_THUMB_IMAGE;
    public static String TEMP_SONG_COPYRIGHTS;
    /**
     * Starts as an empty SongsModel, so reading it before any song is chosen gives an object
     * rather than null.
     */
    public static SongsModel CURRENT_PLAYING_SONG_MODEL = new SongsModel();
    public static ArrayList<SongsModel> ALREADY_PLAYED_SONGS_LIST = new ArrayList<>();
    public static String checkStatus;
    public static String countStations;
    public static String countUser;
    public static String friendName;
    public static String friendPic;
    public static String friendGender;
    public static String profileRank;
    public static String friendProfilePic;
    public static String friendsFriendmodel;
    public static String friendsUid;
    public static String friendStatus;
    public static String friendsInfo;
    public static boolean isfromsearchfriend = false;
    public static boolean isfromSplash;
    public static ArrayList<ShowSuggestionArtistModel> suggestionListModel = new ArrayList<>();
    public static ArrayList<ShowSuggestionArtistModel> artistSuggestionListModel = new ArrayList<>();
    public static ArrayList<ShowSuggestionArtistModel> stationSuggestionListModel = new ArrayList<>();
    public static ArrayList<String> autocompleteModels = new ArrayList<>();
    public static boolean iconMoved;
    public static boolean isHomeclicked = false;
    public static boolean isStationclicked = false;
    public static String loginId;
    public static String search;
    public static boolean joinArtist;
    public static boolean unjoinArtist;
    /**
     * A boxed Boolean, unlike the other flags; it starts false, but if set to null, unboxing it in
     * a condition throws NullPointerException.
     */
    public static Boolean isLoggedOut = false;
    public static boolean isfromSuffledStation;
    public static String friendsArtist;
    public static String albumImage;
    public static String artistPic;
    public static int selectedPosition;
    public static String testString;
    public static String contactName, contactEmail, contactPhone, contactAddress, contactComments;
    public static float xValue, yValue;
    public static String friendRequest;

    // Chat variables
    public static String chatID, msgName, msgImage, msgId;
    public static String sname, display, date, year, month, message, point, loc, views;


    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports connected. The active network is
        // looked up twice, and a null result short-circuits before isConnected is called.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /*String to date conversion*/
    public static String getDate(String milliSeconds) {
        // Every dot is removed, not only a decimal point: "1.5" becomes "15" and is then read as
        // 15 milliseconds. A null argument throws NullPointerException here.
        if (milliSeconds.contains(".")) {
            milliSeconds = milliSeconds.replace(".", "");
        }
        System.out.println("time before convert" + milliSeconds);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // Long.parseLong throws NumberFormatException for any remaining non-digit text such as
        // spaces or letters. The calendar uses the device's default time zone, so the same input
        // can give a different day on different devices.
        calendar.setTimeInMillis(Long.parseLong(milliSeconds));
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }

    public static String decodeUTF(String name) {
        try {
            // URLDecoder turns "%20" and "+" into spaces, so "Hello%20World+x" becomes "Hello
            // World x". If decoding throws, for example on a malformed escape such as "%G1", the
            // stack trace is printed and the input is returned unchanged.
            name = URLDecoder.decode(name, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
}
