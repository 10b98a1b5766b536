/*
 * Shows the theater tab of search results and switches between a result list and a recommendation
 * panel shown when nothing matched. Two observers read LiveData from a SearchResultViewModel
 * scoped to the parent SearchResultFragment. Search results fill a three-column multi-type grid,
 * and the remind results fill a separate grid inside the nested scroll view; whichever succeeds
 * last decides which panel is visible. The activity-scoped SearchViewModel supplies the keyword
 * that every show and click log carries. Both adapters are lateinit fields set in initView, so
 * initView has to run before either observer delivers a value.
 */
package com.lordarix.xingju.search.view

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener as onClick
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.databinding.FragmentSearchResultTheaterBinding
import com.lordarix.xingju.databinding.LayoutSearchGridResultItemBinding
import com.lordarix.xingju.databinding.LayoutSearchNoMoreTipItemBinding
import com.lordarix.xingju.databinding.LayoutSearchResultItemBinding
import com.lordarix.xingju.databinding.LayoutSearchResultMatchItemBinding
import com.lordarix.xingju.databinding.LayoutSearchSimilarTipItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.search.viewmodel.SearchResultViewModel
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import com.lordarix.xingju.search.vm.ISearchResultItemVO
import com.lordarix.xingju.search.vm.NoMoreTipItemVO
import com.lordarix.xingju.search.vm.SearchDataAllMatchItem
import com.lordarix.xingju.search.vm.SearchDataItemVO
import com.lordarix.xingju.search.vm.SearchResultVO
import com.lordarix.xingju.search.vm.SimilarDataItemVO
import com.lordarix.xingju.search.vm.SimilarTipItemVO
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.fragment.BaseFragment
import ixvono.bindExposeEvent
import tagbinding.TagBindingAdapter
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource
import span.ValueSupplier as KeywordSpannableString
import ext.loadImage as load
import ext.visibleOrGone

class SearchResultTheaterFragment :
    BaseFragment<BaseViewModel, FragmentSearchResultTheaterBinding>(R.layout.fragment_search_result_theater) {

    /**
     * Shared with every fragment of the host activity; here it is only read for the current search
     * keyword and used for the postShowCover and postClickCover reports.
     */
    internal val parentViewModel by activityViewModels<SearchViewModel>()
    /**
     * Lazy because parentFragment is only known once the fragment is attached. The cast throws if
     * this fragment is hosted by anything other than SearchResultFragment, and any fragment asking
     * the same parent gets the same instance.
     */
    internal val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchResultViewModel::class.java)
    }
    /**
     * Assigned in initResultRv; onSearchResultChanged replaces its models.
     */
    private lateinit var mSearchResultAdapter: BindingAdapter
    /**
     * Assigned in initRecommendRv; onRemindResultChanged replaces its models.
     */
    private lateinit var mRemindAdapter: BindingAdapter
    /**
     * Observing with viewLifecycleOwner drops both observers when the view is destroyed, so they
     * never touch a binding that no longer exists.
     */
    override fun initObserver() {
        resultViewModel.searchResults.observe(viewLifecycleOwner) { onSearchResultChanged(it) }
        resultViewModel.remindResults.observe(viewLifecycleOwner) { onRemindResultChanged(it) }
    }

    override fun initView() {
        initResultRv()
        initRecommendRv()
    }

    /**
     * Only a successful resource changes anything; a failed one leaves the current panel as it is.
     * On success the result list is hidden, the recommendation panel is shown and textView closes
     * the whole activity when tapped.
     */
    private fun onRemindResultChanged(resource: Resource<ArrayList<SearchResultVO>>) {
        if (resource.isSuccessful) {
            binding.recyclerView.visibility = View.GONE
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.VISIBLE
            binding.textView.setOnClickListener {
                activity?.finish()
            }
            mRemindAdapter.models = resource.data
        }
    }

    /**
     * Mirror of onRemindResultChanged: the result list is shown and both recommendation views are
     * hidden, again only for a successful resource.
     */
    private fun onSearchResultChanged(resource: Resource<ArrayList<ISearchResultItemVO>>) {
        if (resource.isSuccessful) {
            mSearchResultAdapter.models = resource.data
            binding.recyclerView.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
            binding.linearLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the single full-width card for a drama that matches the search. It covers exposure
     * logging, highlighting, the collect button, tags and three click targets, two of which open
     * the play page.
     */
    private fun bindAllMatch(item: SearchDataAllMatchItem, binding: LayoutSearchResultMatchItemBinding) {

        val data = item.data
        binding.tvIntro.text = data.intro
        binding.ivCover.load(data.cover)
        TagBindingAdapter.bindTag(binding.ivCover, data.vipTagUrl, 20)
        // The exposure block logs search_result_type 1, while grid results in bindUI log 0, so the
        // two kinds of result can be told apart in the log.
        data.expose.bind(binding.root, viewLifecycleOwner) {
            EventLogger.log(
                "page_search_result_theater_show",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putArg("show", "action")
                putArg(PageSource.currentPageOr(""), "page")
                putArg("theater", "element_type")
                putArg(data.id, "element_id")
                putArg(data.id, "theater_id")
                putArg(data.statPosition, "position")
                putArg(1, "search_result_type")
                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
            }
        }

        // Keyword read at bind time, not at click time, so the highlight reflects the keyword when
        // the row was bound.
        val searchWord = parentViewModel.searchKeyWord.value ?: ""
        // Server highlight terms win when present; a null or empty list falls back to the keyword
        // alone. For example, highLight null and keyword "abc" gives listOf("abc").
        val highLight = data.highLight.takeIf { !it.isNullOrEmpty() } ?: listOf(searchWord)

        val color = ColorUtils.getColor(R.color.highlightTextColor)

        // An empty play count hides the view instead of leaving a blank label.
        binding.tvPlayNum.visibleOrGone(data.playNum.isNotEmpty())
        binding.tvPlayNum.text = data.playNum
        // An empty score string is replaced by a fixed placeholder text.
        binding.tvScore.text = if (data.scoreNum.isEmpty()) "暂无评分" else data.scoreNum


        // Initial collect state; the click handler below repaints with the same two texts and
        // colors after a successful toggle.
        if (data.isCollected) {
            binding.tvCollect.text = "已追剧"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            binding.tvCollect.text = "加入追剧"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }

        // Replaces the plain intro text set at the start of the method with a spanned copy where
        // each highlight term gets a ForegroundColorSpan.
        binding.tvIntro.text =
            KeywordSpannableString(data.intro).apply { highlight(highLight) { ForegroundColorSpan(color) } }
        binding.tvTitle.text =
            KeywordSpannableString(data.title).apply { highlight(highLight) { ForegroundColorSpan(color) } }

        // tagsLayout holds a fixed set of children, and each child is cast to TextView. The first
        // min(childCount, tags.size) children show a tag and the rest are gone. For example, 3
        // children and 2 tags show two and hide the third.
        for (i in 0 until binding.tagsLayout.childCount) {
            val view = binding.tagsLayout.getChildAt(i) as TextView
            if (i < data.tags.size) {
                view.text = data.tags[i]
                view.visibility = View.VISIBLE
            } else
                view.visibility = View.GONE
        }

        // The request asks for the opposite of the current state. Only a successful result flips
        // data.isCollected and repaints, so a failed request leaves the button unchanged.
        binding.tvCollect.onClick {
            // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                val followOrUnfollowTheater = resultViewModel.followOrUnfollowTheater(
                    data.id.toInt(),
                    6,
                    data.isCollected.not(),
                    true,
                    false
                )
                if (followOrUnfollowTheater.isSuccessful) {
                    data.isCollected = !data.isCollected
                    if (data.isCollected) {
                        binding.tvCollect.text = "已追剧"
                        binding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
                    } else {
                        binding.tvCollect.text = "加入追剧"
                        binding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))

                    }
                }
            }
            // Logged as soon as the click happens, without waiting for the follow request, so it
            // is recorded whether or not the toggle succeeds.
            EventLogger.log(
                "page_search_result_collect_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putArg("click", "action")
                putArg(PageSource.currentPageOr(""), "page")
                putArg("theater", "element_type")
                putArg(data.id, "element_id")
                putArg(data.id, "theater_id")
                putArg(data.statPosition, "position")
                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                putArg(1, "search_result_type")
                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
            }
        }
        // The card body and tvPlay do the same work with different event names: each logs a click
        // and then opens the play page with 15 and the search source and keyword.
        binding.clContent.onClick {
            EventLogger.log(
                "page_search_result_click_item",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putArg("click", "action")
                putArg(PageSource.currentPageOr(""), "page")
                putArg("theater", "element_type")
                putArg(data.id, "element_id")
                putArg(data.id, "theater_id")
                putArg(data.statPosition, "position")
                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                putArg(1, "search_result_type")
                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
            }
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                data.id.toInt(),
                15,
                data.title,
                extStatMap = EventLogger.DefArgsMap().apply {
                    putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                    putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                }
            )
        }
        binding.tvPlay.onClick {
            EventLogger.log(
                "page_search_result_play_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putArg("click", "action")
                putArg(PageSource.currentPageOr(""), "page")
                putArg("theater", "element_type")
                putArg(data.id, "element_id")
                putArg(data.id, "theater_id")
                putArg(data.statPosition, "position")
                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                putArg(1, "search_result_type")
                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
            }
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                data.id.toInt(),
                15,
                data.title,
                extStatMap = EventLogger.DefArgsMap().apply {
                    putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                    putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                }
            )
        }
    }

    /** The server's recommendations for a search with no result: a grid under the no-result text. */
    private fun initRecommendRv() {
        // The recommendation RecyclerView is found inside nestedScrollView and laid out as a
        // three-column grid holding only SearchResultVO rows.
        mRemindAdapter = binding.nestedScrollView.requireViewById<RecyclerView>(R.id.rv_recommend).grid(3).setup {
            addType<SearchResultVO>(R.layout.layout_search_grid_result_item)
            // The click listener is set again on every bind, so it always opens the vo currently
            // bound to the recycled view.
            onBind {
                val vo = getModel<SearchResultVO>()
                getBinding<LayoutSearchGridResultItemBinding>().run {
                    tagImageView.load(vo.cover)
                    TagBindingAdapter.bindTag(tagImageView, vo.vipTagUrl, 18)
                    titleView.text = vo.title
                    // Recommended items open their drama with 33, as the similar ones do.
                    root.onClick { ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(vo.id.toInt(), 33, vo.title) }
                }
            }
        }
    }

    /**
     * Builds the main list: a three-span grid whose span sizes depend on the item type, five
     * registered types, listeners attached once per view holder in onCreate, and per-type binding
     * in onBind.
     */
    private fun initResultRv() {
        val recyclerView = binding.recyclerView
        recyclerView.grid(3)
        // Grid results take one column; every other row spans the full width.
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Called by GridLayoutManager for each position. A SearchDataItemVO takes 1 of 3
                // spans, so three fit in a row; tips, the full-match card and similar items take
                // 3. Null models give null, which is not a SearchDataItemVO, so the span is 3.
                override fun getSpanSize(position: Int): Int {
                    return if (binding.recyclerView.bindingAdapter.models?.get(position) is SearchDataItemVO) 1 else 3
                }
            }
        mSearchResultAdapter = recyclerView.setup {
            // Shared binder for search and similar grid items. It picks the inner data, binds an
            // exposure log with a different event name for each kind, then loads the cover, VIP
            // tag and title. Any other type returns before touching the view.
            fun bindUI(binding: LayoutSearchGridResultItemBinding, vo: ISearchResultItemVO, z: Boolean) {
                val model = when (vo) {
                    is SearchDataItemVO -> vo.data.also {
                        it.expose.bind(binding.root, viewLifecycleOwner) {
                            EventLogger.log(
                                "page_search_result_theater_show",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putArg("show", "action")
                                putArg(PageSource.currentPageOr(""), "page")
                                putArg("theater", "element_type")
                                putArg(it.id, "element_id")
                                putArg(it.id, "theater_id")
                                putArg(it.statPosition, "position")
                                putArg(0, "search_result_type")
                                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                            }
                        }
                    }
                    is SimilarDataItemVO -> vo.data.also {
                        it.expose.bind(binding.root, viewLifecycleOwner) {
                            EventLogger.log(
                                "page_search_result_recommend_theater_show",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putArg("show", "action")
                                putArg(PageSource.currentPageOr(""), "page")
                                putArg("theater", "element_type")
                                putArg(it.id, "element_id")
                                putArg(it.id, "theater_id")
                                // Similar items report their position under both
                                // element_args-position and position and carry no
                                // search_result_type.
                                putArg(it.statPosition, "element_args-position")
                                putArg(it.statPosition, "position")
                                putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                            }
                        }
                    }
                    else -> return
                }
                binding.tagImageView.load(model.cover)
                TagBindingAdapter.bindTag(binding.tagImageView, model.vipTagUrl, 18)
                binding.titleView.text = model.title
            }

            // Each model class maps to one layout, and BRV chooses the layout by the runtime class
            // of each model.
            addType<NoMoreTipItemVO>(R.layout.layout_search_no_more_tip_item)
            addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
            addType<SearchDataItemVO>(R.layout.layout_search_grid_result_item)
            addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
            addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)
            // onCreate runs once per new view holder, not per bind. Listeners set here call
            // getModel when they fire, so they act on whatever model the recycled holder holds at
            // that moment.
            onCreate {
                when (it) {
                    R.layout.layout_search_grid_result_item -> {
                        val binding = getBinding<LayoutSearchGridResultItemBinding>()
                        // Only SearchDataItemVO reports a cover show. The position is sent
                        // 1-based, so modelPosition 0 is sent as "1".
                        binding.root.bindExposeEvent(ExposeEventHelper {
                            val vo = getModel<ISearchResultItemVO>()
                            if (vo is SearchDataItemVO) {
                                parentViewModel.postShowCover(
                                    "search_result",
                                    vo.data.id,
                                    "1",
                                    (modelPosition + 1).toString()
                                )
                            }
                        })
                        binding.root.onClick {
                            val vo = getModel<ISearchResultItemVO>()
                            if (vo is SearchDataItemVO) {
                                // Sets the click source before the cover click report and before
                                // the play page opens.
                                ConfigPresenter.setClickSource("search_result")
                                parentViewModel.postClickCover(
                                    "search_result",
                                    vo.data.id,
                                    "1",
                                    (modelPosition + 1).toString()
                                )
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                    vo.data.id.toInt(),
                                    15,
                                    vo.data.title,
                                    extStatMap = EventLogger.DefArgsMap().apply {
                                        putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                                        putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                    }
                                )
                            }
                        }
                    }
                    R.layout.layout_search_result_item -> {
                        val binding = getBinding<LayoutSearchResultItemBinding>()
                        // Dispatches on the current model. A search item logs search_result_type 0
                        // and opens with 15. A similar item logs the recommend click event and
                        // opens with 33, adding its position to the extra stat map. Any other type
                        // does nothing.
                        binding.rootView.onClick {
                            val vo = getModel<ISearchResultItemVO>()
                            when (vo) {
                                is SearchDataItemVO -> {
                                    EventLogger.log(
                                        "page_search_result_click_item",
                                        PageSource.currentPageOr(""),
                                        ActionType.EVENT_TYPE_CLICK
                                    ) {
                                        putArg("click", "action")
                                        putArg(PageSource.currentPageOr(""), "page")
                                        putArg("theater", "element_type")
                                        putArg(vo.data.id, "element_id")
                                        putArg(vo.data.id, "theater_id")
                                        putArg(vo.data.statPosition, "position")
                                        putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                        putArg(0, "search_result_type")
                                        putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                                    }
                                    ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                        vo.data.id.toInt(),
                                        15,
                                        vo.data.title,
                                        extStatMap = EventLogger.DefArgsMap().apply {
                                            putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                                            putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                        }
                                    )
                                }
                                is SimilarDataItemVO -> {
                                    EventLogger.log(
                                        "page_search_result_recommend_theater_click",
                                        PageSource.currentPageOr(""),
                                        ActionType.EVENT_TYPE_CLICK
                                    ) {
                                        putArg("click", "action")
                                        putArg(PageSource.currentPageOr(""), "page")
                                        putArg("theater", "element_type")
                                        putArg(vo.data.id, "element_id")
                                        putArg(vo.data.id, "theater_id")
                                        putArg(vo.data.statPosition, "element_args-position")
                                        putArg(vo.data.statPosition, "position")
                                        putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                        putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                                    }
                                    ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                        vo.data.id.toInt(),
                                        33,
                                        vo.data.title,
                                        extStatMap = EventLogger.DefArgsMap().apply {
                                            putArg(vo.data.statPosition, "position")
                                            putArg(SearchActivity.searchEventEventSource ?: "", "search_source")
                                            putArg(parentViewModel.searchKeyWord.value ?: "", "page_args-word")
                                        }
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            // Fills each row by its model type: tip rows only set their text, grid and similar
            // items go through bindUI, and the full-match card goes through bindAllMatch.
            onBind {
                val vo = getModel<ISearchResultItemVO>()
                when (vo) {
                    is NoMoreTipItemVO -> {
                        getBinding<LayoutSearchNoMoreTipItemBinding>().tipView.text = vo.tip
                    }
                    is SimilarTipItemVO -> {
                        getBinding<LayoutSearchSimilarTipItemBinding>().tipView.text = vo.tip
                    }
                    is SearchDataItemVO -> bindUI(
                        getBinding<LayoutSearchGridResultItemBinding>(),
                        vo,
                        true
                    )
                    is SearchDataAllMatchItem -> bindAllMatch(
                        vo,
                        getBinding<LayoutSearchResultMatchItemBinding>()
                    )
                    is SimilarDataItemVO -> bindUI(
                        getBinding<LayoutSearchGridResultItemBinding>(),
                        vo,
                        false
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Factory that takes no arguments; all data arrives later through the parent-scoped
     * SearchResultViewModel.
     */
    companion object {
        fun newInstance() =
            SearchResultTheaterFragment()
    }
}
