/*
 * Holds the path segments and host bases that request URLs are built from. Callers join UrlMain
 * with a path segment, and each segment is written without a leading slash. The public fields are
 * static and not final, so assigning to one at runtime changes every URL built afterwards. The
 * private old, dev and live fields are instance fields and are not read by the static members.
 */
package com.melnemex.hitsradio.utils;

public class ConstantUrls {
    private String oldBaseApi = "https://m.radio-demo.example/mobileapi/";
    private String oldImageApi = "https://radio-demo.example/";
    private String oldUrlMainFriendImage = "https://radio-demo.example/images/uploads/";

    //DEV
    private String devBaseApi = "https://app.radio-dev.example/mobileapi/";
    private String devImageApi = "https://api.radio-site.example";
    private String devUrlMainFriendImage = "https://radio-dev.example/images/uploads/";

    //LIVE
    private String liveBaseApi = "https://app.radio-dev.example/mobileapi/";
    private String liveImageApi = "https://api.radio-site.example";
    private String liveUrlMainFriendImage = "https://radio-dev.example/images/uploads/";

    public static String GetArtist = "user/getUserArtists";
    public static String ArtistData = "check-artist";
    public static String ChangeStatus = "user/updateStatus";
    /**
     * Carries a fixed trailing "/0" segment, so callers use it as a complete path.
     */
    public static String GetFriendList = "user/getUserFriends/0";
    public static String GetAllArtist = "user/artist/all";
    public static String SearchArtist = "user/artist/search";
    public static String SendMessage = "user/conversation/sendMessage";
    public static String GetAccountStatus = "user/accountStats";
    public static String ShowFriendRequest = "user/friend/showRequest";
    public static String GetUserInfoUpdated = "user/updateBasicInfo";
    public static String SongLike = "user/songLike";
    public static String Comment_on_Song = "user/songComment";
    public static String UnFriendUser = "user/friend/unfriendUser";
    public static String friendsFriends = "user/public/userFriends";
    public static String UserBasicInfo = "user/basicInfo";
    public static String friendsArtists = "user/public/userArtists";
    public static String friendsStatus = "user/public/userStatus";
    public static String getCommentList = "getComments";

    public static String geneticSuffleSong = "user/artist/song";

    public static String LyricData = "check-lyrics";

    /**
     * Ends with a slash, so path segments are appended directly, for example UrlMain +
     * UrlGetSongs.
     */
    public static String UrlMain = "https://app.radio-site.example/mobileapi/";
    /**
     * A song's stream URL is this base, then the song's loc with spaces escaped, then UrlM3U8.
     */
    public static String UrlSongBase = "http://video-cdn.radio-site.example/radio-vod/play/sestore8/radio/";
    public static String UrlMainForImage = "https://api.radio-site.example/";
    /**
     * Has no trailing slash; getStationsSongList adds "/" + stationId + "/" + userId after it.
     */
    public static String UrlGetSongs = "getSongs";
    /**
     * Starts with a slash, so the loc value placed before it needs no trailing separator.
     */
    public static String UrlM3U8 = "/playlist.m3u8";
    public static String UrlMainFriendImage = "https://api.radio-site.example/images/uploads/";

}
