/*
 * Checks the splash screen's launch paths. With no network it keeps asking until the network is
 * back, then opens Home with no dialog left showing. Pressing back on it leaves no current
 * activity, even after a 4.5 s wait.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melnemex.hitsradio.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashScreenTest extends AppTest {

    @Test
    public void withoutNetworkAsksUntilThereIsOneThenOpensHome() {
        host.network(false).launch();
        assertTrue(host.waitForText("No internet connection"));

        // Waiting 4.5 s shows that dismissing the dialog while still offline does not move past
        // the splash; the same prompt returns.
        host.tap("button1").waitMs(4500);
        assertTrue(host.waitFor(SplashScreen.class));
        assertTrue(host.waitForText("No internet connection"));

        host.network(true).tap("button1");
        assertTrue(host.waitFor(HomeActivity.class));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!d.isShowing());
    }

    @Test
    public void backOnTheSplashClosesTheAppForGood() {
        host.launch();
        assertTrue(host.waitFor(SplashScreen.class));
        host.back().waitMs(4500);
        assertEquals(null, host.current());
    }
}
