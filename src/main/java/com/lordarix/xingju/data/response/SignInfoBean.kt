/*
 * Wraps an optional list of sign-in entries, null when none given.
 */
package com.lordarix.xingju.data.response

data class SignInfoBean(val sign_in_list: List<SignListBean>? = null)
