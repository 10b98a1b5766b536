/*
 * A sound contract keyed by SoundType: attach ties a player to an Activity, play starts one sound,
 * stop halts playback and release frees the player.
 */
package com.lordarix.xingju.ui.activity.redPacketRain.media

import android.app.Activity

/** The red packet rain's sound player: the sounds RedPacketRainActivity plays, by type. */
interface IPlayer {

    enum class SoundType { BGMUSIC, CLICK, GETCOIN, START_COUNTDOWN }

    fun attach(activity: Activity)

    fun play(type: SoundType)

    fun stop()

    fun release()
}
