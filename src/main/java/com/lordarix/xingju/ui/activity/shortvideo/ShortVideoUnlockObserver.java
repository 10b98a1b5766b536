/*
 * Handles a second group of ShortVideoActivity2 LiveData streams, with the constructor's type
 * choosing the onChanged branch. Type 0 applies ad-based episode unlocks, 1 reacts to a coin
 * balance, 2 keeps a trailing recommendation item in the play list, 3 drives a limited-time
 * discount countdown, 4 gates a tip, and any other value shows the VIP recharge dialog with a
 * goods list. Branches that change the activity's itemList notify its RecyclerView adapter
 * themselves, so the list and the adapter's view of it change together. Coroutine work is launched
 * on the activity's lifecycle scope, and the countdown and VIP-click jobs held by the activity are
 * cancelled here when their branch ends them.
 */
package com.lordarix.xingju.ui.activity.shortvideo;

import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger2;

import collection.MutableListExt;

import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.app.presenter.DeliveryUserPresent;
import com.lordarix.xingju.app.presenter.ServerTimePresent;
import com.lordarix.xingju.data.response.KbData;
import com.lordarix.xingju.data.response.TheaterAdUnlockBean;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.data.response.TheaterDetailItemBean;
import com.lordarix.xingju.data.response.TheaterUnlockInfo;
import com.lordarix.xingju.data.response.member.MemberActivitiesBean;
import com.lordarix.xingju.data.response.member.VipGoodsListBean;
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ad.PlayItem;

import settings.ConfigStore;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Job;

public final class ShortVideoUnlockObserver implements Observer {
    // selects which LiveData of ShortVideoActivity2 this observer handles
    public final int type;
    public final ShortVideoActivity2 activity;

    public ShortVideoUnlockObserver(ShortVideoActivity2 act, int type) {
        this.type = type;
        this.activity = act;
    }

    /**
     * unlockCost is only used by the recharge-dialog branch and foundIndex only by the ad-unlock
     * branch.
     */
    @Override
    public final void onChanged(Object obj) {
        int observerType = this.type;
        boolean returnRole = true;
        int unlockCost = 0;
        int foundIndex = -1;
        switch (observerType) {
            // Ad unlock result. It applies only when the result's parent id equals the displayed
            // theater's id and it lists at least one episode. Otherwise the branch returns without
            // any change.
            case 0:
                ShortVideoActivity2 act = this.activity;
                TheaterAdUnlockBean data = (TheaterAdUnlockBean) obj;
                int ii = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act, "this$0");
                TheaterDetailBean theaterDetailBean = act.theaterDetail;
                if (theaterDetailBean != null && data.getTheater_parent_id() != null
                        && theaterDetailBean.getId() == data.getTheater_parent_id().intValue()) {
                    List<TheaterUnlockInfo> unlockTheaters = data.getUnlock_theaters();
                    boolean returnRole2 = unlockTheaters != null && !unlockTheaters.isEmpty();
                    if (returnRole2) {
                        theaterDetailBean.addUnlockTheater(unlockTheaters);
                        // The toast names one episode, or a range from the first and last entries
                        // in response order, with a missing num shown as 0. Example: nums 3, 4, 5
                        // give the range 3 ~ 5.
                        int size = unlockTheaters.size();
                        Integer num = unlockTheaters.get(0).getNum();
                        int firstNum = num != null ? num.intValue() : 0;
                        Integer num2 = unlockTheaters.get(unlockTheaters.size() - 1).getNum();
                        int lastNum = num2 != null ? num2.intValue() : 0;
                        if (size == 1) {
                            CommExtKt.showToast("恭喜您可直接观看第" + firstNum + "集", null, null, 7);
                        } else {
                            CommExtKt.showToast("恭喜您可直接观看第" + firstNum + " ~ " + lastNum + " 集", null, null, 7);
                        }
                        // Linear search for the first PlayItem whose episode num equals the first
                        // unlocked num. Ad or recommendation items without a detailItem never
                        // match. Example: firstNum 3 sitting at position 4 gives foundIndex 4.
                        Iterator<PlayItem> it = act.itemList.iterator();
                        int position = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                foundIndex = -1;
                                break;
                            }
                            TheaterDetailItemBean theaterDetailItemBean = it.next().detailItem;
                            boolean returnRole3 = theaterDetailItemBean != null && theaterDetailItemBean.getNum() == firstNum;
                            if (returnRole3) {
                                foundIndex = position;
                                break;
                            }
                            position++;
                        }
                        Logger2.printHttpLog("find index:" + foundIndex + " isUnlock" + act.isEpisodeUnlocked(firstNum), "okhttp.log.");
                        // When the episode is not in the list, the code falls back to index 0 so
                        // the follow-up coroutine still gets a valid position.
                        if (foundIndex < 0) {
                            foundIndex = 0;
                        }
                        // Unlock views are released before the follow-up coroutine is launched
                        // with foundIndex on the lifecycle scope.
                        act.releaseUnlockViews();
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(act), null, null, new ShortVideoActivity2$theaterAdSave$1$1$1$1(foundIndex, act, null), 3);
                        return;
                    }
                    return;
                }
                return;
            // Same balance rule as the coin branch of ShortVideoStateObserver, but without
            // checking whether coin unlocking is enabled. A balance at least equal to the cost
            // unlocks the current episode, and a lower one loads VIP goods. When the cost is
            // unknown it is 0, so any non-negative balance unlocks.
            case 1:
                ShortVideoActivity2 act2 = this.activity;
                Integer num3 = (Integer) obj;
                int ii2 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                Intrinsics.checkNotNullExpressionValue(num3, "it");
                int intValue = num3.intValue();
                TheaterDetailBean theaterDetailBean2 = act2.theaterDetail;
                KbData kbData = theaterDetailBean2 != null ? theaterDetailBean2.getKb_data() : null;
                Integer kbUnlockCostDefault = kbData != null ? kbData.getKb_unlock_cost() : null;
                Integer kbUnlockCost = kbUnlockCostDefault != null ? kbUnlockCostDefault : 0;
                if (intValue >= kbUnlockCost.intValue()) {
                    PlayItem playItem = (PlayItem) kotlin.collections.b_2.W0(act2.currentPosition, act2.itemList);
                    TheaterDetailItemBean target = playItem != null ? playItem.detailItem : null;
                    int intValue2 = num3.intValue();
                    TheaterDetailBean theaterDetailBean3 = act2.theaterDetail;
                    KbData kbData2 = theaterDetailBean3 != null ? theaterDetailBean3.getKb_data() : null;
                    Integer kbUnlockCost2 = kbData2 != null ? kbData2.getKb_unlock_cost() : null;
                    Integer kbUnlockCostDefault2 = kbUnlockCost2 != null ? kbUnlockCost2 : 0;
                    if (!(intValue2 >= kbUnlockCostDefault2.intValue())) {
                        returnRole = false;
                    }
                    if (returnRole && target != null) {
                        act2.unlockEpisode(target.getNum());
                        CommExtKt.showToast("看点币充值成功，已为您自动解锁本集", null, 16, 4);
                        return;
                    }
                    return;
                }
                Log.d("safaqwf", "发了接口1");
                ShortVideoViewModel.loadVipGoods(act2.getViewModel());
                return;
            case 2:
                ShortVideoActivity2 act3 = this.activity;
                List<?> list = (List<?>) obj;
                int ii3 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act3, "this$0");
                // The recommend text is refreshed first. When itemList is empty the branch then
                // returns without adding anything.
                act3.updateRecommendText();
                // Keeps at most one trailing recommendation item (type 100): an existing one is
                // removed only when the new list is null or empty, then added while a
                // recommended parent id is set and no trailing item remains.
                if (!act3.itemList.isEmpty()) {
                    PlayItem lastItem = kotlin.collections.b_2.b1(act3.itemList);
                    // item type 100 marks the trailing recommendation item
                    boolean returnRole4 = lastItem != null && lastItem.itemType == 100;
                    if ((list == null || list.isEmpty()) && returnRole4) {
                        MutableListExt.removeLast(act3.itemList);
                        RecyclerView.Adapter<?> adapter = act3.adapter;
                        if (adapter != null) {
                            // After removeLast, size equals the old last index, so that is the
                            // removed position the adapter is told about.
                            adapter.notifyItemRemoved(act3.itemList.size());
                        }
                    }
                    // Example: if a trailing item exists and the new list is non-empty, it is kept
                    // and nothing is added. If the new list is empty, the item is removed and then
                    // appended again when the parent id is not -1.
                    boolean trailingKept = returnRole4 && list != null && !list.isEmpty();
                    if (act3.getRecommendTheaterParentId() != -1 && !trailingKept) {
                        act3.itemList.add(new PlayItem((TheaterDetailItemBean) null, "", 100));
                        Log.i("lordaRixLog", "插入mPlayItemList数据bottom " + act3.itemList.size() + ' ' + act3.itemList);
                        RecyclerView.Adapter<?> adapter2 = act3.adapter;
                        if (adapter2 != null) {
                            // After add, size - 1 is the new last position.
                            adapter2.notifyItemInserted(act3.itemList.size() - 1);
                        }
                    }
                }
                return;
            // Remaining discount seconds are price_off_duration_seconds minus server time in
            // milliseconds divided by 1000. The countdown starts only if the bean and its goods
            // item exist and the duration, the server time and the remainder are all positive.
            // Example: 500 and 400000 ms give 500 - 400 = 100 seconds.
            case 3:
                ShortVideoActivity2 act4 = this.activity;
                MemberActivitiesBean memberActivitiesBean = (MemberActivitiesBean) obj;
                int ii4 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(act4, "this$0");
                if ((memberActivitiesBean == null || memberActivitiesBean.getPrice_off_duration_seconds() <= 0 || memberActivitiesBean.getGoods_item() == null || ServerTimePresent.INSTANCE.getServiceTime() <= 0 || memberActivitiesBean.getPrice_off_duration_seconds() - (ServerTimePresent.INSTANCE.getServiceTime() / 1000) <= 0) ? false : true) {
                    ((ShortVideoViewModel) act4.getViewModel()).balance.setValue(Long.valueOf(memberActivitiesBean.getPrice_off_duration_seconds() - (ServerTimePresent.INSTANCE.getServiceTime() / 1000)));
                    ((ShortVideoViewModel) act4.getViewModel()).styledText.setValue(ShortVideoActivity2.buildLimitTimeText(memberActivitiesBean.getPrice_off_duration_seconds() - (ServerTimePresent.INSTANCE.getServiceTime() / 1000)));
                    act4.startCountDownTimer();
                    return;
                }
                ((ShortVideoViewModel) act4.getViewModel()).balance.setValue(0L);
                ((ShortVideoViewModel) act4.getViewModel()).styledText.setValue(new SpannableStringBuilder(""));
                Job job = act4.countDownJob;
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            // The tip coroutine is launched only when the value is true and
            // DeliveryUserPresent.canShowTip is set, and it waits until the activity is resumed. A
            // null value throws at the check below.
            case 4:
                ShortVideoActivity2 activity = this.activity;
                Boolean shortToastVisible = (Boolean) obj;
                int ii5 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(shortToastVisible, "it");
                if (shortToastVisible.booleanValue() && DeliveryUserPresent.canShowTip) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    lifecycleScope.launchWhenResumed(new ShortVideoActivity2$initObserver$4$1(activity, null));
                    return;
                }
                return;
            // Goods list arrived. The pending VIP-click job is cancelled and clicking is
            // re-enabled before the dialog is prepared.
            default:
                ShortVideoActivity2 this$0 = this.activity;
                VipGoodsListBean vipGoodsListBean = (VipGoodsListBean) obj;
                int ii6 = ShortVideoActivity2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Job job2 = this$0.vipClickJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                this$0.isVipClickable = true;
                Log.d("safaqwf", "结果");
                Intrinsics.checkNotNullExpressionValue(vipGoodsListBean, "it");
                // The dialog and its listener are created once and then reused. The listener keeps
                // the goods list from the first creation, while showWithGoods receives the latest
                // list on every update.
                if (this$0.vipRechargeDialog == null) {
                    NewVipRechargeDialog newVipRechargeDialog = new NewVipRechargeDialog(this$0);
                    newVipRechargeDialog.listener = new ShortVideoActivity2$showVipPayDialog$1(this$0, vipGoodsListBean, newVipRechargeDialog);
                    this$0.vipRechargeDialog = newVipRechargeDialog;
                }
                // The theater id, current episode id and sort are written to the key-value store
                // under vid, eid and sort before the dialog shows. A null currentItem stores the
                // text null as eid, because String.valueOf of a null object gives "null".
                ConfigStore configStore = ConfigPresenter.INSTANCE;
                String valueOf = String.valueOf(this$0.theaterId);
                Intrinsics.checkNotNullParameter(valueOf, "id");
                ConfigPresenter.getKv().encode("vid", valueOf);
                TheaterDetailItemBean theaterDetailItemBean2 = this$0.currentItem;
                String valueOf2 = String.valueOf(theaterDetailItemBean2 != null ? Integer.valueOf(theaterDetailItemBean2.getId()) : null);
                ConfigPresenter.getKv().encode("eid", valueOf2);
                String valueOf3 = String.valueOf(this$0.sort);
                Intrinsics.checkNotNullParameter(valueOf3, "id");
                ConfigPresenter.getKv().encode("sort", valueOf3);
                NewVipRechargeDialog newVipRechargeDialog2 = this$0.vipRechargeDialog;
                if (newVipRechargeDialog2 != null) {
                    TheaterDetailBean theaterDetailBean4 = this$0.theaterDetail;
                    KbData kbData3 = theaterDetailBean4 != null ? theaterDetailBean4.getKb_data() : null;
                    Integer kbUnlockCostDefault3 = kbData3 != null ? kbData3.getKb_unlock_cost() : null;
                    if (kbUnlockCostDefault3 != null) {
                        unlockCost = kbUnlockCostDefault3.intValue();
                    }
                    // The unlock cost passed to the dialog is 0 when the theater or its kb data is
                    // missing. The dialog is shown with false as its second argument every time.
                    newVipRechargeDialog2.showWithGoods(vipGoodsListBean, false, unlockCost);
                    return;
                }
                return;
        }
    }
}
