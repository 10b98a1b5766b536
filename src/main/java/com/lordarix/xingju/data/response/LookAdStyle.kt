/*
 * Wraps a single mutable integer style that defaults to zero.
 */
package com.lordarix.xingju.data.response

data class LookAdStyle(
    var style: Int = 0
)
