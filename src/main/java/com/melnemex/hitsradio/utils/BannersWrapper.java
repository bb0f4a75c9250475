/*
 * The constructor looks up every id in BANNER_IDS inside the view it is given and keeps the 16
 * views in that order. loadCuePoint, showAd and clear then pass the same call on to each of them
 * in turn, so the view passed in must contain all 16 ids.
 */
package com.melnemex.hitsradio.utils;

import android.os.Bundle;
import android.view.View;

import com.melnemex.hitsradio.R;
import com.tritondigital.ads.SyncBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands ads and cue points to every sync banner of the player screen at once; each banner size
 * has its own view in activity_player.
 */
public class BannersWrapper {

    private static final int[] BANNER_IDS = {
            R.id.banner970x250, R.id.banner970x100, R.id.banner970x90, R.id.banner970x66,
            R.id.banner728x90, R.id.banner320x480, R.id.banner320x50, R.id.banner300x1050,
            R.id.banner300x600, R.id.banner300x300, R.id.banner300x250, R.id.banner300x50,
            R.id.banner180x150, R.id.banner120x60, R.id.banner88x31, R.id.banner160x600
    };

    private final List<SyncBannerView> banners = new ArrayList<>();

    public BannersWrapper(View view) {
        for (int id : BANNER_IDS) {
            // findViewById gives null for an id the layout lacks; that null is added as is, and
            // the first call passed on to it then throws a NullPointerException.
            banners.add((SyncBannerView) view.findViewById(id));
        }
    }

    public void loadCuePoint(Bundle cuePoint) {
        for (SyncBannerView banner : banners) {
            banner.loadCuePoint(cuePoint);
        }
    }

    public void showAd(Bundle ad) {
        for (SyncBannerView banner : banners) {
            banner.showAd(ad);
        }
    }

    public void clear() {
        for (SyncBannerView banner : banners) {
            banner.clearBanner();
        }
    }
}
