/*
 * Observes three LiveData streams for the VIP recharge screen, chosen by mode. Mode 0 clears
 * payBean on every emission, whatever the value. Mode 1 receives first-welfare retrieve goods.
 * When neither loadRightsPending nor refreshPending is set, it queues a coroutine that waits until
 * the activity is resumed, then marks the welfare dialog as shown. Any other mode receives
 * help-center messages and fills the two bottom text slots from the first two.
 */
package com.lordarix.xingju.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.vip.VipUtils;

import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean;
import com.lordarix.xingju.databinding.ActivityNewVipRechargeBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import vip.model.VipHelpCenterMsgVM;

public final class NewVipRechargeObserver implements Observer {
    public final int mode;
    public final NewVipRechargeActivity activity;

    public NewVipRechargeObserver(NewVipRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                NewVipRechargeActivity activity = this.activity;
                int defaultPosition = NewVipRechargeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The emitted value is ignored; any emission clears payBean.
                activity.payBean = null;
                return;
            }
            case 1: {
                NewVipRechargeActivity activity = this.activity;
                FirstWelfareRetrieveGoodsBean bean = (FirstWelfareRetrieveGoodsBean) o;
                int defaultPosition = NewVipRechargeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If either flag is set, the bean is dropped and nothing here retries it.
                if (!activity.loadRightsPending && !activity.refreshPending) {
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new NewVipRechargeActivity$showFirstVipWelfareVipDialog$1(bean, activity, null));
                    // The view model is marked right after the coroutine is queued, before that
                    // coroutine has run.
                    activity.getViewModel().markWelfareDialogShown();
                }
                return;
            }
            default: {
                NewVipRechargeActivity activity = this.activity;
                List msgs = (List) o;
                int defaultPosition = NewVipRechargeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(msgs, "vipHelpCenterMsgs");
                // An empty list hides the whole bottomLayout (8 is View.GONE) and skips both
                // slots.
                if (!msgs.isEmpty()) {
                    ((ActivityNewVipRechargeBinding) activity.getBinding()).bottomLayout.setVisibility(0);
                    // The divider between the two slots is shown only when a second message
                    // exists.
                    if (msgs.size() > 1) {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).dividerView.setVisibility(0);
                    } else {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).dividerView.setVisibility(8);
                    }
                    // getOrNull returns null rather than throwing for a missing index, so an empty
                    // slot is hidden. Messages after the second are never shown.
                    VipHelpCenterMsgVM first = (VipHelpCenterMsgVM) CollectionsKt.getOrNull(msgs, 0);
                    if (first != null) {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPrePop.setVisibility(0);
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPrePop.setText(first.title);
                        TextView autoPrePop = ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPrePop;
                        Intrinsics.checkNotNullExpressionValue(autoPrePop, "binding.autoPrePop");
                        // Each slot's debounced listener is bound to its own message, so
                        // autoPrePop and autoPop act on different entries.
                        VipUtils.setDebouncedClickListener(autoPrePop, new NewVipRechargeActivity$initObserver$12$1(activity, first));
                    } else {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPrePop.setVisibility(8);
                    }
                    VipHelpCenterMsgVM second = (VipHelpCenterMsgVM) CollectionsKt.getOrNull(msgs, 1);
                    if (second != null) {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPop.setVisibility(0);
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPop.setText(second.title);
                        TextView autoPop = ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPop;
                        Intrinsics.checkNotNullExpressionValue(autoPop, "binding.autoPop");
                        VipUtils.setDebouncedClickListener(autoPop, new NewVipRechargeActivity$initObserver$12$2(activity, second));
                    } else {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).autoPop.setVisibility(8);
                    }
                } else {
                    ((ActivityNewVipRechargeBinding) activity.getBinding()).bottomLayout.setVisibility(8);
                }
            }
        }
    }
}
