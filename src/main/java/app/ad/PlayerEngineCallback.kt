/*
 * Receives playback events from one TTVideoEngine and turns them into the controller's callbacks
 * for one PlayItem, while writing playback facts into Ref boxes it shares with the code that built
 * it. Progress updates keep the last known duration and position, which pause and stop fall back
 * on when the engine reports nothing usable. The first switch into playing records the first-frame
 * cost once and, when a pre-render engine exists, the cache size. stateRef keeps the previous
 * playback state: it is read by handlePlaybackEvent before being overwritten. The remaining
 * callbacks defer to the interface defaults.
 */
package app.ad

import android.os.SystemClock
import android.util.Log
import android.view.Surface
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.ui.utils.AudioFocusHelper
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.internal.Ref
import util.Logger2

/**
 * The Ref parameters are mutable boxes shared with the creator, so every write here is visible to
 * it. Zero in durationRef, startTimeRef and cacheSizeRef means not yet recorded. startElapsedMs is
 * an elapsedRealtime reading taken before playback began.
 */
internal class PlayerEngineCallback(
    private val durationRef: Ref.IntRef,
    private val positionRef: Ref.IntRef,
    private val playerConfig: VideoPlayerController,
    private val videoModel: PlayItem,
    private val startTimeRef: Ref.LongRef,
    private val startElapsedMs: Long,
    private val preRenderEngine: TTVideoEngine?,
    private val cacheSizeRef: Ref.LongRef,
    private val jobState: FloatGoldJobPresent.JobItem,
    private val stateRef: Ref.IntRef,
    private val mainEngine: TTVideoEngine,
) : VideoEngineCallback {

    override fun onCompletion(engine: TTVideoEngine) {
        super.onCompletion(engine)
        // Completion is forwarded with the same PlayItem this callback was built for, not looked
        // up from the engine.
        playerConfig.onCompletion?.invoke(engine, videoModel)
        Logger2.log("video complete", "TTVideoEngineMyLog")
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, currentTime: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, currentTime)
        // Duration is captured only once, on the first update where the box is still zero. If the
        // engine reports zero, the box stays zero and the next update tries again.
        if (durationRef.element == 0) durationRef.element = engine.duration
        // The engine's own position is stored, not the currentTime argument, and becomes the
        // fallback for pause and stop.
        positionRef.element = engine.currentPlaybackTime
        playerConfig.onProgressUpdate?.invoke(engine, videoModel, currentTime)
    }

    override fun onError(error: Error?) {
        super.onError(error)
        AdConfig.e("play on err :" + error?.code + " ")
        Log.e("player_err", "code :" + error?.code)
        // The shared mainEngine is passed because this callback carries no engine argument. The
        // error may be null, and the log lines then print "null" as the code.
        playerConfig.onErrorCallback?.invoke(mainEngine, videoModel, error)
    }

    override fun onLoadStateChanged(engine: TTVideoEngine, loadState: Int) {
        super.onLoadStateChanged(engine, loadState)
        // Maps load states 0 to 3 to readable log labels. Any other value logs an empty label.
        val loadStateDesc = when (loadState) {
            0 -> "播放器状态未知"
            1 -> "播放器可播放状态"
            2 -> "播放器状态停滞"
            3 -> "播放器状态错误"
            else -> ""
        }
        Logger2.log("video onLoadStateChanged " + loadStateDesc, "TTVideoEngineMyLog")
        when (loadState) {
            1 -> {
                // Only load state 1, playable, reaches a controller callback, and it is delivered
                // as onSeekComplete.
                playerConfig.onSeekComplete?.invoke(engine, videoModel, loadState)
            }
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine, playbackState: Int) {
        super.onPlaybackStateChanged(engine, playbackState)
        val playbackStateDesc = when (playbackState) {
            0 -> "停止播放"
            1 -> "开始播放"
            2 -> "暂停播放"
            3 -> "播放错误"
            else -> ""
        }
        Logger2.log("video onPlaybackStateChanged " + playbackStateDesc, "TTVideoEngineMyLog")
        when (playbackState) {
            1 -> {
                // First time playback starts: record the first-frame cost
                if (startTimeRef.element == 0L) {
                    // First-frame cost in milliseconds, for example elapsedRealtime 1350 minus
                    // startElapsedMs 1000 gives 350. Because of the zero check above, a later
                    // resume after a pause does not overwrite it.
                    startTimeRef.element = SystemClock.elapsedRealtime() - startElapsedMs
                    if (preRenderEngine != null && cacheSizeRef.element == 0L) {
                        // Cache size is read only when a pre-render engine was supplied and no
                        // size is stored yet. A result above zero is later shown as a cache hit.
                        cacheSizeRef.element = TTVideoEngine.quickGetCacheFileSize(engine.videoID)
                    }
                    if (playerConfig.debugMode) {
                        Logger2.log("video：" + engine.videoID + " 首帧 cost " + startTimeRef.element, "TTVideoEngineMyLog")
                        // The debug overlay text includes the label line only when the label is
                        // non-empty.
                        val detail = "vid:" + engine.videoID +
                                "\n" + (if (playerConfig.label.isNotEmpty()) "剧等级:" + playerConfig.label + "\n" else "") +
                                "首帧(自算):" + startTimeRef.element + "ms" +
                                "\n命中预渲染:" + (preRenderEngine != null) + "\n命中缓存:" + (cacheSizeRef.element > 0L) + "\n缓存大小:" + Logger2.formatSize(cacheSizeRef.element.toLong()) + "\n点击我消失\n"
                        playerConfig.binding?.durationTextView?.text = detail
                    }
                }

                // The job is added to the shared list only once, with visible as the guard against
                // adding it twice. finished is then set on every start.
                if (!jobState.visible) {
                    FloatGoldJobPresent.jobs.add(jobState)
                    jobState.visible = true
                }
                jobState.finished = true

                playerConfig.onRenderStart?.invoke(engine, videoModel, playbackState)
                AudioFocusHelper.requestAudioFocus2()
                // Recorded after handlePlaybackEvent-free work so that the next pause or stop sees
                // 1 as the previous state.
                stateRef.element = 1
            }

            2 -> {
                jobState.finished = false
                // Falls back to the stored value when the engine reports zero or less. For
                // example, engine duration 0 with durationRef 60000 gives 60000. Position accepts
                // 0 but falls back on negatives.
                val duration = engine.duration.takeIf { it > 0 } ?: durationRef.element
                val position = engine.currentPlaybackTime.takeIf { it >= 0 } ?: positionRef.element
                playerConfig.onSurfaceTextureDestroyed?.invoke(engine, videoModel, playbackState, duration, position)

                // Receives the previous state from stateRef, so the update below must stay after
                // this call.
                VideoPlayerController.handlePlaybackEvent(
                    playerConfig, stateRef.element,
                    engine,
                    videoModel,
                    playbackState,
                    duration,
                    position
                )
                stateRef.element = 2
            }

            // Stopping follows the same path as pausing but invokes onVideoSizeChanged and stores
            // 0 as the previous state.
            0 -> {
                jobState.finished = false
                val duration = engine.duration.takeIf { it > 0 } ?: durationRef.element
                val position = engine.currentPlaybackTime.takeIf { it >= 0 } ?: positionRef.element
                playerConfig.onVideoSizeChanged?.invoke(engine, videoModel, playbackState, duration, position)
                VideoPlayerController.handlePlaybackEvent(
                    playerConfig, stateRef.element,
                    engine,
                    videoModel,
                    playbackState,
                    duration,
                    position
                )
                stateRef.element = 0
            }

            // An error state only clears the finished flag and leaves stateRef unchanged.
            3 -> {
                jobState.finished = false
            }
        }
    }

    override fun onPrepared(engine: TTVideoEngine) {
        super.onPrepared(engine)
    }

    /**
     * Returns whatever the interface default produces, unchanged.
     */
    override fun getEncryptedLocalTime(): String {
        return super.getEncryptedLocalTime()
    }

    override fun onABRPredictBitrate(mediaType: Int, bitrate: Int) {
        super.onABRPredictBitrate(mediaType, bitrate)
    }

    override fun onAVBadInterlaced(info: MutableMap<*, *>?) {
        super.onAVBadInterlaced(info)
    }

    override fun onBufferEnd(code: Int) {
        super.onBufferEnd(code)
    }

    override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
        super.onBufferStart(reason, afterFirstFrame, action)
    }

    override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
        super.onBufferingUpdate(engine, percent)
    }

    override fun onFirstAVSyncFrame(engine: TTVideoEngine?) {
        super.onFirstAVSyncFrame(engine)
    }

    override fun onFrameAboutToBeRendered(
        engine: TTVideoEngine?,
        type: Int,
        pts: Long,
        wallClockTime: Long,
        frameData: MutableMap<*, *>?,
    ) {
        super.onFrameAboutToBeRendered(engine, type, pts, wallClockTime, frameData)
    }

    override fun onFrameDraw(frameCount: Int, info: MutableMap<*, *>?) {
        super.onFrameDraw(frameCount, info)
    }

    override fun onInfoIdChanged(infoId: Int) {
        super.onInfoIdChanged(infoId)
    }

    override fun onPrepare(engine: TTVideoEngine?) {
        super.onPrepare(engine)
    }

    override fun onReadyForDisplay(engine: TTVideoEngine?) {
        super.onReadyForDisplay(engine)
    }

    override fun onRefreshSurface(engine: TTVideoEngine?) {
        super.onRefreshSurface(engine)
    }

    override fun onRenderStart(engine: TTVideoEngine?) {
        super.onRenderStart(engine)
    }

    override fun onSARChanged(num: Int, den: Int) {
        super.onSARChanged(num, den)
    }

    override fun onSetSurface(
        engine: TTVideoEngine?,
        videoSurface: VideoSurface?,
        surface: Surface?,
    ): Int {
        // The surface result from the default implementation is returned as is.
        return super.onSetSurface(engine, videoSurface, surface)
    }

    override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
        super.onStreamChanged(engine, type)
    }

    override fun onVideoSecondFrame(engine: TTVideoEngine?) {
        super.onVideoSecondFrame(engine)
    }

    override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
        super.onVideoSizeChanged(engine, width, height)
    }

    override fun onVideoStatusException(status: Int) {
        super.onVideoStatusException(status)
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution?, bitrate: Int) {
        super.onVideoStreamBitrateChanged(resolution, bitrate)
    }

    override fun onVideoURLRouteFailed(error: Error?, url: String?) {
        super.onVideoURLRouteFailed(error, url)
    }
}
