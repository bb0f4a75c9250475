/*
 * Checks the artist page of SearchArtistFriendsActivity, opened with page 1. The list shows seeded
 * artists, and a search either narrows it or shows the no-artists text. A row opens the artist's
 * info, where following raises the count. An unmatched search after a matching one must leave no
 * old rows.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.ArtistInfoScreenActivity;
import com.melnemex.hitsradio.activity.SearchArtistFriendsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchArtistFragmentTest extends AppTest {

    @Test
    public void listsAndSearchesArtistsThenFollowsOne() {
        host.login("anna@example.com", "anna1234");
        // The "page" extra picks the tab: 1 for artists, where the friend tests pass 0 for people.
        host.open(new Intent(RuntimeEnvironment.getApplication(), SearchArtistFriendsActivity.class).putExtra("page", 1));
        assertTrue(host.waitForText("username: Iron Harbor"));
        assertTrue(host.waitForText("username: DJ Kestrel"));

        host.type("search", "zzzz").tap("search_btn");
        assertTrue(host.waitForText("no_profile: No artists found"));

        // A lower-case part of the name, kest, is enough to find DJ Kestrel.
        host.type("search", "kest").tap("search_btn");
        assertTrue(host.waitForText("username: DJ Kestrel"));
        assertTrue(!host.screenText().contains("username: Iron Harbor"));

        // Row 0 is DJ Kestrel, the only row left after the search.
        host.item("list_view", 0);
        assertTrue(host.waitFor(ArtistInfoScreenActivity.class));
        assertTrue(host.waitForText("followers: 0"));
        host.tap("follow_txt");
        // Following raises the count from 0 to 1 and turns the button into Unfollow.
        assertTrue(host.waitForText("followers: 1"));
        assertTrue(host.waitForText("unfollow_txt: Unfollow"));
    }

    @Test
    public void aSearchWithoutHitsLeavesNoRowsOfTheSearchBefore() {
        host.login("anna@example.com", "anna1234");
        host.open(new Intent(RuntimeEnvironment.getApplication(), SearchArtistFriendsActivity.class).putExtra("page", 1));
        host.type("search", "iron").tap("search_btn");
        assertTrue(host.waitForText("username: Iron Harbor"));

        host.type("search", "zzz").tap("search_btn");
        assertTrue(host.waitForText("no_profile: No artists found"));
        // Any username row left here would come from the earlier iron search.
        assertTrue(!host.screenText().contains("username: "));
    }
}
