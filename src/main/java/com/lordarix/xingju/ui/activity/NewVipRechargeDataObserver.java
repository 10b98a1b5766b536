/*
 * Observes two LiveData streams for the VIP recharge screen, chosen by mode. Mode 0 loads the
 * rights list into rvRights and keeps the detail rights on the activity. Any other mode receives
 * the goods list. The list is stored on the activity, passed to a background coroutine and shown
 * in rvVipGoods, then one goods row is chosen, checked and, when it sits at index 4 or later,
 * scrolled to. The countdown timer starts after that selection, when the activity reports an
 * active countdown.
 */
package com.lordarix.xingju.ui.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.service.CoroutineUtils;

import util.Logger2;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.data.response.member.VipGoodsListBean;
import com.lordarix.xingju.data.response.member.VipRightsBean;
import com.lordarix.xingju.data.response.member.VipRightsListBean;
import com.lordarix.xingju.databinding.ActivityNewVipRechargeBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineStart2;
import coroutines.Dispatchers;

public final class NewVipRechargeDataObserver implements Observer {
    public final int mode;
    public final NewVipRechargeActivity activity;

    public NewVipRechargeDataObserver(NewVipRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                NewVipRechargeActivity activity = this.activity;
                VipRightsListBean bean = (VipRightsListBean) o;
                int defaultPosition = NewVipRechargeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView rightsView = ((ActivityNewVipRechargeBinding) activity.getBinding()).rvRights;
                Intrinsics.checkNotNullExpressionValue(rightsView, "binding.rvRights");
                List<VipRightsBean> info = bean.getInfo();
                CoroutineUtils.getBindingAdapter(rightsView).setModels(info);
                // Only info is shown in the list; detail_info is kept on the activity.
                activity.rightsList = bean.getDetail_info();
                return;
            }
            default: {
                NewVipRechargeActivity activity = this.activity;
                VipGoodsListBean bean = (VipGoodsListBean) o;
                int defaultPosition = NewVipRechargeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.goodsList = bean;
                // The coroutine receives the same bean that is stored on the activity and
                // displayed below, and it runs on the background dispatcher.
                CoroutineLauncher.launch(CoroutineStart2.INSTANCE, Dispatchers.background, null, new NewVipRechargeActivity$initObserver$6$1(bean, activity, null), 2);
                RecyclerView goodsView = ((ActivityNewVipRechargeBinding) activity.getBinding()).rvVipGoods;
                Intrinsics.checkNotNullExpressionValue(goodsView, "binding.rvVipGoods");
                BindingAdapter adapter = CoroutineUtils.getBindingAdapter(goodsView);
                adapter.setModels(bean.getItems());
                RecyclerView goodsListView = ((ActivityNewVipRechargeBinding) activity.getBinding()).rvVipGoods;
                Intrinsics.checkNotNullExpressionValue(goodsListView, "binding.rvVipGoods");
                // Models are read back from the adapter, so the indices found below match adapter
                // positions.
                Iterable items = CoroutineUtils.getBindingAdapter(goodsListView).getModels();
                // Choose which goods item starts out selected
                if (items != null) {
                    int index = 0;
                    int originIndex = -1;
                    int fallbackIndex = -1;
                    // Choice by priority, traced case by case: a product id equal to a non-empty
                    // defaultCheckedProductId wins and ends the loop. Failing that, the first item
                    // with an origin_product is chosen, and then the first with default_select.
                    // Non-goods models only advance the index. If nothing matches, defaultIndex
                    // keeps the value the activity already had.
                    for (Object item : items) {
                        int next = index + 1;
                        // index can only be negative here if counting wrapped past
                        // Integer.MAX_VALUE, which aborts with an exception.
                        if (index < 0) {
                            Logger2.throwIndexOverflow();
                            throw null;
                        }
                        if (item instanceof VipGoodsBean) {
                            if ((activity.defaultCheckedProductId.length() > 0) && Intrinsics.areEqual(((VipGoodsBean) item).getProduct_id(), activity.defaultCheckedProductId)) {
                                activity.defaultIndex = index;
                                break;
                            }
                            VipGoodsBean goods = (VipGoodsBean) item;
                            // Entered for items without an origin_product, or for any item once an
                            // origin_product has been seen. Inside, index ends up holding
                            // originIndex, and fallbackIndex holds the first default_select
                            // position.
                            if (goods.getOrigin_product() == null || originIndex != -1) {
                                // Take [A default_select, B with origin_product, C]. A sets
                                // fallbackIndex and defaultIndex to 0. B skips the block, so
                                // defaultIndex and originIndex become 1. At C, index becomes
                                // originIndex 1, so defaultIndex stays 1.
                                if (!goods.getDefault_select() || fallbackIndex != -1) {
                                    index = fallbackIndex;
                                }
                                fallbackIndex = index;
                                index = originIndex;
                            }
                            if (index >= 0) {
                                activity.defaultIndex = index;
                            } else if (fallbackIndex >= 0) {
                                activity.defaultIndex = fallbackIndex;
                            }
                            originIndex = index;
                        }
                        // index is restored from next because the block above may have overwritten
                        // it.
                        index = next;
                    }
                }
                int i = activity.defaultIndex;
                if (i >= 0) {
                    // Rows 0 to 3 are checked without scrolling; from index 4 on, the list first
                    // scrolls to the checked row.
                    if (i > 3) {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).rvVipGoods.scrollToPosition(activity.defaultIndex);
                    }
                    adapter.setChecked(activity.defaultIndex, true);
                } else {
                    // With no chosen row, payStatus serves as the position when it is in range.
                    // For example, 2 with 5 items checks row 2; otherwise row 0 is checked.
                    int payStatus = activity.payStatus;
                    if (payStatus >= 0 && payStatus < bean.getItems().size()) {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).rvVipGoods.scrollToPosition(activity.payStatus);
                        adapter.setChecked(activity.payStatus, true);
                    } else {
                        ((ActivityNewVipRechargeBinding) activity.getBinding()).rvVipGoods.scrollToPosition(0);
                        adapter.setChecked(0, true);
                    }
                }
                // The timer starts only after a row has been checked.
                if (activity.hasActiveCountdown()) {
                    activity.startCountDownTimer();
                }
            }
        }
    }
}
