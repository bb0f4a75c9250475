/*
 * Checks that unfollowing an artist from the artist screen updates that screen and the profile
 * that opened it. Both tests log in, open the profile and tap the first followed artist through
 * the shared helper, then tap "unfollow_txt" and expect the follower count to drop from 1 to 0 and
 * the button to turn back into "Follow". The second test first covers the artist screen with
 * another one and returns, so the tap must still reach the first screen.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArtistInfoScreenActivityTest extends AppTest {

    /** Logs in and opens, from the profile, the first artist that the user follows. */
    private void opensFollowedArtist(String email, String password, String artist) {
        host.login(email, password);
        host.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertTrue(host.waitForText("artist_name: " + artist));
        // Tapping the first row of the followed-artists list is what opens the artist screen; the
        // next two checks confirm it came to the front already in the followed state.
        host.item("artist_rv", 0);
        assertTrue(host.waitFor(ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("unfollow_txt: Unfollow"));
    }

    @Test
    public void unfollowsAnArtistOpenedFromTheProfile() {
        opensFollowedArtist("anna@example.com", "anna1234", "Nova Lane");
        assertTrue(host.waitForText("followers: 1"));

        host.tap("unfollow_txt");
        assertTrue(host.waitForText("followers: 0"));
        assertTrue(host.waitForText("follow_txt: Follow"));
        host.back();
        // After going back, the profile must show one artist fewer and no Nova Lane row, so it has
        // to reload its list when it comes back into view.
        assertTrue(host.waitForText("artistNumber: 1"));
        assertTrue(!host.screenText().contains("artist_name: Nova Lane"));
    }

    @Test
    public void unfollowsOnAnArtistScreenReturnedToFromAnotherOne() {
        opensFollowedArtist("ben@example.com", "ben12345", "Iron Harbor");
        Activity first = host.current();
        // A second artist screen is opened on top of the first one without extras, and it still
        // reads one follower.
        host.open(new Intent(RuntimeEnvironment.getApplication(), ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("followers: 1"));
        host.back();
        // Compared by identity, so the check passes only if back returns to the very same activity
        // object and not a new one.
        assertTrue(host.waitUntil(() -> host.current() == first));

        host.tap("unfollow_txt");
        assertTrue(host.waitForText("follow_txt: Follow"));
        assertTrue(host.waitForText("followers: 0"));
    }
}
