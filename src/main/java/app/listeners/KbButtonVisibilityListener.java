/*
 * Shows the recharge bar only while the top of the balance area lies outside the screen band above
 * the bar, checking the balance position before every draw.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding;
import com.lordarix.xingju.ui.activity.NewKBRechargeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KbButtonVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final NewKBRechargeActivity activity;

    public KbButtonVisibilityListener(NewKBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        NewKBRechargeActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        int[] topOfScreen = new int[2];
        context.getBinding().balanceLayout.getLocationOnScreen(topOfScreen);
        // 75 dp in pixels, truncated: at density 2.625 this is 196 px, so on a 2400 px tall screen
        // a balance top from 0 to 2204 hides the bar and any other value shows it.
        int rechargeLayoutHeight = (int) (75 * context.getResources().getDisplayMetrics().density);
        int balanceLayoutTop = topOfScreen[1];
        if (balanceLayoutTop >= 0 && balanceLayoutTop <= context.getResources().getDisplayMetrics().heightPixels - rechargeLayoutHeight) {
            // 8 is View.GONE; the 0 below is View.VISIBLE, and the shown bar is also made
            // clickable and focusable.
            context.getBinding().rechargeLayout.setVisibility(8);
        } else {
            context.getBinding().rechargeLayout.setVisibility(0);
            context.getBinding().rechargeLayout.setClickable(true);
            context.getBinding().rechargeLayout.setFocusable(true);
        }
        // Returning true lets the draw pass go ahead.
        return true;
    }
}
