package com.lordarix.xingju.ui.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

/**
 * 收藏页 Tab ViewModel
 */
class CollectTabFragmentViewModel : BaseViewModel() {

    /** 当前选中的 Tab 索引 */
    var selectedTab: Int = 0

    /**
     * This has no initial value, so observers receive nothing until it is set.
     */
    val isLoading = MutableLiveData<Boolean>()

    val isRefreshing = MutableLiveData<Boolean>()

    /** Edit mode of the theater page; while true its edit entry stays hidden. */
    val theaterFlag = MutableLiveData<Boolean>()

    /** Edit mode of the book page; while true its edit entry stays hidden. */
    val bookFlag = MutableLiveData<Boolean>()

    /** How many books the book page holds (CollectBookFragment sets it on each list). */
    val totalNumCount = ObservableInt()
}
