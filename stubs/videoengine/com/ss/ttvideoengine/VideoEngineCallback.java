// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): the player's events; every method has
// an empty default, so a listener overrides only what it needs.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public interface VideoEngineCallback {
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {
    }

    default void onPrepare(TTVideoEngine engine) {
    }

    default void onPrepared(TTVideoEngine engine) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onReadyForDisplay(TTVideoEngine engine) {
    }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }

    default void onBufferStart(int reason, int afterFirstFrame, int action) {
    }

    default void onBufferEnd(int code) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {
    }

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
    }

    default void onStreamChanged(TTVideoEngine engine, int type) {
    }

    default void onVideoStatusException(int status) {
    }

    default void onFrameDraw(int frameCount, Map map) {
    }

    default void onSARChanged(int num, int den) {
    }

    default void onVideoURLRouteFailed(Error error, String url) {
    }

    default void onABRPredictBitrate(int mediaType, int bitrate) {
    }

    default void onAVBadInterlaced(Map map) {
    }

    default void onFirstAVSyncFrame(TTVideoEngine engine) {
    }

    default void onFrameAboutToBeRendered(TTVideoEngine engine, int type, long pts, long wallClockTime, Map frameData) {
    }

    default void onInfoIdChanged(int infoId) {
    }

    default void onRefreshSurface(TTVideoEngine engine) {
    }

    default void onVideoSecondFrame(TTVideoEngine engine) {
    }

    default void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {
    }

    default int onSetSurface(TTVideoEngine engine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    default String getEncryptedLocalTime() {
        return "";
    }
}
