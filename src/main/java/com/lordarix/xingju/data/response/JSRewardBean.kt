/*
 * Wraps a single required JSRewardDialogBean as its data field.
 */
package com.lordarix.xingju.data.response

data class JSRewardBean(
    val data: JSRewardDialogBean
)
