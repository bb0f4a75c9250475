/*
 * Checks two session paths. Logging out through the drawer's confirm dialog leaves the drawer
 * showing the login entry and no user name. When the server has expired the session, opening the
 * profile prompts a new login, and the correct credentials lead on to the profile screen.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log out, and log in again after the server reports an expired session. */
public class SessionTest extends AppTest {

    @Test
    public void logoutFromTheDrawerLeavesAGuest() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).login("anna@example.com", "anna1234");
        host.tap("menu_ic").tap("logout_tab");
        assertTrue(host.waitForText("Are you sure you want to log out?"));
        host.tap("button1").tap("menu_ic");
        assertTrue(host.waitFor(HomeActivity.class));
        assertTrue(host.waitForText("login: Login"));
        assertFalse(host.screenText().contains("Anna Rivers"));
    }

    @Test
    public void expiredSessionAsksToLogInAgainAndComesBack() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).login("ben@example.com", "ben12345");
        // Sessions are expired on the server after login, so the app still counts as logged in
        // while the server now refuses it.
        Host.server().expireSessions();
        host.tap("menu_ic").tap("profile_tab");
        assertTrue(host.waitForText("Session has been expired"));
        host.tap("button1");
        assertTrue(host.waitFor(LoginActivity.class));
        host.type("email", "ben@example.com").type("password", "ben12345").tap("login");
        // After the new login the app goes on to the screen that was asked for, Profile, and shows
        // the same user.
        assertTrue(host.waitFor(ProfileActivity.class));
        assertTrue(host.waitForText("name: Ben Carter"));
    }
}
