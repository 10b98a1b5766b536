/*
 * Four nullable Int fields, each defaulting to 0, so AccountInfoBean() yields all zeros.
 */
package com.lordarix.xingju.data.response

data class AccountInfoBean(
    var charge_kb: Int? = 0,
    var free_kb: Int? = 0,
    var user_id: Int? = 0,
    var balance: Int? = 0,
)
