/*
 * Asks for the phone-state permission from a full-screen dialog and acts on the answer. onCreate
 * registers a permission launcher, onViewCreated launches it, and onPermissionResult handles the
 * grant or denial and then dismisses the dialog. On a grant it reads a device identifier according
 * to SDK level and saves it under "device_imei". A non-null value is also reported with the user
 * and unique ids, and the returned scheme is routed to unless it matches the content already
 * playing. On a denial it raises a stored reject count, and onCreateView checks that count to
 * choose between the tips layout and a blank view.
 */
package com.lordarix.xingju.ui.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.IMEIAttributionBean
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import device.UniqueIdHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import util.Logger2
import app.ad.VideoPlayerController
import app.vip.VipUtils
import kotlin.coroutines.resume

class IMEIPermissionTipsDialog : BaseDialogFragment() {

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Logs, calls VipUtils.checkImeiPermission and then resumes with false, so callers always
         * get false from the code shown; any Throwable from the check is swallowed.
         */
        suspend fun suspendTryShow(activity: MainActivity, manager: FragmentManager): Boolean =
            suspendCancellableCoroutine { cont ->
                val result = { cont.resume(true) }
                Logger2.log("tryShow", "IMEIUtils")
                try {
                    VipUtils.checkImeiPermission(activity)
                } catch (_: Throwable) {
                }
                cont.resume(false)
            }
    }


    /**
     * The launcher must be registered in onCreate, before the fragment starts, because the
     * Activity Result API rejects registration after that; onViewCreated then launches it.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::onPermissionResult
        )
    }

    /**
     * Runs once per launch, and dismiss at the end closes the dialog on both grant and denial.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if(isGranted) {
            val context: Context? = requireContext()
            // 读取 IMEI，无权限或读取失败时为 null
            val globalValue: String? = run readImei@{
                val imei = try {
                    if (context == null) return@readImei null
                    // SDK 21 uses the system getter and 29 or higher yields null, so nothing is
                    // reported there; 22 to 28 recheck the permission and return only the index 0
                    // value.
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt == 21) {
                        VipUtils.getSystemImei()
                    } else if (sdkInt >= 29) {
                        null
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                context, "android.permission.READ_PHONE_STATE"
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@readImei null
                        }
                        val first = VipUtils.getImei(context, 0)
                        VipUtils.getImei(context, 1)
                        first
                    }
                } catch (_: Throwable) {
                    null
                }
                Log.d("IMEIUtils", "imei=$imei")
                imei
            }
            // Reports only when an identifier was read; the coroutine keeps running in mainScope
            // after the dialog is dismissed, and any exception it throws is swallowed.
            if(globalValue != null) {
                mainScope().launch {
                    try {
                        // 发送请求到后端，获取到数据后，弹出对应的页面
                        val uid = User.get()?.user_id ?: "0"
                        val response: IMEIAttributionBean? = AppApiHelper.reportImei(
                            uid, UniqueIdHelper.getUniqueId(), globalValue
                        ).await()
                        Logger2.log("imeiAttribution scheme=" + response?.scheme, "IMEIUtils")
                        // A null response or an empty scheme ends here without navigation.
                        if (response == null || TextUtils.isEmpty(response.scheme)) return@launch
                        val uri = Uri.parse(response.scheme)
                        val theaterId = uri.getQueryParameter("theater_id")
                        val collectionId = uri.getQueryParameter("collection_id")
                        Logger2.log(
                            "scheme=" + response.scheme + "， uri.path=" + uri.path, "IMEIUtils"
                        )
                        // For example, a theater-detail path with theater_id=12 while
                        // VideoPlayerController.lastSourceKey is "12" returns without routing.
                        if (uri.path?.let { RouterJump.isTheaterDetailRouter(it) } == true && !TextUtils.isEmpty(
                                theaterId
                            ) && TextUtils.equals(theaterId, VideoPlayerController.lastSourceKey)) {
                            // 与当前剧集相同，不跳转
                            return@launch
                        }
                        // The same check as above, for collection routes, compares collection_id
                        // with lastUrlKey.
                        if (uri.path?.let { RouterJump.isTheaterCollectionDetailRouter(it) } == true && !TextUtils.isEmpty(
                                collectionId
                            ) && TextUtils.equals(collectionId, VideoPlayerController.lastUrlKey)) {
                            // 与当前合集相同，不跳转
                            return@launch
                        }
                        response.scheme.let { routerBy(it) }
                    } catch (_: Exception) {
                    }
                }
            }
            // Runs before the report finishes, and stores null when no identifier was read.
            SPUtils.putGlobalValue(globalValue, "device_imei")
        }else{
            // Starts from 0 when unset, so the first denial stores 1, and later dialogs then show
            // a blank view instead of the tips.
            SPUtils.putGlobalValue(
                (SPUtils.getGlobalValue(0, "imei_permission_reject_count") as Int) + 1,
                "imei_permission_reject_count"
            )
        }
        dismiss()
    }

    /**
     * Back and outside touches cannot close it, so only the permission result dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        val dialog = dialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!

        window.decorView.setPadding(0, 0, 0, 0)
        // 设置布局参数为全屏
        val params = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.attributes = params
        // The tips layout is inflated only while the count is 0; any other count gives an empty
        // FrameLayout, so only the system prompt is visible.
        val intOrDefault = SPUtils.getGlobalValue(0, "imei_permission_reject_count")
        return if (intOrDefault == 0) {
            inflater.inflate(R.layout.dialog_imei_permission_tips, container, false)
        } else android.widget.FrameLayout(inflater.getContext())
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the request if onCreate has not set the launcher.
        permissionLauncher?.launch(android.Manifest.permission.READ_PHONE_STATE)
    }
}
