/*
 * Keeps app and user settings in an MMKV store opened under the id config, created on first use
 * and shared by every accessor here. Most getters decode one key with a default on each read, so
 * they see the latest encode, and setters write straight through. A few values fall back to other
 * sources and persist what they find: the channel comes from the Hume SDK and then ChannelHelper,
 * along with the theater id, the ad config and the uminit flag from SPUtils. Only getChannelName
 * and the LiveData hold in-memory copies.
 */
package com.lordarix.xingju.app.config

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import dialog.AppContextHolder
import channel.ChannelHelper
import com.bytedance.hume.readapk.HumeSDK
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.AdConfigBigBean
import com.lordarix.xingju.data.response.GoldCoinConfig
import com.tencent.mmkv.MMKV
import java.util.UUID

object ConfigPresenter {

    /**
     * SYNCHRONIZED lazy, so concurrent first calls open the store only once; every accessor reads
     * this holder, directly or through getKv().
     */
    private val kvHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("config")
    }

    /**
     * Seeded once from personalize_content_status when the object initializes, so kvHolder must
     * stay declared above it; nothing in this object posts later changes to it.
     */
    val personalizeContentStatus = MutableLiveData(isPersonalizeContentOn)
    /**
     * In-memory channel for getChannelName; empty means not yet resolved, and it is never written
     * to the store.
     */
    private var channelCache = ""
    var pageRatio = 0.0f
    fun getKv(): MMKV {
        return kvHolder.value
    }

    // The store itself, as the callers name it (ConfigPresenter.kv.encode(...)).
    @get:JvmName("kvValue")
    val kv: MMKV
        get() = kvHolder.value

    /**
     * An empty or missing value is replaced by a prefixed random UUID and saved, so later calls
     * return the same string until the store is cleared.
     */
    fun getUuid(): String {
        var uuid = getKv().decodeString("uuid", "") ?: ""
        if (TextUtils.isEmpty(uuid)) {
            uuid = "randomUUID_${UUID.randomUUID()}"
            getKv().encode("uuid", uuid)
        }

        return uuid
    }

    /**
     * True when the MMKV flag is set. Otherwise it migrates from SPUtils: a user value of "1" sets
     * the flag (also clearing simple mode through setUminit) and returns true. Anything else
     * returns false without writing.
     */
    fun isUmInitialized(): Boolean {
        if (!getKv().decodeBool("uminit", false)) {
            val spUminit = SPUtils.getUserValue("", "uminit")
            if (spUminit == "1") {
                setUminit(true)
            } else {
                return false
            }
        }
        return true
    }

    @get:JvmName("isSimpleModelValue")
    val isSimpleModel: Boolean
        get() {
            // Defaults to false, and setUminit(true) resets it to false.
            return getKv().decodeBool("is_simple_model", false)
        }

    /**
     * Map values override the default: 1 forces on and 2 forces off. A missing key, a null entry
     * (read as 0) or any other number keeps default. For example, a map {"k": 2} with default true
     * gives false for "k".
     */
    fun isAdSwitchOn(positionKey: String, default: Boolean): Boolean {
        var isOn = default
        getAdConfigBigBean()?.getAdConfigSwitch()?.let { adConfigSwitch ->
            if (adConfigSwitch.containsKey(positionKey)) {
                when (adConfigSwitch[positionKey] ?: 0) {
                    1 -> {
                        isOn = true
                    }

                    2 -> {
                        isOn = false
                    }
                }
            }
        }
        return isOn
    }

    /**
     * Resolves in this order: the stored value, the Hume SDK, ChannelHelper, then the literal
     * default. It writes the result back on every call, so the first non-empty answer sticks for
     * later calls.
     */
    fun getChannel(): String {
        // 优先使用已记录的值
        var channel = getKv().decodeString("channel") ?: ""
        if (TextUtils.isEmpty(channel)) {
            channel = HumeSDK.getChannel(AppContextHolder.getContext()) ?: ""
        }

        if (TextUtils.isEmpty(channel)) {
            channel = ChannelHelper.getChannelInfo(AppContextHolder.getContext())?.value ?: "default"
        }
        getKv().encode("channel", channel)
        return channel
    }

    @get:JvmName("channelTheaterValue")
    val channelTheater: Int
        get() {
            // -1 marks a value not yet resolved; any stored value, including a 0 saved after a
            // failed parse, is returned without asking ChannelHelper again.
            var channel = getKv().decodeInt("channel_theater", -1)

            if (channel == -1) {
                try {
                    // A null id becomes "0"; a non-numeric id throws NumberFormatException and
                    // lands in the catch.
                    channel = (ChannelHelper.getChannelTheaterId(AppContextHolder.getContext()) ?: "0").toInt()
                    getKv().encode("channel_theater", channel)
                } catch (e: Exception) {
                    // Caches 0 so the failing parse is not retried on later reads.
                    getKv().encode("channel_theater", 0)
                    e.printStackTrace()
                    channel = 0
                }
            }
            return channel

        }

    @get:JvmName("isAliPayInstalledValue")
    val isAliPayInstalled: Boolean
        get() = getKv().decodeBool("user_install_AliPay", false)

    @get:JvmName("isWechatInstalledValue")
    val isWechatInstalled: Boolean
        get() = getKv().decodeBool("user_install_wechat", false)

    @get:JvmName("adChannelValue")
    val adChannel: String
        get() = getKv().decodeString("ad_channel", "") ?: ""

    @get:JvmName("isKbUnlockedValue")
    val isKbUnlocked: Boolean
        get() = getKv().decodeBool("KB_UNLOCK", false)

    @get:JvmName("isShowKbValue")
    val isShowKb: Boolean
        get() = getKv().decodeBool("SHOW_KB", true)

    @get:JvmName("kbNumValue")
    val kbNum: Int
        get() = getKv().decodeInt("KB_NUM", 0)

    @get:JvmName("entranceValue")
    val entrance: String
        get() = getKv().decodeString("entrance", "") ?: ""

    /**
     * Prefers the MMKV copy. When that is absent, it reads the SPUtils copy and copies it into
     * MMKV so the next call hits MMKV. Returns null if neither store holds one.
     */
    fun getAdConfigBigBean(): AdConfigBigBean? {
        val adConfigBean = getKv().decodeParcelable("ad_config", AdConfigBigBean::class.java)
        if (adConfigBean == null) {
            val adConfigBean = SPUtils.decodeParcelable(AdConfigBigBean::class.java, "ad_config", false) as AdConfigBigBean?
            if (adConfigBean != null) {
                getKv().encode("ad_config", adConfigBean)
            }
            return adConfigBean
        }
        return adConfigBean
    }

    fun refreshBottomFeedsInterval() {
        val adConfigBigBean = getAdConfigBigBean()
        val adConfigBeanByTrigger = adConfigBigBean?.getAdConfigBeanByTrigger(13)

        if (adConfigBeanByTrigger != null) {
            if (adConfigBeanByTrigger.theater_detail_page_bottom_feeds_refresh_interval != 0) {
                //读取底部信息流刷新间隔
                val theaterDetailPageBottomFeedsRefreshInterval = adConfigBeanByTrigger.theater_detail_page_bottom_feeds_refresh_interval
            }

        }
    }

    fun setEntrance(id: String) {
        getKv().encode("entrance", id)
    }

    /**
     * Falls back to a fixed literal when the key was never set.
     */
    @get:JvmName("adIdValue")
    val adId: String
        get() = getKv().decodeString("ad_id", "YOUR_AD_ID") ?: ""

    @get:JvmName("vidValue")
    val vid: String
        get() = getKv().decodeString("vid", "") ?: ""

    @get:JvmName("applicationIdValue")
    val applicationId: String
        get() = getKv().decodeString("application_id", "YOUR_APPLICATION_ID") ?: ""

    @get:JvmName("categoryNameValue")
    val categoryName: String
        get() = getKv().decodeString("category_name", "") ?: ""

    fun setCategoryName(categoryName: String?) {
        getKv().encode("category_name", categoryName)
    }

    fun setKbNum(kb: Int) {
        getKv().encode("KB_NUM", kb)
    }

    /**
     * Setting true also turns simple mode off; setting false leaves is_simple_model untouched.
     */
    fun setUminit(bool: Boolean) {
        getKv().encode("uminit", bool)
        if (bool) {
            getKv().encode("is_simple_model", false)
        }
    }

    fun setVipEntrance(id: String?) {
        getKv().encode("vip_entrance", id)
    }

    @get:JvmName("vipEntranceValue")
    val vipEntrance: String
        get() = getKv().decodeString("vip_entrance", "drama_list") ?: ""

    fun setNewLoginDialogDay(day: String) {
        getKv().encode("is_show_new_login_dialog", day)
    }

    @get:JvmName("isShowVipValue")
    val isShowVip: Boolean
        get() = getKv().decodeBool("SHOW_VIP", true)

    @get:JvmName("goldCycleMillisValue")
    val goldCycleMillis: Int
        get() {
            // The cycle length comes from a config built here, not from the store. A non-positive
            // length falls back to 60 seconds, giving 60 * 1000 = 60000 ms.
            val goldCoinConfig: GoldCoinConfig = GoldCoinConfig(60)
            val cycleLengthSec = goldCoinConfig.gold_cycle_length
            return (if (cycleLengthSec > 0) cycleLengthSec else 60) * 1000
        }

    @get:JvmName("isPersonalizeContentOnValue")
    val isPersonalizeContentOn: Boolean
        get() = getKv().decodeBool("personalize_content_status", true)

    /**
     * The decode default is an empty string, so "0" appears only if the decode yields null.
     */
    @get:JvmName("rankValue")
    val rank: String
        get() = getKv().decodeString("RANK", "") ?: "0"

    val money: String
        get() = getKv().decodeString("money", "") ?: ""

    @get:JvmName("sortValue")
    val sort: String
        get() = getKv().decodeString("sort", "") ?: ""

    @get:JvmName("rankPositionValue")
    val rankPosition: String
        get() = getKv().decodeString("rank_position", "") ?: "[1,2,3]"

    @get:JvmName("bodyValue")
    val body: String
        get() = getKv().decodeString("Body", "") ?: ""

    /**
     * UTF-8 bytes of the stored string, or of a fixed literal when the stored value is null or
     * empty.
     */
    val apiKeyBytes: ByteArray
        get() {
            val keys = getKv().decodeString("api_key_start", "")
            return if (keys.isNullOrEmpty()) {
                "YOUR_API_KEY".toByteArray(Charsets.UTF_8)
            } else {
                keys.toByteArray(Charsets.UTF_8)
            }
        }

    @get:JvmName("eidValue")
    val eid: String
        get() = getKv().decodeString("eid", "") ?: ""

    val skuId: String
        get() = getKv().decodeString("sku_id", "") ?: ""

    val orderId: String
        get() = getKv().decodeString("order_id", "") ?: ""

    val payment: String
        get() = getKv().decodeString("payment", "") ?: ""

    @get:JvmName("oaidValue")
    val oaid: String
        get() = getKv().decodeString("oaid", "") ?:""

    /**
     * 获取渠道
     */
    fun getChannelName(): String {
        // Unlike getChannel, this never touches the store; it asks the Hume SDK only while the
        // cache is empty and maps a null answer to empty.
        if (channelCache.isEmpty()) {
            var channelName: String? = HumeSDK.getChannel(AppContextHolder.getContext())
            channelCache = if (channelName == null) {
                ""
            } else {
                channelName
            }
        }
        // Falls back to ChannelHelper and then the literal default, so the cache stays empty only
        // if ChannelHelper returns an empty value.
        if (channelCache.isEmpty()) {
            channelCache = ChannelHelper.getChannelInfo(AppContextHolder.getContext())?.value ?: "default"
        }
        return channelCache
    }

    // The call forms the callers use for the values above.
    fun getKbNum(): Int = kbNum
    /**
     * Each of these delegates to a property getter, so it rereads the store on every call rather
     * than caching.
     */
    fun getEntrance(): String = entrance
    fun getCategoryName(): String = categoryName
    fun getBody(): String = body
    fun getRank(): String = rank
    fun getAdChannel(): String = adChannel
    fun getApplicationId(): String = applicationId
    fun getOaid(): String = oaid
    fun getAdId(): String = adId
    fun getVid(): String = vid
    fun getEid(): String = eid
    fun getSort(): String = sort
    fun getRankPosition(): String = rankPosition
    fun getVipEntrance(): String = vipEntrance
    fun isShowVip(): Boolean = isShowVip
    fun getIsShowVip(): Boolean = isShowVip
    fun getIsShowKb(): Boolean = isShowKb
    fun isShowKb(): Boolean = isShowKb
    fun isKbUnlocked(): Boolean = isKbUnlocked
    fun isSimpleModel(): Boolean = isSimpleModel
    fun isAliPayInstalled(): Boolean = isAliPayInstalled
    fun isWechatInstalled(): Boolean = isWechatInstalled
    fun getChannelTheater(): Int = channelTheater
    fun getGoldCycleMillis(): Int = goldCycleMillis
    fun isPersonalizeContentOn(): Boolean = isPersonalizeContentOn

    /**
     * Same value as kbNum and getKbBalance; all read KB_NUM.
     */
    fun getKBnum(): Int = kbNum

    fun getChannelTheaterId(): Int = channelTheater

    fun isKbUnlockEnabled(): Boolean = isKbUnlocked

    /**
     * Each of these returns the one shared MMKV instance from kvHolder.
     */
    fun getMmkv(): MMKV = getKv()

    fun mmkv(): MMKV = getKv()

    fun getStorage(): MMKV = getKv()

    val KV: MMKV
        get() = getKv()

    /**
     * Raw boolean read of any key in the config store, with the same result as getBoolConfig.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = getKv().decodeBool(key, default)

    fun getBoolConfig(key: String, default: Boolean): Boolean = getKv().decodeBool(key, default)

    // The K-coin balance is the stored KB count.
    fun getKbBalance(): Int = kbNum

    /**
     * Writes KB_NUM, so kbNum, getKbNum and getKBnum see the new balance.
     */
    fun setKbBalance(kb: Int) = setKbNum(kb)

    fun getUid(): String = getKv().decodeString("user_id", "") ?: ""

    /**
     * Returns the day string stored by setNewLoginDialogDay, or empty if none was stored.
     */
    fun getNewLoginDialogDay(): String = getKv().decodeString("is_show_new_login_dialog", "") ?: ""

    fun setPaySource(source: String) {
        getKv().encode("pay_source", source)
    }

    fun setPlaySource(source: String) {
        getKv().encode("play_source", source)
    }

    fun setClickSource(source: String) {
        getKv().encode("click_source", source)
    }

    fun setPendingScheme(scheme: String) {
        getKv().encode("pending_scheme", scheme)
    }

    fun setPendingCode(code: String) {
        getKv().encode("pending_code", code)
    }
}
