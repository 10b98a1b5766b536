/*
 * Routes LiveData updates for ShortVideoActivity2 through one Observer class. The type given to
 * the constructor picks which branch of onChanged runs and what obj is cast to: 0 a coin balance,
 * 1 an ApiError, 2 an OperationConfigBean, 3 the VIP flag, and any other value a RecommendVipBean.
 * Each branch reads and changes shared state on the activity (theaterDetail, itemList,
 * currentPosition, currentItem) and on its ShortVideoViewModel. A missing theaterDetail mostly
 * becomes a default such as 0 or false. The VIP branch also manages its own observer on the view
 * model's vipJump LiveData and replaces it each time the VIP flag changes.
 */
package com.lordarix.xingju.ui.activity.shortvideo;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import util.Logger2;

import com.lib.base_module.User;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.ad.core.PlayPageFromType;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.response.KbData;
import com.lordarix.xingju.data.response.OperationConfigBean;
import com.lordarix.xingju.data.response.RecommendVipBean;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.data.response.TheaterDetailItemBean;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.databinding.ActivityShortVideoBinding;
import com.lordarix.xingju.ui.dialog.member.expire.MemberExpireDialog;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ad.PlayItem;

import com.lib.base_module.api.ApiError;

import adconfig.AdSwitchConfig;

import com.lordarix.xingju.ui.dialog.todaytask.TaskObserver;

public final class ShortVideoStateObserver implements Observer {
    // selects which LiveData of ShortVideoActivity2 this observer handles
    public final int type;
    public final ShortVideoActivity2 activity;
    /**
     * Last TaskObserver this instance attached to vipJump. It is kept so the VIP branch can detach
     * it before attaching a new one, which leaves at most one registration from this instance at a
     * time.
     */
    private TaskObserver vipJumpObserver;

    public ShortVideoStateObserver(ShortVideoActivity2 act, int type) {
        this.type = type;
        this.activity = act;
    }

    /**
     * obj is cast without a check to the type the current branch expects, so wiring an instance to
     * LiveData of another value type throws ClassCastException. loopIndex is only used by the
     * index scan in the VIP branch.
     */
    @Override
    public final void onChanged(Object obj) {
        int observerType = this.type;
        boolean returnRole = true;
        int loopIndex = 0;
        switch (observerType) {
            // Coin balance branch. When coin unlocking is on, a balance at least equal to the
            // theater's kb unlock cost unlocks the episode at currentPosition and shows a toast. A
            // lower balance asks the view model to load VIP goods. The cost is 0 when
            // theaterDetail or its kb data is missing. Example: balance 30 and cost 50 loads
            // goods, while balance 60 unlocks.
            case 0:
                ShortVideoActivity2 act = this.activity;
                Integer kbBalance = (Integer) obj;
                int ii = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act, "this$0");
                if (ConfigPresenter.isKbUnlocked()) {
                    // Throws if the posted balance is null, so the LiveData must carry a non-null
                    // Integer.
                    Intrinsics.checkNotNullExpressionValue(kbBalance, "it");
                    int intValue = kbBalance.intValue();
                    TheaterDetailBean theaterDetailBean = act.theaterDetail;
                    KbData kbData = theaterDetailBean != null ? theaterDetailBean.getKb_data() : null;
                    Integer kbUnlockCostDefault = kbData != null ? kbData.getKb_unlock_cost() : null;
                    Integer kbUnlockCost = kbUnlockCostDefault != null ? kbUnlockCostDefault : 0;
                    if (intValue >= kbUnlockCost.intValue()) {
                        PlayItem playItem = (PlayItem) kotlin.collections.b_2.W0(act.currentPosition, act.itemList);
                        // target stays null when no PlayItem comes back for currentPosition or the
                        // item has no detailItem. In that case nothing is unlocked and no toast is
                        // shown.
                        TheaterDetailItemBean target = playItem != null ? playItem.detailItem : null;
                        int intValue2 = kbBalance.intValue();
                        TheaterDetailBean theaterDetailBean2 = act.theaterDetail;
                        KbData kbData2 = theaterDetailBean2 != null ? theaterDetailBean2.getKb_data() : null;
                        Integer kbUnlockCost2 = kbData2 != null ? kbData2.getKb_unlock_cost() : null;
                        Integer kbUnlockCostDefault2 = kbUnlockCost2 != null ? kbUnlockCost2 : 0;
                        if (!(intValue2 >= kbUnlockCostDefault2.intValue())) {
                            returnRole = false;
                        }
                        if (returnRole && target != null) {
                            act.unlockEpisode(target.getNum());
                            CommExtKt.showToast("看点币充值成功，已为您自动解锁本集", null, 16, 4);
                            return;
                        }
                        return;
                    }
                    Log.d("safaqwf", "发了接口2");
                    ShortVideoViewModel.loadVipGoods(act.getViewModel());
                    return;
                }
                // With coin unlocking off, the balance is ignored and the page at currentPosition
                // is reloaded through the activity's defaults helper.
                ShortVideoActivity2.changePageWithDefaults$default(act, act.currentPosition, false, 2);
                return;
            // The ApiError is handled in a coroutine on the activity's lifecycle scope.
            // launchWhenResumed suspends it until the activity is resumed, so an error posted
            // while the activity is paused is handled once it comes back.
            case 1:
                ShortVideoActivity2 act2 = this.activity;
                ApiError apiError = (ApiError) obj;
                int ii2 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(act2);
                lifecycleScope.launchWhenResumed(new ShortVideoActivity2$initObserver$15$1(apiError, act2, null));
                return;
            // Builds a MemberExpireDialog from the operation config and stores it on the activity.
            // It is not shown here. A null config returns early and leaves any earlier dialog in
            // the field.
            case 2:
                ShortVideoActivity2 act3 = this.activity;
                OperationConfigBean operationConfigBean = (OperationConfigBean) obj;
                int ii3 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act3, "this$0");
                if (operationConfigBean != null) {
                    String title = operationConfigBean.getTitle();
                    String desc = operationConfigBean.getDesc();
                    String picture = operationConfigBean.getPicture();
                    String button_picture = operationConfigBean.getButton_picture();
                    Integer user_group = operationConfigBean.getUser_group();
                    // A missing user_group and a missing theaterDetail both become 0 in the dialog
                    // arguments.
                    Integer userGroupDefault = user_group != null ? user_group : 0;
                    TheaterDetailBean theaterDetailBean3 = act3.theaterDetail;
                    Integer theaterIdDefault = theaterDetailBean3 != null ? Integer.valueOf(theaterDetailBean3.getId()) : 0;
                    int intValue3 = theaterIdDefault.intValue();
                    int intValue4 = userGroupDefault.intValue();
                    int initMarker = MemberExpireDialog.INIT_MARKER;
                    MemberExpireDialog memberExpireDialog = new MemberExpireDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", title);
                    bundle.putString("key_tip", desc);
                    bundle.putString("key_icon_url", picture);
                    bundle.putString("key_btn_url", button_picture);
                    bundle.putInt("key_user_group", intValue4);
                    bundle.putInt("key_theater_id", intValue3);
                    memberExpireDialog.setArguments(bundle);
                    act3.memberExpireDialog = memberExpireDialog;
                    return;
                }
                return;
            // VIP flag branch. isVip is auto-unboxed below, so a null value throws
            // NullPointerException.
            case 3:
                ShortVideoActivity2 this$0 = this.activity;
                Boolean isVip = (Boolean) obj;
                int ii4 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Log.i("lordaRixLog", "监听会员状态 isVip " + isVip);
                MutableLiveData<Boolean> speedGuideShowLD = ((ShortVideoViewModel) this$0.getViewModel()).isSpeedGuideShown;
                TheaterDetailBean theaterDetailBean4 = this$0.theaterDetail;
                boolean showVipTip = false;
                boolean is_vip_theater = theaterDetailBean4 != null ? theaterDetailBean4.is_vip_theater() : false;
                // The speed-guide flag is true only when all of these hold: the theater is a VIP
                // theater, the user is not VIP, isFollowed is not TRUE (null counts as not
                // following), and show_vip_tip is not 2. Example: a non-VIP user on a VIP theater
                // with no theater_auth gets true.
                if (is_vip_theater && !isVip
                        && !Intrinsics.areEqual(((ShortVideoViewModel) this$0.getViewModel()).isFollowed.getValue(), Boolean.TRUE)) {
                    TheaterDetailBean theaterDetailBean5 = this$0.theaterDetail;
                    TheaterDetailBean.TheaterAuth theater_auth = theaterDetailBean5 != null ? theaterDetailBean5.getTheater_auth() : null;
                    // show_vip_tip == 2 suppresses the tip
                    boolean tipSuppressed = theater_auth != null && theater_auth.getShow_vip_tip() == 2;
                    if (!tipSuppressed) {
                        showVipTip = true;
                    }
                }
                speedGuideShowLD.setValue(showVipTip);
                ((ShortVideoViewModel) this$0.getViewModel()).orderIdLiveData.setValue(ShortVideoActivity2.getVipTipText(this$0.theaterDetail));
                // For a non-VIP user, the helper is called with page 0 only when detail data
                // exists, itemList is non-empty and currentPosition is not -1.
                if (!isVip.booleanValue()) {
                    Log.i("lordaRixLog", "isNeedDetailBottomFeedAd");
                    TheaterDetailBean theaterDetailBean6 = this$0.theaterDetail;
                    if (!(theaterDetailBean6 == null || this$0.itemList.size() <= 0 || this$0.currentPosition == -1)) {
                        ShortVideoActivity2.changePageWithDefaults$default(this$0, 0, true, 1);
                    }
                } else {
                    // For a VIP user, the current episode is located by its num. That num is -1
                    // when currentItem is null, and then no item matches.
                    if (this$0.theaterDetail != null) {
                        TheaterDetailItemBean theaterDetailItemBean = this$0.currentItem;
                        int detailItemNum = theaterDetailItemBean != null ? theaterDetailItemBean.getNum() : -1;
                        Log.i("lordaRixLog", "draw广告1");
                        // With the draw-ad privilege, a coroutine that waits for the resumed state
                        // receives the episode num. Without the privilege, the list is scanned
                        // here instead.
                        if (User.INSTANCE.isPassDetailDrawAdPrivilege()) {
                            Log.i("lordaRixLog", "移除draw广告");
                            PlayPageFromType playPageFromType = PlayPageFromType.UNDEFINE;
                            LifecycleOwnerKt.getLifecycleScope(this$0).launchWhenResumed(new ShortVideoActivity2$removeAdItemAndPlay$1(detailItemNum, this$0, null));
                        } else {
                            Log.i("lordaRixLog", "draw广告2");
                            int index = -1;
                            // Visits every item and keeps the last index whose detailItem num
                            // matches. Items without a detailItem are skipped. Example: items [ad,
                            // ep1, ep2] with detailItemNum 2 give index 2. No match leaves -1. The
                            // negative-counter guard only trips if the counter wraps past the int
                            // range.
                            for (Object next : this$0.itemList) {
                                int nextIndex = loopIndex + 1;
                                if (loopIndex >= 0) {
                                    TheaterDetailItemBean theaterDetailItemBean2 = ((PlayItem) next).detailItem;
                                    if (theaterDetailItemBean2 != null && detailItemNum == theaterDetailItemBean2.getNum()) {
                                        index = loopIndex;
                                    }
                                    loopIndex = nextIndex;
                                } else {
                                    Logger2.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            PlayItem currentPlayItem = (PlayItem) kotlin.collections.b_2.W0(index, this$0.itemList);
                            // currNum stays -1 when nothing matched or the item has no detailItem.
                            int currNum = -1;
                            if (currentPlayItem != null) {
                                TheaterDetailItemBean currentData = currentPlayItem.detailItem;
                                if (currentData != null) {
                                    currNum = currentData.getNum();
                                }
                            }
                            // Playback is skipped only when the matched episode has a positive num
                            // that the user has already unlocked. Otherwise the episode plays in
                            // place if it is the current page, or the helper is called with page
                            // 0. Example: currNum 3 already unlocked means no call.
                            boolean needPlay = true;
                            if (currNum > 0) {
                                TheaterDetailBean theaterDetailBean7 = this$0.theaterDetail;
                                if (theaterDetailBean7 != null && theaterDetailBean7.isUserUnlockTheaterByNum(currNum)) {
                                    needPlay = false;
                                }
                            }
                            if (needPlay) {
                                if (this$0.currentPosition == index) {
                                    this$0.changePageAndPlay(index, true);
                                } else {
                                    ShortVideoActivity2.changePageWithDefaults$default(this$0, 0, true, 1);
                                }
                            }
                        }
                    }
                    // Ad views are hidden only when the config switch equals 1 and isVip_2 is
                    // true. The value 8 is View.GONE, so the hidden views also take no layout
                    // space.
                    Integer num = AdSwitchConfig.bannerHideForVip;
                    if (num != null && num.intValue() == 1 && User.INSTANCE.isVip_2()) {
                        ((ActivityShortVideoBinding) this$0.getBinding()).bannerAdContainer.setVisibility(8);
                        ((ActivityShortVideoBinding) this$0.getBinding()).bannerAdWrapper.setVisibility(8);
                        Log.i("lordaRixLog", "刷新banner广告状态 isVip " + User.INSTANCE.isVip().getValue());
                    }
                    Integer num2 = AdSwitchConfig.feedHideForVip;
                    if (num2 != null && num2.intValue() == 1 && User.INSTANCE.isVip_2()) {
                        ((ActivityShortVideoBinding) this$0.getBinding()).feedAdContainer.setVisibility(8);
                        Log.i("lordaRixLog", "刷新feed广告状态 isVip " + User.INSTANCE.isVip().getValue());
                    }
                }
                // Runs for VIP and non-VIP values alike. Removing the previous TaskObserver before
                // observing a new one prevents observers from stacking up on each change. The new
                // observer captures the latest isVip, and observe ties it to the activity's
                // lifecycle.
                this$0.updateVipAdPrivilege();
                if (this.vipJumpObserver != null) {
                    ((ShortVideoViewModel) this$0.getViewModel()).vipJump.removeObserver(this.vipJumpObserver);
                }
                this.vipJumpObserver = new TaskObserver(2, isVip, this$0);
                ((ShortVideoViewModel) this$0.getViewModel()).vipJump.observe(this$0, this.vipJumpObserver);
                return;
            // Any other type expects a non-null RecommendVipBean, otherwise getItem throws. A null
            // goods item ends the branch.
            default:
                ShortVideoActivity2 activity = this.activity;
                RecommendVipBean recommendVipBean = (RecommendVipBean) obj;
                int ii5 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VipGoodsBean goodItem = recommendVipBean.getItem();
                if (goodItem != null) {
                    goodItem.getPrice();
                    return;
                }
                return;
        }
    }
}
