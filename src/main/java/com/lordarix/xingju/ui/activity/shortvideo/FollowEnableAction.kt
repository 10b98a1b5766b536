/*
 * On a Lottie state view selection change, syncs the bound item's follow info, then sets its
 * followVO enable flag to true; a null bean or followVO skips this.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.ui.view.LottieStateView
import app.ad.PlayItem

class FollowEnableAction(val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {

    override fun onSelectChanged() {
        (holder.getModel<PlayItem>().bean)?.let { bean ->
            bean.syncBindingFollowInfo()
            bean.followVO?.enable?.set(true)
        }
    }
}
