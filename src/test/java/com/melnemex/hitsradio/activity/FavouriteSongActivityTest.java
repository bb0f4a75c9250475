/*
 * Checks the favourite-songs list for a user who has liked songs and for one who has none. The
 * first test removes a song through the dialog and then opens the screen again, expecting the song
 * to still be gone. The second expects the empty-list message.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavouriteSongActivityTest extends AppTest {

    private void openFavourites() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), FavouriteSongActivity.class));
    }

    @Test
    public void listsTheLikedSongsAndRemovesOne() {
        host.login("anna@example.com", "anna1234");
        openFavourites();
        assertTrue(host.waitForText("song_name: Slow Tide"));
        assertTrue(host.waitForText("song_name: City Lights"));

        // The later checks show that this tap removes City Lights and keeps Slow Tide.
        host.tap("favouriteIcon");
        assertTrue(host.waitForText("Song has been removed from favourite list !"));
        // The removal message sits in a dialog, and button3 is the id Android gives a dialog's
        // neutral button.
        host.tap("button3");
        assertFalse(host.screenText().contains("City Lights"));
        assertTrue(host.waitForText("song_name: Slow Tide"));

        // Opening the screen again loads the list anew, so City Lights still missing means the
        // removal was stored and not only taken off the screen.
        openFavourites();
        assertTrue(host.waitForText("song_name: Slow Tide"));
        assertFalse(host.screenText().contains("City Lights"));
    }

    @Test
    public void noLikedSongsSaysSo() {
        host.login("chloe@example.com", "chloe123");
        openFavourites();
        assertTrue(host.waitForText("fav_text: No favourite songs yet"));
    }
}
