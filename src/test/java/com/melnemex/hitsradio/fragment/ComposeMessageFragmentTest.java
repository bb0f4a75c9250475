/*
 * Uses the compose tab of the chat screen. Ben's message is refused until a friend is chosen and
 * the text is not empty; it is then sent and found in the inbox thread. Chloe, who has no friends,
 * sees an empty-state text instead.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ComposeMessageFragmentTest extends AppTest {

    @Test
    public void sendsANewMessageToAFriendChosenFromTheList() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        host.item("media_view", 2);
        assertTrue(host.waitForText("Add recipient"));

        host.type("message", "New tour dates are out").tap("send");
        assertEquals("Please select a friend", host.waitForToast());
        // Picks the friend at dropdown position 1, then clears the message so the empty-text error
        // is checked on its own.
        host.item("dropimg", 1).type("message", "").tap("send");
        assertEquals("please enter Message !!", host.waitForToast());

        host.type("message", "New tour dates are out").tap("send");
        // After sending, the message field goes back to its placeholder text.
        assertTrue(host.waitForText("message: (Write a message)"));
        assertEquals("Message sent successfully", host.waitForToast());

        // Opens the inbox tab, then its first thread, to read the sent message.
        host.item("media_view", 0).item("inbox_rv", 0);
        assertTrue(host.waitForText("singleMessage: New tour dates are out"));
    }

    @Test
    public void aUserWithoutFriendsHasNoOneToWriteTo() {
        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        host.item("media_view", 2);
        assertTrue(host.waitForText("no_friends: You have no friends to message yet."));
    }
}
