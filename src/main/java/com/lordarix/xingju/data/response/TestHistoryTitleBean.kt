package com.lordarix.xingju.data.response

import app.item.a_2

data class TestHistoryTitleBean(
    var title: String
) :a_2 {
    /**
     * Returns the fixed item type 2 for every title row.
     */
    override fun getItemType(): Int {
        return 2
    }
}
