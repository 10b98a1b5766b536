/*
 * Opens a fixed web document page, titled in Chinese, through RouterJump with the application
 * context whenever the view is clicked.
 */
package activityhelper

import android.view.View
import com.lib.base_module.router.RouterJump
import dialog.AppContextHolder

class AboutClickListener : View.OnClickListener{
    override fun onClick(v: View?) {
        RouterJump.toWeb(AppContextHolder.getContext(), "https://admin.free.app.example/app/document-2.html", false, "网络文化经营许可证")
    }
}
