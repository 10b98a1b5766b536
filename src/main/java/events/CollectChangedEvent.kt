package events

/** Posted on EventBus when the collection [id] is collected ([collected] true) or not. */
class CollectChangedEvent(@JvmField val id: Int, @JvmField val collected: Boolean)
