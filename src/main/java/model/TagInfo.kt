package model

/**
 * The tag beside the me page's VIP entry: a VIP recommendation (its promotion text and price) or a
 * pending unpaid order; all false/empty when there is neither.
 */
data class TagInfo(
    val isRecommend: Boolean,
    val promotionDesc: String,
    val price: String,
    val hasOrder: Boolean,
)
