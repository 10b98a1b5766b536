/*
 * Runs the search landing screen, which has a block of past search terms read from the local
 * history table, a block of hot keywords and a horizontally scrolling ranked grid of theaters.
 * initView installs the tag view builders and the rank list adapter. initData asks the fragment's
 * own view model to load hot words and rank lists, and initObserver pushes the resulting LiveData
 * into those views. Tapping a term does not search here; it writes the word and the result page
 * state into the activity-scoped SearchViewModel. Page views and clicks go through the stat
 * helpers, and the status view covers loading and error.
 */
package com.lordarix.xingju.search.view

import h9.setLayoutRes
import h9.setDefaultConfig
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapter2
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.repository.SearchRepository
import com.lordarix.xingju.databinding.FragmentSearchHomeBinding
import com.lordarix.xingju.databinding.ItemTheaterRanklistSearchHomeBinding
import com.lordarix.xingju.databinding.LayoutEllatiaTagItemBinding
import com.lordarix.xingju.databinding.TagSearchHistoryBinding
import com.lordarix.xingju.databinding.TagSearchHotWordBinding
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.search.viewmodel.SearchHomeViewModel
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import com.lordarix.xingju.search.vm.SearchHotWordVM
import com.lordarix.xingju.theatertab.model.HotLabelBean
import com.lordarix.xingju.theatertab.model.HotTheaterBean
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout
import com.lordarix.xingju.ui.view.statusview.StatusView
import ixvono.bindExposeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stat.PageSource
import stat.reportClick
import stat.reportShow
import helper.StatusViewHelper

class SearchHomeFragment : BaseFragment<SearchHomeViewModel, FragmentSearchHomeBinding>(
    R.layout.fragment_search_home
) {

    /**
     * Scoped to the host activity, so values set here reach any other observer of that same view
     * model instance.
     */
    private val parentViewModel: SearchViewModel by activityViewModels()
    /**
     * Reassigned on every rank item bind to that item's nested label adapter, so after binding it
     * only refers to the adapter of the row bound last.
     */
    lateinit var tagAdapter: BindingAdapter

    companion object {
        fun newInstance(): SearchHomeFragment {
            return SearchHomeFragment()
        }
    }

    /**
     * The builders and adapters set up here produce no views by themselves; views appear once the
     * observers call setTags or assign models.
     */
    override fun initView() {
        initViewHistory()
        initViewHotKeywords()
        initViewRankList()

        initial(binding.statusView)
    }

    override fun initData() {
        viewModel.getHotSearchKeyWords()
        viewModel.getRankLists()

        // shadowCardView is shown only when the rank position string from ConfigPresenter contains
        // "2"; otherwise it is set to GONE and takes no space.
        binding.shadowCardView.visibility =
            if (ConfigPresenter.getRankPosition().contains("2")) View.VISIBLE else View.GONE
    }

    override fun initObserver() {
        // Observed for the view's lifetime. Each emission maps the stored rows to their
        // searchContent strings, keeping their order.
        SearchRepository.searchHistoryDao.querySearchHistoryLD().observe(viewLifecycleOwner) {
            val list = ArrayList<String>(it.size)
            for (bean in it) {
                list.add(bean.searchContent)
            }
            // With no history, groupEmpty is hidden and the tags already in tagContainerHot are
            // left untouched; otherwise they are replaced.
            if (list.isEmpty()) {
                binding.groupEmpty.visibility = View.GONE
            } else {
                binding.groupEmpty.visibility = View.VISIBLE
                binding.tagContainerHot.setTags(list)
            }
        }
        viewModel.hotWords.observe(viewLifecycleOwner) {
            // An empty hot word list hides groupContent. Any other list, including one re-posted
            // by the rotate tap, rebuilds every chip in tagContainerHistory.
            if (it.isEmpty()) {
                binding.groupContent.visibility = View.GONE
            } else {
                binding.groupContent.visibility = View.VISIBLE
                binding.tagContainerHistory.setTags(it)
            }
        }
        viewModel.rankLists.observe(viewLifecycleOwner) {
            // Sizes the view cache to the item count, so every item view stays cached off screen
            // and scrolling back to it does not rebind it.
            binding.recyclerView.bindingAdapter.models = it
            binding.recyclerView.setItemViewCacheSize(it.size)
        }
    }

    private fun initViewHistory() {
        binding.ivIcon.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            val dialog = CommonDialog()
            dialog.config = CommonDialogConfig().apply {
                title = "确定删除全部搜索记录吗?"
                message = "清除后此前所有记录都会消失哦~"
                // The cancel button shows by default (CommonDialogConfig.cancelButton).
                // The dialog is dismissed before the delete runs. The delete itself runs on the IO
                // dispatcher because it is a database call, and the history observer then hides
                // the block once the data is gone.
                confirmButton = "删除" to { commonDialog: CommonDialog? ->
                    commonDialog?.dismiss()
                    lifecycleScope.launch(Dispatchers.IO) {
                        SearchRepository.searchHistoryDao.deleteAllSearchHistory()
                    }
                }
            }
            // Shown under the child fragment manager with a fixed tag. Nothing is deleted unless
            // the confirm button is pressed.
            dialog.show(childFragmentManager, "clean_history_dialog")
        }
        // Turns each history string into a chip when setTags runs. The show-all callback does
        // nothing for this block.
        binding.tagContainerHot.setCustomTagViewBuilder(object : TagContainerLayout.CustomTagViewBuilder<String> {
            override fun onLayoutShowAllCallback(
                tagLayout: TagContainerLayout<String?>?,
                isShowingAll: Boolean
            ) {
            }

            override fun onBuildCustomTagView(
                tagLayout: TagContainerLayout<String?>?,
                position: Int,
                keyword: String?
            ): View {
                val word = keyword ?: ""
                val binding = TagSearchHistoryBinding.inflate(layoutInflater, tagLayout, false).apply {
                    textView.text = word
                }
                binding.root.setOnClickListener {
                    val searchSource = "history_search"
                    // put(value, key)
                    reportClick("pub_search_key_click", PageSource.currentPage("")) {
                        putString("click", "action")
                        putString(PageSource.currentPage(""), "page")
                        putString(word, "page_args_word")
                        putString(searchSource, "search_source")
                    }
                    // Writes the source to SearchActivity first, then fills the search box, sets
                    // the keyword and switches the shared page state to results. Only history taps
                    // also post a submit event tagged "history"; hot word taps skip that call.
                    SearchActivity.searchEventPendingSource = searchSource
                    parentViewModel.updateEtText.value = word
                    parentViewModel.searchKeyWord.value = word
                    parentViewModel.changePageState(PageState.PageStateResult)
                    parentViewModel.postSearchSubmit("history", word)
                }
                return binding.root
            }
        })
    }

    private fun initViewHotKeywords() {
        binding.tagContainerHistory.setCustomTagViewBuilder(object :
            TagContainerLayout.CustomTagViewBuilder<SearchHotWordVM> {
            override fun onLayoutShowAllCallback(
                tagLayout: TagContainerLayout<SearchHotWordVM>?,
                isShowingAll: Boolean
            ) {
                // tvTitle, which rotates the words, is hidden while every word is showing. Its
                // click handler would do nothing then anyway, since lastShowPosition is already
                // the last index.
                ViewBindingAdapter2.setVisible(binding.tvTitle, !isShowingAll)
            }

            override fun onBuildCustomTagView(
                tagLayout: TagContainerLayout<SearchHotWordVM>?,
                position: Int,
                vm: SearchHotWordVM?
            ): View {
                // The title drives reporting and search, while the chip's own content comes from
                // data binding on the same vm.
                val keyword = vm?.title ?: ""
                val binding = TagSearchHotWordBinding.inflate(layoutInflater, tagLayout, false).apply {
                    setViewModel(vm)
                }
                binding.root.setOnClickListener {
                    val searchSource = "hot_word_search"
                    reportClick("pub_search_key_click", PageSource.currentPage("")) {
                        putString("click", "action")
                        putString(PageSource.currentPage(""), "page")
                        putString(keyword, "page_args_word")
                        putString(searchSource, "search_source")
                    }
                    SearchActivity.searchEventPendingSource = searchSource
                    parentViewModel.updateEtText.value = keyword
                    parentViewModel.searchKeyWord.value = keyword
                    parentViewModel.changePageState(PageState.PageStateResult)
                }
                return binding.root
            }
        })
        binding.tvTitle.setOnClickListener {
            val hotWords = viewModel.hotWords.value
            if (hotWords != null) {
                val lastShowPosition = binding.tagContainerHistory.lastShowPosition
                // Rotates only when some words are hidden. Example: with 10 words and positions 0
                // to 5 shown, start is 6 and the new order is 6,7,8,9,0,1,2,3,4,5. Setting the
                // LiveData makes the observer rebuild the chips.
                if (lastShowPosition < hotWords.size - 1) {
                    reportClick("page_search_change_click", statPageName()) {
                        putString("click", "action")
                        putString(statPageName(), "page")
                        putString("change_word", "element_type")
                    }
                    // Rotate so the first hidden word comes first
                    val start = lastShowPosition + 1
                    val list = ArrayList<SearchHotWordVM>()
                    list.addAll(hotWords.subList(start, hotWords.size))
                    list.addAll(hotWords.subList(0, start))
                    viewModel.hotWords.value = list
                }
            }
        }
    }

    private fun initViewRankList() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            isFocusable = false
            isFocusableInTouchMode = false
            // With a horizontal grid, the six spans are rows: items fill a column of six, then
            // continue in the next column to the right.
            grid(6, RecyclerView.HORIZONTAL)
            setup {
                addType<HotTheaterBean>(R.layout.item_theater_ranklist_search_home)
                onBind {
                    val binding = getBinding<ItemTheaterRanklistSearchHomeBinding>()
                    binding.setHotTheater(getModel<HotTheaterBean>())
                    val theaterBean = getModel<HotTheaterBean>()
                    binding.rankList.linear(RecyclerView.HORIZONTAL)
                    // Each item gets its own horizontal label list. A new nested adapter is built
                    // on every bind and given that theater's labels.
                    tagAdapter = binding.rankList.setup {
                        addType<HotLabelBean>(R.layout.layout_ellatia_tag_item)
                        onBind {
                            val binding1 = getBinding<LayoutEllatiaTagItemBinding>()
                            // A null label_title shows as empty text instead of failing.
                            binding1.labelView.text = getModel<HotLabelBean>().label_title ?: ""
                        }
                    }
                    tagAdapter.models = theaterBean.labels
                    // Rank is the 1-based position: positions 0, 1 and 2 get the three top badges,
                    // position 3 onward gets top_rank_normal, and the same number goes into
                    // tagText.
                    val index = modelPosition + 1
                    val divideDrawable = when (index) {
                        1 -> R.mipmap.top_rank_1
                        2 -> R.mipmap.top_rank_2
                        3 -> R.mipmap.top_rank_3
                        else -> R.mipmap.top_rank_normal
                    }
                    binding.divider.setBackgroundResource(divideDrawable)
                    binding.tagText.text = (modelPosition + 1).toString()
                    binding.rootLayout.setOnClickListener {
                        val hotTheater = theaterBean
                        // Sets the entrance before anything else. It then reports the click with
                        // the theater id, a fixed "1" and the 1-based rank, and opens the play
                        // detail with the id, the constant 13 and the title.
                        ConfigPresenter.setEntrance("search_ranking_list")
                        parentViewModel.postClickCover(
                            "search_ranking_list",
                            hotTheater.id.toString(),
                            "1",
                            (modelPosition + 1).toString()
                        )
                        ShortVideoActivity2.openPlayDetail(hotTheater.id, 13, hotTheater.title)
                    }
                    // Mirrors the click report: posts a show event with the same id, "1" and rank
                    // whenever the helper treats the item as exposed.
                    binding.root.bindExposeEvent(ExposeEventHelper {
                        val hotTheater = theaterBean
                        parentViewModel.postShowCover(
                            "search_ranking_list",
                            hotTheater.id.toString(),
                            "1",
                            (modelPosition + 1).toString()
                        )
                    })
                }
            }
        }
    }

    /**
     * These three methods route the base fragment's load states straight to statusView.
     */
    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    /**
     * Retry makes the same two load calls as initData, and scrollView is registered as the status
     * view's content view.
     */
    private fun initial(statusView: StatusView) {
        statusView.setLayoutRes(R.mipmap.bg_search_home_frame)
        statusView.setDefaultConfig()
        StatusViewHelper.onRetry(statusView) {
            viewModel.getHotSearchKeyWords()
            viewModel.getRankLists()
        }
        statusView.mStatusConfig.contentView = binding.scrollView
    }

    /**
     * Page name used in the page view reports and in the rotate click report.
     */
    override fun statPageName(): String {
        return "page_search"
    }

    override fun onResume() {
        super.onResume()
        // The from-page value is written under both from_page and page_args-from_page.
        reportShow("page_search_view", statPageName()) {
            putString(PageSource.fromPage(), "from_page")
            putString("page_view", "action")
            putString(statPageName(), "page")
            putString(PageSource.fromPage(), "page_args-from_page")
        }
    }

    /**
     * A fragment toggled by hide and show gets no onResume. So when it becomes visible, this page
     * is added to PageSource and then the same page view is reported.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            PageSource.addPage(this)
            reportShow("page_search_view", statPageName()) {
                putString(PageSource.fromPage(), "from_page")
                putString("page_view", "action")
                putString(statPageName(), "page")
                putString(PageSource.fromPage(), "page_args-from_page")
            }
        }
    }
}
