/*
 * Declares a suspend extension on the collection details activity whose body is empty, so awaiting
 * it returns at once.
 */
package com.lordarix.xingju.ui.activity.collection

internal suspend fun VideoCollectionDetailsActivity.showBottomAd() {
    // 协程体为空，不做任何处理
}
