/*
 * Pairs a required data string with a required nonce string.
 */
package com.lordarix.xingju.data.response

data class RecommendDataBean(val data: String, val nonce: String)
