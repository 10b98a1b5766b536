package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lib.base_module.api.ApiError

/**
 * When like returns a String or an ApiError, toggleLike is called; when it returns Unit, the like
 * view is re-enabled.
 */
suspend fun theaterLikeRequest(fragment: HotVideoListFragment, bean:RecommendVideoBean) {
    val result = fragment.viewModel
        .like(bean.targetId, bean.kind, bean.is_like)
    when (result) {
        is String -> HotVideoListFragment.toggleLike(bean, fragment)
        is ApiError -> HotVideoListFragment.toggleLike(bean, fragment)
        is Unit -> bean.likeVO?.enable(true)
    }
}
