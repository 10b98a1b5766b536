/*
 * A single Observer serves several LiveData streams of ShortVideoActivity2, and the type passed at
 * construction picks which case of onChanged runs for every emitted value. Each case casts the
 * value to the type it expects and then updates activity fields, the view model, the key-value
 * store or the player. Case 2 does the most work. It takes a theater detail, rebuilds the
 * activity's play list with ad slots placed between episodes, and hands that list to the player
 * and the adapter. It then picks the starting page from the server's watch record and the locally
 * requested episode. Other cases post favorite and coin-spend records, refresh episodes after a
 * coin unlock, react to VIP order status, and handle recommendation results.
 */
package com.lordarix.xingju.ui.activity.shortvideo;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.app.presenter.MODEL;
import com.lordarix.xingju.data.response.AccountInfoBean;
import com.lordarix.xingju.data.response.ConfigsBean;
import com.lordarix.xingju.data.response.KbData;
import com.lordarix.xingju.data.response.TheaterAdUnlockBean;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.data.response.TheaterDetailItemBean;
import com.lordarix.xingju.data.response.TheaterDetailRecommendBean;
import com.lordarix.xingju.data.response.TheaterUnlockInfo;
import com.lordarix.xingju.data.response.member.VipOrderStatus;
import com.lordarix.xingju.databinding.ActivityShortVideoBinding;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import app.service.AppApiHelper;
import util.Logger2;
import app.ad2.LastVideoBeforeAdManager;
import app.ad.AdConfig;
import app.ad.PlayItem;
import app.ad.VideoPlayerController;
import app.lifecycle.Defaults;
import stat.EventLogger;
import stat.LogInfo;
import va.f_2;

/**
 * Both fields are final and set in the constructor, so each instance stays bound to one activity
 * and one case for its whole life.
 */
public final class ShortVideoObserver implements Observer {
    /**
     * Values 0 to 5 select the matching case; any other value runs the default case, which casts
     * to TheaterDetailRecommendBean. If the type does not fit the LiveData it observes, the cast
     * throws ClassCastException.
     */
    public final int type;
    /**
     * Every case reads or writes this activity's state directly, so the observer must be
     * registered with an owner whose lifecycle matches that activity.
     */
    public final ShortVideoActivity2 activity;

    public ShortVideoObserver(ShortVideoActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * LiveData calls observers on the main thread, so the activity fields touched here need no
     * locking as long as other writers are also on the main thread.
     */
    @Override
    public final void onChanged(Object t) {
        ShortVideoActivity2 activity = this.activity;
        switch (this.type) {
            case 0:
                String favoriteState = (String) t;
                ShortVideoViewModel viewModel = activity.getViewModel();
                String entrance = ConfigPresenter.getEntrance();
                String theaterIdText = String.valueOf(activity.theaterId);
                TheaterDetailItemBean currentItem = activity.currentItem;
                // With no current item, String.valueOf on a null Integer yields the text "null",
                // and that text is posted as the item id.
                String itemIdText = String.valueOf(currentItem != null ? Integer.valueOf(currentItem.getId()) : null);
                String episodeText = String.valueOf(activity.episodeNum);
                int episodeNum = activity.episodeNum;
                TheaterDetailBean theaterDetail = activity.theaterDetail;
                Integer checkpoint = theaterDetail != null ? theaterDetail.getCheckpoint() : null;
                // This throws NullPointerException when there is no detail or it has no
                // checkpoint, and the favorite is then not posted at all.
                Objects.requireNonNull(checkpoint);
                // The last argument is "0" up to and including the checkpoint and "1" past it; for
                // example, with checkpoint 10, episode 10 posts "0" and episode 11 posts "1".
                viewModel.postDramaFavorite(entrance, theaterIdText, itemIdText, episodeText, episodeNum <= checkpoint.intValue() ? "0" : "1");
                return;
            case 1:
                ConfigsBean configsBean = (ConfigsBean) t;
                boolean vipRecharge = configsBean.getVip_recharge();
                // The two config switches are persisted under SHOW_VIP and SHOW_KB, so they
                // outlast this value and can be read back from the store later.
                ConfigPresenter.getKv().encode("SHOW_VIP", vipRecharge);
                boolean vipCoinRecharge = configsBean.getVip_coin_recharge();
                ConfigPresenter.getKv().encode("SHOW_KB", vipCoinRecharge);
                Log.d("sfqwfw", String.valueOf(vipCoinRecharge));
                return;
            case 2:
                TheaterDetailBean detailBean = (TheaterDetailBean) t;
                // With an empty episode list no play list is built, and activity.theaterDetail
                // keeps whatever it held before.
                if (detailBean.getTheaters().isEmpty()) {
                    CommExtKt.showToast("剧列表异常", null, null, 7);
                    // The theater_open_state event is logged only when isTheaterOpenReported is
                    // already true; otherwise only the toast is shown.
                    if (activity.isTheaterOpenReported) {
                        ShortVideoActivity2$initObserver$12$1 listener = new ShortVideoActivity2$initObserver$12$1(activity);
                        LinkedBlockingQueue<LogInfo> queue = EventLogger.queue;
                        EventLogger.log("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, listener);
                    }
                } else {
                    VideoPlayerController videoPlayerController = activity.playerHelper;
                    String quality = detailBean.getQuality();
                    // A null quality becomes an empty label, so the controller's label is never
                    // null after this step.
                    if (quality == null) {
                        quality = "";
                    }
                    videoPlayerController.label = quality;
                    StringBuilder tipBuilder = new StringBuilder("theaterDetailBean?.theater_auth?.show_vip_tip：");
                    TheaterDetailBean.TheaterAuth theaterAuth = detailBean.getTheater_auth();
                    tipBuilder.append(theaterAuth != null ? Integer.valueOf(theaterAuth.getShow_vip_tip()) : null);
                    Logger2.log(tipBuilder.toString(), null);
                    // The guide flag becomes true only for a VIP theater watched by a non-VIP user
                    // whose show_vip_tip is not 2. A non-VIP user with tip 1 gets true, with tip 2
                    // gets false, and a VIP user always gets false.
                    if (detailBean.is_vip_theater() && !User.INSTANCE.isVip_2()) {
                        TheaterDetailBean.TheaterAuth vipAuth = detailBean.getTheater_auth();
                        if ((vipAuth != null && vipAuth.getShow_vip_tip() == 2 ? 1 : 0) == 0) {
                            ((ShortVideoViewModel) activity.getViewModel()).isSpeedGuideShown.setValue(Boolean.TRUE);
                        } else {
                            ((ShortVideoViewModel) activity.getViewModel()).isSpeedGuideShown.setValue(Boolean.FALSE);
                        }
                    } else {
                        ((ShortVideoViewModel) activity.getViewModel()).isSpeedGuideShown.setValue(Boolean.FALSE);
                    }
                    ((ShortVideoViewModel) activity.getViewModel()).orderIdLiveData.setValue(ShortVideoActivity2.getVipTipText(detailBean));
                    ShortVideoViewModel detailViewModel = activity.getViewModel();
                    int detailId = detailBean.getId();
                    // getClass throws NullPointerException for a null view model before the static
                    // recordTheaterWatched call runs.
                    detailViewModel.getClass();
                    ShortVideoViewModel.recordTheaterWatched(detailId);
                    // A fresh unlock helper is created for each delivered detail, so state from a
                    // previous theater is not carried over.
                    activity.theaterUnlockHelper = new LastVideoBeforeAdManager(MODEL.PLAYER_DETAIL);
                    // The detail is stored before the list is built because the steps below read
                    // activity.theaterDetail rather than detailBean.
                    activity.theaterDetail = detailBean;
                    // Static, so the key is shared across every VideoPlayerController and holds
                    // the id of the most recently delivered detail.
                    VideoPlayerController.lastSourceKey = String.valueOf(Integer.valueOf(detailBean.getId()));
                    VideoDetailAdapter videoDetailAdapter = activity.adapter;
                    if (videoDetailAdapter != null) {
                        videoDetailAdapter.theaterDetail = detailBean;
                    }
                    // The list is cleared first so it holds only this detail's items; itemList
                    // below is the same object, not a copy.
                    activity.itemList.clear();
                    ArrayList itemList = activity.itemList;
                    TheaterDetailBean currentDetail = activity.theaterDetail;
                    List<TheaterDetailItemBean> theaters = currentDetail != null ? currentDetail.getTheaters() : null;
                    if (theaters != null) {
                        Log.i("lordaRixLog", "generalPlayItemList theaterList " + theaters.size() + ' ' + theaters);
                    }
                    ArrayList playItems = new ArrayList();
                    if (theaters == null || theaters.isEmpty()) {
                        Log.i("lordaRixLog", "return null");
                    } else {
                        // Defaults are 7 and 3 when nothing has been stored for these keys.
                        int skipNum = ConfigPresenter.getKv().decodeInt("skip_num", 7);
                        int interactNum = ConfigPresenter.getKv().decodeInt("interact_num", 3);
                        int interval = AdConfig.interval;
                        Log.i("lordaRixLog", "从第" + skipNum + "开始插入，间隔为" + interactNum + ": 禁滑频次:" + 1);
                        // Ad slots need the shouldShowDrawAd switch, a positive interval and a
                        // non-negative start; an interval of 0 would otherwise place every slot at
                        // the same index.
                        boolean hasDrawAd = AppApiHelper.shouldShowDrawAd() && interactNum > 0 && skipNum >= 0;
                        boolean hasNotScrollAbleDrawAd;
                        if (hasDrawAd) {
                            int checkSkipNum = ConfigPresenter.getKv().decodeInt("skip_num", 7);
                            int checkInteractNum = ConfigPresenter.getKv().decodeInt("interact_num", 3);
                            Integer levelThree;
                            // Non-scrollable ads also need Defaults.levelThree to be set and
                            // positive; without it, ad slots use the scrollable type 1.
                            hasNotScrollAbleDrawAd = checkSkipNum >= 0 && checkInteractNum > 0
                                    && (levelThree = Defaults.levelThree) != null && levelThree.intValue() > 0
                                    && levelThree.intValue() >= 0;
                        } else {
                            hasNotScrollAbleDrawAd = false;
                        }
                        // Only while the first-welfare flag is exactly TRUE does the checkpoint
                        // feed the skip check; a null or false value keeps the Integer.MIN_VALUE
                        // start.
                        boolean welfareVisible = Objects.equals(((ShortVideoViewModel) activity.getViewModel()).isFirstWelfareVisible.getValue(), Boolean.TRUE);
                        int checkpointValue = Integer.MIN_VALUE;
                        if (welfareVisible) {
                            TheaterDetailBean checkpointDetail = activity.theaterDetail;
                            if (checkpointDetail != null) {
                                checkpointValue = checkpointDetail.getCheckpoint();
                            }
                        }
                        // With checkpoint 10 this is 11, so the episode numbered 11 gets no ad
                        // before it. Without the welfare flag it is Integer.MIN_VALUE + 1, and it
                        // only matches an episode with exactly that number.
                        int checkPointPassDrawAd = checkpointValue + 1;
                        if (!hasDrawAd) {
                            Log.i("lordaRixLog", "禁用draw广告 hasDrawAd " + hasDrawAd + " hasNotScrollAbleDrawAd " + hasNotScrollAbleDrawAd + " checkPointPassDrawAd " + checkPointPassDrawAd + "  AdLoader.isNeedDetailDrawAd()  " + AppApiHelper.shouldShowDrawAd() + " isAllowDrawadByTheaterType() true");
                        }
                        Log.i("lordaRixLog", "hasDrawAd:" + hasDrawAd + " hasNotScrollAbleDrawAd:" + hasNotScrollAbleDrawAd + " checkpoint " + checkPointPassDrawAd);
                        StringBuffer stringBuffer = new StringBuffer();
                        int index = 0;
                        int adCount = 0;
                        for (TheaterDetailItemBean theaterItem : theaters) {
                            int nextIndex = index + 1;
                            // an ad slot before this episode: every interactNum episodes, starting at skipNum
                            if (hasDrawAd && index == interactNum * adCount + skipNum) {
                                adCount++;
                                // The episode right after the checkpoint gets no ad in front of
                                // it; only interval is read again.
                                if (checkPointPassDrawAd == theaterItem.getNum()) {
                                    interval = AdConfig.interval;
                                } else if (hasNotScrollAbleDrawAd) {
                                    stringBuffer.append("禁滑|");
                                    // Type 2 is inserted ahead of the episode and is added without
                                    // any check of the checkpoint or the user's VIP state.
                                    ShortVideoActivity2.addPlayItem(theaterItem, 2, playItems);
                                } else {
                                    TheaterDetailBean lockDetail = activity.theaterDetail;
                                    Integer lockCheckpoint = lockDetail != null ? lockDetail.getCheckpoint() : null;
                                    Objects.requireNonNull(lockCheckpoint);
                                    // A scrollable ad (type 1) goes in only before episodes at or
                                    // below the checkpoint index, or for VIP users; otherwise the
                                    // slot is used up with no item.
                                    if (index <= lockCheckpoint.intValue() || User.INSTANCE.isVip_2()) {
                                        stringBuffer.append("非禁滑|");
                                        ShortVideoActivity2.addPlayItem(theaterItem, 1, playItems);
                                    }
                                }
                            }
                            stringBuffer.append(nextIndex + "|");
                            // Every episode is added as type 0 after any ad for its slot, so an ad
                            // always directly precedes the episode it was placed before.
                            ShortVideoActivity2.addPlayItem(theaterItem, 0, playItems);
                            index = nextIndex;
                        }
                        // The end-of-series item has type 100 and a null episode; it is added only
                        // when a recommended parent id is set, meaning not -1.
                        if (activity.getRecommendTheaterParentId() != -1) {
                            stringBuffer.append("剧末");
                            ShortVideoActivity2.addPlayItem(null, 100, playItems);
                        }
                        interval = AdConfig.interval;
                        Log.i("lordaRixLog", "广告插入情况 " + stringBuffer + " \n " + playItems);
                    }
                    // -1 means the locally requested episode was not found; it stays -1 unless the
                    // local search below finds a match.
                    int localIndex = -1;
                    itemList.addAll(playItems);
                    int size = activity.itemList.size();
                    ArrayList loadedItems = activity.itemList;
                    Log.i("lordaRixLog", "插入mPlayItemList数据 " + size + " " + loadedItems.get(loadedItems.size() - 1) + " " + activity.itemList);
                    // The player gets the new sources only while the activity is resumed, but the
                    // adapter receives the list in every case.
                    if (activity.isResume()) {
                        activity.playerHelper.setStrategySources(activity.itemList, false);
                    }
                    BindingAdapter bindingAdapter = activity.adapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(activity.itemList);
                    }
                    // The start position comes from the server's watch record first and may then
                    // be replaced by the locally requested episode; -1 means no choice yet.
                    TheaterDetailBean watchDetail = activity.theaterDetail;
                    int position;
                    if (watchDetail != null) {
                        StringBuilder watchBuilder = new StringBuilder("播放短剧 服务器ID:");
                        watchBuilder.append(watchDetail.getLatest_watch_theater_id());
                        watchBuilder.append(" 进度:");
                        watchBuilder.append(watchDetail.getLatest_watch_second());
                        watchBuilder.append("完播:");
                        watchBuilder.append(watchDetail.getLatest_watch_is_complete());
                        Logger2.log(watchBuilder.toString(), "video_go_page");
                        int latest_watch_theater_id = watchDetail.getLatest_watch_theater_id();
                        // A watch id of 0 means no server record, so position stays -1 and only
                        // the local episode can choose a page.
                        if (latest_watch_theater_id != 0) {
                            // For an unfinished episode, position is the index of the first play
                            // item whose episode id equals the watched id, or -1 if none does.
                            if (watchDetail.getLatest_watch_is_complete() != 1) {
                                Iterator it = activity.itemList.iterator();
                                position = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    TheaterDetailItemBean watchedItem = ((PlayItem) it.next()).item;
                                    if (watchedItem != null && latest_watch_theater_id == watchedItem.getId()) {
                                        break;
                                    }
                                    position++;
                                }
                                // The resume offset is reset here and restored further down only
                                // when the target is still the watched episode.
                                activity.lastPosition = 0;
                                Logger2.log("播放短剧 最后的短剧下标:" + position, "video_go_page");
                            } else {
                                int lastId;
                                try {
                                    // If this lookup throws, lastId falls back to 0, and a
                                    // non-zero watched id then takes the next-episode path.
                                    lastId = kotlin.collections.b_2.a1(watchDetail.getTheaters()).getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lastId = 0;
                                }
                                // A completed episode that is not the last moves on to the next
                                // one. For example, a watched id at index 4 becomes the id at
                                // index 5; if it is already the final index, the id stays
                                // unchanged.
                                if (latest_watch_theater_id != lastId) {
                                    Iterator<TheaterDetailItemBean> theaterIterator = watchDetail.getTheaters().iterator();
                                    int theaterIndex = 0;
                                    while (true) {
                                        if (!theaterIterator.hasNext()) {
                                            theaterIndex = -1;
                                            break;
                                        } else if (latest_watch_theater_id == theaterIterator.next().getId()) {
                                            break;
                                        } else {
                                            theaterIndex++;
                                        }
                                    }
                                    int nextTheaterIndex = theaterIndex + 1;
                                    if (nextTheaterIndex < watchDetail.getTheaters().size()) {
                                        latest_watch_theater_id = watchDetail.getTheaters().get(nextTheaterIndex).getId();
                                    }
                                    Logger2.log("播放短剧 查找对应的剧ID:" + latest_watch_theater_id, "video_go_page");
                                    Iterator playIterator = activity.itemList.iterator();
                                    position = 0;
                                    while (true) {
                                        if (!playIterator.hasNext()) {
                                            position = -1;
                                            break;
                                        }
                                        TheaterDetailItemBean nextItem = ((PlayItem) playIterator.next()).item;
                                        if (nextItem != null && latest_watch_theater_id == nextItem.getId()) {
                                            break;
                                        }
                                        position++;
                                    }
                                    activity.lastPosition = 0;
                                    Logger2.log("播放短剧 最后的短剧下标:" + position, "video_go_page");
                                } else {
                                    // A completed final episode restarts at page 0. Clearing
                                    // episodeNum also skips the local-episode check below, and
                                    // clearing the id blocks the resume offset.
                                    Logger2.log("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page");
                                    position = 0;
                                    activity.episodeNum = 0;
                                    activity.lastPosition = 0;
                                    latest_watch_theater_id = 0;
                                }
                            }
                        } else {
                            position = -1;
                        }
                        // The saved second is restored only when the target episode is still the
                        // watched one. If a completed episode moved the target to the next id, the
                        // offset stays 0.
                        if (position >= 0 && latest_watch_theater_id == watchDetail.getLatest_watch_theater_id()) {
                            Logger2.log("播放短剧 没有因为完播而改变跳剧", "video_go_page");
                            activity.lastPosition = watchDetail.getLatest_watch_second();
                        }
                        Logger2.log("播放短剧 服务器第" + position + " 集:", "video_go_page");
                        Logger2.log("播放短剧 本地查找之前theater_num第" + activity.episodeNum + "集:", "video_go_page");
                        // A locally requested episode, when set, is searched by episode number
                        // among the play items, and the first match gives localIndex.
                        if (activity.episodeNum > 0) {
                            Iterator searchIterator = activity.itemList.iterator();
                            int searchIndex = 0;
                            while (searchIterator.hasNext()) {
                                PlayItem playItem = (PlayItem) searchIterator.next();
                                StringBuilder searchBuilder = new StringBuilder("查找中");
                                TheaterDetailItemBean searchedItem = playItem.item;
                                searchBuilder.append(searchedItem != null ? Integer.valueOf(searchedItem.getNum()) : null);
                                searchBuilder.append("集:");
                                Logger2.log(searchBuilder.toString(), "video_go_page");
                                TheaterDetailItemBean matchedItem = playItem.item;
                                if (matchedItem != null && activity.episodeNum == matchedItem.getNum()) {
                                    localIndex = searchIndex;
                                    break;
                                }
                                searchIndex++;
                            }
                            Logger2.log("播放短剧 本地剧集对应第" + localIndex + "集:", "video_go_page");
                            // forceSwitch always takes the local index, even -1, with a zero
                            // offset. Otherwise the local index wins only if it is at or after the
                            // server position, starting at activity.duration. For example, a
                            // server position of 5 and a local index of 8 gives 8, while a local
                            // index of 3 keeps 5.
                            if (activity.forceSwitch) {
                                activity.lastPosition = 0;
                                position = localIndex;
                            } else if (localIndex >= position) {
                                activity.lastPosition = activity.duration;
                                position = localIndex;
                            }
                            StringBuilder durationBuilder = new StringBuilder("播放短剧 本地剧集对时间");
                            durationBuilder.append(activity.duration);
                            durationBuilder.append("秒:");
                            Logger2.log(durationBuilder.toString(), "video_go_page");
                        }
                    } else {
                        position = -1;
                    }
                    // Any unresolved position, whether from no record or a failed search, falls
                    // back to the first page.
                    if (position < 0) {
                        position = 0;
                    }
                    ((ActivityShortVideoBinding) activity.getBinding()).videoList.scrollToPosition(position);
                    // The list is scrolled first so the page change starts from the item already
                    // in view.
                    ShortVideoActivity2.changePageWithDefaults(activity, position, false, 2);
                }
                return;
            case 3:
                TheaterAdUnlockBean theaterAdUnlockBean = (TheaterAdUnlockBean) t;
                // A null value does nothing at all. A missing detail skips straight to
                // releaseUnlockViews, but a missing account_info returns before that release.
                if (theaterAdUnlockBean != null) {
                    TheaterDetailBean unlockDetail = activity.theaterDetail;
                    if (unlockDetail != null) {
                        AccountInfoBean accountInfo = theaterAdUnlockBean.getAccount_info();
                        if (accountInfo == null) {
                            return;
                        }
                        int kbNum = ConfigPresenter.getKbNum();
                        TheaterDetailBean costDetail = activity.theaterDetail;
                        KbData kbData;
                        Integer kbUnlockCost;
                        if (costDetail != null && (kbData = costDetail.getKb_data()) != null) {
                            kbUnlockCost = kbData.getKb_unlock_cost();
                        } else {
                            kbUnlockCost = null;
                        }
                        // This throws NullPointerException when the detail has no kb_data or no
                        // unlock cost, so nothing is posted and the balances are not updated.
                        Objects.requireNonNull(kbUnlockCost);
                        // The spend is posted with the expected remainder; for example, a stored
                        // balance of 50 and a cost of 30 gives "20".
                        int remainingKb = kbNum - kbUnlockCost.intValue();
                        ShortVideoViewModel unlockViewModel = activity.getViewModel();
                        TheaterDetailItemBean parentItem = activity.currentItem;
                        // Missing current item ids become the text "null" in the posted record.
                        String parentIdText = String.valueOf(parentItem != null ? Integer.valueOf(parentItem.getParent_id()) : null);
                        TheaterDetailItemBean unlockItem = activity.currentItem;
                        String unlockItemIdText = String.valueOf(unlockItem != null ? Integer.valueOf(unlockItem.getId()) : null);
                        String unlockEpisodeText = String.valueOf(activity.episodeNum);
                        String remainingKbText = String.valueOf(remainingKb);
                        Integer expendCost = null;
                        TheaterDetailBean expendDetail = activity.theaterDetail;
                        if (expendDetail != null) {
                            KbData expendKbData = expendDetail.getKb_data();
                            if (expendKbData != null) {
                                expendCost = expendKbData.getKb_unlock_cost();
                            }
                        }
                        unlockViewModel.postExpendKcoins(parentIdText, unlockItemIdText, unlockEpisodeText, remainingKbText, String.valueOf(expendCost));
                        // The user's balances are replaced with the server's figures after
                        // posting. requireNonNull throws if no user is loaded.
                        UserBean userBean = User.INSTANCE.get();
                        Objects.requireNonNull(userBean);
                        userBean.setFree_kb(accountInfo.getFree_kb());
                        userBean.setCharge_kb(accountInfo.getCharge_kb());
                        int unlockDetailId = unlockDetail.getId();
                        Integer theaterParentId = theaterAdUnlockBean.getTheater_parent_id();
                        // Episode data is refreshed only when the unlock belongs to the detail
                        // being shown; otherwise control falls through to the release.
                        if (theaterParentId != null && unlockDetailId == theaterParentId.intValue()) {
                            List<TheaterUnlockInfo> unlockTheaters = theaterAdUnlockBean.getUnlock_theaters();
                            // An empty or null unlock list returns without releasing the unlock
                            // views.
                            if (unlockTheaters == null || unlockTheaters.isEmpty()) {
                                return;
                            }
                            unlockDetail.addUnlockTheater(unlockTheaters);
                            // Only the first unlocked entry picks the page, and a null number
                            // becomes 0.
                            Integer num = unlockTheaters.get(0).getNum();
                            int unlockNum = num != null ? num.intValue() : 0;
                            Logger2.log("当前解锁的num" + unlockNum, "okhttp.log.");
                            Iterator unlockIterator = activity.itemList.iterator();
                            int unlockIndex = 0;
                            while (true) {
                                if (!unlockIterator.hasNext()) {
                                    unlockIndex = -1;
                                    break;
                                }
                                TheaterDetailItemBean unlockedItem = ((PlayItem) unlockIterator.next()).item;
                                if (unlockedItem != null && unlockedItem.getNum() == unlockNum) {
                                    break;
                                }
                                unlockIndex++;
                            }
                            // If no play item has that episode number, page 0 is used as the
                            // target.
                            int targetPosition = 0;
                            if (unlockIndex >= 0) {
                                targetPosition = unlockIndex;
                            }
                            // If the user is still on the unlocked episode's page, it is reloaded
                            // and played; otherwise the unlock views are released.
                            if (activity.currentPosition == targetPosition) {
                                activity.changePageAndPlay(targetPosition, true);
                            } else {
                                activity.releaseUnlockViews();
                            }
                        }
                    }
                    // This release runs after the matching-parent block and also when there is no
                    // detail, or when the unlock's parent id does not match.
                    activity.releaseUnlockViews();
                }
                return;
            case 4:
                // Any emitted value, whatever its content, clears the pending pay bean.
                activity.vipPayBean = null;
                return;
            case 5:
                VipOrderStatus vipOrderStatus = (VipOrderStatus) t;
                // A successful order closes the recharge dialog if it is showing, clears the order
                // id, and asks the view model for fresh VIP status.
                if (vipOrderStatus.is_success()) {
                    Dialog dialog = activity.vipRechargeDialog;
                    if (dialog != null && dialog.isShowing()) {
                        NewVipRechargeDialog newVipRechargeDialog = activity.vipRechargeDialog;
                        if (newVipRechargeDialog != null) {
                            newVipRechargeDialog.dismiss();
                        }
                    }
                    activity.orderId = "";
                    activity.getViewModel().getVipStatus();
                } else if (activity.payRetryCount != 0) {
                    // On failure this hands the activity's lifecycle scope and a new
                    // ShortVideoActivity2$initObserver$7$1 to f_2.b; when payRetryCount is 0, a
                    // failed status is ignored.
                    f_2.b(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShortVideoActivity2$initObserver$7$1(activity, null), 3);
                }
                return;
            default:
                TheaterDetailRecommendBean theaterDetailRecommendBean = (TheaterDetailRecommendBean) t;
                if (theaterDetailRecommendBean != null) {
                    Collection recommendList = theaterDetailRecommendBean.getList();
                    // A non-empty list requests the recommendation text and returns. A null value
                    // or an empty or missing list only marks recommendations as loaded.
                    if (recommendList != null && !recommendList.isEmpty()) {
                        activity.getViewModel().requestRecommendText();
                        return;
                    }
                }
                activity.isRecommendLoaded = true;
                return;
        }
    }
}
