/*
 * Wraps an optional list of theater beans, which defaults to null.
 */
package com.lordarix.xingju.data.response

data class RecommendContainer(val list: ArrayList<TheaterBean>? = null)
