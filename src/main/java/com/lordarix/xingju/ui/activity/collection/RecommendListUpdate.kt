/*
 * Converts a recommend response's list with convertRecommendList and passes the result to
 * updateVideoList.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBigBean

suspend fun VideoCollectionDetailsActivity.updateRecommendList(
    bean: RecommendVideoBigBean
) {
    updateVideoList(
        convertRecommendList(bean.list)
    )
}
