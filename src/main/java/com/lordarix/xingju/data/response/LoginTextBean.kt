/*
 * Holds prefix, suffix and amount strings, made Parcelable by @Parcelize for Bundles.
 */
package com.lordarix.xingju.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginTextBean(
    val prefix: String = "",
    val suffix: String = "",
    val amount: String = ""
)  : Parcelable
