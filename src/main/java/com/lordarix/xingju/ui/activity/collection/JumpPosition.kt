/*
 * Scrolls the right list and the activity to the view model's jump index; no value means index 0,
 * and a negative one does nothing.
 */
package com.lordarix.xingju.ui.activity.collection

fun jumpPositionByParentId(activity: VideoCollectionDetailsActivity) {
    val index = (activity.viewModel).jumpPosition.value?.first ?: 0
    if (index < 0) return
    activity.binding.rightList.scrollToPosition(index)
    activity.scrollToIndex(index)
}
