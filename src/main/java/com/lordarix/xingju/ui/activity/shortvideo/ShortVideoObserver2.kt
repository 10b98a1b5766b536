/*
 * Observes several of ShortVideoActivity2's LiveData streams, choosing a branch by the type fixed
 * at construction. Type 0 means the play URLs were refreshed, 1 requests VIP status, 2 opens the
 * first-welfare VIP dialog, and 3 applies a new VIP status. Any other type shows the add-favourite
 * dialog or a follow tip. Each branch casts t to what it expects, so the observer must be
 * registered with the type that matches its stream.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import androidx.lifecycle.Observer
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.util.FollowActionUtil
import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.ui.dialog.AddFavDialog
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel

class ShortVideoObserver2(private val activity: ShortVideoActivity2, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                if (t == true) {
                    // Continues only when replacePlayUrls reports a change; the player gets the
                    // new sources only while the activity is resumed.
                    if ((activity.viewModel as ShortVideoViewModel).replacePlayUrls(activity.itemList)) {
                        if (activity.isResume) {//在前台才做处理
                            activity.playerHelper.setStrategySources(activity.itemList, false)
                        }
                        //播放结束时正看到最后一个视频，就不需要再刷新了
                        if (activity.playerHelper.isPausedOrEnded() && activity.currentPosition != activity.itemList.size - 1) {
                            activity.releaseUnlockViews()
                        }
                    }
                }
            }
            1 -> {
                Log.d("safaqwf", "发了接口4")
                (activity.viewModel as ShortVideoViewModel).getVipStatus()
            }
            2 -> {//购买会员弹窗接口返回
                val body = t as FirstWelfareRetrieveGoodsBean?
                if (body != null && body.is_pop) {
                    val dialog = VipFirstWelfareOpenDialog()
                    dialog.goodsBean = body
                    dialog.fromSource = 2
                    dialog.userGroup = body.user_group
                    dialog.moreCallback = {
                    }
                    activity.welfareDialog = dialog
                    dialog.purchaseCallback = { _, _, _, _ ->
                    }
                    activity.welfareDialog?.show(activity.supportFragmentManager, "VipFirstWelfareOpenDialog")
                    // The player is released once the dialog is up, so playback does not go on
                    // behind it.
                    activity.releasePlayerIfPlaying()
                }
            }
            3 -> {//会员状态刷新
                val body = t as VipStatusBean
                User.get()?.apply {
                    vip_status = body.status
                    vip_privilege = body.vip_privilege
                    current_timestamp = body.current_timestamp
                    vip_expired_timestamp = body.expired_timestamp
                    free_kb = body.free_kb
                    charge_kb = body.charge_kb
                }
                // Writes the modified user back through User.set; the status fields set above are
                // saved with it.
                User.set(User.get())
                activity.releaseUnlockViews()
                // Only status 2 brings a success toast, but the unlock views and ad privilege are
                // refreshed for every status.
                if(body.status == 2) {
                    "您已成功购买会员".showToast()
                }
                activity.updateVipAdPrivilege()
            }
            else -> {
                // t must be a non-null Boolean: true opens AddFavDialog and false shows the follow
                // tip.
                if (t as Boolean) AddFavDialog(activity).show() else FollowActionUtil.showFollowTip(true)
            }
        }
    }
}
