/*
 * Shows a hub screen whose rows open other routed screens: the recharge button opens the recharge
 * page with from_source "3", the record row opens the recharge history and the content row opens
 * the free record screen. Every resume sends a show event carrying the previous page, and system
 * back sends a return click.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityRechargeConsumptionRecordBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.RechargeConsumptionRecordModel
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

@Route(path = "/app/rechargeConsumptionRecord")
class RechargeConsumptionRecordActivity : BaseActivity<RechargeConsumptionRecordModel, ActivityRechargeConsumptionRecordBinding>(R.layout.activity_recharge_consumption_record) {
    override fun initView() {
        mToolbar.setCenterTitle(getString(R.string.recharge_consumption_records))
        mToolbar.setOnBackClickListener { finish() }

        // Logs the click first, then builds the route URL with from_source set to "3" and hands it
        // to routerBy.
        binding.tvRecharge.setDebouncedClickListener {
            EventLogger.log(
                "page_me_order_history_buy_click",
                "page_me_order_history",
                ActionType.EVENT_TYPE_CLICK
            ) {
                addParam("click", "action")
            }
            RouterJump.getRouteURL("/app/newKBRecharge", mapOf("from_source" to "3")).let { routerBy(it) }
        }

        binding.recordLayout.setDebouncedClickListener {
            EventLogger.log(
                "PAGE_ME_ORDER_BUY_HISTORY_CLICK",
                "page_me_order_history",
                ActionType.EVENT_TYPE_CLICK
            ) {
                addParam("click", "action")
            }
            RouterJump.getRouteURL("/app/rechargeRecord").let { routerBy(it) }
        }
        // Unlike the other rows, this one navigates without logging any event.
        binding.contentLayout.setDebouncedClickListener {
            RouterJump.getRouteURL("/app/freeKbRecord").let { routerBy(it) }
        }
        // This row only logs a click; it opens no other screen.
        binding.headerLayout.setDebouncedClickListener {
            EventLogger.log(
                "page_me_coin_consume_history_click",
                "page_me_order_history",
                ActionType.EVENT_TYPE_CLICK
            ) {
                addParam("click", "action")
            }
        }
    }

    override fun statPageName() = "page_me_order_history"

    /**
     * The toolbar back button calls finish() directly and never reaches this method, so only
     * system back logs the return event, after super has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventLogger.log(
            "page_me_order_history_return_click",
            "page_me_order_history",
            ActionType.EVENT_TYPE_CLICK
        ) {
            addParam("click", "action")
        }
    }

    /**
     * Runs on every resume, so the view event is sent again each time the user returns from a
     * screen opened here.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log(
            "page_me_coins_order_history_view",
            "page_me_order_history",
            ActionType.EVENT_TYPE_SHOW
        ) {
            // from_page records the page the user arrived from, as reported by PageSource.
            addParam(PageSource.previousPage(), "from_page")
            addParam("show", "action")
        }
        viewModel.userInfoCallBack().observe(this) {
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(true, null)

    override fun registerEventBus() = false

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
