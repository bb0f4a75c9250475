/*
 * Opens categories from the Home grid and checks the StationsActivity screen they lead to. It
 * covers the stations of one category, the artists of the shuffle category, and a night-mode
 * rebuild that must list each station once. It also checks that no stations are asked for without
 * network, and that the player button returns to the player with its song list. home() launches
 * the app and clears the static station list before each test, since that list lives as long as
 * the process.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.utils.SingleTon;

import org.junit.Test;

public class StationsActivityTest extends AppTest {

    private void home() {
        host.launch();
        assertTrue(host.waitForText("Chill & Jazz"));
        StationsActivity.stationsModels.clear(); // a new process holds no stations from an earlier test's screens
    }

    @Test
    public void aCategoryListsItsStationsAndTheShuffleCategoryItsArtists() {
        home();
        // Grid position 1 is Rock in the seeded order; position 2 is Artist Shuffle, whose artists
        // appear in the same station_name rows.
        host.item("gridview", 1);
        assertTrue(host.waitFor(StationsActivity.class));
        assertTrue(host.waitForText("Indie Garage"));
        assertTrue(host.waitForText("station_name: Rock Anthems\n"));
        assertFalse(host.screenText().contains("Pop Now"));

        host.back();
        assertTrue(host.waitFor(HomeActivity.class));
        host.item("gridview", 2);
        assertTrue(host.waitForText("Lumen Vale"));
        assertTrue(host.waitForText("station_name: Nova Lane\nstation_name: Iron Harbor\n"));
        assertFalse(host.screenText().contains("Rock Anthems"));
    }

    @Test
    public void nightModeRebuildsTheScreenWithEachStationOnce() {
        home();
        host.item("gridview", 1);
        assertTrue(host.waitForText("Indie Garage"));
        host.tap("menu_ic").tap("theme_change_btn");
        assertTrue(host.waitFor(StationsActivity.class));
        assertTrue(host.waitForText("station_name: "));
        // The 2 s pause lets any late second load finish before the rows are counted.
        host.waitMs(2000);
        // Splitting on the label gives one more piece than there are rows, so two stations give 3
        // pieces; listing them twice would give 5 pieces and 4 rows.
        assertEquals(2, host.screenText().split("station_name: ").length - 1);
    }

    @Test
    public void withoutNetworkTheStationsAreNotAsked() {
        home();
        host.network(false).item("gridview", 0);
        assertTrue(host.waitFor(StationsActivity.class));
        assertEquals("No internet connection.", host.waitForToast());
        // The screen text is the failure message, so a failing run shows what was on screen.
        assertFalse(host.screenText(), host.screenText().contains("station_name"));
    }

    @Test
    public void thePlayerButtonGoesBackToThePlayer() {
        home();
        host.item("gridview", 1);
        assertTrue(host.waitForText("Indie Garage"));
        // Before any station has been played, the player button is hidden.
        assertEquals(View.INVISIBLE, host.current().findViewById(R.id.rep_btn_container).getVisibility());

        // On this screen the same grid id lists stations; tapping row 1 starts a station, and the
        // test then awaits its first song name.
        host.item("gridview", 1);
        assertTrue(host.waitForText("song_name: North by Pencil"));
        host.back();
        assertTrue(host.waitFor(StationsActivity.class));

        host.tap("rep_btn_container");
        assertTrue(host.waitFor(PlayerActivity.class));
        assertTrue(host.waitForText("album_name: Indie Garage"));
        assertEquals("North by Pencil", SingleTon.songsList.get(0).getName());
        // The static SingleTon list still holds that station's four songs, with the playing song
        // first.
        assertEquals(4, SingleTon.songsList.size());
    }
}
