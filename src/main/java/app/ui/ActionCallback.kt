/*
 * Single-method completion callback, usable as a lambda because it is a fun interface.
 */
package app.ui

fun interface ActionCallback {
    fun onComplete()
}
