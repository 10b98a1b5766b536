/*
 * Holds a video's vid, dramaId, duration, dramaNum and isComplete. cachedIndex is declared in the
 * body, so equals, hashCode and copy ignore it.
 */
package app.ad

data class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaNum: Int,
    val isComplete: Boolean
) {

    var cachedIndex = 0
}
