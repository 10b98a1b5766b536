/*
 * One banner entry; every field has a default, and only jump_links can be null.
 */
package com.lordarix.xingju.data.response

data class MePageBannerItemBean (
        val id:Int = 0,
        val title: String = "",
        val image:String="",
        val jump_links: String? = "",
        )
