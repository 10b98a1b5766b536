/*
 * Holds an account id plus next-task time and kb values, all nullable.
 */
package com.lordarix.xingju.data.response

data class KBTaskInfo(
    var account_id: Int? = 0,
    var user_next_task_time: Int?,
    var user_next_task_kb: Int?
)
