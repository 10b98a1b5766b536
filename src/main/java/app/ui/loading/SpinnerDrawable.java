/*
 * Draws twelve rounded spokes around the centre of its bounds, with alpha rising from spoke to
 * spoke, and turns the whole wheel in 30-degree steps driven by a looping ValueAnimator. start
 * registers this drawable as the update listener, each update sets rotation and redraws, and stop
 * removes the listeners and cancels the animator.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * A drawable that displays a classic "SpinnerDrawable"-style indeterminate SpinnerDrawable.
 */
public final class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public SpinnerDrawable() {
        super();

        // Runs linearly from 30 to 3600 over ten seconds, ten full turns, so each 30-degree step
        // lasts about 84 ms.
        animator= ValueAnimator.ofInt(1 * 30, 12 * 30 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation=0;
    public Path spokePath = new Path();

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds= getBounds();

        int width= bounds.width();
        int height= bounds.height();
        float radius= Math.max(1.0f, width / 22.0f);

        // The spoke shape is rebuilt only when the size changes: a bar of radius width/22 ending
        // at the right edge, e.g. width 220 gives radius 10 and a bar from x 160 to 220.
        if ((lastWidth != width) || (lastHeight != height)) {
            spokePath.reset();
            spokePath.addCircle(width - radius, height/2.0f, radius, Path.Direction.CW);
            spokePath.addRect(width-5*radius, height/2.0f-radius, width - radius, height/2.0f+radius, Path.Direction.CW);
            spokePath.addCircle(width-5*radius, height/2.0f, radius, Path.Direction.CW);
            lastWidth= width;
            lastHeight= height;
        }

        canvas.save();
        canvas.rotate(rotation, width/2.0f, height/2.0f);
        int count= 12;
        for (int i=0; i<count; i++) {
            paint.setAlpha((i+5)*17);
            canvas.rotate(360/count, width/2.0f, height/2.0f);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle down to a multiple of 30, e.g. 95 becomes 90, so the
        // spokes jump into place instead of sliding.
        rotation= ((int) animation.getAnimatedValue())/30*30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
