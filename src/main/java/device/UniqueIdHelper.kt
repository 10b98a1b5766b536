/*
 * uniqueId reads the id from private preferences, saves a random UUID there on the first call, and
 * caches it; every other getter returns it.
 */
package device

import android.content.Context
import dialog.AppContextHolder
import java.util.UUID

/**
 * The id this installation reports to the server as its device: made once, at random, and kept
 * on the device.
 */
object UniqueIdHelper {

    private const val PREFS = "unique_id"
    private const val KEY = "unique_id"

    private var cached: String? = null

    @JvmStatic
    val instance: UniqueIdHelper
        get() = this

    /**
     * Synchronized, so concurrent first calls cannot make two different ids.
     */
    @JvmStatic
    @Synchronized
    fun uniqueId(): String {
        cached?.let { return it }
        val prefs = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            // apply saves in the background; the cache returns the same id meanwhile.
            prefs.edit().putString(KEY, it).apply()
        }
        cached = id
        return id
    }

    @JvmStatic
    fun getUniqueId(): String = uniqueId()

    @JvmStatic
    fun deviceId(): String = uniqueId()

    @JvmStatic
    fun getDeviceId(): String = uniqueId()

    @JvmStatic
    fun id(): String = uniqueId()
}
