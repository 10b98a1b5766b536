/*
 * Holds one recommended item from a response; every field has a default, so an instance can be
 * built without arguments.
 */
package com.lordarix.xingju.data.response

data class CollectForYouItem(
    var title: String? = null,
    var is_over: Int = 0,
    var cover_url: String? = null,
    var id: Int = 0,
    var current_num: Int = 0,
    var descrip: String? = null,
    var ranking_str: String? = null,
    var like_num_str: String? = null,
    var play_amount_str: String? = null,
    var tags: List<SimpleTags>? = null,
)
