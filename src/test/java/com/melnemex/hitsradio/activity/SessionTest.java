package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log out (job 42) and log in again after the server reports an expired session (job 43). */
public class SessionTest extends AppTest {

    @Test
    public void logoutFromTheDrawerLeavesAGuest() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).login("anna@example.com", "anna1234");
        host.tap("menu_ic").tap("logout_tab");
        assertTrue(host.screenText().contains("Are you sure you want to log out?"));
        host.tap("button1").tap("menu_ic");
        assertEquals(HomeActivity.class, host.current().getClass());
        assertTrue(host.screenText().contains("login: Login"));
        assertFalse(host.screenText().contains("Anna Rivers"));
    }

    @Test
    public void expiredSessionAsksToLogInAgainAndComesBack() {
        System.setProperty("stub.sessionSeconds", "1");
        host.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).login("ben@example.com", "ben12345");
        System.clearProperty("stub.sessionSeconds");
        host.waitMs(1200).tap("menu_ic").tap("profile_tab");
        assertTrue(host.waitForText("Session has been expired"));
        host.tap("button1");
        assertEquals(LoginActivity.class, host.current().getClass());
        host.type("email", "ben@example.com").type("password", "ben12345").tap("login");
        assertTrue(host.waitFor(ProfileActivity.class));
        assertTrue(host.waitForText("name: Ben Carter"));
    }
}
