/*
 * Groups one page of tab content; items and list2 are var, so they can be replaced after creation.
 */
package com.lordarix.xingju.theatertab.model

import androidx.annotation.Keep as KeepModel

@KeepModel
data class TabListTheatersPageBean(
    val vip_exclusive: VipExclusive?,
    var items: List<TabListTypeDataBean>?,
    val is_end: Boolean,
    var list2: List<TabListTheaterBean>?,
)
