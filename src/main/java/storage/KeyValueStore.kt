/*
 * Wraps one MMKV instance, opened by the constructor's id, and maps untyped values onto typed MMKV
 * calls by their runtime class. Reads accept fewer types than writes: a Double or ByteArray
 * default makes decodeValue throw IllegalArgumentException, as does any unlisted type in either
 * method. The default's class picks the read, so decodeValue(0L, key) calls decodeLong and
 * decodeValue(0, key) calls decodeInt.
 */
package storage

import com.tencent.mmkv.MMKV

/** One named MMKV store, with simple values written and read by their type. */
class KeyValueStore(name: String) {

    /**
     * MMKV must be initialized before this constructor runs.
     */
    val mmkv: MMKV = MMKV.mmkvWithID(name)

    /**
     * The same instance as mmkv, under a second name.
     */
    val kv: MMKV get() = mmkv

    /** Writes a String, Int, Long, Float, Boolean, Double or ByteArray under [key]. */
    fun encodeValue(value: Any, key: String): Boolean = when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        else -> throw IllegalArgumentException("cannot store ${value.javaClass.simpleName}")
    }

    /** Reads the value under [key] as the type of [default], or [default] when there is none. */
    fun decodeValue(default: Any, key: String): Any? = when (default) {
        is String -> mmkv.decodeString(key, default)
        is Int -> mmkv.decodeInt(key, default)
        is Long -> mmkv.decodeLong(key, default)
        is Float -> mmkv.decodeFloat(key, default)
        is Boolean -> mmkv.decodeBool(key, default)
        else -> throw IllegalArgumentException("cannot read ${default.javaClass.simpleName}")
    }
}
