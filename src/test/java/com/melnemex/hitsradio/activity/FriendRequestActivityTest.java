/*
 * Accepts Chloe's pending request as Anna and checks the friendship from both sides. After
 * accepting, the request list is empty, Anna's profile lists two friends, and a new login as Chloe
 * shows Anna on her profile.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FriendRequestActivityTest extends AppTest {

    @Test
    public void acceptedRequestMakesBothUsersFriends() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class));
        assertTrue(host.waitForText("Received requests\nfriends_name: Chloe\nadd_friend: Accept"));
        host.newToast();
        host.tap("add_friend");
        assertEquals("Friend request accepted !!", host.waitForToast());
        assertTrue(host.waitForText("no_rcv: No friend requests received"));

        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        // Anna already had Ben as a friend, so accepting brings the count to 2, with Chloe after
        // Ben.
        assertTrue(host.waitForText("friendsNumber: 2\nartist_name: Ben\nartist_name: Chloe"));

        // Logging in as Chloe in the same test shows that the acceptance was stored for her
        // account too.
        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("friendsNumber: 1\nartist_name: Anna"));
    }
}
