/*
 * Wraps a nullable string list with no default, so callers must pass it.
 */
package com.lordarix.xingju.data.response

data class KeywordsListBean (
  val list: ArrayList<String>?,
)
