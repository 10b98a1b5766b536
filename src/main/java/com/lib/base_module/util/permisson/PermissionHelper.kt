/*
 * Sends the user to this app's own page in the system settings, starting from any kind of Context.
 */
package com.lib.base_module.util.permisson

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings where the user grants this app's permissions. */
object PermissionHelper {

    /** Opens this app's details page in the system settings. */
    @JvmStatic
    fun goSysPermissionSettingCompat(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Starting an activity from a non-Activity context, such as the Application, needs a new
        // task, otherwise startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
