/*
 * Shows one rank-list tab as a refreshable list: a rule header when the parent tab has rule text,
 * followed by theater and collection rows that the view model publishes through listData. initView
 * builds the sub-page view model from the tab passed in the arguments, picks the first selected
 * sub tab, gives it to the view model and sets up the adapter. Choosing another sub tab reselects
 * it, scrolls to the top and reloads. The load-state callbacks swap the adapter contents for
 * loading, empty or error rows and close the refresh indicator.
 */
package com.lordarix.xingju.theatertab.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentAllRankListCommonBinding
import com.lordarix.xingju.databinding.ItemCollectionAllRanklistBinding
import com.lordarix.xingju.databinding.ItemRuleAllRanklistBinding
import com.lordarix.xingju.databinding.ItemTheaterAllRanklistBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.AllRankListCollectionItemVM
import com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM
import com.lordarix.xingju.theatertab.model.AllRankListSubListPageVM
import com.lordarix.xingju.theatertab.model.AllRankListTabVM
import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM
import com.lordarix.xingju.theatertab.viewmodel.AllRankListCommonViewModel
import com.lordarix.xingju.theatertab.viewmodel.AllRankListViewModel
import com.lordarix.xingju.ui.fragment.BaseFragment
import status.EmptyItem
import status.EmptyStateItem
import status.ErrorItem
import status.PlaceholderItem
import recycler.addPlaceholderTypes
import recycler.bindPlaceholder
import stat.EventLogger
import stat.PageSource

class AllRankListCommonFragment : BaseFragment<AllRankListCommonViewModel, FragmentAllRankListCommonBinding>(
    R.layout.fragment_all_rank_list_common
){
    /**
     * Scoped to the activity, so every fragment in it gets this same instance; only its pageVM and
     * tabIndex are read here.
     */
    private val rankViewModel by activityViewModels<AllRankListViewModel>()
    override fun initData() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            // The rule header is added only when the parent tab has a non-empty rule text;
            // what the adapter held is replaced either way, and the new list is appended after it.
            val ruleDesc = viewModel.pageVm.parentTabVm.ruleDesc
            if (!ruleDesc.isNullOrEmpty()) {
                binding.rankList.bindingAdapter.models = mutableListOf(AllRankListRuleItemVM(ruleDesc))
                binding.rankList.bindingAdapter.notifyDataSetChanged()
            } else {
                binding.rankList.bindingAdapter.models = mutableListOf<Any>()
            }
            // Rows go after the optional header, so the header stays at position 0.
            binding.rankList.bindingAdapter.addModels(list)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initView() {
        // The fragment must be created with an AllRankListTabVM parcelable under arg_tab_vm; a
        // missing or differently typed argument throws here.
        val tabVm = (arguments?.getParcelable("arg_tab_vm") as? AllRankListTabVM)?:throw IllegalStateException("榜单子列表不存在的cast异常")
        // The lambda runs on a sub tab click: it logs the click, records the tab, marks as
        // selected only the sub tab whose id matches, then returns to the top and reloads.
        val pageVm = AllRankListSubListPageVM(viewLifecycleOwner, tabVm) { view, bean, position ->
            EventLogger.logEvent("page_rank_list_second_class_click", "", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(viewModel.pageVm.parentTabVm.id, "top_classification_id")
                putString(viewModel.pageVm.parentTabVm.title, "top_classification_name")
                putString(bean.id, "classification_id")
                putString("page_rank_list_second_class_click", "element_type")
            }

            viewModel.pageVm.selectedSubTab = bean
            // 更新所有数据的选中状态
            viewModel.pageVm.parentTabVm.subTabs.forEachIndexed { index, tabItemData ->
                tabItemData.isSelected.value = tabItemData.id == bean.id
            }
            binding.rankList.scrollToPosition(0)
            viewModel.refreshData()
        }.apply {
            // Picks the first selected sub tab: the first with isDefault wins and later defaults
            // are cleared, e.g. [A, B(default), C(default)] selects only B; with no default the
            // first tab is used, and an empty list leaves selectedSubTab unset.
            if (parentTabVm.subTabs.isNotEmpty()) {
                var hasSelected = false
                parentTabVm.subTabs.forEachIndexed { index, tabItemData ->
                    tabItemData.appBarCollapsed = rankViewModel.pageVM.appBarCollapsed
                    if (!hasSelected && tabItemData.isDefault) {
                        selectedSubTab = tabItemData
                        tabItemData.isSelected.value = true
                        hasSelected = true
                    } else {
                        tabItemData.isSelected.value = false
                    }
                }
                // 如果所有数据的isDefault都为false，则设置第一个item作为选中项
                if (!hasSelected) {
                    selectedSubTab = parentTabVm.subTabs.first()
                    parentTabVm.subTabs.first().isSelected.value = true
                }
            }
        }

        // The observer, onResume and the click lambda all read viewModel.pageVm, so they rely on
        // this assignment.
        viewModel.pageVm = pageVm

        binding.lifecycleOwner = viewLifecycleOwner
        binding.pageVm = rankViewModel.pageVM
        binding.subPageVm = viewModel.pageVm
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.rankList.linear()
        binding.rankList.setup {
            addPlaceholderTypes()
            addType<AllRankListRuleItemVM>(R.layout.item_rule_all_ranklist)
            addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist)
            addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist)
            // Binds each row by its model type; theater and collection rows get a click listener
            // built from their own item, and a model matching no branch is left unbound.
            onBind {
                when (val data = this.getModel<Any>()) {
                    is PlaceholderItem -> {
                        bindPlaceholder(data)
                    }
                    is AllRankListRuleItemVM -> {
                        getBinding<ItemRuleAllRanklistBinding>().setItem(data)
                    }
                    is AllRankListTheaterItemVM -> {
                        val bd = getBinding<ItemTheaterAllRanklistBinding>()
                        bd.setViewModel(data)
                        bd.root.setOnClickListener(AllRankListItemClickListener(data))
                    }
                    is AllRankListCollectionItemVM -> {
                        val bd = getBinding<ItemCollectionAllRanklistBinding>()
                        bd.setViewModel(data)
                        bd.root.setOnClickListener(CollectionItemClickListener(data))
                    }
                }
            }
        }
    }

    override fun showLoadingUi() {
        // The loading row replaces the list only when it is empty, null or ends in a placeholder
        // row, so a refresh over loaded rows keeps them on screen.
        when(binding.rankList.bindingAdapter.models?.lastOrNull()) {
            is PlaceholderItem, null -> {
                binding.rankList.bindingAdapter.models = mutableListOf(
                    EmptyItem(R.layout.status_layout_loading_all_ranklist_sub_list)
                )
            }
        }
    }

    override fun showSuccessUi() {
        binding.refreshLayout.finishRefresh(true)
    }

    override fun showEmptyUi() {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.rankList.bindingAdapter.models = mutableListOf(
            EmptyStateItem("暂无榜单列表", R.mipmap.ic_empty_all_ranklist_sublist)
        )
    }

    override fun showErrorUi(errMessage: String) {
        binding.refreshLayout.finishRefresh(true)
        // Pull-to-refresh stays off while the error row is shown; retry goes through the ErrorItem
        // callback, and showEmptyUi turns refresh back on.
        binding.refreshLayout.setEnableRefresh(false)
        binding.rankList.bindingAdapter.models = mutableListOf(
            ErrorItem { viewModel.refreshData() }
        )
    }

    override fun onResume() {
        super.onResume()
        // A page view is logged on every resume; classification_id is added only when a sub tab is
        // selected, so a tab without sub tabs logs without it.
        EventLogger.logEvent("page_rank_list_pv_tab", "", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString(rankViewModel.tabIndex, "entrance")
            putString(PageSource.currentPageOr(""), "page")
            putString(viewModel.pageVm.parentTabVm.id, "top_classification_id")
            putString(viewModel.pageVm.parentTabVm.title, "top_classification_name")
            viewModel.pageVm.selectedSubTab?.let {
                putString(it.id, "classification_id")
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
