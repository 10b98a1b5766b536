package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.base_module.api.ApiError
import com.lordarix.xingju.data.response.TheaterDetailItemBean

/**
 * Only a Unit result re-enables likeVO; any failure, whether a message or an ApiError, goes
 * through toggleLike.
 */
suspend fun theaterLike(activity: ShortVideoActivity2, bean: TheaterDetailItemBean) {
    when (activity.viewModel.praise(bean.id, 2, bean.is_like)) {
        is Unit -> bean.likeVO?.enable(true)
        is String -> {
            ShortVideoActivity2.toggleLike(activity, bean)
        }
        is ApiError -> {
            ShortVideoActivity2.toggleLike(activity, bean)
        }
    }
}
