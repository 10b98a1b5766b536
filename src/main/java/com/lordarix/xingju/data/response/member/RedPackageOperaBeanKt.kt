/*
 * A position is usable only when it is non-null and its jump_links is neither null nor empty.
 */
package com.lordarix.xingju.data.response.member

//是否能用,和地址为是否能用的判断
fun RedPackageOperaBeanPosition?.isUseAble(): Boolean {
    if (this == null) return false
    return !jump_links.isNullOrEmpty()
}
