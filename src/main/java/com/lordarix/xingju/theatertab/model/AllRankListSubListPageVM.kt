/*
 * Bundles the lifecycle owner, parent tab model and item-click callback for a sub-list page;
 * selectedSubTab starts null.
 */
package com.lordarix.xingju.theatertab.model

import android.view.View
import androidx.lifecycle.LifecycleOwner

data class AllRankListSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit
) {
    var selectedSubTab: AllRankListSubTabVM? = null
}
