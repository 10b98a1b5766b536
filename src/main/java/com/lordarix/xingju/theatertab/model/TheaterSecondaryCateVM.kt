/*
 * Item model for the secondary category list, holding the category, its parent tab and a live
 * selected flag. Equality and hashing use only the id.
 */
package com.lordarix.xingju.theatertab.model

import androidx.lifecycle.MutableLiveData

/**
 * 二级页面VM的数据模型, 作为list的item数据对象
 */
data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,

    val parentTabId: Int,
    val parentTabClassName: String?,

    // 栏目是否选中
    val isSelected: MutableLiveData<Boolean>,
) {
    // 只按id判断两个TheaterSecondaryCateVM是否相等
    override fun equals(other: Any?): Boolean {
        if (other !is TheaterSecondaryCateVM) return false
        return id == other.id
    }
    /**
     * Returns the id so the hash agrees with equals, so two items with id 5 but different names or
     * selection compare and hash alike.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "TheaterSecondaryCateVM(id=$id, className=$className, parentTabId=$parentTabId, parentTabClassName=$parentTabClassName, isSelected=$isSelected)"
    }

}
