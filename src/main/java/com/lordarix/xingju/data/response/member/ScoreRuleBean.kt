/*
 * Wraps one nullable rule string, which must be passed explicitly at construction.
 */
package com.lordarix.xingju.data.response.member

data class ScoreRuleBean(  val rule: String?)
