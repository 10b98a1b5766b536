/*
 * Carries one mutable nullable count, max_kb, which starts at 0 rather than null when omitted.
 */
package com.lordarix.xingju.data.response.member

data class TheaterParentsInfoBean(
    var max_kb: Int? = 0
)
