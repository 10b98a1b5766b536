/*
 * Pairs an Int type with dialog content; neither field has a default.
 */
package com.lordarix.xingju.data.response

data class JSCoinDialogConfigBean(
    val type: Int,
    val data: JSCoinDialogContentBean
)
