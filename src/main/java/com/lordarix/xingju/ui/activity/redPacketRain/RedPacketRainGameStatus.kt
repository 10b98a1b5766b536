/*
 * Names the phases of a red packet rain game: countdown, playing, interrupted, settlement and
 * stop.
 */
package com.lordarix.xingju.ui.activity.redPacketRain

/**
 * 红包雨游戏状态
 */
enum class RedPacketRainGameStatus {
    /**
     * 游戏倒计时
     */
    CountDown,

    /**
     * 游戏进入中
     */
    GamePlaying,

    /**
     * 游戏中断
     */
    Pause,

    /**
     * 游戏结束
     */
    Settlement,

    Stop,
}
