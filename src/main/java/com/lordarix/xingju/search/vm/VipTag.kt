/*
 * Plain data holder for a tag record whose fields are all strings.
 */
package com.lordarix.xingju.search.vm

data class VipTag(
    val id: String,
    val tag_name: String,
    val sort: String,
    val status: String,
    val picture: String
)
