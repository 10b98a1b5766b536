/*
 * The int fields default to 0 and are set after construction by whoever posts the event;
 * theaterId, id, followed and isCollect are other names for the two constructor values.
 */
package event

/**
 * Posted on EventBus when the drama [targetId] is followed ([isFollow] true) or unfollowed, so
 * every page showing it updates its follow state and count. The int fields say who made the
 * change and how (for example action 3: the follow button's own toggle).
 */
class FollowChangeEvent(
    @JvmField val targetId: Int,
    @JvmField val isFollow: Boolean
) {
    @JvmField
    var action: Int = 0

    @JvmField
    var actionType: Int = 0

    @JvmField
    var source: Int = 0

    @JvmField
    var engineSource: Int = 0

    @JvmField
    var type: Int = 0

    @JvmField
    var eventType: Int = 0

    @JvmField
    var eventCode: Int = 0

    /**
     * Same id as targetId, for readers that use a theater's naming.
     */
    val theaterId: Int
        get() = targetId

    val id: Int
        get() = targetId

    val followed: Boolean
        get() = isFollow

    val isCollect: Boolean
        get() = isFollow
}
