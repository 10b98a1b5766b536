/*
 * One observer serves several streams of the collection details page, and the kind given at
 * construction picks the branch. Kind 0 expects a VipStatusBean, kind 1 a nullable Boolean, and
 * any other kind a Pair of Booleans. Each branch casts its value unchecked, so attaching it to a
 * stream of another type throws ClassCastException.
 */
package com.lordarix.xingju.ui.activity.collection

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.data.response.member.VipStatusBean
import util.Logger2
import app.service.CoroutineUtils

class VideoCollectionDetailsObserver(
    private val activity: VideoCollectionDetailsActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // VIP购买状态监听
            0 -> {
                val vipBean = value as VipStatusBean
                // Each field is copied onto the cached user, and User.set then stores that user
                // again.
                User.get()?.vip_status = vipBean.status
                User.get()?.current_timestamp = vipBean.current_timestamp
                User.get()?.vip_expired_timestamp = vipBean.expired_timestamp
                User.get()?.free_kb = vipBean.free_kb
                User.get()?.charge_kb = vipBean.charge_kb
                User.set(User.get())
                // Only status 2 shows the success toast and hides contentLayout; other statuses
                // only update the user.
                if (vipBean.status == 2) {
                    showToast("您已成功购买会员")
                    CoroutineUtils.setVisible(activity.binding.contentLayout, false)
                }
                Logger2.flush()
            }
            // 收到 true 时按需刷新当前剧单状态
            1 -> {
                val isFinished = value as Boolean?
                if (isFinished == true && activity.viewModel.shouldRefresh(activity.collectionId)) {
                    // Only a resumed activity clears the flag for this collection;
                    // startRefresh(kind = 2) then runs only if refreshState still reports pending.
                    if (activity.isResume) {
                        activity.refreshState.updateFlag(activity.collectionId, false)
                    }
                    if (activity.refreshState.isPending()) {
                        activity.startRefresh(kind = 2)
                    }
                }
            }
            // first 为 true 时提示，second 为 true 时关闭页面
            else -> {
                val data = value as Pair<Boolean, Boolean>
                val collected = data.first
                if (collected) {
                    // 展示Toast
                    Toaster.showCustomViewDefaults(
                        gravity = Gravity.CENTER,
                        onDismiss = ToastDismissCallback(activity)
                    )
                    val hasPermission = data.second
                    if (hasPermission) {
                        activity.finish()
                    } else {
                        activity.binding.rightIcon.setImageResource(2131689769)
                        activity.binding.titleText.visibility = View.GONE
                    }
                } else {
                    activity.binding.rightIcon.setImageResource(2131689770)
                    activity.binding.titleText.visibility = View.VISIBLE
                }
            }
        }
    }
}
