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
import v2.g_2

class ImmersionBarHolder : ImmersionBarInterface {

    lateinit var host: LifecycleOwner

    //状态栏管理
    override fun getImmersionBar(): g_2 {
        return immersionBar
    }

    /**
     * Created on first access, so initImmersionBarHolder must run before it. Otherwise the
     * lateinit host throws.
     */
    private val immersionBar by lazy {
        when (val myHost = host) {
            is Activity -> {
                g_2.l(myHost)
            }

            is Fragment -> {
                g_2.m(myHost)
            }

            else -> {
                // Any LifecycleOwner other than an Activity or Fragment fails here on first use.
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
        this.getImmersionBar().apply {
            //设置背景颜色 根据是深色字体 决定是白还是黑
            i.a = ContextCompat.getColor(a_6, if (isDarkFont) R.color.main_bg_light else R.color.main_bg_dark)
            i.h = isDarkFont
            //系统不支持深色图标时使用半透明遮罩
            if (isDarkFont && !Logger2.romSupportsDarkIcons() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                i.d = 0.2f
            } else {
                i.d = 0f
            }
        }.e()

        // This second pass runs later on the main scope, after the first e() has been applied.
        mainScope().launch {
            getImmersionBar().apply {
                i.g = isLightFontDark
                //系统不支持深色字体时使用半透明遮罩
                if (isLightFontDark && !Logger2.romSupportsDarkIcons() && !Logger2.romSupportsDarkFont()
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ) {
                    i.c = 0.2f
                } else {
                    i.c = 0f
                }
            }.e()
        }
    }
}
