/*
 * Routes every value emitted by an observed LiveData to one screen-specific reaction chosen by a
 * fixed integer id, so a single Observer class serves many activities, fragments, dialogs and one
 * view model. The constructor pairs an id with a target object, and `onChanged` casts both the
 * target and the emitted value to the types that id expects before acting. Ids 0 to 28 have their
 * own cases, and any other id falls to the default case for the collected-books list. Many cases
 * hand off to a static method on the target's class. The rest update bindings, adapters, refresh
 * layouts or playback state directly.
 */
package com.lib.base_module.baseUI;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.DelayedRunnable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.drake.brv.BindingAdapter;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.data.response.Resource;
import com.lordarix.xingju.data.response.SimpleTheaterListBean;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.data.response.TheaterDetailItemBean;
import com.lordarix.xingju.databinding.ActivityAllRankListBinding;
import com.lordarix.xingju.databinding.ActivitySimpleVideoBinding;
import com.lordarix.xingju.databinding.ActivityYoungModeBinding;
import com.lordarix.xingju.databinding.ActivityYoungPlayVideoBinding;
import com.lordarix.xingju.databinding.FragmentAllRankListCommonBinding;
import com.lordarix.xingju.databinding.FragmentCollectBookBinding;
import com.lordarix.xingju.databinding.FragmentCollectTabBinding;
import com.lordarix.xingju.databinding.FragmentCollectTheaterBinding;
import com.lordarix.xingju.databinding.FragmentFindTabBinding;
import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding;
import com.lordarix.xingju.databinding.FragmentKbconsumerhistoryBinding;
import com.lordarix.xingju.databinding.FragmentKbgethistoryBinding;
import com.lordarix.xingju.databinding.FragmentMineAppointmentBinding;
import com.lordarix.xingju.databinding.FragmentMineCollectBookBinding;
import com.lordarix.xingju.databinding.FragmentTheaterSublistBinding;
import com.lordarix.xingju.databinding.ItemVideoSimplePlayBinding;
import com.lordarix.xingju.databinding.SettingInterestDialogFragmentBinding;
import com.lordarix.xingju.search.view.SearchActivity;
import com.lordarix.xingju.search.view.SearchHomeFragment;
import com.lordarix.xingju.search.view.SearchResultBookFragment;
import com.lordarix.xingju.search.view.SimplePageState;
import com.lordarix.xingju.search.view.SimpleSearchActivity;
import com.lordarix.xingju.search.view.SimpleSearchResultFragment;
import com.lordarix.xingju.setting.event.UserPreferencesEvent;
import com.lordarix.xingju.setting.interest.InterestSettingDialogFragment;
import com.lordarix.xingju.setting.interest.MineInterestSettingActivity;
import com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM;
import com.lordarix.xingju.theatertab.model.AllRankListSubListPageVM;
import com.lordarix.xingju.theatertab.model.AllRankListTabVM;
import com.lordarix.xingju.theatertab.model.TheaterHotTabConfigBeans;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.theatertab.view.AllRankListCommonFragment;
import com.lordarix.xingju.theatertab.view.TheaterHotFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListStaggered2cFragment;
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel;
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity;
import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;
import com.lordarix.xingju.ui.activity.shortvideo.VideoSimpleDetailAdapter;
import com.lordarix.xingju.ui.activity.young.YoungModeActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity;
import com.lordarix.xingju.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.lordarix.xingju.ui.fragment.CollectBookFragment;
import com.lordarix.xingju.ui.fragment.CollectTabFragment;
import com.lordarix.xingju.ui.fragment.CollectTheaterFragment;
import com.lordarix.xingju.ui.fragment.FindTabFragment;
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment;
import com.lordarix.xingju.ui.fragment.HotVideoListFragment;
import com.lordarix.xingju.ui.fragment.KbConsumerHistoryFragment;
import com.lordarix.xingju.ui.fragment.KbGetHistoryFragment;
import com.lordarix.xingju.ui.fragment.MineAppointmentFragment;
import com.lordarix.xingju.ui.fragment.MineCollectBookFragment;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.viewmodel.MineCollectBookViewModel;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;
import com.ss.ttvideoengine.source.DirectUrlSource;


import org.greenrobot.eventbus.EventBus;

import util.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.viewmodel.BookCollectListItemVM;
import app.viewmodel.SignInDetailVM;

import app.ad.AdConfig;
import app.ad.PlayItem;


import app.service.CoroutineUtils;

import unnamed.DialogHelper;

/**
 * Nothing checks that the id and target belong together, so a wrong pairing only fails inside
 * `onChanged`, with a ClassCastException when the target or value is cast.
 */
public final class SwitchObserver implements Observer {
    /**
     * Selects the case in `onChanged`. Values 0 to 28 each have an explicit case. Any other value,
     * negative ones included, runs the default case, which casts the target to
     * MineCollectBookFragment.
     */
    public final int dispatchId;
    /**
     * Typed as Object so that one class can hold any screen. The reference is kept strongly for as
     * long as the observer stays registered.
     */
    public final Object target;

    public SwitchObserver(int dispatchId, Object target) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case ends with its own return, so exactly one reaction runs per emission. The
        // emitted value is cast without checks, and most cases dereference or unbox it, so a null
        // value usually throws rather than being ignored.
        int dispatchId = this.dispatchId;
        switch (dispatchId) {
            case 0:
                // Ids 0 and 1 pass the loading flag on unchanged to the base activity and base
                // fragment handlers.
                BaseViewModelActivity.onLoadingStateChanged((BaseViewModelActivity) this.target, (Boolean) obj);
                return;
            case 1:
                BaseViewModelFragment.onLoadingStateChanged((BaseViewModelFragment) this.target, (Boolean) obj);
                return;
            case 2:
                // Ids 2 to 6 only cast and forward the value to static handlers on the search
                // screens.
                SearchActivity.onSearchKeyChanged((SearchActivity) this.target, (String) obj);
                return;
            case 3:
                SearchHomeFragment.onHistoryListChanged((SearchHomeFragment) this.target, (List) obj);
                return;
            case 4:
                SearchResultBookFragment.onResultListChanged((SearchResultBookFragment) this.target, (List) obj);
                return;
            case 5:
                SimpleSearchActivity.onPageStateChanged((SimpleSearchActivity) this.target, (SimplePageState) obj);
                return;
            case 6:
                SimpleSearchResultFragment.onSearchKeyChanged((SimpleSearchResultFragment) this.target, (String) obj);
                return;
            case 7: {
                // The Interest dialog case: the Boolean enables the confirm button and picks its
                // label.
                InterestSettingDialogFragment this$0 = (InterestSettingDialogFragment) this.target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SettingInterestDialogFragmentBinding binding = this$0.binding;
                // The binding is set late. If it is still unset, the helper throws
                // UninitializedPropertyAccessException, and the following `throw null` only marks
                // the branch as ending for Java's flow analysis.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView confirmView = binding.tvConfirm;
                // A null value throws here, before `setEnabled` would unbox it.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                confirmView.setEnabled(it);
                SettingInterestDialogFragmentBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is read again, so the same unset check is repeated. The first label
                // is shown when the value is true and the second when it is false.
                binding2.tvConfirm.setText(it.booleanValue() ? "选好了" : "请选择你喜欢的分类");
                return;
            }
            case 8: {
                MineInterestSettingActivity this$0 = (MineInterestSettingActivity) this.target;
                // Resource carries one of three states. While loading, a blocking loading dialog
                // is shown with a string resource. On success, a UserPreferencesEvent is posted on
                // the default EventBus, then the dialog is dismissed and the activity finished, in
                // that order. On failure, a toast is shown and the dialog dismissed, but the
                // screen stays open. A Resource in none of these states changes nothing.
                Resource res = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (res.isLoading()) {
                    String string = this$0.getString(2131886435);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mine_interest_save_tip)");
                    Logger2.showLoading(this$0, string, null);
                } else if (res.isSuccessful()) {
                    EventBus.getDefault().post(new UserPreferencesEvent());
                    Logger2.dismissLoading();
                    this$0.finish();
                } else if (res.isFail()) {
                    CommExtKt.showToast(this$0.getString(2131886434), null, null);
                    Logger2.dismissLoading();
                }
                return;
            }
            case 9: {
                // The title group is shown only for a non-empty title. TextUtils.isEmpty treats
                // both null and "" as empty, so a null title hides the group just as "" does.
                BaseViewModelActivity this$0 = (AllRankListActivity) this.target;
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CoroutineUtils.setVisible(((ActivityAllRankListBinding) this$0.getBinding()).titleGroup,
                        !TextUtils.isEmpty(title));
                return;
            }
            case 10: {
                BaseViewModelFragment this$0 = (AllRankListCommonFragment) this.target;
                // The emitted list is one page of rank items. The rule description is read through
                // a null-safe chain of page view model, parent tab view model and description, and
                // any missing link leaves it null.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String ruleDesc = null;
                AllRankListSubListPageVM pageVm = ((FragmentAllRankListCommonBinding) this$0.getBinding()).pageVm;
                if (pageVm != null) {
                    AllRankListTabVM parentTabVm = pageVm.getParentTabVm();
                    if (parentTabVm != null) {
                        ruleDesc = parentTabVm.getRuleDesc();
                    }
                }
                // With a rule present, `setModels` replaces all existing rows with a single rule
                // header before this page is appended. For example, a rule "X" and a 10-item list
                // give 11 rows. With no rule, pages keep accumulating across emissions.
                if (!TextUtils.isEmpty(ruleDesc)) {
                    DirectionPreferenceRecyclerView rv = ((FragmentAllRankListCommonBinding) this$0.getBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                    BindingAdapter adapter = CoroutineUtils.getBindingAdapter(rv);
                    AllRankListRuleItemVM[] ruleItems = new AllRankListRuleItemVM[1];
                    AllRankListSubListPageVM pageVm2 = ((FragmentAllRankListCommonBinding) this$0.getBinding()).pageVm;
                    AllRankListTabVM parentTabVm;
                    String ruleText;
                    // The chain is walked a second time, with "" as the fallback, so the header
                    // view model never receives null even if the bindings changed between the two
                    // reads.
                    if (pageVm2 == null || (parentTabVm = pageVm2.getParentTabVm()) == null
                            || (ruleText = parentTabVm.getRuleDesc()) == null) {
                        ruleText = "";
                    }
                    ruleItems[0] = new AllRankListRuleItemVM(ruleText);
                    adapter.setModels(Logger2.asMutableList(ruleItems));
                    adapter.notifyDataSetChanged();
                }
                // The page is always appended after the optional header, so the header stays in
                // row 0. Load-more is then re-enabled for the next page.
                DirectionPreferenceRecyclerView rv = ((FragmentAllRankListCommonBinding) this$0.getBinding()).rv;
                Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                CoroutineUtils.getBindingAdapter(rv).addModels(list);
                ((FragmentAllRankListCommonBinding) this$0.getBinding()).refreshLayout.setEnableLoadMore(true);
                return;
            }
            case 11:
                // Id 11 forwards the hot-tab configuration to a static handler.
                TheaterHotFragment.onTabConfigChanged((TheaterHotFragment) this.target, (TheaterHotTabConfigBeans) obj);
                return;
            case 12: {
                // The emitted value is ignored, and the emission only acts as a refresh signal.
                // While the fragment is resumed, it stops any fling, ends the refresh animation,
                // jumps to the top and reloads. An emission that arrives while the fragment is not
                // resumed is dropped, not deferred.
                TheaterSubListNormal3cFragment this$0 = (TheaterSubListNormal3cFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isResumed()) {
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).rv.stopScroll();
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
                    DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) this$0.getBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                    CommExtKt.scrollToOffset(rv, 0, 0);
                    this$0.refresh();
                }
                return;
            }
            case 13: {
                // Same refresh-signal handling as id 12, for the variant of the sublist that has a
                // top section.
                TheaterSubListNormal3cWithTopFragment this$0 = (TheaterSubListNormal3cWithTopFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isResumed()) {
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).rv.stopScroll();
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
                    DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) this$0.getBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                    CommExtKt.scrollToOffset(rv, 0, 0);
                    this$0.refresh();
                }
                return;
            }
            case 14: {
                BaseViewModelFragment this$0 = (TheaterSubListStaggered2cFragment) this.target;
                // The load-more animation is always finished first. On true, the no-more-data flag
                // is cleared so paging can continue. On false, a DelayedRunnable with code 6 is
                // posted on the refresh layout after 300 ms, and that runnable holds the fragment
                // until it runs.
                Boolean canLoadMore = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishLoadMore(true);
                Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
                if (canLoadMore) {
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.setNoMoreData(false);
                } else {
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
                    ((FragmentTheaterSublistBinding) this$0.getBinding()).refreshLayout
                            .postDelayed(new DelayedRunnable(6, this$0), 300L);
                }
                return;
            }
            case 15: {
                // The view model receives a scroll amount and shows the back-to-top button only
                // when it is strictly above the threshold returned for key 662. A value equal to
                // the threshold keeps the button hidden.
                TheaterViewModel this$0 = (TheaterViewModel) this.target;
                Integer it = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                boolean showBackToTop = it.intValue() > Logger2.getThreshold(662);
                this$0.setMShowBackToTopBtn(showBackToTop);
                return;
            }
            case 16: {
                // Loads one theater into the simple player. An empty theater list only shows a
                // toast and keeps the previous detail. A null list would throw on `isEmpty`.
                SimplePlayerActivity this$0 = (SimplePlayerActivity) this.target;
                TheaterDetailBean bean = (TheaterDetailBean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (bean.getTheaters().isEmpty()) {
                    CommExtKt.showToast("剧列表异常", null, null);
                } else {
                    // The detail is stored on both the activity and its adapter, so page bindings
                    // read the same bean.
                    this$0.theaterDetail = bean;
                    VideoSimpleDetailAdapter detailAdapter = this$0.adapter;
                    if (detailAdapter != null) {
                        detailAdapter.theaterDetail = bean;
                    }
                    // The page list is rebuilt from scratch, but only the first theater item
                    // becomes a PlayItem. The rest of the list is not converted in this case.
                    this$0.pageItems.clear();
                    ArrayList pageItems = this$0.pageItems;
                    TheaterDetailBean detail = this$0.theaterDetail;
                    List<TheaterDetailItemBean> theaters;
                    if (detail != null) {
                        theaters = detail.getTheaters();
                    } else {
                        theaters = null;
                    }
                    ArrayList targetList = new ArrayList<>();
                    if (theaters != null && !theaters.isEmpty()) {
                        TheaterDetailItemBean item = theaters.get(0);
                        if (item != null) {
                            int parent_id = item.getParent_id();
                            int id = item.getId();
                            int num = item.getNum();
                            String son_video_url = item.getSon_video_url();
                            Long video_expiry_time = item.getVideo_expiry_time();
                            DirectUrlSource source = AdConfig.createSource(parent_id, id, num,
                                    video_expiry_time != null ? video_expiry_time.longValue() : 0L, son_video_url);
                            String vframe0_image_url = item.getVframe0_image_url();
                            PlayItem playItem = new PlayItem(source, vframe0_image_url, 0);
                            playItem.detailItem = item;
                            targetList.add(playItem);
                        }
                    }
                    pageItems.addAll(targetList);
                    // The adapter and playback are updated only once a player exists. Otherwise
                    // `pageItems` is prepared but nothing is shown or played from here.
                    if (this$0.player != null) {
                        BindingAdapter bindingAdapter = this$0.adapter;
                        if (bindingAdapter != null) {
                            bindingAdapter.addModels(this$0.pageItems);
                        }
                        ((ActivitySimpleVideoBinding) this$0.getBinding()).rvVideo.scrollToPosition(0);
                        CollectionsKt.getOrNull(0, this$0.pageItems);
                        // The cover view is hidden, and the first episode's cover image is then
                        // loaded into it. The white color resource is passed to the image loader
                        // together with the value 4.
                        ItemVideoSimplePlayBinding playerBinding = this$0.playerBinding;
                        if (playerBinding != null) {
                            ImageView coverImage = playerBinding.coverImage;
                            if (coverImage != null) {
                                CoroutineUtils.hideView(coverImage);
                            }
                        }
                        TheaterDetailBean detail2 = this$0.theaterDetail;
                        List<TheaterDetailItemBean> theaters2;
                        TheaterDetailItemBean firstItem;
                        String coverUrl;
                        if (detail2 != null && (theaters2 = detail2.getTheaters()) != null
                                && (firstItem = (TheaterDetailItemBean) CollectionsKt.getOrNull(0, theaters2)) != null) {
                            coverUrl = firstItem.getVframe0_image_url();
                        } else {
                            coverUrl = null;
                        }
                        ItemVideoSimplePlayBinding playerBinding2 = this$0.playerBinding;
                        CoroutineUtils.loadImage(coverUrl, playerBinding2 != null ? playerBinding2.coverImage : null,
                                R.color.white, 4);
                        // Playback always starts at page 0 (the default position -1 resolves to 0
                        // while nothing plays yet).
                        SimplePlayerActivity.Companion.changePageAndPlay(this$0, -1);
                    }
                }
                return;
            }
            case 17: {
                BaseViewModelActivity this$0 = (YoungModeActivity) this.target;
                SimpleTheaterListBean bean = (SimpleTheaterListBean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView rv = ((ActivityYoungModeBinding) this$0.getBinding()).rvYoungTheater;
                Intrinsics.checkNotNullExpressionValue(rv, "binding.rvYoungTheater");
                CoroutineUtils.getBindingAdapter(rv).addModels(bean.getList());
                return;
            }
            case 18: {
                // Loads a theater into the young-mode player and works out which episode and
                // offset to resume from. An empty theater list only shows a toast.
                YoungModeShortVideoActivity this$0 = (YoungModeShortVideoActivity) this.target;
                TheaterDetailBean bean = (TheaterDetailBean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (bean.getTheaters().isEmpty()) {
                    CommExtKt.showToast("剧列表异常", null, null);
                } else {
                    ShortVideoViewModel viewModel = this$0.getViewModel();
                    int theaterId = bean.getId();
                    // The theater is recorded as watched before any list or position work is done.
                    viewModel.recordTheaterWatched(theaterId);
                    this$0.theaterDetail = bean;
                    VideoDetailAdapter detailAdapter = this$0.adapter;
                    if (detailAdapter != null) {
                        detailAdapter.theaterDetail = bean;
                    }
                    this$0.itemList.clear();
                    ArrayList itemList = this$0.itemList;
                    TheaterDetailBean detail = this$0.theaterDetail;
                    List<TheaterDetailItemBean> theaters;
                    if (detail != null) {
                        theaters = detail.getTheaters();
                    } else {
                        theaters = null;
                    }
                    ArrayList targetList = new ArrayList<>();
                    // Every non-null item becomes a PlayItem, and null items are skipped. This
                    // means `itemList` positions can differ from `getTheaters()` positions, so
                    // later lookups match episodes by id or number rather than by position. The
                    // index counter exists only for the negative check, which can trip only after
                    // int overflow.
                    if (theaters != null && !theaters.isEmpty()) {
                        Iterator<TheaterDetailItemBean> iterator = theaters.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            TheaterDetailItemBean item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Logger2.throwIndexOverflow();
                                throw null;
                            }
                            if (item != null) {
                                int parent_id = item.getParent_id();
                                int id = item.getId();
                                int num = item.getNum();
                                String son_video_url = item.getSon_video_url();
                                Long video_expiry_time = item.getVideo_expiry_time();
                                DirectUrlSource source = AdConfig.createSource(parent_id, id, num,
                                        video_expiry_time != null ? video_expiry_time.longValue() : 0L,
                                        son_video_url);
                                String vframe0_image_url = item.getVframe0_image_url();
                                PlayItem playItem = new PlayItem(source, vframe0_image_url, 4);
                                playItem.detailItem = item;
                                targetList.add(playItem);
                            }
                            index = nextIndex;
                        }
                    }
                    itemList.addAll(targetList);
                    BindingAdapter bindingAdapter = this$0.adapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.addModels(this$0.itemList);
                    }
                    // The play list goes to the player helper only while the activity is resumed.
                    // The adapter receives the items either way.
                    if (this$0.isResume()) {
                        this$0.playerHelper.setPlayList(this$0.itemList, false);
                    }
                    // -1 means that no resume target has been found. `startIndex` falls back to
                    // page 0 whenever the target stays negative.
                    int targetIndex = -1;
                    int startIndex = 0;
                    TheaterDetailBean watchDetail = this$0.theaterDetail;
                    if (watchDetail != null) {
                        Logger2.logEvent(DialogHelper.newBuilderWithString("播放短剧 服务器ID:")
                                .append(watchDetail.getLatest_watch_theater_id()).append(" 进度:")
                                .append(watchDetail.getLatest_watch_second()).append("完播:")
                                .append(watchDetail.getLatest_watch_is_complete()).toString(), "video_go_page");
                        // A latest-watch id of 0 means that the server has no record, so
                        // `serverIndex` becomes -1.
                        int latestWatchId = watchDetail.getLatest_watch_theater_id();
                        int serverIndex;
                        if (latestWatchId != 0) {
                            // An unfinished episode is looked up by id in `itemList`, giving -1 if
                            // it is absent. `savedIndex` is zeroed here and restored below only if
                            // the episode is found.
                            if (watchDetail.getLatest_watch_is_complete() != 1) {
                                Iterator<PlayItem> itemIterator = this$0.itemList.iterator();
                                serverIndex = 0;
                                while (true) {
                                    if (!itemIterator.hasNext()) {
                                        serverIndex = -1;
                                        break;
                                    }
                                    TheaterDetailItemBean detailItem = itemIterator.next().detailItem;
                                    if (detailItem != null && latestWatchId == detailItem.getId()) {
                                        break;
                                    }
                                    serverIndex++;
                                }
                                this$0.savedIndex = 0;
                                Logger2.logEvent("播放短剧 最后的短剧下标:" + serverIndex, "video_go_page");
                            } else {
                                int lastId;
                                try {
                                    // The last id is compared so that a completed final episode
                                    // can be told apart from a completed middle one. If `last`
                                    // throws, `lastId` becomes 0, and since `latestWatchId` is
                                    // non-zero here, the next-episode path runs.
                                    lastId = CollectionsKt.last(watchDetail.getTheaters()).getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lastId = 0;
                                }
                                if (latestWatchId != lastId) {
                                    // A completed episode moves the target to the next episode.
                                    // For theater ids [11, 12, 13] with 12 completed,
                                    // `watchedIndex` is 1 and `nextIndex` is 2, giving id 13. If
                                    // the id is not in the list, `watchedIndex` is -1 and
                                    // `nextIndex` is 0, which picks the first episode's id.
                                    Iterator<TheaterDetailItemBean> theaterIterator = watchDetail.getTheaters().iterator();
                                    int watchedIndex = 0;
                                    while (true) {
                                        if (!theaterIterator.hasNext()) {
                                            watchedIndex = -1;
                                            break;
                                        }
                                        if (latestWatchId == theaterIterator.next().getId()) {
                                            break;
                                        }
                                        watchedIndex++;
                                    }
                                    int nextIndex = watchedIndex + 1;
                                    if (nextIndex < watchDetail.getTheaters().size()) {
                                        latestWatchId = ((TheaterDetailItemBean) watchDetail.getTheaters().get(nextIndex))
                                                .getId();
                                    }
                                    Logger2.logEvent("播放短剧 查找对应的剧ID:" + latestWatchId, "video_go_page");
                                    // The next episode's id is then located in `itemList` by id.
                                    // Because `latestWatchId` now differs from the server's id,
                                    // the stored seconds are not restored below, and the episode
                                    // starts at 0.
                                    Iterator<PlayItem> itemIterator = this$0.itemList.iterator();
                                    serverIndex = 0;
                                    while (true) {
                                        if (!itemIterator.hasNext()) {
                                            serverIndex = -1;
                                            break;
                                        }
                                        TheaterDetailItemBean detailItem = itemIterator.next().detailItem;
                                        if (detailItem != null && latestWatchId == detailItem.getId()) {
                                            break;
                                        }
                                        serverIndex++;
                                    }
                                    this$0.savedIndex = 0;
                                    Logger2.logEvent("播放短剧 最后的短剧下标:" + serverIndex, "video_go_page");
                                } else {
                                    // When the final episode was completed, playback restarts from
                                    // the first episode. Clearing `theaterNum` skips the local
                                    // override below, and clearing `latestWatchId` stops the
                                    // stored seconds from being restored.
                                    Logger2.logEvent("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page");
                                    this$0.theaterNum = 0;
                                    this$0.savedIndex = 0;
                                    latestWatchId = 0;
                                    serverIndex = 0;
                                }
                            }
                        } else {
                            serverIndex = -1;
                        }
                        // The stored seconds from the server are restored only when an unfinished
                        // episode was found under its original id. For example, if the server
                        // reports id 12 unfinished at 40, `savedIndex` becomes 40.
                        if (serverIndex >= 0 && latestWatchId == watchDetail.getLatest_watch_theater_id()) {
                            Logger2.logEvent("播放短剧 没有因为完播而改变跳剧", "video_go_page");
                            this$0.savedIndex = watchDetail.getLatest_watch_second();
                        }
                        Logger2.logEvent("播放短剧 服务器第" + serverIndex + " 集:", "video_go_page");
                        Logger2.logEvent("播放短剧 本地查找之前theater_num第" + this$0.theaterNum + "集:", "video_go_page");
                        // A positive local `theaterNum` is matched against each item's episode
                        // number in `itemList`, giving -1 if none matches.
                        if (this$0.theaterNum > 0) {
                            int position = 0;
                            for (PlayItem playItem : this$0.itemList) {
                                StringBuilder builder = DialogHelper.newBuilderWithString("查找中");
                                TheaterDetailItemBean detailItem = playItem.detailItem;
                                Logger2.logEvent(builder.append(detailItem != null ? Integer.valueOf(detailItem.getNum()) : null)
                                        .append("集:").toString(), "video_go_page");
                                TheaterDetailItemBean detailItem2 = playItem.detailItem;
                                if (detailItem2 != null && this$0.theaterNum == detailItem2.getNum()) {
                                    targetIndex = position;
                                    break;
                                }
                                position++;
                            }
                            Logger2.logEvent("播放短剧 本地剧集对应第" + targetIndex + "集:", "video_go_page");
                            // With `forceSwitch`, the local episode wins and starts at 0, even if
                            // it was not found (-1 leads to page 0 below). Otherwise the local
                            // episode wins only when its position is at or after the server's, and
                            // it resumes at `duration`. For example, server 3 and local 5 give 5,
                            // while server 5 and local 3 keep 5.
                            if (this$0.forceSwitch) {
                                this$0.savedIndex = 0;
                                serverIndex = targetIndex;
                            } else if (targetIndex >= serverIndex) {
                                this$0.savedIndex = this$0.duration;
                                serverIndex = targetIndex;
                            }
                            Logger2.logEvent(DialogHelper.newBuilderWithString("播放短剧 本地剧集对时间")
                                    .append(this$0.duration).append("秒:").toString(), "video_go_page");
                        }
                        // The position that was finally chosen becomes the target. Any negative
                        // result leaves `startIndex` at 0.
                        targetIndex = serverIndex;
                    }
                    if (targetIndex >= 0) {
                        startIndex = targetIndex;
                    }
                    ((ActivityYoungPlayVideoBinding) this$0.getBinding()).rvVideo.scrollToPosition(startIndex);
                    this$0.changePageAndPlay(startIndex);
                }
                return;
            }
            case 19: {
                // A null pair or a false flag is ignored. When the flag is true, the second
                // element must be non-null, or `checkNotNull` throws before reload.
                NewUserSignInDialog this$0 = (NewUserSignInDialog) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (pair != null && ((Boolean) pair.getFirst()).booleanValue()) {
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNull(second);
                    NewUserSignInDialog.reloadData(this$0, (SignInDetailVM) second, "signInDataLiveData");
                }
                return;
            }
            case 20: {
                // The first element of the pair is a success flag. On success, no-more-data is
                // cleared and both elements go to `finish`. On failure, the error state is shown
                // and the fragment's refreshing flag is cleared so that a later refresh can start.
                CollectBookFragment this$0 = (CollectBookFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if ((Boolean) pair.getFirst()) {
                    ((FragmentCollectBookBinding) this$0.getBinding()).refreshLayout.setNoMoreData(false);
                    ((FragmentCollectBookBinding) this$0.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentCollectBookBinding) this$0.getBinding()).refreshLayout.showError(true);
                    this$0.refreshing = false;
                }
                return;
            }
            case 21: {
                // The edit entry is hidden only when the first tab (page 0) is showing and the
                // value is true. In every other case, including page 1 with true, the entry is
                // shown and the edit panel is hidden.
                BaseViewModelFragment this$0 = (CollectTabFragment) this.target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (((FragmentCollectTabBinding) this$0.getBinding()).viewPager.getCurrentItem() == 0) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it) {
                        CoroutineUtils.setViewVisible(((FragmentCollectTabBinding) this$0.getBinding()).layoutEditEnter, false);
                        return;
                    }
                }
                CoroutineUtils.setViewVisible(((FragmentCollectTabBinding) this$0.getBinding()).layoutEditEnter, true);
                CoroutineUtils.setVisible(((FragmentCollectTabBinding) this$0.getBinding()).editPanel, false);
                return;
            }
            case 22: {
                // Same success and failure handling as id 20, except that no refreshing flag is
                // reset here.
                BaseViewModelFragment this$0 = (CollectTheaterFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if ((Boolean) pair.getFirst()) {
                    ((FragmentCollectTheaterBinding) this$0.getBinding()).refreshLayout.setNoMoreData(false);
                    ((FragmentCollectTheaterBinding) this$0.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentCollectTheaterBinding) this$0.getBinding()).refreshLayout.showError(true);
                }
                return;
            }
            case 23: {
                BaseViewModelFragment this$0 = (FindTabFragment) this.target;
                // While edit mode is on, swiping between pages is disabled and the edit bar is
                // shown. Both are restored when it turns off. A null value throws on unboxing.
                Boolean b2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((FragmentFindTabBinding) this$0.getBinding()).viewPager.setUserInputEnabled(!b2);
                CoroutineUtils.setVisible(((FragmentFindTabBinding) this$0.getBinding()).editLayout, b2);
                return;
            }
            case 24:
                HomeVideoHistoryFragment.onEditModeChanged((HomeVideoHistoryFragment) this.target, (Boolean) obj);
                return;
            case 25: {
                // `currentPosition` is reset to -1 on every emission, whether it succeeds or
                // fails, before the refresh layout is finished.
                HotVideoListFragment this$0 = (HotVideoListFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.currentPosition = -1;
                if ((Boolean) pair.getFirst()) {
                    ((FragmentHomeVideoHotBinding) this$0.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentHomeVideoHotBinding) this$0.getBinding()).refreshLayout.showError(true);
                    this$0.refreshing = false;
                }
                return;
            }
            case 26: {
                BaseViewModelFragment this$0 = (KbConsumerHistoryFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // `finish` gets a literal true as its first argument, which matches the flag
                // because this branch runs only on success.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentKbconsumerhistoryBinding) this$0.getBinding()).refreshLayout.setNoMoreData(false);
                    ((FragmentKbconsumerhistoryBinding) this$0.getBinding()).refreshLayout
                            .finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentKbconsumerhistoryBinding) this$0.getBinding()).refreshLayout.showError(true);
                }
                return;
            }
            case 27: {
                BaseViewModelFragment this$0 = (KbGetHistoryFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if ((Boolean) pair.getFirst()) {
                    ((FragmentKbgethistoryBinding) this$0.getBinding()).refreshLayout.setNoMoreData(false);
                    ((FragmentKbgethistoryBinding) this$0.getBinding()).refreshLayout
                            .finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentKbgethistoryBinding) this$0.getBinding()).refreshLayout.showError(true);
                }
                return;
            }
            case 28: {
                BaseViewModelFragment this$0 = (MineAppointmentFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On failure this screen only ends the refresh animation. No error state is shown,
                // and no-more-data is left as it was.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentMineAppointmentBinding) this$0.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentMineAppointmentBinding) this$0.getBinding()).refreshLayout.finishRefresh(true);
                }
                return;
            }
            default: {
                MineCollectBookFragment this$0 = (MineCollectBookFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // While the view model is refreshing, the checked positions and the model list are
                // cleared first, so a refresh replaces the rows and a load-more appends to them.
                if (((MineCollectBookViewModel) this$0.getViewModel()).refreshing) {
                    RecyclerView rv = ((FragmentMineCollectBookBinding) this$0.getBinding()).rvCollectList;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rvCollectList");
                    CoroutineUtils.getBindingAdapter(rv).checkedPosition.clear();
                    this$0.models.clear();
                }
                // A null or empty list adds nothing and leaves the state layout and adapter as
                // they are.
                if (list != null && !list.isEmpty()) {
                    for (BookCollectListItemVM item : (List<BookCollectListItemVM>) list) {
                        RecyclerView rv = ((FragmentMineCollectBookBinding) this$0.getBinding()).rvCollectList;
                        Intrinsics.checkNotNullExpressionValue(rv, "binding.rvCollectList");
                        // In toggle mode, new rows arrive already checked, so a batch that loads
                        // during selection matches the selection mode.
                        if (CoroutineUtils.getBindingAdapter(rv).toggleMode) {
                            item.checked = true;
                        }
                        this$0.models.add(item);
                    }
                    ((FragmentMineCollectBookBinding) this$0.getBinding()).stateLayout.showContent();
                    // Select-all is applied after the new rows are added, so rows from this page
                    // are included.
                    if (this$0.allSelected) {
                        RecyclerView rv = ((FragmentMineCollectBookBinding) this$0.getBinding()).rvCollectList;
                        Intrinsics.checkNotNullExpressionValue(rv, "binding.rvCollectList");
                        BindingAdapter adapter = CoroutineUtils.getBindingAdapter(rv);
                        adapter.checkedAll(true);
                    }
                    RecyclerView rv = ((FragmentMineCollectBookBinding) this$0.getBinding()).rvCollectList;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rvCollectList");
                    // A full data-set change is signalled because rows may have been both cleared
                    // and appended in the same emission.
                    CoroutineUtils.getBindingAdapter(rv).notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
