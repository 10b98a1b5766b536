package app.ad

import android.util.Log
import app.lifecycle.Defaults
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.PlayUrlBean
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.source.StrategySource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The player's ad and source settings: the ad slots and switches the slot config stored (see
 * MainViewModel.getAdDataConfig, which writes them into [Defaults]), the time-limited play URLs
 * (a source's tag is its expiry time in server milliseconds, 0 for none) and the log of both.
 */
object AdConfig {
    private const val TAG = "AdConfig"

    /** Touched before a list merge; no value the callers read. */
    @JvmField
    var mode = 0

    @JvmField
    var initFlag = 0

    /** Touched where draw ads are spaced; the spacing itself comes from "interact_num". */
    @JvmField
    var interval = 0

    @JvmField
    var defaultIndex = 0

    @JvmField
    var value = 0

    /** The user the ads are requested for; set again on every sign-in. */
    var userId: String? = null
        private set

    /** 短剧解锁激励广告位 (TheaterUnlockRewardedType). */
    val rewardCodeId: String?
        get() = Defaults.emptyText

    /** 播放页底部 feed 广告位 (PlaybackPageBottomBannerType). */
    val feedCodeId: String?
        get() = Defaults.defaultText
    val feedSwitch: Int?
        get() = Defaults.flagOne
    val feedVipSwitch: Int?
        get() = Defaults.flagTwo
    val detailFeedSwitch: Int?
        get() = Defaults.flagEnabled

    /** 播放页暂停 banner 广告位 (PlaybackPagePausedType). */
    val pauseBannerCodeId: String?
        get() = Defaults.labelText
    val bannerSwitch: Int?
        get() = Defaults.countOne
    val bannerVipSwitch: Int?
        get() = Defaults.countTwo

    /** The pause banner's own (csj) switch. */
    var detailBannerSwitch: Int? = 1

    /** 插屏强制停留时长, in seconds (PlaybackPageInterType). */
    val drawCountdownSeconds: Int?
        get() = Defaults.levelThree

    /** 开屏热启动间隔, in minutes (SplashType). */
    val splashHotTime: Int?
        get() = Defaults.stateZero

    fun setUserId(id: String?) {
        userId = id
    }

    /** Whether the splash stored that this device decodes H.265 in hardware. */
    fun supportsH265(): Boolean = SPUtils.getGlobalValue(0, "IS_SUPPORT_H265") == 1

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    /**
     * A source for one episode's URL, tagged with its expiry time; null when there is no URL.
     */
    @JvmStatic
    fun createSource(parentId: Int, theaterId: Int, num: Int, expiryTime: Long, url: String?): DirectUrlSource? {
        if (url.isNullOrEmpty()) return null
        val vid = "${parentId}_${theaterId}_$num"
        return DirectUrlSource.Builder()
            .setVid(vid)
            .setTag(expiryTime)
            .addItem(
                DirectUrlSource.UrlItem.Builder()
                    .setUrl(url)
                    .setCacheKey(vid)
                    .setPlayExpiredTime(expiryTime)
                    .build()
            )
            .build()
    }

    /** The expiry time the source was tagged with, or 0 (no source, or a source without expiry). */
    fun getExpireTime(source: StrategySource?): Long = ((source as? DirectUrlSource)?.tag() as? Long) ?: 0L

    /** Whether the source is a time-limited URL, so that an early stop may mean it expired. */
    fun isStrategySource(source: StrategySource?): Boolean = getExpireTime(source) > 0L

    /** Marks a neighbouring source for preloading; the engine's strategy list does the fetching. */
    fun preload(source: StrategySource) {
        log("preload ${source.vid()}")
    }

    fun releaseSource(source: StrategySource) = preload(source)

    /**
     * Gives each item the fresh URL of its episode from [urls]. [type] 0 matches the items'
     * detailItem (parent id, episode id, num), 1 their recommend bean. Returns whether any item got
     * a new source.
     */
    fun replaceUrls(items: ArrayList<PlayItem>, urls: List<PlayUrlBean>, type: Int): Boolean {
        if (urls.isEmpty()) return false
        var changed = false
        for (item in items) {
            val find = if (type == 0) {
                val detail = item.detailItem ?: continue
                urls.find {
                    detail.parent_id == it.theater_parent_id && detail.id == it.theater_id && detail.num == it.theater_num
                }
            } else {
                val bean = item.bean ?: continue
                urls.find {
                    bean.theater_id == it.theater_parent_id && bean.parent_id == it.theater_id && bean.num == it.theater_num
                }
            }
            val source = find?.generalSourceByBean() ?: continue
            item.source = source
            changed = true
        }
        return changed
    }
}
