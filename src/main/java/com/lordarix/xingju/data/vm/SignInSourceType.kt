package com.lordarix.xingju.data.vm

/**
 * Marks whether a sign-in comes from the new-user flow or the normal flow.
 */
enum class SignInSourceType {
    NEWUSER,  // 新人
    NORMAL    // 普通
}
