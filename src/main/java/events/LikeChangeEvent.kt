/*
 * action, source and engineSource default to 0 and are set by the poster after construction;
 * parentId is another name for targetId.
 */
package events

/**
 * Posted on EventBus when the drama [targetId] is liked ([isLike] true) or unliked; [type] 1 is a
 * like of the drama itself.
 */
class LikeChangeEvent(
    @JvmField val targetId: Int,
    @JvmField val type: Int,
    @JvmField val isLike: Boolean
) {
    @JvmField
    var action: Int = 0

    @JvmField
    var source: Int = 0

    @JvmField
    var engineSource: Int = 0

    val parentId: Int
        get() = targetId
}
