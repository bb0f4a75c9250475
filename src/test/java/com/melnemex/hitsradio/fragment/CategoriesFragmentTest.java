/*
 * Checks the category list on Home. The seeded categories appear in their order with their
 * subtitles. With no network, a dialog asks again on each retry until the network returns; then
 * the list loads and the dialog is gone.
 */
package com.melnemex.hitsradio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CategoriesFragmentTest extends AppTest {

    @Test
    public void homeListsTheSeededCategoriesInTheirOrder() {
        host.launch();
        assertTrue(host.waitForText("Chill & Jazz"));
        // Subtitle lines are removed first, so the four heading lines sit next to each other and
        // their order can be matched as one string.
        assertTrue(host.screenText().replaceAll("sub_head_text: .*\n", "").contains(
                "head_text: Pop Hits\nhead_text: Rock\nhead_text: Artist Shuffle\nhead_text: Chill & Jazz\n"));
        assertTrue(host.waitForText("sub_head_text: Today's biggest songs"));
    }

    @Test
    public void withoutNetworkAsksAgainUntilThereIsOne() {
        host.network(false).open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(host.waitForText("Please check your internet connection."));

        // Retrying while still offline shows the same dialog again and loads no categories.
        host.tap("button1");
        assertTrue(host.waitForText("Please check your internet connection."));
        assertFalse(host.screenText().contains("Pop Hits"));

        host.network(true).tap("button1");
        assertTrue(host.waitForText("Chill & Jazz"));
        assertFalse(host.screenText().contains("Please check your internet connection."));
        assertTrue(host.waitFor(HomeActivity.class));
    }
}
