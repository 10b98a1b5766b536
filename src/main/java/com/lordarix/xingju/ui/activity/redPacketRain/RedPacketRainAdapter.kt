/*
 * Places red packet views onto a RedPacketRainView from RedPacketRainConfig entries. Each config
 * is recorded, and a view is built only while its autoPlay flag is false. The flag is then set, so
 * passing the same config again adds no second view. The first tap on a packet reports through
 * onFinished.
 */
package com.lordarix.xingju.ui.activity.redPacketRain

import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.view.redPacketRain.RedPacketRainView
import com.lordarix.xingju.ui.view.redPacketRain.RedPacketView
import util.dp
import app.redpacket.RedPacketRainConfig
import ext.loadImage

class RedPacketRainAdapter {

    val redPacketWith by lazy { 92.dp() }
    val redPacketHeight by lazy { 108.dp() }
    /**
     * Holds every config passed in, including those that created no view.
     */
    val redPacketBeans by lazy { arrayListOf<RedPacketRainConfig>() }

    var onFinished: (() -> Unit)? = null

    fun addRedPacket(root: RedPacketRainView, config: RedPacketRainConfig) {
        redPacketBeans.add(config)
        if (!config.autoPlay) {
            val item = RedPacketView(root.context, null).apply {
                packetInfo = config
                x = config.startX
                visibility = View.VISIBLE
                config.autoPlay = true

                // Loads the top and bottom images, falling back to the bundled drawables.
                down({
                    this.loadImage(config.topImage, R.drawable.icon_redpacket_top)
                }, {
                    this.loadImage(config.bottomImage, R.drawable.icon_redpacket_bottom)
                })

                // The loop flag lets only the first tap call onFinished; later taps do nothing.
                click {
                    if (!config.loop) {
                        config.loop = true
                        onFinished?.invoke()
                    }
                }
            }
            // Sizes each packet at 92 by 108 dp, converted to whole pixels.
            root.addView(item, ViewGroup.LayoutParams(redPacketWith.toInt(), redPacketHeight.toInt()))
        }
    }

}
