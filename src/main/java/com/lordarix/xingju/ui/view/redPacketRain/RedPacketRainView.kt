/*
 * Spawns red packets inside the view. onSizeChanged records the area where a packet's top-left
 * corner may lie. resetPacket fills a config with a random x in that area, a fall from its top to
 * its bottom and the two durations, then passes it to the adapter.
 */
package com.lordarix.xingju.ui.view.redPacketRain

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.redpacket.RedPacketRainConfig
import com.lordarix.xingju.ui.activity.redPacketRain.RedPacketRainAdapter
import java.util.Random

class RedPacketRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Shrunk by the packet size so a packet anywhere inside it stays fully in view. All zero until
     * the first size change.
     */
    private val redPacketRainRect by lazy{
        Rect()
    }

    val redPacketRainAdapter by lazy {
        RedPacketRainAdapter()
    }

    private val random by lazy { Random() }

    fun resetPacket(
        packetInfo: RedPacketRainConfig,
        downDuration: Long,
        clickDuration: Long
    ) {
        // nextInt(n) returns 0..n-1, hence the +1 to include right. Example: width 1080 and packet
        // width 180 give right 900, so x is in 0..900. nextInt throws if the view is narrower than
        // a packet.
        packetInfo.startX = (random.nextInt(redPacketRainRect.right - redPacketRainRect.left + 1) + redPacketRainRect.left).toFloat()
        packetInfo.startY = redPacketRainRect.top.toFloat()
        packetInfo.stopY = redPacketRainRect.bottom.toFloat()
        packetInfo.downDuration = downDuration
        packetInfo.clickDuration = clickDuration
        packetInfo.loop = false

        redPacketRainAdapter.addRedPacket(this, packetInfo)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        redPacketRainRect.left = 0
        redPacketRainRect.top = 0
        // Subtracting the packet size keeps the rightmost and lowest positions from drawing past
        // the edge.
        redPacketRainRect.right = w - redPacketRainAdapter.redPacketWith.toInt()
        redPacketRainRect.bottom = h - redPacketRainAdapter.redPacketHeight.toInt()
    }
}
