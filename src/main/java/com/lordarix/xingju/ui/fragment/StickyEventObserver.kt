/*
 * Keeps the swipe-left hint's animation in step with a lifecycle: it pauses on pause and plays
 * again on resume. It works only once added as an observer to the owner's lifecycle.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lordarix.xingju.databinding.DialogSwipeLeftBinding

class StickyEventObserver(private val binding :DialogSwipeLeftBinding) : DefaultLifecycleObserver {

    /**
     * 在组件（Activity 或 Fragment）进入暂停状态时调用。
     */
    override fun onPause(owner: LifecycleOwner) {
        binding.animationView.pauseAnimation()
    }


    /**
     * 在组件（Activity 或 Fragment）进入恢复状态时调用。
     */
    override fun onResume(owner: LifecycleOwner) {
        binding.animationView.playAnimation()
    }
}
