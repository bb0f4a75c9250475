package com.melnemex.hitsradio;

import com.melnemex.hitsradio.utils.MySharedPreferences;
import com.melnemex.hitsradio.utils.SingleTon;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A test of a job, run as on a phone through the Host. Each test class runs in a JVM of its own
 * (surefire reuseForks=false); within a class, the session a test leaves behind is cleared here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    @Before
    public void startHost() {
        MySharedPreferences.instance = null;
        SingleTon.token = null;
        SingleTon.loginId = null;
        SingleTon.checkLogin = false;
        SingleTon.userName = null;
        SingleTon.songsList.clear();
        host = new Host();
    }

    @After
    public void closeHost() {
        host.close();
    }
}
