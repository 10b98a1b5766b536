/*
 * Holds a theater with a score and watched count, and derives whether commenting is allowed and
 * the theater's score as a float.
 */
package com.lordarix.xingju.ui.dialog

import com.lordarix.xingju.data.response.MarkConfig

import java.io.Serializable

data class ScoreEntity(
    val theater: TheaterInfo,
    val score: Int = 0,
    val watchedDuring: Int
) : Serializable {


    fun canComment(): Boolean {
        val gradeVideoCount = MarkConfig(1, 5, 20).point
        return score > 0 || watchedDuring >= gradeVideoCount
    }

    fun totalScore(): Float {
        // Any exception from the conversion yields 0f instead.
        try {
            return theater.score.toFloat()
        } catch (e: Exception) {
        }
        return 0f
    }
}
