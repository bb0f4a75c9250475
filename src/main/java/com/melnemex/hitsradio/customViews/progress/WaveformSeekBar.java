/*
 * Custom view that paints a waveform and shows the playback position by colour. Each of the three
 * setters stores one value and calls invalidate, so the next onDraw works from the current fields
 * whatever order the setters ran in. Nothing is drawn until the sample array holds a positive
 * value.
 */
package com.melnemex.hitsradio.customViews.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnemex.hitsradio.R;

/**
 * Draws a waveform as vertical bars, one per sample, scaled to the largest sample. Bars up to
 * progress / maxProgress of the width are drawn in the active colour, the rest in the idle one.
 */
public class WaveformSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final int progressColor;
    private final int waveColor;

    /**
     * Starts empty so onDraw returns early. setSampleFrom must not pass null, because onDraw
     * iterates the array directly.
     */
    private int[] sample = new int[0];
    private int progress;
    private int maxProgress = 100;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressColor = ContextCompat.getColor(context, R.color.player_prev_next_active);
        waveColor = ContextCompat.getColor(context, R.color.prev_next_ic_tint);
    }

    public void setSampleFrom(int[] sample) {
        this.sample = sample;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int maxSample = 0;
        for (int value : sample) {
            maxSample = Math.max(maxSample, value);
        }
        // Covers an empty array and all-zero samples. It also keeps the divisions by sample.length
        // and maxSample below from running on zero.
        if (maxSample == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 300 px of content and 50 samples give a 6 px slot, a 3.6 px bar and 1.2 px of
        // gap on each side.
        float slot = width / sample.length;
        float barWidth = slot * 0.6f;
        // Progress above maxProgress is clamped. With left 10, width 300, progress 30 and
        // maxProgress 100, progressX is 100. A maxProgress of 0 or less puts progressX at the left
        // edge, so every bar centre lies past it and stays idle.
        float progressX = maxProgress > 0 ? left + width * Math.min(progress, maxProgress) / maxProgress : left;

        for (int i = 0; i < sample.length; i++) {
            // Quiet samples are raised to barWidth, so with the half-width corner radius they
            // still show as round dots.
            float barHeight = Math.max(height * sample[i] / maxSample, barWidth);
            float barLeft = left + i * slot + (slot - barWidth) / 2;
            bar.set(barLeft, top + (height - barHeight) / 2, barLeft + barWidth, top + (height + barHeight) / 2);
            paint.setColor(barLeft + barWidth / 2 <= progressX ? progressColor : waveColor);
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint);
        }
    }
}
