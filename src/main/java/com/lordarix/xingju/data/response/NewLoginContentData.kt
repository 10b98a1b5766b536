/*
 * Login content with a show flag, title image and text, hidden and empty by default.
 */
package com.lordarix.xingju.data.response

data class NewLoginContentData(
    val is_show: Boolean = false,
    val title_image: String = "",
    val text: String = "",

    )
