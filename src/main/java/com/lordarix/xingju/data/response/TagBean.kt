/*
 * Describes a tag record; picture is the only nullable field, and it defaults to null rather than
 * an empty string.
 */
package com.lordarix.xingju.data.response

data class TagBean(
    val id: Int = 0,
    val sort: Int = 0,
    val status: Int = 0,
    val updated_at: String = "",
    val created_at: String = "",
    val class_name: String = "",
    val picture: String? = null
) {
    /**
     * Shared constants holding the known tag id values 1 and 2.
     */
    companion object {
        const val TAG_ID_DAY_UPDATE = 1
        const val TAG_ID_NEW = 2
    }
}
