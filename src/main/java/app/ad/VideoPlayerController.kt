/*
 * Owns one TTVideoEngine at a time for a given scene and binds it to an item's texture view.
 * Volume follows the shared audio-focus LiveData. Call bindPlayView first; startPlayback then
 * swaps in a pre-rendered engine or a new one and wires its callback and surface. Preload strategy
 * sources are global to TTVideoEngine, so the companion tracks which controller set them last.
 * release must run when the controller is done, to drop its audio-focus observer and the engine.
 */
package app.ad

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import util.Logger2
import androidx.lifecycle.Observer
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.utils.AudioFocusHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.ss.ttvideoengine.utils.Error
import dialog.AppContextHolder
import kotlin.jvm.internal.Ref
import app.service.CoroutineUtils
import app.service.AppApiHelper

/**
 * The scene decides which item field supplies the parent id and episode number, and it prefixes
 * both job labels and strategy keys.
 */
class VideoPlayerController (var scene: String) {

    var onEngineBound: ((engine: TTVideoEngine, item: PlayItem) -> Unit)? = null
    var onErrorCallback: ((engine : TTVideoEngine, item: PlayItem, error: Error?) -> Unit)? = null
    var debugMode = false
    /**
     * Job registered by the latest preloading startPlayback. It is hidden, removed from
     * FloatGoldJobPresent.jobs and marked unfinished when a newer one replaces it or on release.
     */
    var lastPreRenderJob: FloatGoldJobPresent.JobItem? = null
    var engine: TTVideoEngine? = null
    var container: ViewGroup ? = null
    var onSeekComplete: ((engine: TTVideoEngine, item: PlayItem, seekPosition: Int) -> Unit)? = null
    var onStateChanged: ((engine: TTVideoEngine, item: PlayItem, state: Int) -> Unit)? = null
    var onStatusChanged: ((engine: TTVideoEngine,item: PlayItem, status: Int, subStatus: Int, option: Int) -> Unit)? = null
    var onVideoSizeChanged: ((engine: TTVideoEngine,item: PlayItem, width: Int, height: Int, rotation: Int) -> Unit)? = null
    var onSurfaceTextureDestroyed: ((engine: TTVideoEngine, item: PlayItem, state: Int, duration: Int, position: Int) -> Unit)? = null
    var onCompletion: ((engine: TTVideoEngine, item: PlayItem) -> Unit)? = null
    var onRenderStart: ((engine: TTVideoEngine,item: PlayItem, currentPosition: Int) -> Unit)? = null
    var label = ""
    /**
     * Takes a parent id and an episode number. Returning true makes startPlayback ignore any
     * pre-rendered engine for that item.
     */
    var interceptPredicate: ((int: Int, int2: Int) -> Boolean)? = null
    /**
     * Null values are skipped, so the engine's volume changes only on an explicit focus state.
     */
    private val audioFocusObserver = Observer<Boolean> { focused ->
        if (focused != null) {
            applyAudioFocusVolume(engine, focused)
        }
    }
    var initialized = false
    var binding: ItemVideoPlayBinding ? = null
    var textureHolder: TextureHolder? = null
    var onProgressUpdate: ((engine: TTVideoEngine,item: PlayItem, current: Int) -> Unit)? = null
    init{
        // This observer stays registered until release removes it; without that call the LiveData
        // keeps this controller alive.
        AudioFocusHelper.haveAudioFocusLiveData.observeForever(audioFocusObserver)
    }
    var currentStrategyKey: String = ""
    companion object {
        var lastUrlKey: String? = null
        var lastSourceKey: String? = null
        /**
         * Companion state is shared by every controller. strategyEnabled makes the global strategy
         * setup run once, and strategyKey names the controller whose sources are currently set.
         */
        var strategyEnabled = false
        var strategyKey = ""
        @JvmStatic
        fun applyAudioFocusVolume(engine: TTVideoEngine?, focused: Boolean) {
            if (engine != null) {
                // Full volume with focus, half volume without it.
                val value = if (focused) 1f else 0.5f
                engine.setIntOption(415, 1)
                engine.setVolume(value, value)
                Logger2.debug("setPlayerByAudioFocus $value", "AudioFocusHelper")
            } else {
                Logger2.debug("setPlayerByAudioFocus but engine null", "AudioFocusHelper")
            }
        }
        @JvmStatic
        fun handlePlaybackEvent(
            controller: VideoPlayerController, event: Int, engine: TTVideoEngine, item: PlayItem,
            status: Int,
            subStatus: Int,
            option: Int,
        ) {
            // Events 0 and 2 are dropped before any listener hears them.
            if (event == 0 || event == 2) {
                return
            }
            controller.onStatusChanged?.invoke(engine, item,  status, subStatus, option)
            // Audio focus is given up only while some job is still unfinished. The API is chosen
            // by platform level, since focus requests exist only from Android O.
            if (FloatGoldJobPresent.isAllJobsFinished()) {
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusHelper.focusRequest?.let {
                    AudioFocusHelper.getAudioManager().abandonAudioFocusRequest(
                        it
                    )
                }
            } else {
                AudioFocusHelper.getAudioManager().abandonAudioFocus(AudioFocusHelper.afChangeListener)
            }
        }
    }

    /**
     * Must run before a preloading startPlayback, which checks initialized and reads binding and
     * textureHolder.
     */
    fun bindPlayView(
        binding: ItemVideoPlayBinding,
        container: ViewGroup?
    ) {
        this.binding = binding
        this.textureHolder = TextureHolder(binding.textureView)
        textureHolder?.setSurfaceEnabled(true)
        this.container = container
        // The duration label is shown only outside production, and tapping it hides it.
        this.debugMode = !NetUrl.isProdEnvironment()
        if (debugMode) {
            CoroutineUtils.showView(binding.durationTextView)
            binding.durationTextView.setOnClickListener({ it.visibility = View.GONE })
        } else {
            CoroutineUtils.hideView(binding.durationTextView)
        }
        initialized = true
    }

    fun getCurrentPosition(): Int = engine?.currentPlaybackTime ?: 0
    fun getDuration(): Int = engine?.duration ?: 0

    fun resume() {
        engine?.play()
    }

    fun pause() {
        engine?.pause()
    }

    fun play() {
        engine?.play()
    }

    fun release() {
        AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
        // The surface is detached synchronously before the asynchronous release, so the dying
        // engine no longer draws to the view.
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        lastPreRenderJob?.let {
            it.visible = false
            FloatGoldJobPresent.jobs.remove(it)
            it.finished = false
        }

    }

    fun isBuffering(): Boolean {
        val state = engine?.playbackState
        // Any state other than 2 and 0 counts as buffering, including null when there is no
        // engine.
        return state != 2 && state != 0
    }

    /**
     * 播放中
     */
    fun isPlaying(): Boolean {
        val state = engine?.playbackState
        return state == 1
    }

    /**
     * 暂停
     */
    fun isPausedOrEnded(): Boolean {
        val state = engine?.playbackState
        return state == 2 || state == 0|| state == 3
    }

    fun isIdle(): Boolean {
        val state = engine?.playbackState
        return state == 0
    }

    fun isStrategyActive(): Boolean {
        // True only if this controller made the latest setStrategySources call, since any later
        // call overwrites the shared key.
        return strategyKey == currentStrategyKey && currentStrategyKey.isNotEmpty()
    }

    fun clearStrategyIfMatched() {
        // Only the controller that set the current sources may clear them. Otherwise another
        // scene's preloading would be wiped.
        if (strategyKey == currentStrategyKey && currentStrategyKey.isNotEmpty()) {
            TTVideoEngine.clearAllStrategy()
            strategyEnabled = false
            currentStrategyKey = ""
            strategyKey = ""
        }
    }

    fun setStrategySources(sources: ArrayList<PlayItem>?, useEnginePartitionOnly: Boolean) {
        // When asked to, this skips the call if the current engine is already playing from a
        // strategy source, as AdConfig judges it.
        if (useEnginePartitionOnly && engine?.strategySource?.let { it1 ->
                AdConfig.isStrategySource(it1)
            } == true) return
        if (sources.isNullOrEmpty()) return

        // Global engine strategy setup runs once per process. Its listener builds a fresh engine
        // for each source the strategy asks to pre-render.
        if (!strategyEnabled) {
            TTVideoEngine.enableEngineStrategy(
                2, 0
            )
            StrategyManager.instance()
                .enableReleasePreRenderEngineInstanceByLRU(true)
            TTVideoEngine.setEngineStrategyListener { source ->
                TTVideoEngine(AppContextHolder.get()).apply { setSource(source) }
            }
            strategyEnabled = true
        }

        val strategySources: ArrayList<StrategySource> = arrayListOf<StrategySource>().apply {
            sources.forEach { 
                // Items without a source are left out instead of failing the call.
                add(it.source ?: return@forEach)
            }
        }

        // The key is the scene, a "+" and the current milliseconds, so every call yields a new key
        // and makes older holders stale.
        currentStrategyKey = scene + "+" + System.currentTimeMillis()
        TTVideoEngine.setStrategySources(strategySources)
        strategyKey = currentStrategyKey
    }


    fun startPlayback(item: PlayItem?, shouldPreloadStrategy: Boolean) {
        if(item == null) return
        // Without preloading, the existing engine only gets the new source. No engine is created
        // or prepared.
        if (shouldPreloadStrategy) {
            if (!initialized) {
                throw Exception("请先调用initEngine!")
            }
            val vidSource = item.source?:return
            val job = FloatGoldJobPresent.JobItem()
            var parentId = 0
            var num = 0
            if(scene == "page_drama_detail"){
                parentId = item.theaterItem?.parent_id?:0
                num = item.theaterItem?.num?:0
            }else {
                parentId = item.recommendVideo?.parent_id?:0
                num = item.recommendVideo?.num?:0
            }
            // The label is built from the scene and the ids, for example "page_drama_detail:12:3"
            // for parent 12, episode 3.
            job.label = "${scene}:$parentId:$num"
            val isIntercept = interceptPredicate?.invoke(parentId, num) ?: false
            Logger2.debug("是否拦截预渲染：$isIntercept,${job.label}","TTVideoEngineMyLog")
            // A pre-rendered engine is taken out of the strategy pool by video id. On a hit it is
            // used as is, with its source already set.
            val preRenderEngine = if(isIntercept) null else TTVideoEngine.removePreRenderEngine(vidSource.vid())
            if(preRenderEngine != null){
                Logger2.debug("命中了预渲染：${job.label}","TTVideoEngineMyLog")
            }
            // The previous engine is detached and released before the new one takes over.
            engine?.setSurfaceSync(null)
            engine?.releaseAsync()
            val newEngine = preRenderEngine ?: TTVideoEngine(AppContextHolder.get())
            Logger2.debug("bind engine ", "AudioFocusHelper")
            // With no focus value yet, focus is assumed and the volume starts at full.
            val focusValue = AudioFocusHelper.haveAudioFocusLiveData.value ?: true
            applyAudioFocusVolume(engine = newEngine, focused = focusValue)
            if (scene == "page_drama_detail") {
                container?.visibility = View.GONE
            }
            // These mutable holders are shared with PlayerEngineCallback, which updates timing and
            // error counts across callbacks.
            val playError: Ref.IntRef = Ref.IntRef()
            val engineError: Ref.IntRef = Ref.IntRef()
            val errorRetryCount: Ref.IntRef = Ref.IntRef()
            val prepareTimeStamp: Long = SystemClock.elapsedRealtime()
            val bufferStartTime: Ref.LongRef = Ref.LongRef()
            val playStartTime: Ref.LongRef = Ref.LongRef()
            if (preRenderEngine == null) {
                newEngine.setSource(vidSource)
            }

            val pi= binding!!
            pi.durationTextView.text = ""
            // The surface stays disabled until TextureSurfaceCallback hands the new engine a
            // surface and turns it back on.
            textureHolder?.setSurfaceEnabled(false)
            val textureHolder = this.textureHolder!!
            newEngine.setDisplayMode(textureHolder.textureView, 2)
            textureHolder.surfaceCallback = TextureSurfaceCallback(newEngine, textureHolder)

            newEngine.setIntOption(602, 200)
            newEngine.setVideoEngineInfoListener {
                // Records when the engine first reports info, for PlayerEngineCallback's timing.
                playStartTime.element = SystemClock.elapsedRealtime()
            }

            newEngine.setVideoEngineCallback(PlayerEngineCallback(engineError, errorRetryCount, this, item, bufferStartTime, prepareTimeStamp, preRenderEngine, playStartTime, job, playError, newEngine))
            newEngine.setVideoInfoListener(AppApiHelper())
            // The engine is stored before prepare, so callbacks fired during preparation see it
            // through this controller.
            engine = newEngine
            newEngine.prepare()

            lastPreRenderJob?.let {
                it.visible = false
                FloatGoldJobPresent.jobs.remove(it)
                it.finished = false
            }
            lastPreRenderJob = job
        } else {
            engine?.setSource(item.source)
        }
    }


    fun setStartTime(second: Int?) {
        // A null start time leaves the engine's start position unchanged.
        if (second == null) return
        engine?.setStartTime(second)
    }

    /** The engine can play (load state 1, as PlayerEngineCallback reads it). */
    fun isPrepared(): Boolean = engine?.loadState == 1

    fun getStrategySource(): StrategySource? {
        return engine?.strategySource
    }
}
