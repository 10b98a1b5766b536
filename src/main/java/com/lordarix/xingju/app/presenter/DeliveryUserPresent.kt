/*
 * Holds shared state for a delivery-user tip dialog and exposes suspend calls that wait on the UI.
 * startShowDialogTimer waits the bean's delay, then sets dialogVisible to true for observers.
 * showTipDialog clears canShowTip and hands its continuation to the dismiss listener.
 * awaitLoginResult waits until the activity is resumed, then reads the stored login flag.
 */
package com.lordarix.xingju.app.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.User
import com.lib.common.ext.mainScope
import com.lordarix.xingju.data.response.DeliveryUserDialogBean
import com.lordarix.xingju.ui.dialog.DeliveryUserTipDialog
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ad2.DeliveryTipClickListener
import app.ad2.DismissResumeListener
import app.ad2.ResultClickListener

object DeliveryUserPresent {

    var dialogBean : DeliveryUserDialogBean? = null

    val dialogVisible = MutableLiveData(false)

    var canShowTip = true
    var tag =  ""
    /**
     * 等待页面恢复后返回登录状态
     */
    suspend fun awaitLoginResult(activity: FragmentActivity) = suspendCancellableCoroutine<Boolean> { continuation ->
        activity.lifecycleScope.launchWhenResumed {
            // If no user is stored, the result is false; launchWhenResumed holds this back until
            // the activity reaches RESUMED.
            continuation.resume(User.get()?.isLogin ?: false)
        }

    }

    /**
     * 显示提示弹窗，弹窗关闭后返回结果
     */
     suspend fun showTipDialog(activity: FragmentActivity) = suspendCancellableCoroutine { continuation ->
        canShowTip = false
        // The same IntRef goes to all three listeners below, so they share one int value.
        val ref = Ref.IntRef()
        val tipDialog = DeliveryUserTipDialog(activity)
        val observer = object  : DefaultLifecycleObserver{
            // Dismissing on pause still runs the dismiss listener; the observer then removes
            // itself, so this happens on the first pause only.
            override fun onPause(owner: LifecycleOwner) {
                if (tipDialog.isShowing) {
                    tipDialog.dismiss()
                }
                activity.lifecycle.removeObserver(this)
            }
        }
        activity.lifecycle.addObserver(observer)
        tipDialog.setOnDismissListener(DismissResumeListener(continuation, ref))
        tipDialog.onCloseClick = ResultClickListener(ref)
        tipDialog.onCommitClick = DeliveryTipClickListener(ref, tipDialog)
        tipDialog.show()
    }


    /**
     * 启动展示提示弹窗计时
     */
    fun startShowDialogTimer() {
        mainScope().launch {
            // A missing bean or missing delay gives zero milliseconds; for example, delay_seconds
            // 5 becomes 5000 ms before dialogVisible turns true.
            val delaySeconds = dialogBean?.delay_seconds ?: 0L
            val delayMillis = delaySeconds * 1000L
            delay(delayMillis)
            dialogVisible.value  = true
        }
    }
}
