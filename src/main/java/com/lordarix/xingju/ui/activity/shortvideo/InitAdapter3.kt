/*
 * Share callback that passes the item, which may be null, to the activity's share and ignores the
 * position.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean

/** 显示分享弹窗 */
class InitAdapter3(private val activity: ShortVideoActivity2) : (TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(p1: TheaterDetailItemBean?, p2: Int) {
        activity.share(p1)
    }
}
