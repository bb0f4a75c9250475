/*
 * Opens Chloe's empty trash tab. It then expires the session on the server and checks that
 * reloading the tab asks for a new login and leads to the login screen.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;
import com.melnemex.hitsradio.activity.ChatActivity;
import com.melnemex.hitsradio.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TrashFragmentTest extends AppTest {

    @Test
    public void anEmptyTrashSaysSoAndAnExpiredSessionAsksToLogInAgain() {
        host.login("chloe@example.com", "chloe123");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        host.item("media_view", 1);
        assertTrue(host.waitForText("no_data: Trash is empty"));

        Host.server().expireSessions();
        // Switching to the inbox and back makes the trash tab load again, now with the expired
        // session.
        host.item("media_view", 0).item("media_view", 1);
        assertTrue(host.waitForText("Session has been expired , Please login again to continue !!"));
        host.tap("button1");
        assertTrue(host.waitFor(LoginActivity.class));
    }
}
