/*
 * Observes two LiveData streams for the KB recharge screen, chosen by mode. Mode 0 receives an
 * order status. A success clears the order, refreshes VIP status, sets shouldPostCloseEvent and
 * finishes the activity. A failure launches another poll, or ends with a result-pending toast once
 * pollCount is negative. Any other mode receives the goods list, keeps only recharge_type 0 items
 * in it, reports type 0 and type 1 counts, and registers a pre-draw listener on balanceLayout.
 */
package com.lordarix.xingju.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import util.Logger2;

import app.listeners.KbButtonVisibilityListener;

import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.response.member.TheaterParentsInfoBean;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.data.response.member.VipGoodsListBean;
import com.lordarix.xingju.data.response.member.VipOrderStatus;
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

public final class NewKBRechargeObserver implements Observer {
    public final int mode;
    public final NewKBRechargeActivity activity;

    public NewKBRechargeObserver(NewKBRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int mode = this.mode;
        Integer maxKb = null;
        switch (mode) {
            case 0: {
                NewKBRechargeActivity activity = this.activity;
                VipOrderStatus status = (VipOrderStatus) o;
                int defaultZero = NewKBRechargeActivity.defaultZero;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (status.is_success()) {
                    Logger2.dismissLoading();
                    activity.orderId = "";
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderStatus", status);
                    CommExtKt.showToast("支付成功",null,null,7);
                    activity.getViewModel().getVipStatus();
                    activity.shouldPostCloseEvent = true;
                    activity.finish();
                } else if (activity.pollCount >= 0) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new NewKBRechargeActivity$initObserver$2$1(activity, null), 3);
                } else {
                    // The loading indicator is dismissed on both final outcomes and stays up while
                    // another poll is pending.
                    Logger2.dismissLoading();
                    CommExtKt.showToast("支付完成，支付结果查询中...",null,null,7);
                }
                return;
            }
            default: {
                NewKBRechargeActivity activity = this.activity;
                VipGoodsListBean bean = (VipGoodsListBean) o;
                int defaultZero = NewKBRechargeActivity.defaultZero;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TheaterParentsInfoBean theater_parents_info = bean.getTheater_parents_info();
                if (theater_parents_info != null) {
                    maxKb = theater_parents_info.getMax_kb();
                }
                // A goods list without theater_parents_info, or with a null max_kb, throws a
                // NullPointerException here before anything else is changed.
                Intrinsics.checkNotNull(maxKb);
                activity.pendingPageType = maxKb;
                // G() and n() both true give "1", and n() alone gives "2". Every case where n() is
                // false gives "3".
                String type = ConfigPresenter.G() && ConfigPresenter.n() ? "1" : (!ConfigPresenter.G() && ConfigPresenter.n()) ? "2" : "3";
                ArrayList<VipGoodsBean> typeZeroItems = new ArrayList<>();
                ArrayList<VipGoodsBean> typeOneItems = new ArrayList<>();
                for (VipGoodsBean item : bean.getItems()) {
                    int recharge_type = item.getRecharge_type();
                    // Items with a recharge_type other than 0 or 1 fall into neither list and are
                    // dropped.
                    if (recharge_type != 0) {
                        if (recharge_type == 1) {
                            typeOneItems.add(item);
                        }
                    } else {
                        typeZeroItems.add(item);
                    }
                }
                // The observed bean itself is modified, so it holds only type 0 items afterwards.
                // Type 1 items survive only as a count in the report.
                bean.setItems(typeZeroItems);
                // Counts are sent as strings; for example, 4 type-0 items and 2 type-1 items
                // report "4" and "2" after the type code.
                activity.getViewModel().reportGoodsCount(type, String.valueOf(typeZeroItems.size()), String.valueOf(typeOneItems.size()));
                ((ActivityNewKbRechargeBinding) activity.getBinding()).balanceLayout.getViewTreeObserver().addOnPreDrawListener(new KbButtonVisibilityListener(activity));
                return;
            }
        }
    }
}
