/*
 * A process-wide holder that requests media audio focus and publishes whether focus is held
 * through a LiveData. requestAudioFocus2 uses the AudioFocusRequest API on Android O and later and
 * the stream-based call below that. Only an immediate grant sets haveAudioFocus, and its setter
 * posts each assigned value to haveAudioFocusLiveData.
 */
package com.lordarix.xingju.ui.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import dialog.AppContextHolder
import kotlin.properties.Delegates

object AudioFocusHelper {
    var focusRequest: AudioFocusRequest? = null
    val haveAudioFocusLiveData = MutableLiveData(false)
    /**
     * The observable delegate runs on every assignment, even with an unchanged value; postValue
     * lets the setter run off the main thread.
     */
    private val haveAudioFocusState = Delegates.observable(false) { _, _, it ->
        haveAudioFocusLiveData.postValue(it)
    }
    var haveAudioFocus: Boolean by haveAudioFocusState
    val afChangeListener: AudioFocusListener by lazy {
        AudioFocusListener()
    }

    fun getAudioManager(): AudioManager =
            AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager


    fun getHaveAudioFocus2(): Boolean = haveAudioFocus

    fun requestAudioFocus2() {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built once and reused, so repeated calls hand the system the same
            // request object.
            if (focusRequest == null) {
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                    ).setAcceptsDelayedFocusGain(true).setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(afChangeListener)
                    .build()
            }
            getAudioManager().requestAudioFocus(focusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            getAudioManager().requestAudioFocus(
                afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // A delayed grant, possible because of setAcceptsDelayedFocusGain, leaves the flag
        // unchanged; the check on the current flag avoids posting true again.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            if ((result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) && !getHaveAudioFocus2()) {
                haveAudioFocus = true
            }
        }
    }

}
