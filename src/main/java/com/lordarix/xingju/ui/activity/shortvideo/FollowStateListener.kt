/*
 * Syncs the adapter's theater detail follow info into the binding when the LottieStateView
 * selection changes, then re-enables that follow toggle. followText is re-enabled even when
 * theaterDetail is null.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.ui.view.LottieStateView

class FollowStateListener(private val binding: HolderPlayVideoDetailV2Binding, private val adapter: VideoDetailAdapter) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        adapter.theaterDetail?.run {
            Log.i("lordaRixLog", "点追剧")
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
        binding.followText.isEnabled = true
    }
}
