/*
 * Observer for NewVipRechargeActivity with two roles chosen by index. Index 0 renders a
 * VipStatusBean into the header views and copies its fields into the cached User; any other index
 * passes the value to NewVipRechargeActivity.onPayDialogResult.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.service.CoroutineUtils
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.ui.activity.NewVipRechargeActivity

class VipStatusObserver(
    val activity: NewVipRechargeActivity,
    val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val vipStatus = value as VipStatusBean
                CoroutineUtils.setVisible(
                    activity.binding.vipStatusText,
                    !User.isLogin() && vipStatus.status != 2
                )
                // Status 2 shows the expiry date, 3 shows the expired text to logged-in users, and
                // every other status, unknown values included, falls back to showOpenVipState.
                when (vipStatus.status) {
                    2 -> {
                        activity.binding.expireText.text =
                            "VIP会员专享有效期至： " + TimeDateUtils.formatWithPattern(
                                vipStatus.expired_timestamp * 1000, "yyyy.MM.dd"
                            )
                        activity.binding.arrowImage.visibility = View.GONE
                        activity.binding.arrowImage.setImageResource(R.drawable.right_arrow_24dp)
                        activity.binding.titleText.text = "立即续费"
                        CoroutineUtils.setVisible(
                            activity.binding.rightTipText,
                            vipStatus.is_show_renew
                        )
                    }

                    3 -> {
                        // A status-3 user who is not logged in gets the same view as any other
                        // status outside 2 and 3.
                        if (User.isLogin()) {
                            activity.binding.expireText.text = "您的VIP会员专享已到期"
                            activity.binding.arrowImage.visibility = View.GONE
                            activity.binding.arrowImage.setImageResource(0)
                            activity.binding.titleText.text = "立即续费"
                        } else {
                            activity.showOpenVipState()
                        }
                    }

                    else -> {
                        activity.showOpenVipState()
                    }
                }
                // The cache is updated after the views for every status; when no user is cached
                // the null-safe calls do nothing, and User.set then receives null.
                User.get()?.vip_status = vipStatus.status
                User.get()?.current_timestamp = vipStatus.current_timestamp
                User.get()?.vip_expired_timestamp = vipStatus.expired_timestamp
                User.get()?.free_kb = vipStatus.free_kb
                User.get()?.charge_kb = vipStatus.charge_kb
                User.set(User.get())
            }

            else -> {
                // The raw value is forwarded without a cast, and onPayDialogResult decides how to
                // read it.
                NewVipRechargeActivity.onPayDialogResult(activity, value)
            }
        }
    }
}
