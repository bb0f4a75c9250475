package com.melnemex.hitsradio.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.melnemex.hitsradio.interfaces.TabLoaderListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds the app's one Volley request queue, plus state shared between the browse pages and
 * the player.
 */
public class MySingleton {

    private static final int WAVEFORM_COUNT = 5;
    private static final int WAVEFORM_SAMPLES = 60;

    private static MySingleton instance;
    private static List<int[]> randomBits;

    /**
     * The pages of MyPagerAdapter register themselves here when their views are created, so the
     * screens around the pager can reload the shown page.
     */
    public static TabLoaderListener browseFrndListener;
    public static TabLoaderListener searchArtistListener;

    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        // The application context keeps the queue from holding on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * Five waveform samples for the player's seek bar, each 60 random heights from 10 to 100. They
     * are made once and then stay the same for the life of the process.
     */
    public static synchronized List<int[]> getRandomBits() {
        if (randomBits == null) {
            Random random = new Random();
            randomBits = new ArrayList<>();
            for (int i = 0; i < WAVEFORM_COUNT; i++) {
                int[] sample = new int[WAVEFORM_SAMPLES];
                for (int j = 0; j < WAVEFORM_SAMPLES; j++) {
                    sample[j] = 10 + random.nextInt(91);
                }
                randomBits.add(sample);
            }
        }
        return randomBits;
    }
}
