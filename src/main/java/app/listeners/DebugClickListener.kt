/*
 * Handles clicks on the debug screen, with the mode given at construction choosing the action.
 * Mode 0 and the fallback treat the clicked TextView as a toggle that is on only when its text is
 * "开启"; they save the result to global preferences and push it to the activity's LiveData. Mode 1
 * copies text to the clipboard, mode 2 routes to the URL typed in etWeb, and mode 3 appends an
 * empty statPageName parameter to that URL.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.ui.activity.DebugActivity

class DebugClickListener(private val activity: DebugActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Any other label, including blank text, counts as off. A view that is not a
                // TextView throws.
                val enabled = (view as TextView).text.toString() == "开启"
                SPUtils.saveGlobalValue(enabled, "IS_LOCAL_TIME")
                activity.serverTimeEnabled.value = enabled
            }

            1 -> {
                val cmb =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null view or a non-TextView copies the text "null", because toString runs on
                // the null result.
                cmb.text = (view as? TextView)?.text.toString()
                showToast("复制完成")
            }

            2 -> {
                // Returns early when the text is null and ignores blank text. The activity is
                // passed to routerBy along with the URL.
                val routeUrl = activity.binding.etWeb.text ?: return
                if (routeUrl.isNotBlank()) routeUrl.toString().let { routerBy(it, activity) }
            }

            3 -> {
                val routeUrl = activity.binding.etWeb.text
                var res: String? = null
                if (routeUrl.toString().isNotBlank()) res = routeUrl.toString()
                if (res != null) {
                    val uri = Uri.parse(res)
                    val queryParams = uri.queryParameterNames
                    // The parameter is added only once: with no query it starts one with "?",
                    // otherwise it joins with "&". For example, a/b?x=1 becomes
                    // a/b?x=1&statPageName= and is written back into the field.
                    if (!queryParams.contains("statPageName")) {
                        if (queryParams.isEmpty()) {
                            res += "?statPageName="
                        } else {
                            res += "&statPageName="
                        }
                        activity.binding.etWeb.setText(res)
                    }
                }
            }
            else -> {
                val enabled = (view as TextView).text.toString() == "开启"
                SPUtils.saveGlobalValue(enabled, "is_show_ad_logcat_log")
                activity.logSwitchLive.value = enabled
            }
        }
    }
}
