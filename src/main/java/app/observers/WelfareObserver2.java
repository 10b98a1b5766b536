/*
 * Observer for WelfareWebFragment, with the branch chosen by kind. Kind 0 stores an Integer in
 * pendingRewardType and shows it in coinText. Other kinds handle a SignListBean: they refresh
 * balance and tasks, then find the entry whose sign_in_date equals now_date. They record that
 * entry's ad_reward as taskReward and toast it, then report the reward and a signin event carrying
 * the matched day.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.R;
import com.lordarix.xingju.data.response.SignListBean;
import com.lordarix.xingju.data.response.SignListInfoBean;
import com.lordarix.xingju.databinding.FragmentWelfareWebBinding;
import com.lordarix.xingju.ui.fragment.WelfareWebFragment;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogHelper;

public final class WelfareObserver2 implements Observer {
    public final int kind;
    public final WelfareWebFragment fragment;

    public WelfareObserver2(WelfareWebFragment welfareWebFragment, int i) {
        this.kind = i;
        this.fragment = welfareWebFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                WelfareWebFragment welfareWebFragment = this.fragment;
                Integer num2 = (Integer) obj;
                int i = WelfareWebFragment.ACTION_NONE;
                Intrinsics.checkNotNullParameter(welfareWebFragment, "this$0");
                // A null value fails here, before pendingRewardType changes.
                Intrinsics.checkNotNullExpressionValue(num2, "it");
                int intValue = num2.intValue();
                welfareWebFragment.pendingRewardType = intValue;
                ((FragmentWelfareWebBinding) welfareWebFragment.getBinding()).coinText.setText(String.valueOf(intValue));
                return;
            default:
                final WelfareWebFragment welfareWebFragment2 = this.fragment;
                SignListBean signListBean = (SignListBean) obj;
                int i2 = WelfareWebFragment.ACTION_NONE;
                Intrinsics.checkNotNullParameter(welfareWebFragment2, "this$0");
                welfareWebFragment2.getViewModel().refreshBalance();
                welfareWebFragment2.getViewModel().refreshTasks();
                Iterable<SignListInfoBean> sign_in_list = signListBean.getSign_in_list();
                // The day defaults to 1 when the list is null or no entry matches, and taskReward
                // then keeps its previous value.
                int i3 = 1;
                if (sign_in_list != null) {
                    // Every matching entry is applied. With duplicates, the last one's reward and
                    // day win, and a toast appears for each match.
                    for (SignListInfoBean signListInfoBean : sign_in_list) {
                        if (Intrinsics.areEqual(signListInfoBean.getSign_in_date(), signListBean.getNow_date())) {
                            welfareWebFragment2.taskReward = signListInfoBean.getAd_reward();
                            i3 = signListInfoBean.getDay();
                            StringBuilder builder = DialogHelper.newStringBuilder("恭喜您，获得");
                            builder.append(signListInfoBean.getAd_reward());
                            builder.append("看点币");
                            CommExtKt.showToast(builder.toString(), R.mipmap.toast_three, 16, 4);
                        }
                    }
                }
                // The reported total is pendingRewardType plus taskReward, so 100 and 20 give 120.
                // It is sent together with taskReward alone and actionType.
                welfareWebFragment2.getViewModel().reportReward(String.valueOf(welfareWebFragment2.taskReward), welfareWebFragment2.actionType, "", "", String.valueOf(welfareWebFragment2.pendingRewardType + welfareWebFragment2.taskReward));
                welfareWebFragment2.getViewModel().reportEvent("signin", "", "", "", String.valueOf(i3));
                return;
        }
    }
}
