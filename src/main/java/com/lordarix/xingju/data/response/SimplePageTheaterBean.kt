/*
 * Mutable theater summary with defaults for every field; is_over starts as THEATER_FINISH.
 */
package com.lordarix.xingju.data.response

data class SimplePageTheaterBean(
    var theater_parent_id: Int = -1,
    var cover_url: String = "",
    var title: String = "",
    var introduction: String = "",
    var is_over: Int = THEATER_FINISH,
    var total: Int = 0
){
    /**
     * Codes for is_over: 1 means still updating, 2 means finished.
     */
    companion object{
        /**
         * 连载中
         */
        const val THEATER_UPDATING = 1

        /**
         * 已完结
         */
        const val THEATER_FINISH = 2
    }
}
