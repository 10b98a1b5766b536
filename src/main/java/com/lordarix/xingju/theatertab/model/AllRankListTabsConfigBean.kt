/*
 * Pairs the list of tab beans with an optional rule description.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListTabsConfigBean(
    val list: List<AllRankListTabBean>,
    val rank_rule_desc: String?
)
