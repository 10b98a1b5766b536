/*
 * Carries an optional theater parent id and count, both defaulting to 0 rather than null.
 */
package app.share

data class ShareOtherData(val theaterParentId: Int? = 0,
    val theaterNum: Int? = 0)
