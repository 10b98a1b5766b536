/*
 * Animator update listener that passes each animated integer to the SmartRefreshLayout's C0.b,
 * with false as the second argument.
 */
package refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshUpdateListener(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer, as ValueAnimator.ofInt produces; a float animator
        // would fail this cast.
        this.refreshLayout.C0.b((Integer) valueAnimator.getAnimatedValue(), false);
    }
}
