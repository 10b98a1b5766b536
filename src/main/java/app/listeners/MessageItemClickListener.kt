/*
 * Opens a message-center item's link in a web page when tapped, after logging a click event.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.data.response.MessageItemVM
import com.lordarix.xingju.ui.activity.MessageCenterActivity
import util.Logger2

/**
 * 消息item点击事件监听
 */
class MessageItemClickListener(val item: Any, val activity: MessageCenterActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        Logger2.logEvent("item点击统计","会员检查")
        // The cast throws ClassCastException if item is not a MessageItemVM.
        val itemInfo: MessageItemVM = item as MessageItemVM

        // A null or empty url means no navigation, though the event has already been logged.
        if (itemInfo.url?.isNotEmpty() == true) {
            RouterJump.toWeb(activity, itemInfo.url, false, itemInfo.title)
        }
    }

}
