/*
 * Exercises the trash row's menu on each account's single conversation. Restoring puts the
 * conversation back in the inbox, and deleting it permanently leaves both trash and inbox empty.
 * Both tests share trashTheConversation, which ends on the trash tab with the conversation shown
 * and the move-to-trash toast already read, so each toast check sees only its own action.
 */
package com.melnemex.hitsradio.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TrashAdapterTest extends AppTest {

    /** Logs in, moves the one conversation to the trash and opens the trash tab on it. */
    private void trashTheConversation(String email, String password, String friend) {
        host.login(email, password);
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        assertTrue(host.waitForText("friends_name: " + friend));
        host.tap("delete").tap("move_trash");
        assertTrue(host.waitForText("no_data: No messages"));
        host.item("media_view", 1);
        assertTrue(host.waitForText("friends_name: " + friend));
        // Reads the move-to-trash toast here, so the caller's waitForToast returns the toast of
        // the next action.
        host.newToast();
    }

    @Test
    public void restoresAConversationToTheInbox() {
        trashTheConversation("anna@example.com", "anna1234", "Ben");
        // On the trash tab the same delete button opens a menu whose choices include move_inbox
        // and delete_permanently.
        host.tap("delete").tap("move_inbox");
        assertTrue(host.waitForText("no_data: Trash is empty"));
        // The expected text keeps the leading space that the app shows.
        assertEquals(" Conversation Moved to inbox Successfully", host.waitForToast());

        host.item("media_view", 0);
        assertTrue(host.waitForText("friends_name: Ben"));
    }

    @Test
    public void deletesAConversationForGood() {
        trashTheConversation("ben@example.com", "ben12345", "Anna");
        host.tap("delete").tap("delete_permanently");
        assertTrue(host.waitForText("no_data: Trash is empty"));
        assertEquals("Conversation has been deleted successfully !! ", host.waitForToast());

        // Unlike a restore, a permanent delete leaves the inbox empty as well.
        host.item("media_view", 0);
        assertTrue(host.waitForText("no_data: No messages"));
    }
}
