package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArtistInfoScreenActivityTest extends AppTest {

    @Test
    public void unfollowsAnArtistOpenedFromTheProfile() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("artist_name: Nova Lane"));
        host.item("artist_rv", 0);
        assertTrue(host.waitFor(ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("followers: 1"));
        assertTrue(host.waitForText("unfollow_txt: Unfollow"));

        host.tap("unfollow_txt");
        assertTrue(host.waitForText("followers: 0"));
        assertTrue(host.waitForText("follow_txt: Follow"));
        host.back();
        assertTrue(host.waitForText("artistNumber: 1"));
        assertTrue(!host.screenText().contains("artist_name: Nova Lane"));
    }
}
