/*
 * Wraps a single integer score, which is zero when not supplied.
 */
package com.lordarix.xingju.data.response

data class ScoreBean(val score: Int = 0)
