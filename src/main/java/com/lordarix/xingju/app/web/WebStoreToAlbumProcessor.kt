/*
 * Saves an image sent from a web page to the photo album and answers the page through the bridge
 * callback. The message is parsed as JSON with the image data and file name, then a coroutine on
 * the main scope checks album permission. If the check fails quickly, it offers a dialog that
 * leads to system settings and rechecks once the user comes back. Once permission is held, the
 * image is decoded and stored. Permission denials and the two caught decode or save errors
 * complete the callback once, if it isn't null.
 */
package com.lordarix.xingju.app.web

import com.lib.base_module.util.BitmapUtils
import com.lib.base_module.util.ImageUtils
import com.lib.base_module.util.permisson.PermissionCompat
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.showToast
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

internal object WebStoreToAlbumProcessor {
    fun store(activity: BaseActivity<*, *>, msg: Any, callback: CompletionHandler<String>?) {
        // Parsing happens on the calling thread before the coroutine starts, and optString returns
        // an empty string for a missing key instead of throwing.
        val msgJson = JSONObject(msg.toString())
        val imageData = msgJson.optString("imageData")
        val fileName = msgJson.optString("fileName")

        autoCatchMainScope.launch {
            var hasPermission = false
            val startTime = System.currentTimeMillis()
            hasPermission = activity.checkPermissions(arrayOf(PermissionCompat.albumImagePermission))

            // The elapsed time tells an instant refusal from one the user answered, so a 300 ms
            // denial opens the settings dialog and a 2500 ms denial goes to the toast branch.
            val spent = System.currentTimeMillis() - startTime
            if (!hasPermission && spent < 1000) {
                // 1 秒内即被拒绝时,弹窗引导用户去系统设置开启权限
                var requestSuc = false
                // Suspends until the dialog is dismissed, and both buttons dismiss it. If it is
                // closed any other way, requestSuc stays false and the flow is treated as a
                // cancel.
                suspendCancellableCoroutine<Unit> { cont ->
                    val dialog = CommonDialog.Builder2.build {
                        title = activity.getString(R.string.common_album_permission_title)
                        message = activity.getString(R.string.common_album_permission_message)
                        cancelButton = Pair(activity.getString(R.string.common_cancel_text), { dialog ->
                            requestSuc = false
                            dialog?.dismiss()
                        })
                        confirmButton = Pair(activity.getString(R.string.common_go_setting_text), { dialog ->
                            requestSuc = true
                            PermissionHelper.goSysPermissionSettingCompat(activity)
                            dialog?.dismiss()
                        })
                    }.apply { dismissCallback = { cont.resume(Unit) } }
                    dialog.show(activity.supportFragmentManager, "go_setting_with_permission")
                }
                if (requestSuc) {
                    // Both waits finish before the recheck below, so permission is read only after
                    // the user could have changed it in settings.
                    awaitBackgroundWithTimeout()
                    awaitFront()
                } else {
                    activity.getString(R.string.common_album_no_permission_error)
                        .showToast()
                    // Every denial path reports code 301 with "album" so the page can tell a
                    // permission failure from a decode or save failure.
                    callback?.complete(JSBean.fail(301, "album"))
                    return@launch
                }
                // The result after settings is rechecked here; if still denied, the check below
                // reports the denial through the callback.
                hasPermission = activity.checkPermissions(arrayOf(PermissionCompat.albumImagePermission))
            } else if (!hasPermission) {
                activity.getString(R.string.common_album_permission_denied).showToast()
                callback?.complete(JSBean.fail(301, "album"))
                return@launch
            }

            // This also catches the recheck after a trip to settings, where the user may still
            // have refused.
            if (!hasPermission) {
                callback?.complete(JSBean.fail(301, "album"))
                return@launch
            }

            try {
                val bitmap = BitmapUtils.decodeToBitmap(imageData)
                ImageUtils.storeToAlbum(activity, bitmap, fileName)
                activity.getString(R.string.common_album_store_success).showToast()
                callback?.complete(JSBean.success())
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
                callback?.complete(JSBean.fail())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                callback?.complete(JSBean.fail())
            }
        }
    }

}
