/*
 * Contract for holding a host-bound ImmersionBar and switching system bar colors, implemented by
 * both the holder and the base fragment.
 */
package com.lib.base_module.baseUI

import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar

interface ImmersionBarInterface {

    fun setStatusBarNavColorMode(isLightFontDark: Boolean, fontDarkOverride: Boolean? = null)

    /**
     * 绑定宿主（Activity 或 Fragment）
     */
    fun initImmersionBarHolder(host: LifecycleOwner)

    fun getImmersionBar(): ImmersionBar

}
