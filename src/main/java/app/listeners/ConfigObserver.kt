/*
 * Handles three kinds of LiveData payloads, chosen by the type given at construction, and casts
 * each payload to the matching bean, so each observer must only watch data of that kind. Type 0
 * arms the delayed login dialog and type 1 copies VIP status into the stored user. Any other type
 * saves the recharge switches to ConfigPresenter's key-value store and routes to the consumption
 * record page.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.DeliveryUserDialogBean
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.VipStatusBean
import util.Logger2

class ConfigObserver(private val type: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                // The generic cast is unchecked, so a payload of the wrong kind only fails when
                // its data is read.
                val resource = t as Resource<DeliveryUserDialogBean>
                if (resource.isSuccessful) {
                    if (resource.data?.is_pop_login_enabled == true) {
                        // A missing delay counts as 0, so the timer starts only when login popups
                        // are enabled and the delay is positive; for example, delay_seconds 0
                        // leaves the presenter untouched. A missing background becomes an empty
                        // tag.
                        if ((resource.data?.delay_seconds ?: 0L) > 0L) {
                            DeliveryUserPresent.dialogBean = resource.data
                            DeliveryUserPresent.tag = resource.data?.pop_login_background ?: ""
                            DeliveryUserPresent.startShowDialogTimer()
                        }
                    }
                }
            }
            1 -> {
                val vipStatusBean = t as VipStatusBean
                // If User.get() returns null, the safe calls skip every assignment and User.set
                // receives null.
                User.get()?.vip_status = vipStatusBean.status
                User.get()?.current_timestamp = vipStatusBean.current_timestamp
                User.get()?.vip_expired_timestamp = vipStatusBean.expired_timestamp
                User.get()?.free_kb = vipStatusBean.free_kb
                User.get()?.charge_kb = vipStatusBean.charge_kb
                User.set(User.get())
                // Only status 2 shows the purchase toast, while Logger2 is notified for every
                // status.
                if (vipStatusBean.status == 2) {
                    Toaster.show("您已成功购买会员")
                }
                Logger2.onVipStatusUpdated()

            }
            else -> {
                val config = t as ConfigsBean
                // Both flags are only read here; neither branch has an effect
                if ((!config.vip_recharge || !config.vip_coin_recharge) && !config.vip_recharge) {
                    config.vip_coin_recharge
                }
                val vipRecharge = config.vip_recharge
                // Each flag is stored as-is under its own key, SHOW_VIP or SHOW_KB.
                ConfigPresenter.getKv().encode("SHOW_VIP", vipRecharge)
                val vipCoinRecharge = config.vip_coin_recharge
                ConfigPresenter.getKv().encode("SHOW_KB", vipCoinRecharge)
                // With coin recharge on, the VIP entrance is set to bonus_page before routing;
                // otherwise only the route runs.
                if (vipCoinRecharge) {
                    ConfigPresenter.setVipEntrance("bonus_page")
                    RouterJump.getRouteURL("/app/consumptionRecord").let { routerBy(it) }
                } else {
                    RouterJump.getRouteURL("/app/consumptionRecord").let { routerBy(it) }
                }

            }
        }
    }

}
