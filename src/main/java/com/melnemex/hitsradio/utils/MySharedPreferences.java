/*
 * Wraps the private "MyPrefs" preferences file in one shared instance and copies login fields
 * between it and SingleTon's static fields. setLoggedInData saves SingleTon's values, getLoginData
 * loads them back into SingleTon, and setLoggedOutData overwrites them with empty values. A
 * separate key holds a night-mode flag.
 */
package com.melnemex.hitsradio.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;
    public static MySharedPreferences instance;
    private static final String MY_PREFS = "MyPrefs";
    private Context context;

    /**
     * Only the first call's context opens the file; later calls return the same object and ignore
     * their argument.
     */
    public static MySharedPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MySharedPreferences(context);
        }
        return instance;
    }

    private MySharedPreferences(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        // This kept editor serves only deleteAllSharePrefs; the other writers open a fresh editor
        // each time.
        editor = sharedPreferences.edit();
    }

    public void deleteAllSharePrefs(Context context) {
        this.context = context;
        // commit writes synchronously and removes every key in MyPrefs, night-mode flag included.
        editor.clear().commit();
    }

    public void updateProfilePic() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("profilePic", SingleTon.profilePic1);
        editor.apply();
    }

    public void setLoggedInData() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("username", SingleTon.userName);
        editor.putString("userId", SingleTon.loginId);
        editor.putString("token", SingleTon.token);
        editor.putString("email", SingleTon.email);
        editor.putString("name", SingleTon.fb_name);
        editor.putString("profilePic", SingleTon.profilePic1);
        editor.putBoolean("fbLogin", SingleTon.fbLogin);
        editor.putBoolean("checkboxLogin", SingleTon.checkboxLogin);
        // The password is removed rather than saved, so a following getLoginData sets
        // SingleTon.password to null.
        editor.remove("password");
        editor.apply();
    }

    public void setLoggedOutData() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("username", "");
        editor.putString("userId", "");
        editor.putString("token", "");
        editor.putString("email", "");
        editor.putString("name", "");
        editor.putString("profilePic", "");
        editor.putBoolean("fbLogin", false);
        editor.putBoolean("checkboxLogin", false);
        // Here the password key is kept as an empty string, so getLoginData then yields "" instead
        // of null.
        editor.putString("password", "");
        editor.apply();
    }

    public void getLoginData() {
        // Missing strings come back as null and missing flags as false.
        SingleTon.userName = sharedPreferences.getString("username", null);
        SingleTon.loginId = sharedPreferences.getString("userId", null);
        SingleTon.token = sharedPreferences.getString("token", null);
        SingleTon.email = sharedPreferences.getString("email", null);
        SingleTon.profilePic1 = sharedPreferences.getString("profilePic", null);
        SingleTon.fbLogin = sharedPreferences.getBoolean("fbLogin", false);
        SingleTon.checkboxLogin = sharedPreferences.getBoolean("checkboxLogin", false);
        SingleTon.password = sharedPreferences.getString("password", null);
    }

    /*Stores boolean value for the sake of night mode*/
    public void setNightMode(boolean state) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("nightMode", state);
        editor.apply();
    }

    public boolean getNightMode() {
        // False when never stored or after deleteAllSharePrefs.
        return (sharedPreferences.getBoolean("nightMode", false));
    }
}
