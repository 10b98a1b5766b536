/*
 * Builds event records and queues them. log drops events with an empty id and runs the caller's
 * block on a fresh DefArgsMap. It then writes ab_id and last_page, wraps everything in a LogInfo
 * and offers it to queue unless simple mode is on. The report and logNow style names all forward
 * to log unchanged. DefArgsMap is a string-to-string map whose own helpers take the value before
 * the key and store value.toString().
 */
package stat

import android.text.TextUtils
import com.lib.common.ext.toJson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.log.ActionType
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue

object EventLogger {
    /**
     * Unbounded LinkedBlockingQueue, so the offer in log always succeeds without blocking.
     */
    val queue = LinkedBlockingQueue<LogInfo>()

    fun log(
            eventId: String,
            pageId: String,
            eventType: ActionType,
            func: (DefArgsMap.() -> Unit)? = null
    ) {
        // An empty id ends the call before the block runs, so the block's side effects are skipped
        // too.
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        val def = DefArgsMap()
        // The block runs first. If it puts ab_id or last_page, the two writes below replace those
        // values.
        func?.invoke(def)
        // Both arguments are Strings, so this resolves to the Map override put(key, value), not
        // the value-first helper. The key stored is ab_id.
        def.put("ab_id", ABTestPresenter.getAbId())
        // Gives an empty string when PageSource holds fewer than two pages.
        def.put("last_page", PageSource.previousPage())
        // LogInfo stamps the server time and the user at this moment.
        val log = LogInfo(eventId, pageId, eventType.type, def)
        // In simple mode the record is built and then dropped.
        if (!ConfigPresenter.isSimpleModel) {
            queue.offer(log)
        }
    }

    // The other names the callers use for [log].
    fun report(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun reportAction(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun reportClick(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun reportShow(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun reportEventLog(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun logEvent(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun logNow(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    fun typeTrackSDOne(eventId: String, pageId: String, eventType: ActionType, func: (DefArgsMap.() -> Unit)? = null) =
        log(eventId, pageId, eventType, func)

    /**
     * The internal constructor means only code in this module can create one, such as log and
     * PageSource.trackEvent.
     */
    class DefArgsMap internal constructor() : MutableMap<String, String> {
        // LinkedHashMap keeps insertion order. Putting an existing key again updates the value but
        // keeps the key's original place.
        private val backing = LinkedHashMap<String, String>()


        // Value first, key second; the value must be non-null.
        fun put(value: kotlin.Any, key: kotlin.String) {
            backing.put(key, value.toString())
        }

        /** [put] for callers whose value may be a String, where put(String, String) would swap the two. */
        fun putString(value: kotlin.Any?, key: kotlin.String) {
            // A null value is stored as the text null: putString(null, "k") gives k -> "null".
            backing.put(key, value.toString())
        }

        /** [putString] under the other names the callers use (value first, key second). */
        fun putArg(value: kotlin.Any?, key: kotlin.String) = putString(value, key)
        // putInt(3, "n") stores "3" under n.
        fun putInt(value: Int, key: kotlin.String) = putString(value, key)

        fun add(value: kotlin.Any?, key: kotlin.String) = putString(value, key)
        fun addParam(value: kotlin.Any?, key: kotlin.String) = putString(value, key)

        /** [putString] unless the key already has a value. */
        fun addIfAbsent(value: kotlin.Any?, key: kotlin.String) {
            // An existing key keeps its value, even when that value is the text null.
            if (!backing.containsKey(key)) putString(value, key)
        }

        /** `"key" to value`, as [putString]. */
        fun putStringEntry(entry: Pair<kotlin.String, kotlin.Any?>) = putString(entry.second, entry.first)
        // Same as putString.
        fun addKeyValue(value: kotlin.Any?, key: kotlin.String) = putString(value, key)

        /** Two entries, each value before its key. */
        fun addTwoEntries(value: kotlin.Any?, key: kotlin.String, value2: kotlin.Any?, key2: kotlin.String) {
            putString(value, key)
            // The second pair is written after the first, so if key2 equals key, value2 wins.
            putString(value2, key2)
        }


        // String templates and printing give the toJson form instead of the default map text.
        override fun toString(): kotlin.String = this.toJson()


        override fun clear() = backing.clear()
        // The one key-first writer; the value must already be a String.
        override fun put(key: String, value: String) = backing.put(key, value)
        override fun remove(key: String) = backing.remove(key)
        override fun containsKey(key: String) = backing.containsKey(key)
        override fun containsValue(value: String) = backing.containsValue(value)
        override fun get(key: String) = backing[key]
        // Live views of backing, so removing through them changes this map.
        override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
            get() = backing.entries
        override val keys: MutableSet<String>
            get() = backing.keys
        override val size: Int
            get() = backing.size
        override fun isEmpty() = backing.isEmpty()
        override fun putAll(from: Map<out String, String>) = backing.putAll(from)
        override val values: MutableCollection<String>
            get() = backing.values
    }

}
