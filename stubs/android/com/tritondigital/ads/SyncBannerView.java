// Stand-in for the Triton Digital mobile SDK's SyncBannerView (com.tritondigital.ads), written from
// the layout casts in databinding/ActivityPlayerBinding(Impl) and utils/BannersWrapper; not the SDK's
// code. Ads are not rebuilt: it is an empty FrameLayout that has no banner creative to draw, so it
// ignores what it is given.
package com.tritondigital.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SyncBannerView extends FrameLayout {

    public SyncBannerView(Context context) {
        super(context);
    }

    public SyncBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAd(Bundle ad) {
    }

    public void loadCuePoint(Bundle cuePoint) {
    }

    public void clearBanner() {
    }
}
