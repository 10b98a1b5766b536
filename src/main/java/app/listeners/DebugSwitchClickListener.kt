/*
 * Click handler for more DebugActivity switches: index 0 toggles ivRandomDid, 1 sets the HTTP file
 * log state, and any other index routes the scheme typed in etScheme. Settings are saved through
 * SPUtils.putGlobalValue and mirrored into the activity's views or state fields.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lordarix.xingju.ui.activity.DebugActivity
import app.service.CoroutineUtils
import android.widget.TextView

class DebugSwitchClickListener(
    val activity: DebugActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Turning this toggle off also forces the dependent save toggle off, persists that
                // false value and blanks the saved id, which keeps both keys consistent with the
                // hidden save row.
                activity.binding.ivRandomDid.isSelected = !activity.binding.ivRandomDid.isSelected
                SPUtils.putGlobalValue(
                    activity.binding.ivRandomDid.isSelected,
                    "sp_key_new_random_uuid"
                )
                // The save row is shown only while ivRandomDid is selected.
                CoroutineUtils.setVisible(activity.binding.randomDidSaveLayout, activity.binding.ivRandomDid.isSelected)
                if (!activity.binding.ivRandomDid.isSelected) {
                    activity.binding.ivRandomDidSave.setSelected(false)
                    SPUtils.putGlobalValue(
                        activity.binding.ivRandomDidSave.isSelected,
                        "sp_key_new_random_uuid_save"
                    )
                    SPUtils.putGlobalValue("", "sp_key_random_uuid_from_save")
                }
            }

            1 -> {
                // Tapping the label that is already stored clears the state to an empty string;
                // any other label replaces it.
                var value = (v as TextView).text.toString()
                if (value == activity.httpFileLogState.value) {
                    value = ""
                }
                SPUtils.putGlobalValue(value, "http_file_log_state")
                activity.httpFileLogState.value = value
            }

            else -> {
                // An empty or blank scheme returns from onClick without routing.
                val value = activity.binding.etScheme.text?.takeIf { !it.isBlank() } ?: return
                value.toString().let {
                    // Text starting with shdj goes to routerBy unchanged; anything else is first
                    // passed through RouterJump.getRouteURL.
                    if (it.startsWith("shdj")) {
                        it.let { routerBy(it, activity) }
                    } else {
                        RouterJump.getRouteURL(it).let { routerBy(it, activity) }
                    }
                }
            }
        }
    }
}
