/*
 * Lists the two modes: recommended and player detail.
 */
package com.lordarix.xingju.app.presenter

enum class MODEL {
    //推荐的模式
    RECOMMEND,

    //播放器详情模式
    PLAYER_DETAIL,
}
