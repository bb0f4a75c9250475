package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.utils.SingleTon;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProfileActivityTest extends AppTest {

    private void openProfile() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
    }

    @Test
    public void showsOwnProfileWithCountersArtistsAndFriends() {
        host.login("anna@example.com", "anna1234");
        openProfile();
        assertTrue(host.waitForText("artist_name: Lumen Vale"));
        String screen = host.screenText();
        assertTrue(screen.contains("name: Anna Rivers"));
        assertTrue(screen.contains("status: Listening to Nova Lane"));
        assertTrue(screen.contains("profile: 1"));
        assertTrue(screen.contains("views: 12"));
        assertTrue(screen.contains("friendsNumber: 1\nartist_name: Ben"));
        assertTrue(screen.contains("artistNumber: 2\nartist_name: Nova Lane\nartist_name: Lumen Vale"));
    }

    @Test
    public void menuOpensAgainAfterManageProfileAndItsArtistSearchListsTheArtists() {
        host.login("anna@example.com", "anna1234");
        openProfile();
        host.tap("prof_men_btn").tap("manage_profile");
        assertEquals(ManageProfileActivity.class, host.current().getClass());
        host.back().tap("prof_men_btn").tap("search_artist");
        assertTrue(host.waitForText("username: Iron Harbor"));
    }

    @Test
    public void deletedAccountIsLoggedOutAndCannotLogInAgain() {
        host.login("chloe@example.com", "chloe123");
        openProfile();
        host.tap("prof_men_btn").tap("pro_delete");
        assertTrue(host.screenText().contains("message: Do you really want to delete your account?"));
        host.newToast();
        host.tap("button1").waitMs(1000);
        assertEquals("Your account has been deleted", host.newToast());
        assertEquals(HomeActivity.class, host.current().getClass());
        assertTrue(!SingleTon.checkLogin);

        host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .type("email", "chloe@example.com").type("password", "chloe123").tap("login").waitMs(1000);
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("Invalid email or password", host.newToast());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        host.login("anna@example.com", "anna1234");
        SingleTon.token = "a-session-the-server-has-ended";
        openProfile();
        assertTrue(host.waitForText("message: Session has been expired , Please login again to continue !!"));
        host.tap("button1");
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
