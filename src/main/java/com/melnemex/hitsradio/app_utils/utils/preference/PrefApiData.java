/*
 * Saves and reads single string values in an app-private SharedPreferences file picked by name, so
 * both methods must be given the same file name and key.
 */
package com.melnemex.hitsradio.app_utils.utils.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefApiData {

    private static SharedPreferences getSharedPref(Application application, String stringPref) {
        return application.getSharedPreferences(stringPref, Context.MODE_PRIVATE);
    }

    public static void savePrefData(Application application, String stringPref, String stringData, String mDataSave) {
        SharedPreferences.Editor sharedPreferencesEditor = getSharedPref(application, stringPref).edit();
        sharedPreferencesEditor.putString(stringData, mDataSave);
        // apply updates the in-memory values at once and writes to disk in the background.
        sharedPreferencesEditor.apply();
    }


    public static String getPrefData(Application application, String stringPref, String stringData) {
        // A key that was never saved yields an empty string, not null.
        return getSharedPref(application, stringPref).getString(stringData, "");
    }
}
