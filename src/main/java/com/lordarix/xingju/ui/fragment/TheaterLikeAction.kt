/*
 * Forwards the item, even when it is null, to the fragment's onTheaterLike.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

internal class TheaterLikeAction(
    private val f: VideoFragment,
) : (RecommendVideoBean?) -> Unit {
    override fun invoke(item: RecommendVideoBean?) {
        f.onTheaterLike(item)
    }
}
