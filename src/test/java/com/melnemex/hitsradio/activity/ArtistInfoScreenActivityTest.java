package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

    @Test
    public void unfollowsOnAnArtistScreenReturnedToFromAnotherOne() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("artist_name: Iron Harbor"));
        host.item("artist_rv", 0);
        assertTrue(host.waitFor(ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("unfollow_txt: Unfollow"));
        Activity first = host.current();
        host.open(new Intent(RuntimeEnvironment.getApplication(), ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("followers: 1"));
        host.back();
        assertTrue(host.waitUntil(() -> host.current() == first));

        host.tap("unfollow_txt");
        assertTrue(host.waitForText("follow_txt: Follow"));
        assertTrue(host.waitForText("followers: 0"));
    }
}
