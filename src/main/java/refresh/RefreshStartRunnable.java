/*
 * Runnable that animates SmartRefreshLayout's b value toward a target and then enters the
 * refreshing state. It acts only when E0 is Refreshing. It stops any running N0 animator, then
 * starts a new integer ValueAnimator with a SpringInterpolator whose frames are fed to C0.b. When
 * that animator ends, it moves the layout to ReleaseToRefresh and calls setStateRefreshing, or
 * sets None when x0 is null. notifyOnly is false from the only constructor, so setStateRefreshing
 * always receives true.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.scroll.SpringInterpolator;

public final class RefreshStartRunnable implements Runnable {
    public final int duration;
    public final boolean notifyOnly;
    public final SmartRefreshLayout refreshLayout;
    public final float targetOffset;

    public RefreshStartRunnable(SmartRefreshLayout smartRefreshLayout, float f, int i) {
        this.refreshLayout = smartRefreshLayout;
        this.targetOffset = f;
        this.duration = i;
        this.notifyOnly = false;
    }

    @Override
    public final void run() {
        if (this.refreshLayout.E0 == RefreshState.Refreshing) {
            ValueAnimator valueAnimator = this.refreshLayout.N0;
            if (valueAnimator != null) {
                // Setting the duration to 0 before cancel makes the end listeners here and in
                // RefreshEndListener skip the cancel, so the old animator neither clears N0 nor
                // changes state.
                valueAnimator.setDuration(0);
                this.refreshLayout.N0.cancel();
                this.refreshLayout.N0 = null;
            }
            SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
            // j is set to half the measured width; for example, a width of 1080 gives 540.
            smartRefreshLayout.j = ((float) smartRefreshLayout.getMeasuredWidth()) / 2.0f;
            this.refreshLayout.C0.d(RefreshState.PullDownToRefresh);
            SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
            // m0 is the base, falling back to u0 when m0 is 0.
            int i = smartRefreshLayout2.m0;
            if (i == 0) {
                i = smartRefreshLayout2.u0;
            }
            float f = this.targetOffset;
            // A target below 10 is read as a multiple of that base, anything else as an absolute
            // value. For example, 1.5 with base 200 gives 300, while 150 stays 150.
            if (f < 10.0f) {
                f *= (float) i;
            }
            SmartRefreshLayout smartRefreshLayout3 = this.refreshLayout;
            // Runs from the current b to the target, truncated from float to int.
            smartRefreshLayout3.N0 = ValueAnimator.ofInt(new int[]{smartRefreshLayout3.b, (int) f});
            this.refreshLayout.N0.setDuration((long) this.duration);
            this.refreshLayout.N0.setInterpolator(new SpringInterpolator());
            this.refreshLayout.N0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    SmartRefreshLayout smartRefreshLayout = RefreshStartRunnable.this.refreshLayout;
                    // Frames are dropped once N0 has been cleared or while x0 is null.
                    if (smartRefreshLayout.N0 != null && smartRefreshLayout.x0 != null) {
                        smartRefreshLayout.C0.b(Integer.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()), true);
                    }
                }
            });
            this.refreshLayout.N0.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Same zero-duration rule as in RefreshEndListener: an animator cancelled that
                    // way skips this block.
                    if (animator == null || animator.getDuration() != 0) {
                        SmartRefreshLayout smartRefreshLayout = RefreshStartRunnable.this.refreshLayout;
                        smartRefreshLayout.N0 = null;
                        if (smartRefreshLayout.x0 != null) {
                            RefreshState refreshState = smartRefreshLayout.D0;
                            RefreshState refreshState2 = RefreshState.ReleaseToRefresh;
                            if (refreshState != refreshState2) {
                                smartRefreshLayout.C0.d(refreshState2);
                            }
                            RefreshStartRunnable refreshStartRunnable = RefreshStartRunnable.this;
                            refreshStartRunnable.refreshLayout.setStateRefreshing(!refreshStartRunnable.notifyOnly);
                        } else {
                            smartRefreshLayout.C0.d(RefreshState.None);
                        }
                    }
                }
            });
            this.refreshLayout.N0.start();
        }
    }
}
