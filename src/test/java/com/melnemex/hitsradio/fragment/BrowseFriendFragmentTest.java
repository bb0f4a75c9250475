/*
 * Checks the people list on the browse page of SearchArtistFriendsActivity. Searching narrows the
 * list, an unmatched query empties it, and scrolling to the end loads further pages. For paging,
 * twelve extra accounts are registered by posting straight to the server's userSignUp endpoint
 * before the screen opens.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;
import com.melnemex.hitsradio.activity.SearchArtistFriendsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class BrowseFriendFragmentTest extends AppTest {

    private void openBrowse() {
        host.login("ben@example.com", "ben12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), SearchArtistFriendsActivity.class).putExtra("page", 0));
        assertTrue(host.waitForText("username: Chloe Park"));
    }

    @Test
    public void browsesAndSearchesProfiles() {
        openBrowse();
        host.type("search", "zzz").tap("search_btn");
        // No empty-state text is asserted for people, so the check waits until no username row
        // remains.
        assertTrue(host.waitUntil(() -> !host.screenText().contains("username: ")));

        host.type("search", "chl").tap("search_btn");
        assertTrue(host.waitForText("username: Chloe Park"));
    }

    /** Users are listed ten a page; scrolling to the last row brings the next page. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 12; i++) {
            signUp("user" + i + "@example.com", "Listener " + i);
        }
        openBrowse();
        RecyclerView list = (RecyclerView) host.find("list_view");
        // The first page holds ten rows even though more users exist.
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling by a very large amount reaches the last row, which is what asks for the next
        // page.
        list.scrollBy(0, 100000);
        // The row count is expected to grow from 10 to 13 after the first scroll; the second
        // scroll then brings Listener 12 into view.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 13));
        list.scrollBy(0, 100000);
        assertTrue(host.waitForText("username: Listener 12"));
    }

    /** Another person registers on the server (the stub's userSignUp), outside this phone. */
    private static void signUp(String email, String name) throws Exception {
        // Posts as a plain HTTP client outside the app, so the new users exist only on the server
        // until the list is fetched.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().urlMain() + "userSignUp").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The name's first and second words become firstName and lastName, so each name needs
            // at least two words; "Listener 3" gives Listener and 3.
            out.write(("{\"email\":\"" + email + "\",\"password\":\"secret123\",\"display\":\"" + name + "\",\"firstName\":\""
                    + name.split(" ")[0] + "\",\"lastName\":\"" + name.split(" ")[1] + "\",\"gender\":\"Male\",\"check\":true}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the answer; any status but 200 fails the
        // test.
        assertEquals(200, c.getResponseCode());
    }
}
