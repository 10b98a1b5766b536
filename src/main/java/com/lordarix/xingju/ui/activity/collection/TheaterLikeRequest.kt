package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lib.base_module.api.ApiError

suspend fun VideoCollectionDetailsActivity.theaterLike(
    bean: RecommendVideoBean
) {
    val result = viewModel.like(
        bean.targetId,
        bean.kind,
        bean.is_like
    )
    // A Unit result re-enables the like view; a String or ApiError goes to onLikeFailed. Any other
    // type is ignored.
    when (result) {
        is Unit -> bean.likeVO?.enable(true)
        is String -> VideoCollectionDetailsActivity.onLikeFailed(bean, this)
        is ApiError -> VideoCollectionDetailsActivity.onLikeFailed(bean, this)
    }
}
