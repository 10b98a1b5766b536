/*
 * Debug-menu click handler whose index selects one of three actions: 0 opens a fixed sharing-list
 * page in the web view, 1 stores true under the global key aggsdk_force_open_log, and any other
 * index clears the HTTP log file.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import com.lordarix.xingju.http.HttpLogWriter
import dialog.AppContextHolder

class DebugMenuClickListener(val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                RouterJump.toWeb(
                    AppContextHolder.getContext(),
                    "https://admin.app.portal.example/h5/pages/informationSharingList/index.html",
                    false,
                    "个人信息第三方共享清单"
                )
            }

            1 -> {
                SPUtils.putGlobalValue(true, "aggsdk_force_open_log")
            }

            else -> {
                HttpLogWriter.clearHttpFile()
            }
        }
    }
}
