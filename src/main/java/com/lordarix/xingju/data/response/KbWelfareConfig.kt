/*
 * Carries a show flag, title and link, defaulting to zero or empty strings.
 */
package com.lordarix.xingju.data.response

data class KbWelfareConfig(
    val show_kb_welfare: Int? = 0,
    val title: String? = "",
    val link_url: String? = ""
)
