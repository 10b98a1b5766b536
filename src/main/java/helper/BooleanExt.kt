/*
 * Inline, so block may return from the calling function.
 */
package helper

/** Runs [block] when this is true. */
inline fun Boolean.isT(block: () -> Unit) {
    if (this) block()
}
