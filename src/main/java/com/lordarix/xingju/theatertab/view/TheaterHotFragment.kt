/*
 * Shows a hot ranking list for one tab type. Each hot_rank entry from the observed hot tab config
 * becomes a numbered HotListItemData with a shortened heat value, and the list goes to a new
 * adapter. Both onCreate and pull-to-refresh ask the ViewModel to reload, and results come back
 * through the same observer. In onResume, tab type 0 sends a page-enter report, while type 1 pulls
 * the root layout up.
 */
package com.lordarix.xingju.theatertab.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lordarix.xingju.R
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.databinding.FragmentTheaterHotBinding
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.model.TheaterHotTabConfigBeans
import com.lordarix.xingju.theatertab.viewmodel.HotListViewModel
import com.lordarix.xingju.ui.adapter.HotRankListAdapter
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import dimen.dpToPx
import hotlist.HotListItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 短剧 热播榜
 */
class TheaterHotFragment :
    BaseFragment<HotListViewModel, FragmentTheaterHotBinding>(R.layout.fragment_theater_hot) {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Factory.create never returns null, so the !! only unwraps its nullable return type.
         */
        fun newInstance(tabType: Int): TheaterHotFragment = Factory.create(tabType)!!
    }

    /**
     * 0：推荐热播  1：短剧热播
     */
    private var tabType = 0

    /**
     * Scoped to the hosting activity and passed to the adapter; it is separate from the viewModel
     * that loads the data.
     */
    private val hotListViewModel: HotListViewModel by activityViewModels()

    private val logSender = DefaultLogSender()

    private fun showHotRank(hotListBean: TheaterHotTabConfigBeans?) {
        // A null config or null hot_rank skips building the list and keeps the current adapter,
        // but the refresh layout is still reset below.
        hotListBean?.hot_rank?.let { configBeans ->
            val hotListItemData1 = arrayListOf<HotListItemData>()
            // Ranks are 1-based by position, so the third entry gets orderNumber "3"; labels with
            // null titles become empty strings.
            configBeans.forEachIndexed { index, hotRankBeans ->
                hotListItemData1.add(
                    HotListItemData(
                        theaterId = hotRankBeans.id,
                        theatreName = hotRankBeans.title,
                        theatreUrl = hotRankBeans.cover_url,
                        hotTagContent = hotRankBeans.introduction ?: "",
                        orderNumber = (index + 1).toString(),
                        tags = hotRankBeans.labels?.map { it.label_title ?: "" } ?: emptyList(),
                        heatValue = formatter(hotRankBeans.hot),
                        playEvent = {
                            Log.i("lordaRixLog", "点击hot封面")
                        })
                )
            }

            // A new layout manager and adapter are created on every emission, so scroll position
            // is not kept across refreshes.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = HotRankListAdapter(tabType, hotListViewModel).apply {
                submitList(hotListItemData1)
            }
        }
        // Runs whether or not data arrived, so a refresh always ends.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finish(true, false)
    }

    /**
     * 数字格式化
     */
    private fun formatter(hot: Int): String {
        // Truncates to one decimal and never rounds: 999 gives "999", 1234 gives "1.2k", 56789
        // gives "5.6w" and 250000000 gives "2.5亿". Negative values take the first branch
        // unchanged.
        val formatterValue = if (hot < 1000) {
            "${hot}"
        } else if (hot < 10000) {
            BigDecimal(hot).divide(BigDecimal(1000), 1, RoundingMode.DOWN).toString() + "k"
        } else if (hot < 100000000) {
            BigDecimal(hot).divide(BigDecimal(10000), 1, RoundingMode.DOWN).toString() + "w"
        } else {
            BigDecimal(hot).divide(BigDecimal(100000000), 1, RoundingMode.DOWN).toString() + "亿"
        }
        return formatterValue
    }

    object Factory {
        /**
         * Stores tabType under "TAB_TYPE" in the arguments Bundle and always returns a fragment.
         */
        fun create(tabType: Int): TheaterHotFragment? {
            val fragment = TheaterHotFragment()
            val bundle = Bundle()
            bundle.putInt("TAB_TYPE", tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding.updateUi()
        if (tabType == 0) {
            binding.refreshLayout.setRefreshFooter(
                CommonLoadMoreFooter(
                    requireActivity(), true,
                    historyFooter = false
                )
            )
        } else {
            binding.refreshLayout.setRefreshFooter(
                CommonLoadMoreFooter(
                    requireActivity(), true,
                    historyFooter = false
                )
            )
        }
        binding.refreshLayout.onRefresh {
            viewModel.loadHotTabData()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.hotTabConfig.observe(viewLifecycleOwner) { showHotRank(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists, and the result arrives through the observer in
        // initView.
        viewModel.loadHotTabData()
    }

    override fun onResume() {
        super.onResume()
        if (tabType == 0) {
            // GlobalScope is not tied to the fragment, so the report still runs after the fragment
            // goes away. Inside this branch, source is always "recommend".
            GlobalScope.launch(Dispatchers.IO) {
                val json = ReportUtils.buildContent(
                    activity,
                    mapOf(
                        "event_id" to "29",
                        "event_name" to "page_enter",
                        "page_name" to "ranking_list",
                        "source" to if (tabType == 0) "recommend" else "theater",
                        "action" to "show",
                        "rank" to ""
                    )
                )
                Log.i("lordaRixLog", "展现页面")
                logSender.verify(
                    Gson().toJson(json)
                )
            }
        } else if (tabType == 1) {
            binding.rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = (-90).dpToPx()
            }
            binding.rootLayout.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tabType is assigned only after super.onViewCreated returns, and stays 0 until then.
        arguments?.let { tabType = it.getInt("TAB_TYPE", 0) }
    }
}
