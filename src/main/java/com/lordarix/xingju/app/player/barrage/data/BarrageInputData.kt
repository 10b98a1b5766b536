/*
 * Parcelable through @Parcelize, so it can be put in a Bundle; only drafts has a default.
 */
package com.lordarix.xingju.app.player.barrage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarrageInputData(
    val parentId: Int,
    val theaterId: Int,
    val theaterNum: Int,
    val offsetMilliSeconds: Long,
    val drafts: String = ""
) : Parcelable
