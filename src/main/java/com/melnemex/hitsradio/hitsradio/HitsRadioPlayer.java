/*
 * A Player subclass that hides the system bars: onCreate sets the fullscreen flags on the window's
 * decor view, and onDestroy clears them back to 0. The same system-UI listener is registered each
 * time the flags change. It has an empty body, so a change in system UI, such as the bars
 * returning after a touch, is not acted on.
 */
package com.melnemex.hitsradio.hitsradio;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;

public class HitsRadioPlayer extends Player {

    private FullScreenListener fullScreenListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreenListener = new FullScreenListener();	
        goFullscreen();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        exitFullscreen();
    }

    private void goFullscreen() {
        setUiFlags(true);
    }

    private void exitFullscreen() {
        setUiFlags(false);
    }

    private void setUiFlags(boolean enterFullscreen) {
    	    		
        View decorView = getWindow().getDecorView();

        if (decorView != null) {
            // 0 clears every visibility flag, which brings the status and navigation bars back.
            decorView.setSystemUiVisibility(enterFullscreen ? getFullscreenUiFlags() : 0);
            decorView.setOnSystemUiVisibilityChangeListener(fullScreenListener);
        }
    }

    private int getFullscreenUiFlags() {
        // Low profile dims the bars, and the navigation bar is hidden until the next touch. These
        // two flags are used on every version.
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // Checks if the build version is supported and adds the flags to hide the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The layout flags lay out content as if the bars were hidden, so it does not shift
            // when they reappear.
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        return flags;
    }

    /**
     * Re-applies fullscreen each time the video controls are hidden.
     */
    private class ControlsVisibilityListener implements VideoControlsVisibilityListener {
        @Override
        public void onControlsShown() {
            // Nothing to do here
        }

        @Override
        public void onControlsHidden() {
            goFullscreen();
        }
    }

    private class FullScreenListener implements View.OnSystemUiVisibilityChangeListener {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
        }
    }

}
