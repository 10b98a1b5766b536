package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lib.base_module.api.ApiError

/**
 * The like was flipped before the request. On success (the server's message, a String) the like
 * view is re-enabled; on a failure (Unit: the helper's null, or an ApiError) toggleLike flips it back.
 */
suspend fun theaterLikeRequest(fragment: HotVideoListFragment, bean:RecommendVideoBean) {
    val result = fragment.viewModel
        .like(bean.targetId, bean.kind, bean.is_like)
    when (result) {
        is String -> bean.likeVO?.enable(true)
        is ApiError -> HotVideoListFragment.toggleLike(bean, fragment)
        is Unit -> HotVideoListFragment.toggleLike(bean, fragment)
    }
}
