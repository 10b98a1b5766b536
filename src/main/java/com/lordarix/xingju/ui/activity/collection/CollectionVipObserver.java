/*
 * Three Observer roles for the VIP and collect features of the collection-details activity, chosen
 * by the constructor's mode. Mode 0 takes an ApiError and hands it, with the activity, to a
 * coroutine that waits for the activity to be resumed. Mode 1 takes a goods list: it creates the
 * recharge dialog on first use and stores it on the activity, logs a pay-popup show event and
 * shows the dialog with the goods. Any other mode takes a Boolean collect-state change and swaps
 * the header icon and title visibility, with a toast when tracking is cancelled. The
 * vipRechargeDialog field written in mode 1 is the one that CollectionUpdateObserver dismisses
 * after a successful order.
 */
package com.lordarix.xingju.ui.activity.collection;

import kotlin.jvm.internal.Intrinsics;

import ab.i_2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.data.response.member.VipGoodsListBean;
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBinding;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog;

import java.util.concurrent.LinkedBlockingQueue;

import com.lib.base_module.api.ApiError;

import stat.EventLogger;
import stat.LogInfo;
import stat.PageSource;

public final class CollectionVipObserver implements Observer {
    /**
     * Fixed per instance, so each observer always runs one branch.
     */
    public final int mode;
    public final VideoCollectionDetailsActivity activity;

    public CollectionVipObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int i10) {
        this.mode = i10;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        int i10 = this.mode;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        switch (i10) {
            case 0:
                ApiError it = (ApiError) o;
                int i11 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                // launchWhenResumed holds the error handling until the activity is resumed, so an
                // error that arrives in the background is handled when the screen returns.
                LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity).launchWhenResumed(new VideoCollectionDetailsActivity$initObserver$12$1(it, videoCollectionDetailsActivity, null));
                return;
            case 1:
                VipGoodsListBean it2 = (VipGoodsListBean) o;
                int i12 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // The dialog and its listener are built only on the first emission. The listener
                // keeps the goods list from that first call, while later emissions reach the
                // dialog only through showWithGoods.
                if (videoCollectionDetailsActivity.vipRechargeDialog == null) {
                    NewVipRechargeDialog newVipRechargeDialog = new NewVipRechargeDialog(videoCollectionDetailsActivity);
                    newVipRechargeDialog.listener = new VideoCollectionDetailsActivity$showVipPayDialog$1(videoCollectionDetailsActivity, it2, newVipRechargeDialog);
                    videoCollectionDetailsActivity.vipRechargeDialog = newVipRechargeDialog;
                }
                PageSource pageSource = PageSource.INSTANCE;
                // The page name for the log falls back to "" when PageSource has none.
                String currentPageOr = PageSource.currentPageOr("");
                VideoCollectionDetailsActivity$showVipPayDialog$2 vipPayShowReporter = new VideoCollectionDetailsActivity$showVipPayDialog$2(videoCollectionDetailsActivity);
                LinkedBlockingQueue<LogInfo> queue = EventLogger.queue;
                // The show event is logged before the dialog is displayed, on every emission of
                // this mode.
                EventLogger.log("pop_pay_page_show", currentPageOr, ActionType.EVENT_TYPE_SHOW, vipPayShowReporter);
                NewVipRechargeDialog newVipRechargeDialog2 = videoCollectionDetailsActivity.vipRechargeDialog;
                if (newVipRechargeDialog2 != null) {
                    newVipRechargeDialog2.showWithGoods(it2, false, 0);
                    return;
                }
                return;
            default:
                Boolean it3 = (Boolean) o;
                int i13 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // True means tracking was just cancelled. It restores the uncollected icon, shows
                // the title and shows a toast. False sets the collected icon and hides the title
                // without a toast. These pairs match the is_set_collect branches in
                // CollectionUpdateObserver.
                if (it3.booleanValue()) {
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).rightIcon.setImageResource(2131689770);
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).titleText.setVisibility(0);
                    CommExtKt.showToastWithIcons("已取消追剧", 2131689549, 48, i_2.I(54));
                    return;
                } else {
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).rightIcon.setImageResource(2131689769);
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).titleText.setVisibility(8);
                    return;
                }
        }
    }
}
