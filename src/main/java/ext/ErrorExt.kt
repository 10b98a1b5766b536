/*
 * Null errors and blank messages fall back to the fixed failure text; all three forms agree.
 */
@file:JvmName("ErrorExt")

package ext

/** The message to show for a failed request. */
fun Throwable?.errorMessage(): String = this?.message?.takeIf { it.isNotBlank() } ?: "请求失败"

fun Throwable?.errorMsg(): String = errorMessage()

@JvmName("errorMessageOf")
fun errorMessage(t: Throwable?): String = t.errorMessage()
