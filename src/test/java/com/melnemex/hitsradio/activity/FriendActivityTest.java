/*
 * Tests the friend profile screen from two starting points. The first opens a friend from the
 * user's own profile, checks the friend's fields, unfriends through a confirmation dialog and
 * expects both the friend screen and the profile to show no friends. The second browses the search
 * list, opens someone who is not a friend, and sends and then cancels a friend request.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FriendActivityTest extends AppTest {

    @Test
    public void showsAFriendsProfileFromOwnProfileAndUnfriends() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("artist_name: Ben"));
        host.item("frnd_rv", 0);
        assertTrue(host.waitFor(FriendActivity.class));
        assertTrue(host.waitForText("artist_name: Iron Harbor"));
        // The checks with "\n" need the two labels to be next to each other in the screen text, so
        // they also test the order of the fields.
        String screen = host.screenText();
        assertTrue(screen.contains("name: Ben Carter\ngender: (M)"));
        assertTrue(screen.contains("status: Rock all day\nunfriend_txt: Unfriend"));
        assertTrue(screen.contains("profile: 2"));
        assertTrue(screen.contains("views: 8"));
        // Ben's own friend list shows one friend, Anna.
        assertTrue(screen.contains("friendsNumber: 1\nartist_name: Anna"));

        host.tap("unfriend_txt");
        assertTrue(host.waitForText("message: Do you want to remove Ben Carter from your friends?"));
        // button1 is a dialog's positive button and confirms the removal.
        host.tap("button1");
        assertTrue(host.waitForText("friendsNumber: 0"));
        assertTrue(host.waitForText("send_txt: Add friend"));

        host.back();
        assertTrue(host.waitFor(ProfileActivity.class));
        // The profile has to show the new count after back, so it reloads when it comes into view
        // again.
        assertTrue(host.waitForText("friendsNumber: 0"));
    }

    @Test
    public void sendsAndCancelsARequestFromABrowsedProfile() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), SearchArtistFriendsActivity.class).putExtra("page", 0));
        assertTrue(host.waitForText("username: Chloe Park"));
        host.item("list_view", 0);
        assertTrue(host.waitFor(FriendActivity.class));
        assertTrue(host.waitForText("send_txt: Add friend"));
        assertTrue(host.waitForText("name: Chloe Park"));

        // Each tap switches the button: sending shows "Cancel request", and cancelling brings back
        // "Add friend".
        host.tap("send_txt");
        assertTrue(host.waitForText("unsend_txt: Cancel request"));
        host.tap("unsend_txt");
        assertTrue(host.waitForText("send_txt: Add friend"));
    }
}
