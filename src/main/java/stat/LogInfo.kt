/*
 * Event record. Server time and the user's id and login state are taken at construction, with 0
 * and false when there is no user. These body fields stay outside the data class equals.
 */
package stat

import com.lib.base_module.User
import com.lordarix.xingju.app.presenter.ServerTimePresent

data class LogInfo(val eventId: String,
                   val pageId: String,
                   val eventType: String,
                   val defArgsBuilder: EventLogger.DefArgsMap?,
                   val lazy: Boolean = false) {
    private val user = User.get()
    val timestamp = ServerTimePresent.getServiceTime()
    val user_id = user?.user_id ?: 0
    val is_login = user?.isLogin ?: false
}
