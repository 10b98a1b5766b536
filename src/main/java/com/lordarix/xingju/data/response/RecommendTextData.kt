/*
 * Text plus a list of highlight words; both default to empty values.
 */
package com.lordarix.xingju.data.response

data class RecommendTextData(
    var highlight_words: ArrayList<String> = arrayListOf(),
    var text: String = ""
)
