/*
 * Custom ring view. Every setter stores its value and calls invalidate, and onDraw rebuilds the
 * whole picture from that state each time: first the tracks, then the progress over them. Its
 * geometry comes from the padded content area, so the ring stays square and centred whatever the
 * view's shape.
 */
package com.ixlevex.breathe.meditation.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max. With a ratio set, the
 * ring is four arcs (inhale, retain, exhale, sustain) sized by the ratio, each with its own track
 * and progress colour; a part of 0 leaves its arc out. Without a ratio it is one arc in the first
 * colours.
 */
public class CircleProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private final int[] backgroundColors = {0xFFD6D6D6, 0xFFD6D6D6, 0xFFD6D6D6, 0xFFD6D6D6};
    private final int[] progressColors = {0xFF3F7FBF, 0xFF3F7FBF, 0xFF3F7FBF, 0xFF3F7FBF};
    private int[] ratio;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void seBackgroundColor(int inhale, int retain, int exhale, int sustain) {
        set(backgroundColors, inhale, retain, exhale, sustain);
        invalidate();
    }

    public void setProgressColor(int inhale, int retain, int exhale, int sustain) {
        set(progressColors, inhale, retain, exhale, sustain);
        invalidate();
    }

    public void setProgressRatio(int inhale, int retain, int exhale, int sustain) {
        ratio = new int[4];
        set(ratio, inhale, retain, exhale, sustain);
        invalidate();
    }

    private static void set(int[] into, int a, int b, int c, int d) {
        into[0] = a;
        into[1] = b;
        into[2] = c;
        into[3] = d;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        // Centres the square in the larger side and moves in by half the stroke, because a stroke
        // is drawn centred on the oval's edge. For a 120×100 view with no padding, size is 100,
        // the stroke is about 8.33, left is 10 + 4.17 and top is 4.17.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        // Converts progress to degrees, so 25 of 100 is 90°. Progress above max is held at max, a
        // max of 0 or less gives 0, and negative progress gives a negative sweep that drawArc
        // skips.
        float done = max > 0 ? 360f * Math.min(progress, max) / max : 0;
        int total = 0;
        if (ratio != null) {
            for (int part : ratio) total += part;
        }
        if (total == 0) {
            drawArc(canvas, backgroundColors[0], 0, 360);
            drawArc(canvas, progressColors[0], 0, done);
            return;
        }
        float start = 0;
        for (int i = 0; i < 4; i++) {
            // Gives each part its share of the circle. With ratio 4, 4, 8, 0 the sweeps are 90°,
            // 90°, 180° and 0°, and the empty part draws nothing.
            float sweep = 360f * ratio[i] / total;
            drawArc(canvas, backgroundColors[i], start, sweep);
            start += sweep;
        }
        start = 0;
        for (int i = 0; i < 4; i++) {
            float sweep = 360f * ratio[i] / total;
            // Fills each arc only up to done. With the sweeps above and done at 135°, the first
            // arc fills 90° and the second 45°, while the third gets 135 − 180 < 0 and is skipped.
            drawArc(canvas, progressColors[i], start, Math.min(sweep, done - start));
            start += sweep;
        }
    }

    private void drawArc(Canvas canvas, int color, float start, float sweep) {
        if (sweep <= 0) return;
        paint.setColor(color);
        // Subtracting 90 moves angle 0 from three o'clock, where Canvas starts, to the top.
        canvas.drawArc(oval, start - 90, sweep, false, paint);
    }
}
