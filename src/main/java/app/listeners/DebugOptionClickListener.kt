/*
 * Debug-screen click handler for DebugActivity, with the index picking the action. Indices 0 to 3
 * write a global value through SPUtils.putGlobalValue and mirror it into a view or activity field,
 * so the screen shows the new setting. Index 4 opens an image picker, and any other index edits
 * the URL typed in etWeb.
 */
package app.listeners

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lib.common.util.SPUtils
import com.lordarix.xingju.ui.activity.DebugActivity

class DebugOptionClickListener(
    val activity: DebugActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Index 0 flips the save toggle's selected state and persists it; turning it off
                // also writes an empty string to sp_key_random_uuid_from_save.
                activity.binding.ivRandomDidSave.isSelected = !activity.binding.ivRandomDidSave.isSelected
                SPUtils.putGlobalValue(
                    activity.binding.ivRandomDidSave.isSelected,
                    "sp_key_new_random_uuid_save"
                )
                if (!activity.binding.ivRandomDidSave.isSelected) {
                    SPUtils.putGlobalValue("", "sp_key_random_uuid_from_save")
                }
            }

            1 -> {
                // The clicked view must be a TextView, and its text is the option label. Tapping
                // the option that is already active stores an empty string: a tap on label B while
                // abTestInfo holds B turns the forced value off.
                var abTestForce = (v as TextView).text.toString()
                if (abTestForce == activity.abTestInfo.value) {
                    abTestForce = ""
                }
                SPUtils.putGlobalValue(abTestForce, "ab_test_force")
                activity.abTestInfo.value = abTestForce
            }

            2 -> {
                // Only the exact text prod selects production; any other label stores false.
                val prodEnv = "prod" == (v as TextView).text.toString()
                SPUtils.putGlobalValue(prodEnv, "custom_environment_is_prod")
                activity.prodEnvironment.value = prodEnv
            }

            3 -> {
                // Only the exact enable label turns logging on; every other label stores false.
                val enableLog = "开启" == (v as TextView).text.toString()
                SPUtils.putGlobalValue(enableLog, "is_show_logcat_log")
                activity.logEnabled.value = enableLog
            }

            4 -> {
                // Opens the system content picker filtered to any image MIME type; the result goes
                // to whatever callback pickImageLauncher was registered with.
                activity.pickImageLauncher.launch("image/*")
            }

            else -> {
                // Blank or empty input is skipped entirely.
                var value = activity.binding.etWeb.text.toString().takeIf { !it.isBlank() }
                value?.let {
                    val uri = Uri.parse(it)
                    val parameterNames = uri.queryParameterNames
                    // Append the hidden navigation flag when the URL does not carry it yet
                    if (!parameterNames.contains("dHiddenNavi")) {
                        // For example, page becomes page?dHiddenNavi=1, while page?a=1 becomes
                        // page?a=1&dHiddenNavi=1.
                        value = if (parameterNames.isEmpty()) {
                            it + "?dHiddenNavi=1"
                        } else {
                            it + "&dHiddenNavi=1"
                        }
                        // The text field is rewritten only when the flag was added; otherwise it
                        // stays as typed.
                        activity.binding.etWeb.setText(value)
                    }
                }
            }
        }
    }
}
