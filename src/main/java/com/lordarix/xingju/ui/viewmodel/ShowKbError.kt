package com.lordarix.xingju.ui.viewmodel

/**
 * Swallows errors, so configs keeps its previous value when loading fails.
 */
internal val showKbError: (Throwable) -> Unit = {
    // failures are ignored
}
