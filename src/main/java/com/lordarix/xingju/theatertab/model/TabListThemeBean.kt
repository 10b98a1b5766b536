/*
 * Groups a theme's title, optional description and background image with its optional theater
 * entries.
 */
package com.lordarix.xingju.theatertab.model

import androidx.annotation.Keep as KeepModel

@KeepModel
data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bg_image: String?,
    val list: List<TabListTheaterBean>?,
)
