/*
 * Span listener that opens BaseWebActivity on the page listing third-party sharing of personal
 * information, passing an empty third argument.
 */
package app.ui

import android.view.View
import span.ListenerSpan
import com.lordarix.xingju.ui.activity.BaseWebActivity

class PrivacyLinkListener : ListenerSpan.Listener {
    override fun onClick(widget: View) {
        BaseWebActivity.Launcher.start(
            "个人信息第三方共享清单",
            "https://admin.app.example/h5/pages/informationSharingList/index.html",
            ""
        )
    }
}
