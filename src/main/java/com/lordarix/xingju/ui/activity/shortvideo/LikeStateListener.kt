/*
 * Syncs the like info of the holder's PlayItem theater item when the LottieStateView selection
 * changes, then re-enables its like toggle. emptyView is re-enabled even without a theater item. A
 * model that isn't a PlayItem makes the cast throw.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

class LikeStateListener(private val holder: BindingAdapter.BindingViewHolder, private val binding: HolderPlayVideoDetailV2Binding) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        (holder.getModel() as PlayItem).theaterItem?.run {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
        binding.emptyView.isEnabled = true
    }
}
