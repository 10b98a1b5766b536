/*
 * Syncs the like info of the holder's PlayItem recommend video on each LottieStateView selection
 * change and re-enables its like toggle. A null recommendVideo leaves everything unchanged.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

class RecommendLikeSyncListener(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        (holder.getModel() as PlayItem).recommendVideo?.run {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
    }
}
