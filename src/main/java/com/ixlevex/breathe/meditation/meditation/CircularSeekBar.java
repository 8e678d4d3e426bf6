/*
 * Keeps progress within 0..max and draws it as a sweep of 360·progress/max degrees, with a thumb
 * dot where the arc ends. moveTo turns a touch into an angle from the centre and scales it to a
 * progress value. updateProgress is the one place that clamps, stores, redraws and notifies.
 * setProgress uses the same path with fromUser false, so the listener hears about changes made in
 * code too. onStartTrackingTouch and onStopTrackingTouch bracket a drag, which starts only when
 * ACTION_DOWN lands near the ring.
 */
package com.ixlevex.breathe.meditation.meditation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as a ring: the progress arc runs clockwise from the top, and dragging along
 * the ring moves the progress to the touched angle.
 */
public class CircularSeekBar extends View {

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    private final float thumbRadius;
    private int max = 100;
    private int progress = 0;
    private boolean tracking = false;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp. On a screen of density 2 the ring is 8 px thick and the thumb radius is
        // 16 px.
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        thumbRadius = 8 * density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(0x55FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // A negative max becomes 0. Progress above the new max is pulled down through setProgress,
        // which notifies with fromUser false: for example, progress 80 and setMax(50) gives
        // progress 50.
        this.max = Math.max(max, 0);
        if (progress > this.max) {
            setProgress(this.max);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    /**
     * The progress arc and the thumb share this color; the background ring keeps its own.
     */
    public void setCircleProgressColor(int color) {
        progressPaint.setColor(color);
        thumbPaint.setColor(color);
        invalidate();
    }

    private void updateProgress(int value, boolean fromUser) {
        // Clamping keeps progress within 0..max: 120 with max 100 becomes 100. An unchanged value
        // returns early, so repeated touches on the same step cause no redraw and no callback.
        value = Math.max(0, Math.min(value, max));
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    private float radius() {
        // Half the smaller padded side, less the thumb radius, so the thumb stays inside the view.
        // A 200 px square with no padding and thumbRadius 16 gives 84.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumbRadius;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        // Before layout, or when padding is larger than the view, the radius is zero or negative
        // and nothing is drawn.
        if (r <= 0) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        canvas.drawCircle(cx, cy, r, circlePaint);
        // With max 0 there is no sweep instead of a division by zero. The float math avoids
        // integer truncation: progress 25 of 100 sweeps 90 degrees.
        float sweep = max > 0 ? 360f * progress / max : 0;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // Canvas angles count clockwise from three o'clock, so a start angle of -90 is the top.
        canvas.drawArc(arcRect, -90, sweep, false, progressPaint);
        // The thumb sits where the arc ends. At sweep 90 the angle is 0 radians, so the thumb is
        // at the rightmost point (cx + r, cy).
        double angle = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - centerX();
        float dy = event.getY() - centerY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the ring (within a thumb's reach of it) starts a drag.
                float distance = (float) Math.hypot(dx, dy);
                // With thumbRadius 16 the band reaches 32 px on either side of the ring. Returning
                // false on the down event means this view gets none of that gesture's later
                // events.
                if (Math.abs(distance - radius()) > 2 * thumbRadius) {
                    return false;
                }
                tracking = true;
                // Stops a scrolling parent from taking over the drag once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                moveTo(dx, dy);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    moveTo(dx, dy);
                }
                // Moves are consumed only while a drag is under way.
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                }
                // Up and cancel are always consumed, but onStopTrackingTouch fires only if a drag
                // had started.
                return true;
            default:
                return tracking;
        }
    }

    /**
     * Angle clockwise from the top, 0 to 360 degrees, as a share of max.
     */
    private void moveTo(float dx, float dy) {
        // atan2(dx, -dy) measures clockwise from straight up, because screen y grows downward. A
        // touch right of centre gives 90, one below gives 180, and one to the left gives -90,
        // which the next step turns into 270.
        double degrees = Math.toDegrees(Math.atan2(dx, -dy));
        if (degrees < 0) {
            degrees += 360;
        }
        // The angle becomes a rounded share of max. 90 degrees with max 100 gives 25, and 359
        // degrees gives 100 (99.7 rounded), so a touch just left of the top reaches max.
        updateProgress((int) Math.round(degrees / 360 * max), true);
    }
}
