/*
 * Tracks audio focus changes by setting or clearing the shared focus flag in AudioFocusHelper and
 * logging each change.
 */
package com.lordarix.xingju.ui.utils;

import util.Logger2;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // 1 is AUDIOFOCUS_GAIN; any other value, including the losses -1 (permanent), -2
        // (transient) and -3 (transient, may duck), clears the flag.
        if (focusChange == 1) {
            if (!AudioFocusHelper.INSTANCE.getHaveAudioFocus2()) {
                AudioFocusHelper.INSTANCE.setHaveAudioFocus(true);
            }
            Logger2.log("获得音频焦点", "AudioFocusHelper");
        } else {
            if (focusChange == -1) {
                Logger2.log("永久失去音频焦点", "AudioFocusHelper");
            }
            if (focusChange == -2) {
                Logger2.log("暂时失去音频焦点", "AudioFocusHelper");
            }
            if (focusChange == -3) {
                Logger2.log("暂时失去音频焦点 CAN_DUCK", "AudioFocusHelper");
            }
            if (AudioFocusHelper.INSTANCE.getHaveAudioFocus2()) {
                AudioFocusHelper.INSTANCE.setHaveAudioFocus(false);
            }
        }
    }
}
