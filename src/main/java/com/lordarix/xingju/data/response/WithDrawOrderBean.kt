/*
 * Mutable wrapper around a single nullable order id string, with no default.
 */
package com.lordarix.xingju.data.response

data class WithDrawOrderBean(
    var order_id: String?
)
