/*
 * theaterParentId is only another name for theaterId.
 */
package events

/** Posted on EventBus when the watch history of the drama [theaterId] was deleted. */
class DeleteHistoryEvent(@JvmField val theaterId: Int) {

    val theaterParentId: Int
        get() = theaterId
}
