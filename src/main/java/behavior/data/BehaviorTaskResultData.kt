/*
 * Describes a behavior task's result; every field has a default, so omitted values become null or
 * false.
 */
package behavior.data

data class BehaviorTaskResultData(
    /**
     * 行为任务结果文本描述
     */
    val text: String? = null,

    /**
     * 高亮的文本
     */
    val highlight: String? = null,

    /**
     * 是否显示，默认false
     */
    val is_show: Boolean = false,

    /**
     * 当前任务是否已完成
     */
    val is_completed: Boolean = false,
    /**
     * 是否展示微信图标
     */
    val show_wechat_icon: Boolean = false
)
