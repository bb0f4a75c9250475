/*
 * Chloe cancels her sent request to Anna. The test checks that it is gone from her sent list and,
 * after logging in as Anna, from Anna's received list too.
 */
package com.melnemex.hitsradio.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.FriendRequestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SentRecievedFrndReqAdapterTest extends AppTest {

    @Test
    public void cancelledRequestLeavesBothLists() {
        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class));
        assertTrue(host.waitForText("Sent requests\nfriends_name: Anna\ncancel_request: Cancel"));
        host.tap("cancel_request");
        assertTrue(host.waitForText("message: Do you want to reject friend request?"));
        // Reading any pending toast first keeps an earlier toast from being taken for the cancel
        // message.
        host.newToast();
        host.tap("button1");
        assertEquals("Canceled Friend request !! ", host.waitForToast());
        assertTrue(host.waitForText("no_sent: "));

        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class));
        assertTrue(host.waitForText("no_rcv: No friend requests received"));
    }
}
