/*
 * Follows a friend request from both sides. Ben sends one from the browse list, and Chloe, logged
 * in afterwards in the same app, finds it among her received requests.
 */
package com.melnemex.hitsradio.adapters;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.FriendRequestActivity;
import com.melnemex.hitsradio.activity.SearchArtistFriendsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BrowseFriendAdapterTest extends AppTest {

    @Test
    public void sendsAFriendRequestThatTheOtherUserReceives() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), SearchArtistFriendsActivity.class).putExtra("page", 0));
        assertTrue(host.waitForText("username: Chloe Park"));
        host.tap("neumorphCardView10");
        assertTrue(host.waitForText("message: Friend Request has been sent Successfully!"));
        // A user who has just been sent a request no longer appears in the browse list.
        assertTrue(!host.screenText().contains("username: Chloe Park"));

        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class));
        // The received list shows the sender's first name only, Ben, not the full display name.
        assertTrue(host.waitForText("Received requests\nfriends_name: Ben\n"));
    }
}
