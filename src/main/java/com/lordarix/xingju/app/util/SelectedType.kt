/*
 * Two-value enum: ZFB as a selection, or NONE.
 */
package com.lordarix.xingju.app.util

enum class SelectedType {
    ZFB,
    NONE
}
