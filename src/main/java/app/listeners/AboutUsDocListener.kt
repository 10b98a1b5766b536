/*
 * Click handler that opens one of two fixed document pages in the in-app web view through
 * RouterJump.toWeb, using the application context from AppContextHolder. The constructor index
 * picks the page: 0 opens the first, and every other value, negatives included, opens the second.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import dialog.AppContextHolder

class AboutUsDocListener(val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                RouterJump.toWeb(
                    AppContextHolder.getContext(),
                    "https://admin.free.app.portal.example/DemoApp/h5/pages/informationSharingList/index.html",
                    false,
                    "收集个人信息明示清单"
                )
            }

            else -> {
                RouterJump.toWeb(
                    AppContextHolder.getContext(),
                    "https://admin.free.app.portal.example/DemoApp/document-2.html",
                    false,
                    "广播电视节目制作经营许可证"
                )
            }
        }
    }
}
