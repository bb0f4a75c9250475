/*
 * Checks the user's own profile: its name, status, counters and lists, the menu after a trip to
 * the profile editor, and account deletion. Each test logs in through the host and opens the
 * profile directly with openProfile.
 */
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
        // The screen text is read once, after the second artist has shown, so every check below
        // sees the same fully loaded screen.
        String screen = host.screenText();
        assertTrue(screen.contains("name: Anna Rivers"));
        assertTrue(screen.contains("status: Listening to Nova Lane"));
        assertTrue(screen.contains("profile: 1"));
        assertTrue(screen.contains("views: 12"));
        // The "\n" in these strings requires each counter to sit directly above its first list
        // entry.
        assertTrue(screen.contains("friendsNumber: 1\nartist_name: Ben"));
        assertTrue(screen.contains("artistNumber: 2\nartist_name: Nova Lane\nartist_name: Lumen Vale"));
    }

    @Test
    public void menuOpensAgainAfterManageProfileAndItsArtistSearchListsTheArtists() {
        host.login("anna@example.com", "anna1234");
        openProfile();
        host.tap("prof_men_btn").tap("manage_profile");
        assertTrue(host.waitFor(ManageProfileActivity.class));
        host.back().tap("prof_men_btn").tap("search_artist");
        assertTrue(host.waitForText("username: Iron Harbor"));
    }

    @Test
    public void deletedAccountIsLoggedOutAndCannotLogInAgain() {
        host.login("chloe@example.com", "chloe123");
        openProfile();
        host.tap("prof_men_btn").tap("pro_delete");
        assertTrue(host.waitForText("message: Do you really want to delete your account?"));
        host.newToast();
        // button1 confirms the delete dialog.
        host.tap("button1");
        assertEquals("Your account has been deleted", host.waitForToast());
        assertTrue(host.waitFor(HomeActivity.class));
        // Deletion must also clear the static login flag, not only return to home.
        assertTrue(!SingleTon.checkLogin);

        host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .type("email", "chloe@example.com").type("password", "chloe123").tap("login");
        // The deleted account's credentials get the same answer as a wrong password.
        assertEquals("Invalid email or password", host.waitForToast());
        assertTrue(host.waitFor(LoginActivity.class));
    }
}
