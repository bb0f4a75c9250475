/*
 * Drives the home screen through the test host: a search lists artist and station suggestions
 * whose picks open the player with that playlist, the theme button flips night mode on home and in
 * the player, and the menu shows a guest overlay or, after login, a drawer whose tabs each open
 * their own screen. Every test starts with home(), which launches the host and waits for the home
 * title. After each pick, the test reads the playlist from the static SingleTon.songsList, which
 * the app and the test share.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's native graphics mode makes drawing a view into a Bitmap produce real pixels, which
 * pictureColour() depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest extends AppTest {

    private void home() {
        host.launch();
        // The home title is the readiness signal; the taps that follow need views that only exist
        // once it shows.
        assertTrue(host.waitForText("Chill & Jazz"));
    }

    private void search(String text) {
        host.tap("search_icon").type("search_txt", text);
        // Every query passed here must yield at least one station, because the wait on the station
        // header fails otherwise.
        assertTrue(host.waitForText("header_name: Station Suggestation"));
    }

    /**
     * Copies the names in list order, so the equality checks below test both which songs a pick
     * queued and their order.
     */
    private static List<String> songs() {
        List<String> names = new ArrayList<>();
        for (SongsModel s : SingleTon.songsList) names.add(s.getName());
        return names;
    }

    @Test
    public void searchShowsArtistsAndStationsAndPlaysThePick() {
        home();
        search("la");
        assertTrue(host.waitForText("header_name: Artist Suggestation\nartist_text: Nova Lane\n"
                + "header_name: Station Suggestation\nartist_text: Late Night Chill\n"));

        // Rows follow the expected text above: 0 is the artist header, 1 the artist, 2 the station
        // header, 3 the station. Tapping the header at row 2 must leave home in front.
        host.item("showSuggestion", 2);
        assertTrue(host.waitFor(HomeActivity.class));

        host.item("showSuggestion", 3);
        assertTrue(host.waitForText("song_name: Slow Tide"));
        assertTrue(host.waitFor(PlayerActivity.class));
        assertTrue(host.waitForText("album_name: Late Night Chill"));
        assertEquals(List.of("Slow Tide", "Lamplight", "Blue Hour"), songs());

        host.back();
        assertTrue(host.waitFor(HomeActivity.class));
        // The search is typed again after coming back, and row 1 picks the artist, whose songs
        // then replace the station's playlist in songsList.
        search("la");
        host.item("showSuggestion", 1);
        assertTrue(host.waitForText("song_name: City Lights"));
        assertTrue(host.waitForText("album_name: Nova Lane"));
        assertEquals(List.of("City Lights", "Paper Planes Again", "Sunday Static"), songs());
    }

    /**
     * Draws the view into a bitmap of its own size and reads the centre pixel; masking with
     * 0xffffff drops the alpha byte so the value compares with the 24-bit constants below.
     */
    private int pictureColour() {
        View v = host.find("picture");
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2) & 0xffffff;
    }

    private int titleColour() {
        return ((TextView) host.find("textView6")).getCurrentTextColor();
    }

    @Test
    public void nightModeSwitchesTheColoursAndThePictures() {
        home();
        int day = titleColour();
        // The picture colour is polled instead of read once, so that the check does not depend on
        // whether the picture has finished drawing when home() returns.
        assertTrue(host.waitUntil(() -> pictureColour() == 0x7b1fa2));

        host.tap("menu_ic").tap("theme_change_btn");
        assertTrue(host.waitForText("Chill & Jazz"));
        // Night mode must be persisted in the preferences, not only applied to the current screen.
        assertTrue(MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).getNightMode());
        assertNotEquals(day, titleColour());
        assertTrue(host.waitUntil(() -> pictureColour() == 0x3d0f51));

        // The player repaints itself in place, so the song goes on.
        search("la");
        host.item("showSuggestion", 3);
        assertTrue(host.waitForText("song_name: Slow Tide"));
        // A second toggle, made from the player, returns to day mode; the player must stay in
        // front rather than hand back to home.
        host.tap("menu_ic").tap("theme_change_btn");
        assertTrue(host.waitFor(PlayerActivity.class));
        assertFalse(MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).getNightMode());
        assertTrue(host.waitForText("song_name: Slow Tide"));
        // The static playing flag shows the theme switch did not stop playback.
        assertTrue(StaticData.isSongCurrentlyPlaying);

        host.back();
        assertTrue(host.waitForText("Chill & Jazz"));
        // Two toggles must restore the exact day title colour and day picture value, not merely a
        // different one.
        assertEquals(day, titleColour());
        assertTrue(host.waitUntil(() -> pictureColour() == 0x7b1fa2));
    }

    @Test
    public void theMenuOpensTheGuestOverlayOrForAUserTheDrawer() {
        home();
        host.tap("menu_ic");
        // A guest sees only these three rows, in this order.
        assertTrue(host.waitForText("login: Login\nregister: Register\ncontact: Contact Us\n"));
        host.tap("register");
        assertTrue(host.waitFor(RegisterActivity.class));
        host.back();
        host.tap("menu_ic").tap("contact");
        assertTrue(host.waitFor(ContactFromActivity.class));
        host.back();

        host.tap("menu_ic").tap("login");
        assertTrue(host.waitFor(LoginActivity.class));
        host.type("email", "anna@example.com").type("password", "anna1234").tap("login");
        assertTrue(host.waitForText("Chill & Jazz"));
        assertTrue(host.waitFor(HomeActivity.class));

        host.tap("menu_ic");
        assertTrue(host.waitForText("Anna Rivers"));
        // The logged-in drawer replaces the guest overlay, so its register row must be gone.
        assertFalse(host.screenText().contains("register: Register"));
        // tabs and screens are parallel arrays: tab i must open screens[i], and the last two tabs
        // both lead to the same search screen.
        String[] tabs = {"profile_tab", "message_menu_btn", "friend_req_tab", "req_song_tab", "contact_tab",
                "fav_song_tab", "browse_prof_tab", "view_artist_tab"};
        Class<?>[] screens = {ProfileActivity.class, ChatActivity.class, FriendRequestActivity.class,
                RequestForMusicActivity.class, ContactFromActivity.class, FavouriteSongActivity.class,
                SearchArtistFriendsActivity.class, SearchArtistFriendsActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            // Each item from a Home that opens anew: on the host, a screen that is left stops drawing, so
            // the drawer it was closing would still stand open on coming back.
            if (i > 0) host.open(new Intent(host.current(), HomeActivity.class)).tap("menu_ic");
            host.tap(tabs[i]);
            // Passing the tab id as the message names the failing tab; asSubclass turns Class<?>
            // into the Activity class type that waitFor takes.
            assertTrue(tabs[i], host.waitFor(screens[i].asSubclass(Activity.class)));
            host.back();
            assertTrue(host.waitFor(HomeActivity.class));
        }
    }
}
