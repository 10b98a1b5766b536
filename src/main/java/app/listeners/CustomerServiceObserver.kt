/*
 * Opens the customer service web page each time a BotBean is emitted. The bean's form id and
 * access token and the app name go into the query string, and RouterJump.toWeb gets the false flag
 * and a title.
 */
package app.listeners

import androidx.lifecycle.Observer
import dialog.AppContextHolder
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.data.response.BotBean

class CustomerServiceObserver : Observer<BotBean> {
    override fun onChanged(it: BotBean) {
        RouterJump.toWeb(
            AppContextHolder.getContext(),
            "https://service.example/h5/pages/customerService/index.html" +
                    "?from=${it.form_id}&_user_access_token=${it.token}" +
                    "&app_name=${AppUtils.getAppName()}&app_id_x=80",
            false, "联系客服"
        )
    }
}
