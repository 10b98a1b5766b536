/*
 * Holds one integer status; @Parcelize generates its Parcelable code so it can pass through
 * Bundles.
 */
package com.lordarix.xingju.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoungModeStatusBean(
    val status: Int,
) : Parcelable
