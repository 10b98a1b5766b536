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
    // A String result (the server's message on success) re-enables the like view; a Unit (the
    // helper's null on failure) or ApiError goes to onLikeFailed. Any other type is ignored.
    when (result) {
        is String -> bean.likeVO?.enable(true)
        is Unit -> VideoCollectionDetailsActivity.onLikeFailed(bean, this)
        is ApiError -> VideoCollectionDetailsActivity.onLikeFailed(bean, this)
    }
}
