package com.melnemex.hitsradio.customViews.vuMeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnemex.hitsradio.R;

/**
 * A small level meter: a few bars that rise and fall while the view is shown, marking the song
 * that plays. It redraws itself about 12 times a second and stops when it is hidden or detached.
 */
public class VuMeterView extends View {

    private static final int BAR_COUNT = 3;
    private static final long FRAME_MS = 80;
    /**
     * Each bar moves at its own speed (radians per second) so the bars do not rise together.
     */
    private static final float[] SPEEDS = {7.1f, 9.7f, 5.3f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.song_list_txt_clr_active));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = width / BAR_COUNT;
        float gap = slot * 0.25f;
        float seconds = SystemClock.uptimeMillis() / 1000f;

        for (int i = 0; i < BAR_COUNT; i++) {
            float level = 0.25f + 0.75f * Math.abs((float) Math.sin(seconds * SPEEDS[i] + i));
            float barLeft = left + i * slot + gap / 2;
            canvas.drawRect(barLeft, bottom - height * level, barLeft + slot - gap, bottom, paint);
        }
        if (isShown()) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
