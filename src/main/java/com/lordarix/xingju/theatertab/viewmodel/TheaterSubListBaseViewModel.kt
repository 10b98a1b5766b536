package com.lordarix.xingju.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM
import com.lordarix.xingju.theatertab.model.TheaterSubListPageVM

/**
 * 剧场类目下的列表页基类。
 *
 * 负责已选二级类目的单选/多选管理以及分页页码、页大小等通用状态。
 */
abstract class TheaterSubListBaseViewModel : BaseViewModel() {
    /** 页面状态，记录已选二级类目数量。 */
    val pageModel = TheaterSubListPageVM()

    /** 列表刷新状态。 */
    val isRefreshing = androidx.lifecycle.MutableLiveData<Boolean>()

    /** 列表加载更多状态。 */
    val isLoadingMore = androidx.lifecycle.MutableLiveData<Boolean>()

    /** 列表数据源。 */
    val listItems = androidx.lifecycle.MutableLiveData<List<Any>>()

    /** 列表底部 footer 数据源。 */
    val footerItems = androidx.lifecycle.MutableLiveData<List<Any>>()

    // === 分页状态 ===
    var currentPage = 1
    val pageSize = 24
    var pageStatus = 0
    var lastPage = 0

    /** 当前类目，默认为 (-1, "")。 */
    var selectedCate: Pair<Int, String?> = -1 to ""
    /** 已选二级类目集合，按加入顺序保存。 */
    val selectedCates = mutableSetOf<TheaterSecondaryCateVM>()

    /** 返回当前类目的 ID。 */
    fun getSelectedCateId(): Int {
        return selectedCate.first
    }

    /** 将已选二级类目的 ID 拼接成逗号字符串。 */
    fun joinSelectedCateIds(): String {
        // An empty selection gives an empty string; two ids 3 and 7 give "3,7", in insertion
        // order.
        return selectedCates.map { it.id }.joinToString(",")
    }

    /**
     * 按页面类型更新已选二级类目。
     *
     * @param cateBean 命中的二级类目 VM。
     * @param singleChoice `true` 表示单选换类目，`false` 表示多选切换。
     * @return 返回当前类目是否处于选中状态。
     */
    fun selectCate(cateBean: TheaterSecondaryCateVM, singleChoice: Boolean): Boolean {
        if (singleChoice) {
            // Single choice clears the isSelected flag only on entries in the set; the new
            // cateBean's own flag is never set here, and the method always returns true.
            selectedCates
                .filter { it.isSelected.value == true }
                .forEach { it.isSelected.value = false }
            selectedCates.clear()
            selectedCates.add(cateBean)
            // Count always becomes 1 after a single choice, so observers of the count see every
            // switch.
            pageModel.selectedSecondaryCateCount.value = selectedCates.size
            return true
        }

        // Multi-select toggles by set membership, so the result follows equals on
        // TheaterSecondaryCateVM; a second tap on an equal item removes it.
        val selected = if (selectedCates.contains(cateBean)) {
            selectedCates.remove(cateBean)
            false
        } else {
            selectedCates.add(cateBean)
            true
        }
        pageModel.selectedSecondaryCateCount.value = selectedCates.size
        return selected
    }

    abstract fun refreshData()

    abstract fun loadMoreData()

    // As the callers name them: the list's load-more listener calls refresh() (the next page); the
    // first load, a category choice and a retry call loadMore() (page 1 again).
    fun refresh() = loadMoreData()

    fun loadMore() = refreshData()

    fun reload() = refreshData()
}
