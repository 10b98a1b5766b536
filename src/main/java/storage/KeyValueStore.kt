package storage

import com.tencent.mmkv.MMKV

/**
 * One MMKV store by id, read and written by the type of the value: String, Int, Long, Float,
 * Double, Boolean and ByteArray.
 */
class KeyValueStore(val id: String) {

    val mmkv: MMKV by lazy { MMKV.mmkvWithID(id) }

    /** The stored value of the default's type, or the default when nothing is stored. */
    fun decodeValue(default: Any, key: String): Any = when (default) {
        is String -> mmkv.decodeString(key, default) ?: default
        is Int -> mmkv.decodeInt(key, default)
        is Long -> mmkv.decodeLong(key, default)
        is Float -> mmkv.decodeFloat(key, default)
        is Double -> mmkv.decodeDouble(key, default)
        is Boolean -> mmkv.decodeBool(key, default)
        is ByteArray -> mmkv.decodeBytes(key) ?: default
        else -> throw IllegalArgumentException("Unsupported type ${default.javaClass.name} for $key")
    }

    fun encodeValue(value: Any, key: String): Boolean = when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        else -> throw IllegalArgumentException("Unsupported type ${value.javaClass.name} for $key")
    }
}
