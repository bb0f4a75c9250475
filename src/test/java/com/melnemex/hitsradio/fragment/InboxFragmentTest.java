/*
 * Checks the inbox tab of the chat screen for a user with conversations and for one without. It
 * also checks that quick tab switches, which reload the inbox twice at once, leave no loading
 * dialog and no duplicate row.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InboxFragmentTest extends AppTest {

    private void openMessages(String email, String password) {
        host.login(email, password);
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
    }

    @Test
    public void inboxListsTheUsersConversations() {
        openMessages("anna@example.com", "anna1234");
        assertTrue(host.waitForText("friends_name: Ben"));
        assertTrue(!host.screenText().contains("No messages"));
    }

    @Test
    public void anEmptyInboxSaysSo() {
        openMessages("chloe@example.com", "chloe123");
        assertTrue(host.waitForText("no_data: No messages"));
    }

    /** Quick taps on Compose, Inbox, Compose, Inbox reload the inbox twice at once; no loading dialog stays up. */
    @Test
    public void twoInboxReloadsAtOnceLeaveNoLoadingDialog() {
        openMessages("anna@example.com", "anna1234");
        assertTrue(host.waitForText("friends_name: Ben"));
        TabLayout tabs = (TabLayout) host.find("parent");
        // Tabs are selected in code rather than tapped, so the switches follow each other at once;
        // 2 is compose and 0 the inbox.
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        // The screen reloads a tab 300 ms after it is chosen.
        host.waitMs(300);
        // Waits for the loading text to be gone before counting rows.
        assertTrue(host.waitUntil(() -> !host.screenText().contains("Loading. Please wait")));
        assertTrue(host.waitForText("friends_name: Ben"));
        // With limit -1 a trailing empty piece is kept, so the piece count minus one is exactly
        // the number of matches; two overlapping loads both appending would give 2.
        assertEquals(1, host.screenText().split("friends_name: Ben", -1).length - 1);
    }
}
