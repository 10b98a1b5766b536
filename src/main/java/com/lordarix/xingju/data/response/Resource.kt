/*
 * Wraps a request's state, payload and error for a page. The nested subclasses fix the status (and
 * code 0 for success), and the companion factories return them as the base type, so callers test
 * the outcome through the is methods.
 */
package com.lordarix.xingju.data.response

/**
 * The outcome of a request as a page shows it: loading, success with [data], or failure with
 * [code] and [msg]. Made without a status it is a failure.
 */
open class Resource<T>(
    val status: Int = STATUS_FAIL,
    val data: T? = null,
    val code: Int = -1,
    val msg: String? = null
) {

    fun isSuccessful(): Boolean = status == STATUS_SUCCESS

    /**
     * JvmName keeps this getter from clashing on the JVM with the isSuccessful() function, which
     * it calls.
     */
    val isSuccessful: Boolean
        @JvmName("getIsSuccessful") get() = isSuccessful()

    fun isFail(): Boolean = status == STATUS_FAIL

    fun isLoading(): Boolean = status == STATUS_LOADING

    class Success<T>(data: T?) : Resource<T>(STATUS_SUCCESS, data, 0)

    /**
     * msg and message hold the same text.
     */
    class DataError<T>(code: Int, val message: String?) : Resource<T>(STATUS_FAIL, null, code, message)

    /**
     * An empty result has status 3, so isSuccessful, isFail and isLoading all return false for it.
     */
    class DataEmpty<T> : Resource<T>(STATUS_EMPTY)

    class Loading<T> : Resource<T>(STATUS_LOADING)

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_FAIL = 1
        const val STATUS_LOADING = 2
        const val STATUS_EMPTY = 3

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Success(data)

        @JvmStatic
        fun <T> fail(code: Int = -1, msg: String? = null): Resource<T> = DataError(code, msg)

        @JvmStatic
        fun <T> loading(): Resource<T> = Loading()
    }
}
