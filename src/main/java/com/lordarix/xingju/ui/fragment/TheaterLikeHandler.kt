/*
 * Forwards a like on a video's theater to HotVideoListFragment.onTheaterLike, passing the bean
 * together with the fragment that owns this handler.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

internal class TheaterLikeHandler(
    private val fragment: HotVideoListFragment
) : Function1<RecommendVideoBean, Unit> {
    override fun invoke(bean: RecommendVideoBean) {
        HotVideoListFragment.onTheaterLike(bean, fragment)
    }
}
