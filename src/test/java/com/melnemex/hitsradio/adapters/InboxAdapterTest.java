/*
 * Moves Ben's conversation with Anna to the trash with the inbox row's delete button. It checks
 * the confirmation dialog, the emptied inbox, the toast, and that the conversation then appears in
 * the trash tab.
 */
package com.melnemex.hitsradio.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InboxAdapterTest extends AppTest {

    @Test
    public void movesAConversationToTheTrash() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        assertTrue(host.waitForText("friends_name: Anna"));

        host.tap("delete");
        assertTrue(host.waitForText("Do you want to move this conversation to the trash?"));
        host.tap("move_trash");
        assertTrue(host.waitForText("no_data: No messages"));
        assertEquals("Conversation moved to trash.", host.waitForToast());

        // In the chat tests, tab 1 of media_view is the trash, tab 0 the inbox and tab 2 the
        // compose screen.
        host.item("media_view", 1);
        assertTrue(host.waitForText("friends_name: Anna"));
    }
}
