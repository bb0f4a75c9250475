/*
 * Sends a chat message as one fixture user and reads it as another. openConversation logs in,
 * opens the chat list, waits for the named friend and opens the first inbox row. The second call
 * logs in as the other user, so the message must come back from that user's side, not only from
 * the sender's screen.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageActivityTest extends AppTest {

    private void openConversation(String email, String password, String friend) {
        host.login(email, password);
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        assertTrue(host.waitForText("friends_name: " + friend));
        host.item("inbox_rv", 0);
        assertTrue(host.waitFor(MessageActivity.class));
    }

    @Test
    public void sendsAMessageThatTheFriendThenReads() {
        openConversation("anna@example.com", "anna1234", "Ben");
        assertTrue(host.waitForText("singleMessage: Pop Now, it is on all morning."));

        host.tap("send");
        // An empty message is rejected with a toast before anything is sent.
        assertEquals("Please enter message!", host.waitForToast());

        host.type("message", "See you at the show").tap("send");
        assertTrue(host.waitForText("singleMessage: See you at the show"));
        assertEquals("Message sent successfully", host.waitForToast());

        openConversation("ben@example.com", "ben12345", "Anna");
        assertTrue(host.waitForText("singleMessage: See you at the show"));
    }
}
