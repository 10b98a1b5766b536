/*
 * Observes two LiveData streams for MainActivity, chosen by mode. Mode 0 receives a collapsed flag
 * and animates linearLayout's height toward zero or toward the main_menu_height dimension. Any
 * other mode receives a VIP order status. A success closes the retrieve dialog, clears the pending
 * order id and asks for a fresh VIP status, while a failure launches another status check as long
 * as retryCount is not zero.
 */
package com.lordarix.xingju.ui.activity;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.listeners.AnimatorListener;

import com.lordarix.xingju.data.response.member.VipOrderStatus;
import com.lordarix.xingju.databinding.ActivityMainBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.lordarix.xingju.R;

public final class MainActivityObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int mode = this.mode;
        Pair changed = null;
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                Boolean collapsed = (Boolean) o;
                boolean isActive = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(collapsed, "collapsed");
                Pair range;
                // Both branches start from the layout's present measured height rather than a
                // fixed value, and only the target differs.
                if (collapsed) {
                    Integer height = ((ActivityMainBinding) activity.getBinding()).linearLayout.getHeight();
                    Integer targetHeight = 0;
                    // For example, a 150 px tall layout with collapsed true gives the pair (150,
                    // 0).
                    range = new Pair<>(height, targetHeight);
                } else {
                    Integer height = ((ActivityMainBinding) activity.getBinding()).linearLayout.getHeight();
                    Integer targetHeight = activity.getResources().getDimensionPixelSize(R.dimen.main_menu_height);
                    range = new Pair<>(height, targetHeight);
                }
                // Equal ends mean the layout is already at its target. In that case changed stays
                // null and no animator is built.
                if (((Number) range.getFirst()).intValue() != ((Number) range.getSecond()).intValue()) {
                    changed = range;
                }
                if (changed != null) {
                    ValueAnimator animator = ValueAnimator.ofInt(((Number) changed.component1()).intValue(), ((Number) changed.component2()).intValue());
                    if (animator != null) {
                        animator.setDuration(300L);
                        animator.setInterpolator(new DecelerateInterpolator());
                        // AnimatorListener is given the activity and receives every intermediate
                        // value of the 300 ms decelerating run.
                        animator.addUpdateListener(new AnimatorListener(activity));
                        animator.start();
                    }
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                VipOrderStatus status = (VipOrderStatus) o;
                boolean isActive = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (status.is_success()) {
                    DialogFragment retrieveDialog = activity.retrieveDialog;
                    if (retrieveDialog != null) {
                        // dismissAllowingStateLoss does not throw if the activity has already
                        // saved its instance state.
                        retrieveDialog.dismissAllowingStateLoss();
                    }
                    activity.retrieveDialog = null;
                    // After a success, the dialog reference and the pending order id are both
                    // cleared before the VIP status refresh is requested.
                    activity.pendingOrderId = "";
                    activity.getViewModel().getVipStatus();
                } else if (activity.retryCount != 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> activity.retryVipOrderStatus(continuation));
                }
            }
        }
    }
}
