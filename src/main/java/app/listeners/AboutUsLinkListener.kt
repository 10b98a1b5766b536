/*
 * Click handler that opens one of two fixed pages in the in-app web view via RouterJump.toWeb with
 * the application context. Index 0 selects the first page and every other index falls through to
 * the second, so there are only two outcomes.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import dialog.AppContextHolder

class AboutUsLinkListener(val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                RouterJump.toWeb(
                    AppContextHolder.getContext(),
                    "https://admin.free.app.portal.example/DemoApp/h5/pages/userAgreement/index.html",
                    false,
                    "用户协议"
                )
            }

            else -> {
                RouterJump.toWeb(
                    AppContextHolder.getContext(),
                    "https://admin.free.app.portal.example/DemoApp//document-1.html",
                    false,
                    "营业执照"
                )
            }
        }
    }
}
