/*
 * Listener fired when the follow view's selection changes; it syncs the row's follow data and
 * re-enables the control.
 */
package com.lordarix.xingju.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

/**
 * 关注状态同步
 */
class FollowStateCallback(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        val bean = (holder.getModel<PlayItem>()).bean
        if (bean != null) {
            bean.syncBindingFollowInfo()
            // Skipped when followVO is null.
            bean.followVO?.enable?.set(true)
        }
    }
}
