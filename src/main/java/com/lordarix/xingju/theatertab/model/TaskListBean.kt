/*
 * Holds one task entry with its reward, extra award, sort order, limits, completion rule, progress
 * and received flag as read-only fields.
 */
package com.lordarix.xingju.theatertab.model

data class TaskListBean(
    val id: Int,
    val title: String,
    val type: Int,
    val category: Int,
    val reward: Int,
    val ad_extra_award: Int,
    val sort: Int,
    val is_valid: Int,
    val complete_limit: Int,
    val description: String,
    val complete_condition: Int,
    val complete_rule: String,
    val receive_count: Int,
    val progress: Int,
    val is_receive: Boolean

)
