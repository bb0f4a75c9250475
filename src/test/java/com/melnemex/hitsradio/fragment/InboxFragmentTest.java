package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
}
