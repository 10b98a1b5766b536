/*
 * A global, mutable slot for a Labels implementation that supplies primary and secondary strings;
 * it stays null until assigned.
 */
package app.callback

/**
 * 回调持有者
 */
object CallbackHolder {

    interface Labels {

        fun getPrimary(): String

        fun getSecondary(): String
    }

    var callbacks: Labels? = null
}
