/*
 * Lists where a play-page visit came from; UNDEFINE means not set.
 */
package com.lordarix.xingju.ad.core

enum class PlayPageFromType {
    // 未定义
    UNDEFINE,

    VIDEO_LOCKED,

    DRAW_AD,

}
