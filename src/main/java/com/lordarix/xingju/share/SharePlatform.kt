/*
 * Lists the two share targets passed to ShareUtils.shareLink and the listener.
 */
package com.lordarix.xingju.share

enum class SharePlatform {
    WEI_XIN, WEI_XIN_PYQ
}
