/*
 * Pairs a required data string with a required nonce string, neither nullable.
 */
package com.lordarix.xingju.theatertab.model

data class HomeDataBean(
    val `data`: String,
    val nonce: String
)
