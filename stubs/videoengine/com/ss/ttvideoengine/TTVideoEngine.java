// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a player that decodes and
// draws nothing. It takes a source and a surface, prepares, reports the first frame, advances its position
// with the clock (a Handler on the main looper, so Robolectric's shadow looper drives it), honours pause,
// seek and speed, stops when released while playing or paused, and completes at the source's duration
// (DirectUrlSource: a "duration" query parameter of its URL in milliseconds, else DEFAULT_DURATION_MS).
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.EngineStrategyListener;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.Error;

import java.util.List;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    public static final int LOAD_STATE_UNKNOWN = 0;
    public static final int LOAD_STATE_PLAYABLE = 1;
    public static final int LOAD_STATE_STALLED = 2;
    public static final int LOAD_STATE_ERROR = 3;

    /** The length of a source that names none. */
    public static final int DEFAULT_DURATION_MS = 60_000;
    /** How often the position is reported while playing. */
    static final long TICK_MS = 500L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private StrategySource source;
    private Surface surface;
    private VideoEngineCallback callback;
    private int startTimeMs;
    private float speed = 1f;

    private boolean preparing;
    private boolean prepared;
    private boolean wantPlay;
    private boolean renderStarted;
    private boolean completed;
    private boolean released;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int loadState = LOAD_STATE_UNKNOWN;
    private int durationMs;
    private double positionMs;
    private long lastClockMs;

    public TTVideoEngine(Context context) {
        this(context, 0);
    }

    /**
     * Both arguments are ignored. The SDK engine uses them to set up its player.
     */
    public TTVideoEngine(Context context, int type) {
    }

    // ---- source, surface and listeners

    public void setSource(StrategySource source) {
        // A new source starts over: the engine has to prepare (or play) again.
        main.removeCallbacks(tick);
        this.source = source;
        preparing = false;
        prepared = false;
        renderStarted = false;
        completed = false;
        positionMs = 0;
        playbackState = PLAYBACK_STATE_STOPPED;
        loadState = LOAD_STATE_UNKNOWN;
    }

    public StrategySource getStrategySource() {
        return source;
    }

    public String getVideoID() {
        return source == null ? null : source.vid();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceSync(Surface surface) {
        this.surface = surface;
    }

    /**
     * Does nothing here, so no view is fitted. The SDK applies the display mode to the view.
     */
    public void setDisplayMode(View view, int mode) {
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    /**
     * The listener is dropped, so onFetchedVideoInfo is never called. The SDK calls it when a vid
     * source's info has been fetched.
     */
    public void setVideoInfoListener(VideoInfoListener listener) {
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
    }

    /**
     * Options are dropped. The SDK applies the setting for each key to its player.
     */
    public void setIntOption(int key, int value) {
    }

    /**
     * The volume is ignored, because nothing is decoded or heard. The SDK sets the left and right
     * volume.
     */
    public void setVolume(float left, float right) {
    }

    public void setStartTime(int startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setPlaybackParams(PlaybackParams params) {
        if (params == null) {
            return;
        }
        advance();
        speed = params.getSpeed() > 0 ? params.getSpeed() : 1f;
    }

    // ---- playback

    public void prepare() {
        if (released || prepared || preparing) {
            return;
        }
        preparing = true;
        main.post(this::finishPrepare);
    }

    public void play() {
        if (released) {
            return;
        }
        wantPlay = true;
        if (!prepared) {
            prepare();
            return;
        }
        if (completed) {
            completed = false;
            positionMs = 0;
        }
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            startPlaying();
        }
    }

    public void pause() {
        wantPlay = false;
        if (released || playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        advance();
        main.removeCallbacks(tick);
        playbackState = PLAYBACK_STATE_PAUSED;
        if (callback != null) {
            callback.onPlaybackStateChanged(this, PLAYBACK_STATE_PAUSED);
        }
    }

    public void stop() {
        wantPlay = false;
        if (released) {
            return;
        }
        advance();
        main.removeCallbacks(tick);
        if (playbackState != PLAYBACK_STATE_STOPPED) {
            playbackState = PLAYBACK_STATE_STOPPED;
            if (callback != null) {
                callback.onPlaybackStateChanged(this, PLAYBACK_STATE_STOPPED);
            }
        }
    }

    /**
     * Releases at once on the calling thread, so the stop callback fires before this returns. The
     * SDK releases in the background.
     */
    public void releaseAsync() {
        release();
    }

    public void release() {
        // A video playing or paused stops first (its callback hears the stop, as at stop()): the
        // callers learn there where an episode was left.
        stop();
        released = true;
        wantPlay = false;
        main.removeCallbacks(tick);
        main.removeCallbacksAndMessages(null);
        callback = null;
        surface = null;
    }

    public void seekTo(int positionMs, SeekCompletionListener listener) {
        if (released) {
            return;
        }
        advance();
        int max = prepared ? durationMs : Integer.MAX_VALUE;
        this.positionMs = Math.max(0, Math.min(positionMs, max));
        if (completed && this.positionMs < durationMs) {
            completed = false;
        }
        main.post(() -> {
            if (listener != null) {
                listener.onCompletion(true);
            }
        });
    }

    public int getCurrentPlaybackTime() {
        advance();
        return (int) positionMs;
    }

    public int getDuration() {
        return prepared ? durationMs : 0;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getLoadState() {
        return loadState;
    }

    private void finishPrepare() {
        if (released || !preparing) {
            return;
        }
        preparing = false;
        VideoEngineCallback cb = callback;
        if (source == null) {
            playbackState = PLAYBACK_STATE_ERROR;
            loadState = LOAD_STATE_ERROR;
            if (cb != null) {
                cb.onError(new Error(Error.SOURCE_MISSING, "no source set"));
            }
            return;
        }
        if (cb != null) {
            cb.onPrepare(this);
        }
        durationMs = durationOf(source);
        positionMs = Math.max(0, Math.min(startTimeMs, durationMs));
        prepared = true;
        loadState = LOAD_STATE_PLAYABLE;
        if (callback != null) {
            callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
        }
        if (callback != null) {
            callback.onPrepared(this);
        }
        if (wantPlay && !released) {
            startPlaying();
        }
    }

    private void startPlaying() {
        playbackState = PLAYBACK_STATE_PLAYING;
        lastClockMs = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onPlaybackStateChanged(this, PLAYBACK_STATE_PLAYING);
        }
        if (!renderStarted && !released) {
            renderStarted = true;
            if (callback != null) {
                callback.onRenderStart(this);
            }
        }
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    /** Moves the position on by the time passed since the last look, at the current speed. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            positionMs = Math.min(durationMs, positionMs + (now - lastClockMs) * (double) speed);
        }
        lastClockMs = now;
    }

    private void onTick() {
        if (released || playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        advance();
        if (positionMs >= durationMs) {
            positionMs = durationMs;
            completed = true;
            wantPlay = false;
            playbackState = PLAYBACK_STATE_STOPPED;
            if (callback != null) {
                callback.onPlaybackStateChanged(this, PLAYBACK_STATE_STOPPED);
            }
            if (callback != null) {
                callback.onCompletion(this);
            }
            return;
        }
        if (callback != null) {
            callback.onCurrentPlaybackTimeUpdate(this, (int) positionMs);
        }
        main.postDelayed(tick, TICK_MS);
    }

    private static int durationOf(StrategySource source) {
        if (source instanceof DirectUrlSource) {
            int given = ((DirectUrlSource) source).durationMs();
            if (given > 0) {
                return given;
            }
        }
        return DEFAULT_DURATION_MS;
    }

    // ---- engine-wide strategy and preload (the stand-in keeps no cache and pre-renders nothing)

    public static void enableEngineStrategy(int strategyType, int scene) {
    }

    public static void setStrategySources(List<? extends StrategySource> sources) {
    }

    public static void clearAllStrategy() {
    }

    public static void setEngineStrategyListener(EngineStrategyListener listener) {
    }

    public static void cancelAllPreloadTasks() {
    }

    public static TTVideoEngine removePreRenderEngine(String vid) {
        return null;
    }

    public static long quickGetCacheFileSize(String key) {
        return 0L;
    }
}
