package com.lordarix.xingju.theatertab.model

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * 二级子栏目页面列表的VM
 */
data class TheaterSecondaryCatesVM(
    // collection item的生命周期所有者
    val itemLifecycleOwner: LifecycleOwner,
    // 栏目列表
    val cates: List<TheaterSecondaryCateVM>,

    // 监听栏目的点击事件
    val onItemClick: (view: View, itemVM: TheaterSecondaryCateVM, position: Int) -> Unit,
) {

    // 在栏目列表绑定数据时被调用的函数
    var onItemBindData: ((View, TheaterSecondaryCateVM, Int) -> Unit)? = null

}
