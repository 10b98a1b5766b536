package com.lordarix.xingju.app.vip.retrieve

import json.ValueProvider

/**
 * Defines two retrieve kinds, each carrying the integer code exposed through ValueProvider.
 */
enum class VipRetrieveType(override val value:Int) : ValueProvider<Int> {
    NORMAL(1),
    GOODS(2)
}
