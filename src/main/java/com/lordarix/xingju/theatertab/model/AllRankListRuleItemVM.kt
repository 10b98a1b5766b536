/*
 * Wraps a single rule description line for the rank list.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListRuleItemVM(val ruleDesc: String)
