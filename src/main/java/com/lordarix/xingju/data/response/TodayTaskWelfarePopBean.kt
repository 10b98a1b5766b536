/*
 * Groups coin and cash balances, new-user welfare and video tasks; the login background and save
 * pot may be null.
 */
package com.lordarix.xingju.data.response

data class TodayTaskWelfarePopBean(
    val coin_remain: Int,//视频获取前的金币数量
    val cash_remain: Int,
    val newuser_welfare: NewUserWelfare,
    val video_task: List<VideoTask>,
    val pop_login_background: String?,//登陆背景
    val save_pot: SavePot?,

)
