/*
 * Placeholder item carrying only display text, with a default message used when none is passed.
 */
package app.viewmodel

data class CollectEmptyItemVM(var text: String = "暂无追剧记录")
