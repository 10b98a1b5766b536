/*
 * Routes LiveData changes from many screens through one Observer class and picks the handler by
 * the integer kind given at construction. Each instance holds a kind and the object it works on.
 * onChanged casts that object and the emitted value to the types the chosen case expects. It then
 * either calls a static method on the owning class or changes that object's binding, adapters,
 * fields or EventBus posts directly. The caller must pair each kind with the matching target type,
 * because nothing checks this before the casts.
 */
package com.lib.base_module.baseUI;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.app.player.barrage.BarrageInputDialog;
import com.lordarix.xingju.app.player.barrage.data.BarrageResult;
import com.lordarix.xingju.data.RemindTab;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.data.response.Resource;
import com.lordarix.xingju.databinding.ActivityCollectCollectedBinding;
import com.lordarix.xingju.databinding.ActivityMineInterestSettingBinding;
import com.lordarix.xingju.databinding.DialogTodaytaskBinding;
import com.lordarix.xingju.databinding.FragmentSquareBinding;
import com.lordarix.xingju.findtab.view.SquareFragment;
import com.lordarix.xingju.search.view.SearchResultTheaterFragment;
import com.lordarix.xingju.search.view.SimpleSearchActivity;
import com.lordarix.xingju.setting.interest.MineInterestSettingActivity;
import com.lordarix.xingju.ui.activity.collected.CollectionTheaterListActivity;
import com.lordarix.xingju.ui.activity.redPacketRain.RedPacketRainActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity;
import com.lordarix.xingju.ui.dialog.LoginDialog;
import com.lordarix.xingju.ui.dialog.NewVideoDialog;
import com.lordarix.xingju.ui.dialog.todaytask.TodayTaskDialog;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import app.entity.LoadStatusEntity;
import events.CollectChangedEvent;
import event.FollowChangeEvent;
import org.greenrobot.eventbus.EventBus;
import com.drake.brv.utils.RecyclerUtilsKt;
import util.Logger2;

public final class DispatchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which observer body handles the change for the object in target.
    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 13 each cast target and obj to fixed types, and a mismatched pairing fails
        // with ClassCastException. Any other kind, negative ones included, reaches default.
        switch (this.kind) {
            case 0:
                BaseViewModelActivity.dispatchRequestError((BaseViewModelActivity) this.target, (LoadStatusEntity) obj);
                return;
            case 1:
                BaseViewModelFragment.handleLoadError((BaseViewModelFragment) this.target, (LoadStatusEntity) obj);
                return;
            case 2:
                BarrageInputDialog.forwardSendResult((BarrageInputDialog) this.target, (BarrageResult) obj);
                return;
            case 3: {
                SquareFragment fragment = (SquareFragment) this.target;
                List list = (List) obj;
                DirectionPreferenceRecyclerView rv = ((FragmentSquareBinding) fragment.getBinding()).rv;
                // addModels adds each emitted list to the models already in the square adapter,
                // while kind 6 replaces its models with setModels.
                RecyclerUtilsKt.getBindingAdapter(rv).addModels(list);
                return;
            }
            case 4:
                SearchResultTheaterFragment.handleRemindResult((SearchResultTheaterFragment) this.target, (Resource) obj);
                return;
            case 5:
                SimpleSearchActivity.hideKeyboard((SimpleSearchActivity) this.target, (String) obj);
                return;
            case 6: {
                MineInterestSettingActivity activity = (MineInterestSettingActivity) this.target;
                List list = (List) obj;
                RecyclerView rvInterest = ((ActivityMineInterestSettingBinding) activity.getBinding()).rvInterest;
                // The interest list is replaced first, and only then does the state layout switch
                // to its success view, so that view never shows before the data is in place.
                RecyclerUtilsKt.getBindingAdapter(rvInterest).setModels(list);
                ((ActivityMineInterestSettingBinding) activity.getBinding()).stateLayout.showSuccess();
                return;
            }
            case 7: {
                CollectionTheaterListActivity activity = (CollectionTheaterListActivity) this.target;
                Boolean cancelled = (Boolean) obj;
                // cancelled is unboxed directly, so a null value throws NullPointerException. Kind
                // 10 avoids this with Boolean.TRUE.equals.
                if (cancelled) {
                    // On cancel, the change is posted with theaterId and false, and the cancel tip
                    // is shown with 0 (View.VISIBLE) before a toast. The else branch hides the tip
                    // with 8 (View.GONE).
                    CollectChangedEvent event = new CollectChangedEvent(activity.theaterId, false);
                    EventBus.getDefault().post(event);
                    ((ActivityCollectCollectedBinding) activity.getBinding()).ivCollect.setImageResource(2131689770);
                    ((ActivityCollectCollectedBinding) activity.getBinding()).cancelTip.setVisibility(0);
                    CommExtKt.showIconToast("\u5df2\u53d6\u6d88\u8ffd\u5267", 2131689549, 48, Logger2.dp2px(54));
                } else {
                    ((ActivityCollectCollectedBinding) activity.getBinding()).ivCollect.setImageResource(2131689769);
                    ((ActivityCollectCollectedBinding) activity.getBinding()).cancelTip.setVisibility(8);
                }
                return;
            }
            case 8: {
                RecommendVideoBean bean = (RecommendVideoBean) this.target;
                EventBus eventBus = EventBus.getDefault();
                // obj is not read in this case. The event carries only the bean's parent id,
                // false, and a source value of 5.
                FollowChangeEvent event = new FollowChangeEvent(bean.getParent_id(), false);
                event.source = 5;
                eventBus.post(event);
                return;
            }
            case 9:
                RedPacketRainActivity.handleSettlement((RedPacketRainActivity) this.target, (Pair) obj);
                return;
            case 10: {
                YoungModeShortVideoActivity activity = (YoungModeShortVideoActivity) this.target;
                Boolean loaded = (Boolean) obj;
                // Nothing happens unless the value is TRUE and appendVideos reports that it added
                // videos to activity.videoList. The player gets the new list only while the
                // activity is resumed.
                if (Boolean.TRUE.equals(loaded) && ((ShortVideoViewModel) activity.getViewModel()).appendVideos(activity.videoList)) {
                    if (activity.isResume()) {
                        activity.playerController.setVideoList(activity.videoList, false);
                    }
                    // With 10 videos and currentPosition 9, the last video is already current, so
                    // there is no scroll. At position 4 with autoplay on, it calls
                    // scrollToNext(activity, 2).
                    if (activity.playerController.isAutoPlay() && activity.currentPosition != activity.videoList.size() - 1) {
                        YoungModeShortVideoActivity.scrollToNext(activity, 2);
                    }
                }
                return;
            }
            case 11:
                LoginDialog.handleLoginSuccess((LoginDialog) this.target);
                return;
            case 12: {
                NewVideoDialog dialog = (NewVideoDialog) this.target;
                Collection theaterList = (List) obj;
                // Both lists are cleared first, so each emission rebuilds them from defaultTabs
                // and videoData's theaters instead of adding to the previous result.
                dialog.tabList.clear();
                dialog.chapterList.clear();
                dialog.tabList.addAll(dialog.defaultTabs);
                dialog.chapterList.addAll(dialog.videoData.getTheaters());
                // The extra RemindTab and the emitted theaters are added only when obj is
                // non-empty. With two default tabs, an empty list gives two tabs and a non-empty
                // one gives three.
                if (!theaterList.isEmpty()) {
                    dialog.tabList.add(new RemindTab(null, 1, null));
                    dialog.chapterList.addAll(theaterList);
                }
                BindingAdapter tabAdapter = dialog.tabAdapter;
                tabAdapter.setModels(dialog.tabList);
                BindingAdapter chapterAdapter = dialog.chapterAdapter;
                chapterAdapter.setModels(dialog.chapterList);
                return;
            }
            case 13: {
                TodayTaskDialog dialog = (TodayTaskDialog) this.target;
                DialogTodaytaskBinding binding = dialog.binding;
                // binding and statusView are each null-checked, so an emission while either is
                // absent does nothing. obj is never read in this case.
                if (binding != null) {
                    StatusView statusView = binding.statusView;
                    if (statusView != null) {
                        statusView.hideLoading();
                    }
                }
                return;
            }
            default:
                // In the default case, target is the DialogTodaytaskBinding itself rather than a
                // dialog, and obj must be a Pair.
                TodayTaskDialog.showAdCompleteToast((DialogTodaytaskBinding) this.target, (Pair) obj);
                return;
        }
    }
}
