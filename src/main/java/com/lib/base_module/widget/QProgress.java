/*
 * A progress bar whose whole look comes from onDraw. Each setter stores a value and calls
 * invalidate, and onDraw then rebuilds the track rectangle, the fill width from progress and max,
 * and the border. The static onAnimatorUpdate lets a ValueAnimator update listener drive
 * setProgress, so animating the bar means animating integers between 0 and max.
 */
package com.lib.base_module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal, fully rounded progress bar: a track with an optional border, filled to
 * progress / max. onAnimatorUpdate moves the fill to an animator's current value.
 */
public class QProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final RectF fill = new RectF();
    /**
     * Progress is measured against this value; a max of 0 or less draws no fill.
     */
    private int max = 100;
    private int progress;
    private int border;

    public QProgress(Context context) {
        this(context, null);
    }

    public QProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track and fill colours are fixed here, and the fill and the border share one colour.
        trackPaint.setColor(Color.parseColor("#F4F4F4"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#FF0055"));
        progressPaint.setColor(Color.parseColor("#FF0055"));
    }

    /** Moves the fill of progress to the animator's current value (an Integer). */
    public static void onAnimatorUpdate(QProgress progress, ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // Only Integer values move the bar, so it needs an int animator such as
        // ValueAnimator.ofInt; the values of a float animator are ignored.
        if (value instanceof Integer) {
            progress.setProgress((Integer) value);
        }
    }

    /** The border width in pixels; 0 draws no border. */
    public void setBorder(int width) {
        border = width;
        // The width also insets the drawn rectangle in onDraw, which keeps the stroke inside the
        // view.
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke: a 200×20 view with border 2 draws its rectangle from (1,1) to
        // (199,19), with radius 9.
        float half = border / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            // Progress above max is clamped. With max 100, progress 30 fills 198 × 0.3 = 59.4 px
            // of that rectangle, and progress 150 fills all of it.
            float fraction = Math.min(progress, max) / (float) max;
            fill.set(rect.left, rect.top, rect.left + rect.width() * fraction, rect.bottom);
            canvas.drawRoundRect(fill, radius, radius, progressPaint);
        }
        // Drawn last, so the border lies over the edge of the fill.
        if (border > 0) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
