/*
 * Sign-in result carrying texts, coin value, ad configuration and new-user flag.
 */
package com.lordarix.xingju.data.response

data class SignInData(
    val text: String = "",
    val highlight_text: String = "",
    val coin_val: Int,
    val coin_ad_config_info: AdInfo,
    val is_new_user_sign: Boolean
)
