/*
 * Holds a coin count and mealTime as a list of Long lists.
 */
package com.lordarix.xingju.data.response

data class JSMealConfigBean(
    val coin: Int,
    val mealTime: List<List<Long>>,
)
