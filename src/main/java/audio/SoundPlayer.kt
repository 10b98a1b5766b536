/*
 * attach must run first: until then play finds no pool and no player, so it does nothing. Short
 * effects are looked up by type in soundIds and played through the pool, while the music is one
 * looping MediaPlayer. release clears every field, so a later play or stop does nothing until
 * attach runs again.
 */
package audio

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.redPacketRain.media.IPlayer
import com.lordarix.xingju.ui.activity.redPacketRain.media.IPlayer.SoundType

/**
 * Plays the red packet rain's sounds: the background music loops on a MediaPlayer, the short
 * effects (tap, coins, countdown tick) go through a SoundPool loaded on attach.
 */
class SoundPlayer : IPlayer {

    private var soundPool: SoundPool? = null
    private val soundIds = HashMap<SoundType, Int>()
    private var bgPlayer: MediaPlayer? = null

    override fun attach(activity: Activity) {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // At most four effects sound at once; past that, SoundPool stops a stream to make room for
        // the new one.
        val pool = SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build()
        soundPool = pool
        // load is asynchronous, so an effect played before its sample has finished loading is not
        // heard.
        soundIds[SoundType.CLICK] = pool.load(activity, R.raw.click, 1)
        soundIds[SoundType.GETCOIN] = pool.load(activity, R.raw.getcoin, 1)
        soundIds[SoundType.START_COUNTDOWN] = pool.load(activity, R.raw.start_countdown, 1)
        // MediaPlayer.create answers null when the sound cannot be prepared; then the music stays silent.
        bgPlayer = MediaPlayer.create(activity, R.raw.bgmusic)?.apply { isLooping = true }
    }

    override fun play(type: SoundType) {
        if (type == SoundType.BGMUSIC) {
            // start is skipped while the music is already playing, so repeated BGMUSIC calls never
            // restart it.
            bgPlayer?.takeIf { !it.isPlaying }?.start()
        } else {
            // A type with no loaded id returns quietly.
            val id = soundIds[type] ?: return
            // Full volume on both channels, priority 1, no loop (0) and normal rate (1f).
            soundPool?.play(id, 1f, 1f, 1, 0, 1f)
        }
    }

    /** Pauses the music (a later play of BGMUSIC goes on from there) and stops the effects. */
    override fun stop() {
        bgPlayer?.takeIf { it.isPlaying }?.pause()
        soundPool?.autoPause()
    }

    override fun release() {
        bgPlayer?.release()
        bgPlayer = null
        soundPool?.release()
        soundPool = null
        soundIds.clear()
    }
}
