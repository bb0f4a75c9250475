/*
 * Holds static playback and session flags for other classes to read and write, and stores and
 * reads single string values in the private "lg" preferences file.
 */
package com.melnemex.hitsradio.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class StaticData {

    private static String userName;
    public static boolean isSongCurrentlyPlaying;
    public static boolean isAdvertiseOn;
    public static boolean isLogoutClicked;
    public static boolean isAfterAdvErr;
    public static boolean isStopPlay;
    public static boolean isPlayErr;
    public static boolean isPlayPauseClicked;

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
    }

    public static void saveShData(Context mContext, String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences("lg", 0); // 0 - for private mode
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, when the key was never saved; it reads the same "lg" file
     * that saveShData writes.
     */
    public static String getShData(Application mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences("lg", 0); // 0 - for private mode
        return sp.getString(key, "");
    }

}
