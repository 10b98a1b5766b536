/*
 * Defines three gift states, each mapped to an integer code exposed through ValueProvider.
 */
package com.lordarix.xingju.app.vip.model

import json.ValueProvider

enum class VipGiftsStatus(override val value:Int) : ValueProvider<Int> {
    RECEIVE(0),
    REPEAT(1),
    CANT(2)
}
