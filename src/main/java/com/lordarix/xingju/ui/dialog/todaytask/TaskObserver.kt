/*
 * Routes each LiveData emission to one of thirteen screen handlers, chosen by the kind fixed at
 * construction. target is cast to the screen or result that owns the data, and value to the
 * payload that screen expects. List screens feed a RecyclerView adapter or an item list. Paging
 * screens close their refresh layout from a Boolean pair. The profile screen stores two config
 * flags and toggles two views. Each observer must be built with the kind that matches its LiveData
 * and target, because a mismatch fails with ClassCastException at the first cast in the branch.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import util.Logger2
import android.view.View
import androidx.lifecycle.Observer
import androidx.media3.common.t_2
import app.service.CoroutineUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.RecommendVideoBigBean
import com.lordarix.xingju.data.response.TodayTaskResult
import com.lordarix.xingju.data.response.TodayTaskWatchAdResult
import com.lordarix.xingju.data.response.member.KbListBean
import com.lordarix.xingju.data.vm.HotListItemVM
import com.lordarix.xingju.databinding.FragmentCollectBookBinding
import com.lordarix.xingju.databinding.FragmentCollectTheaterBinding
import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding
import com.lordarix.xingju.databinding.FragmentKbconsumerhistoryBinding
import com.lordarix.xingju.databinding.FragmentKbgethistoryBinding
import com.lordarix.xingju.databinding.FragmentMeBinding
import com.lordarix.xingju.databinding.FragmentMineAppointmentBinding
import com.lordarix.xingju.databinding.FragmentMineCollectBookBinding
import com.lordarix.xingju.databinding.FragmentMineIncomeGoldBinding
import com.lordarix.xingju.databinding.FragmentMineIncomeMoneyBinding
import com.lordarix.xingju.databinding.FragmentMineLikeitBinding
import com.lordarix.xingju.databinding.FragmentTheaterTabBinding
import com.lordarix.xingju.ui.activity.MineIncomeActivity
import com.lordarix.xingju.ui.fragment.CollectBookFragment
import com.lordarix.xingju.ui.fragment.CollectTheaterFragment
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.fragment.KbConsumerHistoryFragment
import com.lordarix.xingju.ui.fragment.KbGetHistoryFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import com.lordarix.xingju.ui.fragment.MineAppointmentFragment
import com.lordarix.xingju.ui.fragment.MineCollectBookFragment
import com.lordarix.xingju.ui.fragment.MineIncomeGoldFragment
import com.lordarix.xingju.ui.fragment.MineIncomeMoneyFragment
import com.lordarix.xingju.ui.fragment.MineLikeItFragment
import com.lordarix.xingju.ui.fragment.TheaterTabFragment
import com.lordarix.xingju.ui.viewmodel.CollectFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import com.lordarix.xingju.ui.viewmodel.KbGetFragmentViewModel

/**
 * Observer shared by several screens; [kind] selects which handler runs for [target].
 */
class TaskObserver(
    val kind: Int,
    val target: Any?,
) : Observer<Any?> {
    /**
     * Runs on every emission, and because kind is a val the same branch runs for the observer's
     * whole lifetime; any kind outside 0 to 11 lands in the theater tab branch at the end.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: the task result captured at creation and the emitted watch-ad result are
                // both wrapped in a `TodayTaskDialog$coinRewardDialog$3$1` instance and passed to
                // Toaster.showToast together with the fixed arguments false, 17 and 5.
                val it = target as TodayTaskResult
                val result = value as TodayTaskWatchAdResult
                Toaster.showToast(Toaster.INSTANCE, false, 17, `TodayTaskDialog$coinRewardDialog$3$1`(it, result), 5)
            }

            1 -> {
                val em = target as CollectBookFragment
                val it = value as List<*>?
                val s = CollectBookFragment.defaultPage
                // Set before the emptiness check, so a null or empty emission still turns exposure
                // on.
                em.exposeEnabled = true
                // A null or empty list skips the status view and adapter calls, so rows from an
                // earlier emission stay on screen.
                if (!it.isNullOrEmpty()) {
                    val tb = em.binding as FragmentCollectBookBinding
                    tb.statusView.f()
                    val recyclerView = tb.recyclerView
                    CoroutineUtils.bindingAdapterOf(recyclerView).m(it)
                }
            }

            2 -> {
                val em = target as CollectTheaterFragment
                val it = value as List<*>?
                val s = CollectTheaterFragment.defaultPage
                // Unlike kind 1, this branch sets the flag and hands the list to the adapter even
                // when it is null or empty.
                em.dataLoaded = true
                val recyclerView = (em.binding as FragmentCollectTheaterBinding).recyclerView
                CoroutineUtils.bindingAdapterOf(recyclerView).m(it)
            }

            3 -> {
                val em = target as HotVideoListFragment
                val s = value as RecommendVideoBigBean
                val y = HotVideoListFragment.INITIAL_POSITION
                // Both the hot list and the feed list must be non-empty; otherwise nothing in this
                // branch runs, including finishing the refresh.
                if (!s.getList().isNullOrEmpty() && !s.getFeed_list().isNullOrEmpty()) {
                    val tb = em.getBinding() as FragmentHomeVideoHotBinding
                    tb.statusView.f()
                    val hotListTop = tb.preferenceRecyclerView
                    // The ranked entries come from the view model's hotListData, not from
                    // s.getList(); if that LiveData holds no value yet, items stays empty and the
                    // top list is set to an empty list.
                    val it1 = (em.getViewModel() as HotVideoListViewModel).hotListData.getValue()
                    val items: ArrayList<HotListItemVM> = ArrayList()
                    if (it1 != null) {
                        val it2 = it1.getList()
                        if (it2 != null) {
                            var index = 0
                            for (item: RecommendVideoBean in it2) {
                                // index2 is the 1-based rank stored in HotListItemVM, and it also
                                // becomes the next index.
                                val index2 = index + 1
                                // index can only go negative if the Int counter wraps, in which
                                // case throwIndexOverflow is called and an exception is thrown.
                                if (index < 0) {
                                    Logger2.throwIndexOverflow()
                                    throw NullPointerException()
                                }
                                // only the first ten entries are shown, the first three with a badge
                                if (index <= 9) {
                                    // Badge by position: index 0 gives hot_video_top_1, index 2
                                    // gives hot_video_top_3, and indices 3 to 9 get resource id 0.
                                    val img = if (index == 0) R.mipmap.hot_video_top_1
                                    else if (index == 1) R.mipmap.hot_video_top_2
                                    else if (index == 2) R.mipmap.hot_video_top_3
                                    else 0

                                    // True only for the first three entries, indices 0, 1 and 2.
                                    val isHot: Boolean = index <= 2
                                    val image: String = item.getCover_url() ?: ""
                                    var string: String? = item.getNum_desc()
                                    // A missing num_desc falls back to the fixed default text, so
                                    // every item gets a non-null string to strip.
                                    if (string == null) string = "热度值113万"
                                    // Removes the fixed prefix, so the fallback text becomes
                                    // "113万".
                                    val strReplace: String = string.replace("热度值", "")
                                    items.add(
                                        HotListItemVM(
                                            index2,
                                            img,
                                            image,
                                            item.getTitle(),
                                            strReplace,
                                            isHot,
                                            item.getParent_id(),
                                            item.getTheater_id(),
                                            item.getNum(),
                                            item.getMaterial_id(),
                                        ),
                                    )
                                }
                                // The counter advances for every item, so the loop walks the whole
                                // list but adds at most ten items.
                                index = index2
                            }
                        }
                    }
                    CoroutineUtils.bindingAdapterOf(hotListTop).m(items)
                    em.setHotTopVisible(true)

                    // Stops any running playback before the feed is replaced; the safe call skips
                    // this when no engine exists.
                    em.pageReporter.videoEngine?.stop()
                    // Ends the pull-to-refresh with the arguments 300, true and false whether this
                    // is the first load or a reload.
                    tb.refreshLayout.finishRefresh(300, true, false)
                    // First load: with no video items yet, the feed is converted with toPlayItems
                    // and installed directly, and load-more is enabled with a preload index of 5.
                    if (em.videoItems.size == 0) {
                        em.updateVideoList(HotVideoListFragment.toPlayItems(s.getFeed_list()))
                        tb.refreshLayout.setEnableLoadMore(true)
                        tb.refreshLayout.setPreloadIndex(5)
                    } else {
                        // Despite its name, this variable holds the whole binding; the list reload
                        // is posted to the refresh layout, so t_2(8, em, s) runs on the UI thread
                        // after the adapter models are cleared.
                        val refreshLayout = em.getBinding() as FragmentHomeVideoHotBinding
                        val adapter = em.adapter
                        adapter?.models = ArrayList()
                        refreshLayout.refreshLayout.post(
                            t_2(8, em, s)
                        )
                    }
                }
            }

            4 -> {
                val em = target as KbConsumerHistoryFragment
                val it = value as List<KbListBean>?
                val s = KbConsumerHistoryFragment.PAGE_START
                // On a refresh the accumulated items are cleared first; otherwise new pages are
                // appended to em.items.
                if ((em.getViewModel() as CollectFragmentViewModel).isRefresh) {
                    em.items.clear()
                }
                // notifyDataSetChanged runs only when the emitted list is non-empty, and the
                // adapter reads em.items rather than the emitted list.
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        em.items.add(item)
                    }
                    val tb = em.getBinding() as FragmentKbconsumerhistoryBinding
                    tb.statusView.f()
                    val recyclerView = tb.recyclerView
                    CoroutineUtils.bindingAdapterOf(recyclerView).notifyDataSetChanged()
                }
            }

            5 -> {
                val em = target as KbGetHistoryFragment
                val it = value as List<KbListBean>?
                val s = KbGetHistoryFragment.PAGE_START
                // Same append-or-reset pattern as kind 4, but here the reset is keyed on the view
                // model's shortVideoMode flag.
                if ((em.getViewModel() as KbGetFragmentViewModel).shortVideoMode) {
                    em.items.clear()
                }
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        em.items.add(item)
                    }
                    val tb = em.getBinding() as FragmentKbgethistoryBinding
                    tb.statusView.f()
                    val recyclerView = tb.recyclerView
                    CoroutineUtils.bindingAdapterOf(recyclerView).notifyDataSetChanged()
                }
            }

            6 -> {
                val em = target as MeFragment
                val it = value as ConfigsBean
                val requestCode = MeFragment.requestCode
                val needShow = it.vip_recharge
                // Each flag is written under its own key (SHOW_VIP, SHOW_KB) through
                // ConfigPresenter.kv() before the views are updated.
                ConfigPresenter.kv().encode("SHOW_VIP", needShow)
                val needShowKbRration = it.vip_coin_recharge
                ConfigPresenter.kv().encode("SHOW_KB", needShowKbRration)
                // true maps to VISIBLE and false to GONE, so a hidden entry takes no layout space.
                val vipViewVisibility = if (needShow) View.VISIBLE else View.GONE
                val kbViewVisibility = if (needShowKbRration) View.VISIBLE else View.GONE
                val binding = em.getBinding() as FragmentMeBinding
                binding.vipView.setVisibility(vipViewVisibility)
                binding.kbView.setVisibility(kbViewVisibility)
            }

            7 -> {
                val em = target as MineAppointmentFragment
                val it = value as Pair<Boolean, Boolean>
                val s = MineAppointmentFragment.initialPage
                val view = em.getBinding()
                val pageResult = view as FragmentMineAppointmentBinding
                // When first is true, both pair values go to finish; otherwise only the refresh is
                // closed with true and the fragment's refreshing flag is reset to false.
                if (it.first) {
                    pageResult.refreshLayout.finish(it.first, it.second)
                } else {
                    pageResult.refreshLayout.finishRefresh(true)
                    em.refreshing = false
                }
            }

            8 -> {
                val em = target as MineCollectBookFragment
                val it = value as Pair<Boolean, Boolean>
                val s = MineCollectBookFragment.defaultPage

                // Same true path as kind 7, but the false path closes a load-more instead of a
                // refresh and leaves the fragment's fields unchanged.
                if (it.first) {
                    val view = em.getBinding()
                    val binding = view as FragmentMineCollectBookBinding
                    binding.refreshLayout.finish(true, it.second)
                } else {
                    val view = em.getBinding() as FragmentMineCollectBookBinding
                    view.refreshLayout.finishLoadMore(true)
                }
            }

            9 -> {
                val em = target as MineIncomeGoldFragment
                val it = value as Pair<Boolean, Boolean>
                val s = MineIncomeGoldFragment.FIRST_PAGE
                val tb = em.getBinding() as FragmentMineIncomeGoldBinding
                // Mirrors kind 8: finish with both pair values on true, finishLoadMore(true) on
                // false.
                if (it.first) {
                    val isSuccess = it.first
                    val isNoMore: Boolean = it.second
                    tb.refreshLayout.finish(isSuccess, isNoMore)
                } else {
                    tb.refreshLayout.finishLoadMore(true)
                }
            }

            10 -> {
                val em = target as MineIncomeMoneyFragment
                val it = value as List<*>?
                val s = MineIncomeMoneyFragment.FIRST_PAGE
                // The list replaces the adapter models outright instead of being appended, and
                // only when it is non-empty.
                if (!it.isNullOrEmpty()) {
                    val tb = em.getBinding() as FragmentMineIncomeMoneyBinding
                    tb.statusView.f()
                    val adapter = em.adapter
                    if (adapter != null) {
                        adapter.models = it
                    }
                    // observeIncome is called only when the hosting activity is a
                    // MineIncomeActivity; the type check prevents a ClassCastException under any
                    // other host.
                    if (em.getActivity() is MineIncomeActivity) {
                        (em.getActivity() as MineIncomeActivity).observeIncome()
                    }
                }
            }

            11 -> {
                val em = target as MineLikeItFragment
                val it = value as List<*>?
                val s = MineLikeItFragment.DEFAULT_PAGE_INDEX
                // Same wholesale replacement as kind 10, with no call back into the activity.
                if (!it.isNullOrEmpty()) {
                    val tb = em.getBinding() as FragmentMineLikeitBinding
                    tb.statusView.f()
                    val adapter = em.adapter
                    if (adapter != null) {
                        adapter.models = it
                    }
                }
            }

            else -> {
                val t = target as TheaterTabFragment
                // For any other kind the payload is a Boolean: true blocks swiping in the view
                // pager and shows titleText, false re-enables swiping and hides it.
                val it = value as Boolean
                val s = TheaterTabFragment.DEFAULT_TAB_INDEX
                val tb = t.getBinding() as FragmentTheaterTabBinding
                tb.viewPager.setUserInputEnabled(!it)
                CoroutineUtils.setVisible(tb.titleText, it)
            }
        }
    }
}
