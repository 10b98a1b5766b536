/*
 * Title entry that implements ItemTypeProvider and always reports an itemType of 2.
 */
package com.lordarix.xingju.data.response

import app.item.ItemTypeProvider

data class TestHistoryTitleBean(
    var title: String
) : ItemTypeProvider {
    override val itemType: Int
        get() {
            return 2
        }
}
