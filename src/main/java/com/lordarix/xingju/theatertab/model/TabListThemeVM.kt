/*
 * Theme section model that pairs theme details and an optional background image with the list of
 * theater item models shown in it.
 */
package com.lordarix.xingju.theatertab.model

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListThemeVM(
    val themeId: Int,
    val title: String,
    val desc: String?,
    val bgImg: String?,
    val theaters: List<TabListNormalTheaterItemVM>
) {

    /**
     * Declared in the class body, so data-class equals, hashCode and copy ignore it; it starts
     * null.
     */
    var adapter: BindingAdapter? = null

    val expose: ExposeEventHelper = ExposeEventHelper()
}
