/*
 * Finds a fragment's nearest BaseFragment ancestor and applies the same ImmersionBar status bar
 * setup to fragments, launched on the main scope.
 */
package com.lordarix.xingju.app.ext

import util.Logger2
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.mainScope
import com.lordarix.xingju.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import com.lordarix.xingju.R

/**
 * Walks up parentFragment links and returns the first BaseFragment above this one, never this
 * fragment itself; null when detached or when no ancestor matches.
 */
fun Fragment.findBaseFragment(): BaseFragment<*, *>? {
    if (!isAdded) {
        return null
    }
    var pFragment: Fragment? = parentFragment
    while (pFragment != null) {
        if (pFragment is BaseFragment<*, *>) {
            return pFragment
        }
        pFragment = pFragment.parentFragment
    }
    return null
}

internal fun Fragment.setStatusBarNavColorMode(
    isLight: Boolean, isNavLight: Boolean? = null,
) {
    if (this is BaseViewModelFragment<*, *>) {
        setStatusBarNavColorMode(isLight, isNavLight)
        return
    }
    mainScope().launch {
        val statusBar = ImmersionBar.with(this@setStatusBarNavColorMode)
        statusBar.barParams.statusBarDarkFont = isLight
        // Alpha is 0.2 only for light mode below API 23 with both Logger2 checks false.
        if (isLight && !Logger2.supportsDarkStatusBarFont() && !Logger2.isSpecialRom() && Build.VERSION.SDK_INT < 23) {
            statusBar.barParams.statusBarAlpha = 0.2f
        } else {
            statusBar.barParams.statusBarAlpha = 0f
        }
        // color resource ids; the nav mode falls back to the status bar mode
        val color = if (isNavLight ?: isLight) {
            R.color.status_bar_light
        } else {
            R.color.status_bar_dark
        }
        // requireContext throws if the fragment is detached when the coroutine runs; isLight false
        // with isNavLight true picks status_bar_light.
        statusBar.barParams.statusBarColor = ContextCompat.getColor(requireContext(), color)
        statusBar.init()
        statusBar.init()
    }
}
