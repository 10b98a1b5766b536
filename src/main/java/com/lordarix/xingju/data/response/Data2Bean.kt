/*
 * Pairs a data string with a nonce; both are required and non-null.
 */
package com.lordarix.xingju.data.response

data class Data2Bean(val data: String,val nonce: String)
