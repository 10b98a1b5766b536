/*
 * Serializable value holding a theater id, score text and count.
 */
package com.lordarix.xingju.ui.dialog

import java.io.Serializable

data class TheaterInfo(
    val theaterId: Int,
    val score: String,
    val num: Int
) : Serializable
