/*
 * Opens the customer service web page when a BotBean arrives. The bot's form id and token, plus
 * the app's display name, are appended as query parameters, and the router opens the page titled
 * 联系客服 (contact customer service).
 */
package app.observers

import androidx.lifecycle.Observer
import dialog.AppContextHolder
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.data.response.BotBean

class CustomerServiceObserver : Observer<Any> {
    override fun onChanged(value: Any) {
        val result = value as BotBean
        val url =
            "https://service.example/h5/pages/customerService/index.html?" + "from=" + result.form_id + "&_user_access_token=" + result.token + "&app_name=" + AppUtils.getAppName() + "&app_id_x=80"
        RouterJump.toWeb(AppContextHolder.application, url, false, "联系客服")
    }
}
