/*
 * Lazily builds one ImmersionBar for an Activity or Fragment host and uses it to color the
 * navigation bar and set icon and font darkness. initImmersionBarHolder must run before any other
 * call, because host is lateinit and the bar is created from it on first use and then kept.
 */
package com.lib.base_module.baseUI

import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lib.base_module.R
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch
import util.Logger2
import com.gyf.immersionbar.ImmersionBar

class ImmersionBarHolder : ImmersionBarInterface {

    lateinit var host: LifecycleOwner

    //状态栏管理
    override fun getImmersionBar(): ImmersionBar {
        return immersionBar
    }

    /**
     * Renames the JVM getter so it does not clash with the overriding getImmersionBar() method,
     * which has the same signature.
     */
    @get:JvmName("immersionBarOnce")
    private val immersionBar by lazy {
        when (val myHost = host) {
            is Activity -> {
                ImmersionBar.with(myHost)
            }

            is Fragment -> {
                ImmersionBar.with(myHost)
            }

            else -> {
                // Any other LifecycleOwner fails with IllegalStateException on first access.
                error("host must be activity or fragment")
            }
        }
    }

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        this.host = host
    }

    override fun setStatusBarNavColorMode(isLightFontDark: Boolean, fontDarkOverride: Boolean?) {
        //默认: true-黑色字体；false-白色字体
        val isDarkFont = fontDarkOverride ?: isLightFontDark
        //设置背景颜色 根据是深色字体 决定是白还是黑
        val navigationColor = ContextCompat.getColor(
            if (host is Fragment) (host as Fragment).requireContext() else host as Activity,
            if (isDarkFont) R.color.main_bg_light else R.color.main_bg_dark
        )
        // Dark icons get the light background color; the 0.2f alpha applies only on ROMs without
        // dark-icon support below Android O.
        this.getImmersionBar().navigationBarColorInt(navigationColor).navigationBarDarkIcon(
            isDarkFont,
            //系统不支持深色图标时使用半透明遮罩
            if (isDarkFont && !Logger2.romSupportsDarkIcons() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) 0.2f else 0f
        ).init()

        // This second pass runs later on the main scope, after the first init() has been applied.
        mainScope().launch {
            // The status bar font follows isLightFontDark alone, since fontDarkOverride affects
            // only the navigation bar. Example: (true, false) gives a dark navigation background
            // with light icons and a dark status bar font.
            getImmersionBar().statusBarDarkFont(
                isLightFontDark,
                //系统不支持深色字体时使用半透明遮罩
                if (isLightFontDark && !Logger2.romSupportsDarkIcons() && !Logger2.romSupportsDarkFont()
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ) 0.2f else 0f
            ).init()
        }
    }
}
