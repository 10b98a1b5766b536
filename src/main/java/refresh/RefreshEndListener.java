/*
 * Animator end listener for SmartRefreshLayout that clears the layout's N0 field and settles its
 * state once an animation finishes.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout refreshLayout;

    public RefreshEndListener(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A zero duration marks an animator cancelled after setDuration(0), as
        // RefreshStartRunnable does. Its end callback is skipped, so a replacement animator stored
        // in N0 is not cleared.
        if (animator != null && animator.getDuration() == 0) {
            return;
        }
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.N0 = null;
        // When b is 0 and D0 is neither None, opening nor dragging, u moves the layout to None and
        // the method returns. Only then is setViceState skipped; in every other case it receives
        // D0 if D0 differs from E0.
        if (smartRefreshLayout.b == 0) {
            RefreshState refreshState = smartRefreshLayout.D0;
            RefreshState refreshState2 = RefreshState.None;
            if (refreshState != refreshState2 && !refreshState.isOpening && !refreshState.isDragging) {
                smartRefreshLayout.u(refreshState2);
                return;
            }
        }
        RefreshState refreshState3 = smartRefreshLayout.D0;
        if (refreshState3 != smartRefreshLayout.E0) {
            smartRefreshLayout.setViceState(refreshState3);
        }
    }
}
