/*
 * Display model for an operation item, with its own exposure tracking helper.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListOperationItemVM(
    val id:Int,
    val imgUrl:String?,
    val scheme:String?,
) {
    val expose = ExposeEventHelper()
}
