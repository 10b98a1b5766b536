/*
 * Holds sign-in reward values; all fields default to zero, false or an empty string, so it can be
 * built with no arguments.
 */
package com.lordarix.xingju.data.response

data class DeliveryUserSignInData(
    // {"coin_val":0,"new_user_coin":0,"button_text":"","duration":0,"is_cash":false,"new_user_cash":0}
    var coin_val: Int = 0,
    var new_user_coin: Int = 0,
    var button_text: String? = "",
    var duration: Int = 0,
    var is_cash: Boolean = false,
    var new_user_cash: Int = 0
)
