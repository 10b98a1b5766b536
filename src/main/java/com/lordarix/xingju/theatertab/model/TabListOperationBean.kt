/*
 * Raw operation entry: an id, an image and a jump link string.
 */
package com.lordarix.xingju.theatertab.model

data class TabListOperationBean(
    val id:Int,
    val image:String?,
    val jump_links:String?,
)
