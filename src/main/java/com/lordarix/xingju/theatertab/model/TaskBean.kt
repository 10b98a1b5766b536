/*
 * Task group with a title, an integer category and an optional task list.
 */
package com.lordarix.xingju.theatertab.model

data class TaskBean(
    val title: String,
    val category: Int,
    val items: List<TaskListBean>?
)
