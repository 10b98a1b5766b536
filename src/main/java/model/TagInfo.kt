package model

/**
 * The tag over the "me" page's VIP entry: whether it shows a recommendation ([showTag]) with its
 * [desc] and [price], or that an order waits for payment ([hasOrder]).
 */
data class TagInfo(
    val showTag: Boolean,
    val desc: String,
    val price: String,
    val hasOrder: Boolean,
)
