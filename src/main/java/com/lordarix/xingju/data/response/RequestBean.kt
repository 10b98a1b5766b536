/*
 * Request parameters made of a nullable numeric type and a nullable sort string.
 */
package com.lordarix.xingju.data.response

data class RequestBean(val type: Int?, val sort: String?)
