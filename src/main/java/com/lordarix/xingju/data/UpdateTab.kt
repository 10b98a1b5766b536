/*
 * Serializable tab whose LabelProvider label() returns the stored label, which is empty unless one
 * is given.
 */
package com.lordarix.xingju.data

import app.label.LabelProvider
import java.io.Serializable

data class UpdateTab(
    val label: String = ""
) : Serializable, LabelProvider {
    override fun label(): String {
        return label
    }
}
