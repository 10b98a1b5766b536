/*
 * A stateless singleton callback that accepts a RecommendVideoBean and does nothing with it.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

internal object RecommendBeanAction : (RecommendVideoBean) -> Unit {
    override fun invoke(recommendBean: RecommendVideoBean) = Unit
}
