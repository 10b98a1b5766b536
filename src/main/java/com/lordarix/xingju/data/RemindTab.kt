/*
 * Serializable tab whose LabelProvider label() returns the stored label, which defaults to "推荐".
 */
package com.lordarix.xingju.data

import app.label.LabelProvider
import java.io.Serializable

data class RemindTab(
    val label: String = "推荐"
) : Serializable, LabelProvider {
    override fun label(): String {
        return label
    }
}
