/*
 * Handles a click on an unlock view's ad entrance: it reports an ad_entrance_click event off the
 * main thread and opens the VIP flow at once. The report runs in a GlobalScope IO coroutine, so it
 * is not tied to the activity lifecycle.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.google.gson.Gson
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.ui.view.TheaterUnlockView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 广告入口点击
class InitAdapter13(private val activity: ShortVideoActivity2) : (TheaterUnlockView, Int, Int, Int, Boolean) -> Unit {
    override fun invoke(p1: TheaterUnlockView, p2: Int, p3: Int, p4: Int, p5: Boolean) {
        // The report is fire-and-forget, so the VIP steps below run right away without waiting for
        // it.
        GlobalScope.launch(Dispatchers.IO) {
            val contentJson =
                mapOf(
                    "event_id" to "18",
                    "event_name" to "ad_entrance_click",
                    "ad_channel" to ConfigPresenter.getAdChannel(),
                    "account_id" to ConfigPresenter.getApplicationId(),
                    "ad_id" to ConfigPresenter.getAdId(),
                    "created_date" to TimeDateUtils.formatDate(System.currentTimeMillis()),
                    "created_at" to (System.currentTimeMillis() / 1000).toString(),
                    "vid" to p2.toString(),
                    "eid" to p3.toString(),
                    "sort" to p4.toString(),
                    "click_content" to "recharge",
                    "category_name" to ConfigPresenter.getCategoryName(),
                    "ext_body" to ConfigPresenter.getBody()
                )
            val json = ReportUtils.buildContent(activity, contentJson)
            Log.i("lordaRixLog", "广告入口点击")
            activity.logSender.verify(Gson().toJson(json))
        }

        Log.i("lordaRixLog", "立即开通")
        // This is set before onOpenVipClick, so any read of the entrance during that call sees
        // retain_popup.
        ConfigPresenter.setVipEntrance("retain_popup")
        activity.onOpenVipClick()
    }
}
