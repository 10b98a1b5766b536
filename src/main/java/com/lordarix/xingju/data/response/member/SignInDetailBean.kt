/*
 * Carries sign-in panel state: visibility and signed flags, display text, a per-day task list and
 * optional ad settings, each with a default.
 */
package com.lordarix.xingju.data.response.member

import com.lordarix.xingju.data.response.AdInfo

data class SignInDetailBean(
    val is_show: Boolean = true,
    val can_resign: String? = null,
    val top_title: String? = null,
    val top_desc: String? = null,
    val bottom_desc: String? = null,
    val is_signed: Boolean = false,
    val list: ArrayList<SignInTaskBean>? = null,
    val ad_config: AdInfo? = null,
)
