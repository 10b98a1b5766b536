/*
 * Listener fired when the like view's selection changes; it syncs the row's like data and
 * re-enables the control.
 */
package com.lordarix.xingju.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

/**
 * 点赞状态同步
 */
class LikeStateCallback(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        val bean = (holder.getModel<PlayItem>()).bean
        if (bean != null) {
            bean.syncBindingLikeInfo()
            // Skipped when likeVO is null.
            bean.likeVO?.enable?.set(true)
        }
    }
}
