/*
 * Holds an integer balance that defaults to zero when not supplied.
 */
package com.lordarix.xingju.data.response

data class BalanceBean(val balance: Int = 0)
