/*
 * Rewrites the fontScale of a Resources configuration in place, either to a value the caller
 * passes or to one proportional to screen width, and skips the write when the configuration
 * already holds the target.
 */
package com.lib.base_module.baseUI

import android.content.res.Configuration
import android.content.res.Resources

object FontScaleHelper {
    var rawFontScale = -1f

    private var newFontScale = -1f

    fun resetNewFontScale(resources: Resources, fontScale: Float = -1f) {
        val configuration: Configuration = resources.configuration
        // -1f means "never run" for rawFontScale and "no explicit value" for fontScale. Example:
        // with no fontScale and screenWidthDp 411, newFontScale becomes about 1.096; a later call
        // finds configuration.fontScale equal to it and changes nothing.
        if (
            rawFontScale == -1f ||
            if (fontScale != -1f) (configuration.fontScale != fontScale)
            else (configuration.fontScale != newFontScale)
        ) {// 初始化时，或者系统配置发生变化
            // 1. 记录系统最初始的fontScale值
            rawFontScale = configuration.fontScale
            // 2. 计算期望的放缩比率fontScale,重新配置到Configuration
            if (fontScale != -1f) {
                //使用传入的值
                configuration.fontScale = fontScale
            } else {
                //这个值可以理解为 = 屏幕宽 / 设计稿 375 * 当前设备比例
                newFontScale = 1f * configuration.screenWidthDp / 375 * 1 / (1f)
                configuration.fontScale = newFontScale
            }
        }
    }
}
