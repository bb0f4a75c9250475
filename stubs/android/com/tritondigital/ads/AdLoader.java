// Stand-in for the Triton Digital mobile SDK's AdLoader (com.tritondigital.ads), written from
// PlayerActivity's calls; not the SDK's code. Ads are not rebuilt: it makes no network request and
// answers every request with one audio ad whose "url" is the request URL itself.
package com.tritondigital.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {

    public interface AdLoaderListener {

        void onAdLoaded(AdLoader loader, Bundle ad);

        void onAdLoadingError(AdLoader loader, int errorCode);
    }

    public static final int ERROR_NONE = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdLoaderListener listener;

    public void setListener(AdLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Answers later on the main thread with onAdLoaded and a Bundle holding "mime_type"
     * ("audio/mpeg") and "url" (request.build()).
     */
    public void load(AdRequestBuilder request) {
        final Bundle ad = new Bundle();
        ad.putString("mime_type", "audio/mpeg");
        ad.putString("url", request.build());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(AdLoader.this, ad);
            }
        });
    }

    /**
     * The stand-in never fails, so this stays ERROR_NONE.
     */
    public int getError() {
        return ERROR_NONE;
    }

    public static String debugErrorToStr(int errorCode) {
        return errorCode == ERROR_NONE ? "No error" : "Error " + errorCode;
    }
}
