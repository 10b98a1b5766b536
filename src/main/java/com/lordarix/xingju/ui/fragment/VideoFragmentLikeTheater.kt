/*
 * Sends the like request with the bean's current is_like and settles the like view from the
 * reply's type; a result of any other type changes nothing.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.base_module.api.ApiError
import com.lordarix.xingju.data.response.RecommendVideoBean

/**
 * On success (the server's message, a String as ResParser gives it) the like view is re-enabled;
 * on a failure (Unit: the helper's null, or an ApiError) the like state is toggled back.
 */
suspend fun VideoFragment.likeTheater(bean: RecommendVideoBean){
    val result = viewModel.like(bean.targetId, bean.kind, bean.is_like)
    when(result) {
        is String->{
            bean.likeVO?.enable(true)
        }
        is Unit-> toggleLike(bean)
        is ApiError->{
            toggleLike(bean)

        }
    }
}
