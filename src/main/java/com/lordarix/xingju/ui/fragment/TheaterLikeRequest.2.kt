package com.lordarix.xingju.ui.fragment

import com.lib.base_module.api.ApiError
import com.lordarix.xingju.data.response.RecommendVideoBean

/**
 * On success the like view is re-enabled; on a String or ApiError result the like state is toggled
 * back.
 */
suspend fun VideoFragment.likeTheater(bean: RecommendVideoBean){
    val result = viewModel.like(bean.targetId, bean.kind, bean.is_like)
    when(result) {
        is Unit->{
            bean.likeVO?.enable(true)
        }
        is String-> toggleLike(bean)
        is ApiError->{
            toggleLike(bean)

        }
    }
}
