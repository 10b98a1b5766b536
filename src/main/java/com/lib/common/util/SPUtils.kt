/*
 * Keeps values in one of two KeyValueStore instances, a user store and a global store, which an
 * isGlobal flag chooses between. Writes go through putValue, which stores Parcelables and common
 * boxed primitives, strings and byte arrays natively, and turns anything else into a fastjson
 * string. Reads go through getStoredValue, which uses the caller's default both as the fallback
 * and as the type hint, so a read must pass a default of the type that was written. The short
 * wrappers at the end only reorder arguments or fix the store before reaching these two methods.
 */
package com.lib.common.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV
import storage.KeyValueStore

/**
 * <pre>
 * des:MMKV 简单封装
 * </pre>
 */
object SPUtils {
    /**
     * Lazy, so neither store is opened until a read or write first selects it.
     */
    val mmkvHolderInUser = lazy { KeyValueStore("app_mmkv_storage") }

    private val mmkvHolderInGlobal = lazy { KeyValueStore("app_mmkv_storage_global") }

    fun getUserValue(default: Any, key: String): Any {
        return getStoredValue(key, default, false)
    }


    /**
     * Never throws: a decode or parse failure is printed and the default is returned, and a null
     * result such as a missing Parcelable also becomes the default. Example: after put(3,
     * "count"), getUserInt(0, "count") takes the Integer branch and yields 3.
     */
    fun getStoredValue(key: String, default: Any, isGlobal: Boolean): Any {
        val holder = getHolder(isGlobal)
        val simpleName = default.javaClass.simpleName
        return runCatching {
            when {
                // Decodes using the default's own class, which must be the class that was written.
                default is Parcelable -> decodeParcelable(default.javaClass, key, isGlobal)
                // Types are matched by simple class name, so boxed primitives appear as "Integer",
                // "Long" and so on; Double is read natively, while ByteArray is not listed here and
                // falls through to the JSON branch, though putValue stores it directly.
                simpleName == "Double" -> holder.mmkv.decodeDouble(key, default as Double)
                simpleName == "String"
                        || simpleName == "Integer"
                        || simpleName == "Long"
                        || simpleName == "Float"
                        || simpleName == "Boolean" -> holder.decodeValue(default, key)

                else -> {
                    // other types are stored as JSON strings
                    val json = holder.mmkv.decodeString(key, "")
                    // This return leaves getStoredValue directly from inside the inline
                    // runCatching. A missing key reads as blank and yields the default, and a
                    // parse exception is still caught below.
                    return if (json.isNullOrBlank()) {
                        default
                    } else {
                        JSON.parseObject(json, default.javaClass)
                    }
                }
            }
        }.getOrElse {
            it.printStackTrace()
            return default
        } ?: default
    }

    fun getGlobalValue(default: Any, key: String): Any {
        return getStoredValue(key, default, true)
    }

    fun decodeParcelable(tClass: Class<out Parcelable>, key: String, isGlobal: Boolean): Parcelable? {
        val holder = getHolder(isGlobal)
        return holder.mmkv.decodeParcelable(key, tClass)
    }


    private fun getHolder(isGlobal: Boolean): KeyValueStore {
        return if (isGlobal) mmkvHolderInGlobal.value else mmkvHolderInUser.value
    }

    fun putParcelable(key: String, value: Parcelable?, isGlobal: Boolean) {
        val holder = getHolder(isGlobal)
        value?.let {
            holder.mmkv.encode(key, it)
        }
    }


    fun putGlobalValue(value: Any?, key: String): Boolean {
        return putValue(key, value, true)
    }

    /**
     * Returns false for null without touching the store, and false when encoding or serialization
     * throws; otherwise it returns true.
     */
    fun putValue(key: String, value: Any?, isGlobal: Boolean): Boolean {
        if (value == null) return false
        val holder = getHolder(isGlobal)
        return runCatching {
            // Checked before the name switch because Parcelable classes can have any simple name.
            if (value is Parcelable) {
                holder.mmkv.encode(key, value)
                return true
            }
            when (value.javaClass.simpleName) {
                "String" -> holder.encodeValue(value, key)
                "Integer" -> holder.encodeValue(value, key)
                "Long" -> holder.encodeValue(value, key)
                "Float" -> holder.encodeValue(value, key)
                "Boolean" -> holder.encodeValue(value, key)
                "ByteArray" -> holder.encodeValue(value, key)
                "Double" -> holder.encodeValue(value, key)
                else -> {
                    // The JSON text is stored as a string, which getStoredValue's fallback branch
                    // parses back into the default's class.
                    val text = JSON.toJSONString(value)
                    holder.encodeValue(text, key)
                }
            }
            true
        }.getOrDefault(false)
    }

    /**
     * isNormal goes straight to getHolder, so true removes the key from the global store and false
     * removes it from the user store.
     */
    fun removeValue(key: String, isNormal: Boolean) {
        val holder = getHolder(isNormal)
        holder.mmkv.removeValueForKey(key)
    }

    /** The user store's value of the default's type, or the default. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(default: T, key: String): T = getUserValue(default, key) as T

    fun read(default: Any, key: String): Any = getUserValue(default, key)

    fun getUserInt(default: Int, key: String): Int = getUserValue(default, key) as Int

    /** Value first, key second, into the user store. */
    fun put(value: Any?, key: String): Boolean = putValue(key, value, false)

    fun put(key: String, value: Any?, isGlobal: Boolean = false): Boolean = putValue(key, value, isGlobal)

    fun putUserValue(key: String, value: Any?, isGlobal: Boolean = false): Boolean = putValue(key, value, isGlobal)

    fun saveGlobalValue(value: Any?, key: String): Boolean = putGlobalValue(value, key)

    fun putString(value: String, key: String): Boolean = putValue(key, value, false)

    fun putString(key: String, value: String, isGlobal: Boolean = false): Boolean = putValue(key, value, isGlobal)

    fun putLong(value: Long, key: String): Boolean = putValue(key, value, false)

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> getParcelable(tClass: Class<T>, key: String, isGlobal: Boolean): T? =
        decodeParcelable(tClass, key, isGlobal) as T?

    fun getMMKVHolderInUser(): KeyValueStore = getHolder(false)

    fun getMMKVInUser(): MMKV = getHolder(false).mmkv

    /** The user store. */
    val store: KeyValueStore get() = getHolder(false)
}
