/*
 * Syncs the like info of the holder's PlayItem recommend video on each LottieStateView selection
 * change and re-enables its like toggle. A null recommendVideo does nothing.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

/*
 * 推荐帖 点赞
 */
class RecommendLikeListener(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        (holder.getModel() as PlayItem).recommendVideo?.run {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
    }
}
