/*
 * Stores one shared action string that callers set and later read back.
 */
package com.lib.base_module.util

internal object InBackgroundActionManager {
    private var inBackgroundAction: String = ""

    fun getBackgroundAction(): String {
        return inBackgroundAction
    }

    /**
     * Replaces any earlier action, so only the latest is kept.
     */
    fun markBackgroundAction(action: String) {
        inBackgroundAction = action
    }
}
