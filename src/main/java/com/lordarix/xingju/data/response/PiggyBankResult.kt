/*
 * Response holding one coin_val integer, which must always be supplied.
 */
package com.lordarix.xingju.data.response

data class PiggyBankResult(val coin_val: Int)
