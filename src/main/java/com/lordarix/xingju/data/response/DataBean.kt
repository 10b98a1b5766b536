/*
 * Holds the same two required non-null strings, data and nonce, as Data2Bean.
 */
package com.lordarix.xingju.data.response

data class DataBean(val data: String,val nonce: String)
