/*
 * Sends a like request for a theater item through the activity's view model and reacts according
 * to the type of the result.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.base_module.api.ApiError
import com.lordarix.xingju.data.response.TheaterDetailItemBean

suspend fun theaterLike(activity: ShortVideoActivity2, bean: TheaterDetailItemBean) {
    // A Unit result re-enables the like view, a String or ApiError result calls toggleLike on the
    // bean, and any other result does nothing.
    when (activity.viewModel.like(bean.id, 2, bean.is_like)) {
        is Unit -> bean.likeVO?.enable(true)
        is String -> {
            activity.toggleLike(bean)
        }
        is ApiError -> {
            activity.toggleLike(bean)
        }
    }
}
