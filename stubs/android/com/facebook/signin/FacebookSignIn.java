/*
 * Stand-in for Facebook's sign-in service: the Facebook login (the Facebook app or its web dialog)
 * and the Graph API "me" request that tells the app who signed in. Neither can be reached here, so
 * the service is not rebuilt: logIn answers with a test identity, which the host or a test sets in
 * the fields below; the start takes it from the system properties facebook.id, facebook.name and
 * facebook.email (an empty e-mail is an account without one). The served facebook-login package
 * stays for what the rest of the app calls (LoginManager.getInstance().logOut()).
 */
package com.facebook.signin;

import android.os.Handler;
import android.os.Looper;

public class FacebookSignIn {

    /** Gets the signed-in account: Facebook id, name, e-mail (empty when it has none), picture URL. */
    public interface Callback {
        void onSignedIn(String id, String name, String email, String picture);
    }

    public static String id = System.getProperty("facebook.id", "100000000000042");
    public static String name = System.getProperty("facebook.name", "Fiona Field");
    public static String email = System.getProperty("facebook.email", "fiona@example.com");

    /** Answers on the main thread, after the current message, as the real sign-in returns later. */
    public static void logIn(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSignedIn(id, name, email, "https://graph.facebook.com/" + id + "/picture?type=large"));
    }
}
