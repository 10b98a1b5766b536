/*
 * Extends activities with a resumed-state check and a status bar setup that applies dark font,
 * alpha and color through ImmersionBar on the main scope.
 */
package com.lordarix.xingju.app.ext

import util.Logger2
import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.mainScope
import com.lordarix.xingju.app.BaseActivity
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import com.lordarix.xingju.R

/**
 * True only in the RESUMED state, since no lifecycle state ranks above it.
 */
internal val BaseActivity<*, *>.isResumed: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

internal fun Activity.setStatusBarNavColorMode(
    isLight: Boolean, isNavLight: Boolean? = null,
) {
    if (this is BaseViewModelActivity<*, *>) {
        setStatusBarNavColorMode(isLight, isNavLight)
        return
    }
    mainScope().launch {
        val satusBar = ImmersionBar.with(this@setStatusBarNavColorMode)
        satusBar.barParams.statusBarDarkFont = isLight
        // Light mode below API 23, with both Logger2 checks false, gets 0.2 alpha; every other
        // case is fully transparent.
        if (isLight && !Logger2.supportsDarkStatusBarFont() && !Logger2.isSpecialRom() && Build.VERSION.SDK_INT < 23) {
            satusBar.barParams.statusBarAlpha = 0.2f
        } else {
            satusBar.barParams.statusBarAlpha = 0f
        }
        // color resource ids; the nav mode falls back to the status bar mode
        val color = if (isNavLight ?: isLight) {
            R.color.status_bar_light
        } else {
            R.color.status_bar_dark
        }
        // The chosen id is resolved against this activity, so isLight true with isNavLight false
        // yields status_bar_dark.
        satusBar.barParams.statusBarColor = ContextCompat.getColor(this@setStatusBarNavColorMode, color)
        satusBar.init()
        satusBar.init()
    }
}
