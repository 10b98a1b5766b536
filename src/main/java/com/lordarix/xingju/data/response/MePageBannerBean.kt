/*
 * Wrapper for banner items; the nullable list defaults to empty, not null.
 */
package com.lordarix.xingju.data.response

data class MePageBannerBean (val list:MutableList<MePageBannerItemBean>? = mutableListOf())
