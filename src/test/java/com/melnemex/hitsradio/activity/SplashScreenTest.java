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
        assertTrue(host.screenText().contains("No internet connection"));

        host.tap("button1").waitMs(4500);
        assertEquals(SplashScreen.class, host.current().getClass());
        assertTrue(host.screenText().contains("No internet connection"));

        host.network(true).tap("button1").waitMs(3000);
        assertEquals(SplashScreen.class, host.current().getClass());
        host.waitMs(1500);
        assertEquals(HomeActivity.class, host.current().getClass());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!d.isShowing());
    }
}
