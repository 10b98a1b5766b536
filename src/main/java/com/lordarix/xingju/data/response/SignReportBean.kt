/*
 * Sign-in report of three integers, each defaulting to zero when omitted.
 */
package com.lordarix.xingju.data.response

data class SignReportBean(
    val account_id: Int = 0,
    val species: Int = 0,
    val date_time: Int = 0
)
