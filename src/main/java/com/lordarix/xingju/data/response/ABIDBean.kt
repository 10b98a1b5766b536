/*
 * Holds one nullable ab_id string, which has no default and must always be passed.
 */
package com.lordarix.xingju.data.response

data class ABIDBean(
    var ab_id: String?
)
