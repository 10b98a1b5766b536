/*
 * Lists the vendor push channels: type labels a reported token, and prefix, null for the last two,
 * is prepended to vendor tokens.
 */
package com.lordarix.xingju.push.model

/**
 * 厂商平台的枚举类
 */
enum class PushPlatformType(val type: String, val prefix: String? = null) {
    PUSH_VIVO("vivo", "VV_"),
    PUSH_OPPO("OPPO", "OP_"),
    PUSH_XIAOMI("Xiaomi", "XM_"),
    PUSH_HUAWEI("HUAWEI", "HW_"),
    PUSH_HONOR("HONOR", "HO_"),
    PUSH_OTHER("other"),
    PUSH_GETUI_ONLINE("getui")
}
