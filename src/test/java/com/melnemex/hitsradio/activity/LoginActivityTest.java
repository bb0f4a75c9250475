/*
 * Exercises the login screen reached from the guest menu on home: email login, the form's checks
 * in the order they fire, and Facebook login. The Facebook profile comes from static fields the
 * test sets on ShadowGraphRequest before opening the screen. Every successful path ends in
 * drawerShows, which expects home in front, the success toast and the user's name in the drawer.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.ShadowGraphRequest;
import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTest {

    private void guestOpensLogin() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).tap("menu_ic").tap("login");
        assertTrue(host.waitFor(LoginActivity.class));
    }

    private void drawerShows(String name) {
        assertTrue(host.waitFor(HomeActivity.class));
        // The toast is read only after home is in front, so it must still be the latest one when
        // login hands over.
        assertEquals("Login successfully", host.waitForToast());
        host.tap("menu_ic");
        assertTrue(host.waitForText("userName: " + name));
    }

    @Test
    public void guestLogsInByEmailAndSeesTheDrawerWithTheirName() {
        guestOpensLogin();
        host.type("email", "anna@example.com").type("password", "anna1234").tap("login");
        drawerShows("Anna Rivers");
        // Mode 0 is MODE_PRIVATE; the check requires that no value in the stored preferences
        // equals the typed password.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).getAll().containsValue("anna1234"));
    }

    @Test
    public void checksTheFormThenShowsTheServersAnswerToAWrongPassword() {
        guestOpensLogin();
        // Each tap fails at the first broken rule, so fields are filled one at a time: empty
        // email, an address without a dotted domain, empty password, then "anna123" at 7
        // characters, one short of the minimum of 8.
        host.tap("login");
        assertEquals("Please enter your email.", host.waitForToast());
        host.type("email", "anna@example").tap("login");
        assertEquals("Enter a valid email.", host.waitForToast());
        host.type("email", "anna@example.com").tap("login");
        assertEquals("Please enter your password.", host.waitForToast());
        host.type("password", "anna123").tap("login");
        assertEquals("Password must be at least 8 characters.", host.waitForToast());
        host.type("password", "anna4321").tap("login");
        // Only a form that passes every local check reaches the server, whose rejection of a wrong
        // password must also keep the login screen open.
        assertEquals("Invalid email or password", host.waitForToast());
        assertTrue(host.waitFor(LoginActivity.class));
    }

    @Test
    public void facebookLoginSignsInWithTheFacebookAccount() {
        // These static fields are the profile the Facebook login receives, so they are set before
        // the login screen opens.
        ShadowGraphRequest.id = "100000000000042";
        ShadowGraphRequest.name = "Fiona Field";
        ShadowGraphRequest.email = "fiona@example.com";
        guestOpensLogin();
        host.tap("facebook_login");
        drawerShows("Fiona Field");
        // The signed-in Facebook token must carry the same user id that was set above.
        assertEquals("100000000000042", AccessToken.getCurrentAccessToken().getUserId());
    }

    @Test
    public void facebookAccountWithoutEmailIsAskedForOne() {
        ShadowGraphRequest.id = "100000000000077";
        ShadowGraphRequest.name = "Gus Grey";
        // An empty email makes the app ask for one, and the submit button applies the same address
        // check as the login form.
        ShadowGraphRequest.email = "";
        guestOpensLogin();
        host.tap("facebook_login");
        assertTrue(host.waitForText("Your Facebook account has no email address"));
        host.type("email", "gus@example").tap("submit");
        assertEquals("Enter a valid email.", host.waitForToast());
        host.type("email", "gus@example.com").tap("submit");
        drawerShows("Gus Grey");
    }
}
