/*
 * Tracks which fragment and activity pages have been visited and, when the user leaves a video
 * page for another page, runs a chain of popups on the page they arrive at. pushPage records pages
 * in a shared set and passes the previous page to showDialogsNecessary. That method filters the
 * pair of pages by class, then launches showDialogsSequence on the host activity's lifecycle
 * scope. Each step there suspends inside suspendCancellableCoroutine while it makes its server
 * request and shows its dialog. A step that returns true ends the chain, so at most one of those
 * later dialogs is shown. Because pushPage clears currentPage after every call, the page being
 * left must be stored in it again before the next push.
 */
package com.lordarix.xingju.app

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.gold.DailyGoldTipDialog
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.lordarix.xingju.data.response.DailyTaskGoldTipDialogInfoBean
import com.lordarix.xingju.data.response.VipTheaterDialogBean
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.WelfareWebActivity
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import com.lordarix.xingju.ui.fragment.VideoFragment
import com.lordarix.xingju.ui.fragment.WelfareWebFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrieve.VipRetrieveData
import unnamed.VipTheaterDialog
import app.net.RxHttpRequest

object PageStackManager {

    /**
     * Set of pages pushed and not yet removed, so a page is counted as a first visit only once.
     * Membership decides which branch of pushPage runs.
     */
    val pageStack = mutableSetOf<Any>()
    /**
     * The page being left. pushPage reads it as the source page and then resets it to null.
     */
    var currentPage: Any? = null

    /**
     * Video pages. Only leaving one of these can start the dialog chain.
     */
    private val primaryPageClasses = setOf(
        HotVideoListFragment::class.java,
        VideoFragment::class.java,
        VideoCollectionDetailsActivity::class.java,
        ShortVideoActivity2::class.java
    )

    /**
     * Destinations that never get dialogs, even when the user arrives from a video page.
     */
    private val secondaryPageClasses = setOf(
        WelfareWebActivity::class.java,
        WelfareWebFragment::class.java,
        MeFragment::class.java
    )

    /**
     * Removing the page lets a later push count as a first visit again. It also keeps currentPage
     * from pointing at a removed page.
     */
    fun removePage(page: Any) {
        pageStack.remove(page)
        if (page == currentPage) currentPage = null
    }

    fun pushPage(page: Any) {
        // A returning page triggers a check whenever it differs from currentPage, with no host
        // check. A first visit triggers one only for a BaseFragment hosted in MainActivity. For
        // example, pushing MeFragment for the first time after VideoFragment calls
        // showDialogsNecessary, which then returns because MeFragment is in the secondary set.
        if (pageStack.contains(page)) {
            if (page != currentPage) {
                showDialogsNecessary(currentPage, page)
            }
        } else {
            pageStack.add(page)
            val prevPage = currentPage
            if (page is BaseFragment<*, *> && page.activity is MainActivity) {
                showDialogsNecessary(prevPage, page)
            }
        }
        // currentPage is cleared here; the pause callbacks set it to the page being left, so the
        // next pushPage sees that page as its source.
        currentPage = null
    }

    fun showDialogsNecessary(fromPage: Any?, toPage: Any) {
        // With no known source page nothing is shown, so a push made while currentPage is null
        // never starts dialogs.
        fromPage ?: return

        // The chain runs only if the source is a video page and the target is in neither set. For
        // example, ShortVideoActivity2 to an unlisted fragment passes, while VideoFragment to
        // WelfareWebFragment returns.
        if (!primaryPageClasses.contains(fromPage.javaClass) || primaryPageClasses.contains(toPage.javaClass) || secondaryPageClasses.contains(
                toPage.javaClass
            )
        ) return

        // The chain uses the activity's scope, so it is cancelled when that activity is destroyed.
        val scope = findLifecycleScope(toPage) ?: return
        // The empty handler swallows any exception from the chain, which then simply stops.
        scope.launch(CoroutineExceptionHandler { _, _ ->

        }) {
            showDialogsSequence(toPage)
        }
    }

    /**
     * A fragment resolves to its host activity's manager, so dialogs attach to the activity. This
     * returns null when the fragment has no activity or the page is some other type.
     */
    fun findFragmentManager(page: Any?): FragmentManager? {
        return when (page) {
            is BaseFragment<*, *> -> page.activity?.supportFragmentManager
            is FragmentActivity -> page.supportFragmentManager
            else -> null
        }
    }

    fun findLifecycleScope(page: Any?): LifecycleCoroutineScope? {
        return when (page) {
            is BaseFragment<*, *> -> page.activity?.lifecycleScope
            is FragmentActivity -> (page as LifecycleOwner).lifecycleScope
            else -> null
        }
    }

    private suspend fun showDialogsSequence(toPage: Any) {
        if (showFinallyRetrieveDialog(toPage)) return
        // Waits for the VIP theater dialog to close, then goes on regardless of its result
        showVipTheaterDialog(toPage)
        if (showDailyTaskTipDialogNecessary(toPage)) return
        ((toPage as? BaseFragment<*, *>)?.activity ?: (toPage as? ComponentActivity))?.also {
            AppMarketPresenter.shouldShowAppMarket(
                it,
                SPUtils.getGlobalValue(0, "detail_watch_video_time") as Int
            )
        }
    }

    /**
     * Runs only when VipFinalRetrieveGoodsDialog.hasShown is set. The flag is reset to false
     * before the request, so a later push does not repeat it.
     */
    private suspend fun showFinallyRetrieveDialog(toPage: Any): Boolean = suspendCancellableCoroutine { continuation ->
        if (!VipFinalRetrieveGoodsDialog.hasShown) {
            VipFinalRetrieveGoodsDialog.hasShown = false
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        VipFinalRetrieveGoodsDialog.hasShown = false
        val scope = findLifecycleScope(toPage)
        if (scope == null) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        // On an exception the handler resumes with false, so the chain moves on instead of staying
        // suspended.
        scope.launch(CoroutineExceptionHandler { _, _ -> continuation.resume(false) }) {
            val request = RxHttpRequest.get("v1/vip/destination_stay_pop")
            request.setNoCache()
            // Install flags are sent as 1 when the payment app is installed and 2 when it is not.
            request.add("pop_kind", "destination_persuade_stay", true)
                .add(
                    "alipay_install_status",
                    if (ConfigPresenter.isAliPayInstalled()) 1 else 2,
                    true
                )
                .add(
                    "wechat_pay_install_status",
                    if (ConfigPresenter.isWechatInstalled()) 1 else 2,
                    true
                )
                .await<VipRetrieveData>()
            continuation.resume(false)
        }
    }

    /**
     * Returns true only after the user closes the dialog, because dismissCallback resumes the
     * continuation. Until then the caller stays suspended, which keeps the later dialogs from
     * overlapping this one.
     */
    private suspend fun showVipTheaterDialog(toPage: Any): Boolean {
        // shownOnce is a one-shot trigger that is cleared before the request. When it is unset,
        // this returns false at once without suspending.
        if (VipTheaterDialog.shownOnce) {
            VipTheaterDialog.shownOnce = false
            return suspendCancellableCoroutine { continuation ->
                val scope = findLifecycleScope(toPage)
                if (scope == null) {
                    continuation.resume(false)
                    return@suspendCancellableCoroutine
                }
                scope.launch(CoroutineExceptionHandler { _, _ -> continuation.resume(false) }) {
                    val bean = RxHttpRequest.get("/pop/v1/get_pop_win")
                        .add("position", 9, true)
                        .await<VipTheaterDialogBean?>()
                    // A null response or a missing FragmentManager resumes false, which lets the
                    // chain go on to the daily tip.
                    if (bean == null) {
                        continuation.resume(false)
                        return@launch
                    }
                    val fm = findFragmentManager(toPage)
                    if (fm == null) {
                        continuation.resume(false)
                        return@launch
                    }
                    val dialog = VipTheaterDialog()
                    dialog.dialogBean = bean
                    // The continuation is resumed only from dismissCallback. If the dialog is dismissed in
                    // a way that never calls dismissCallback, the sequence stays suspended until the scope
                    // is cancelled.
                    dialog.dismissCallback = { continuation.resume(true) }
                    dialog.show(fm, "VipTheaterDialog")
                }
            }
        }
        return false
    }

    private suspend fun showDailyTaskTipDialogNecessary(toPage: Any): Boolean = suspendCancellableCoroutine { continuation ->
        val b = TextUtils.equals("B", ABTestPresenter.getGroup("divided_rewards", "M"))
        if (!b) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        // A nonzero stored time from today blocks the tip, so it appears at most once per day. For
        // example, a tip shown at 09:00 blocks later pushes that day, and the next day the request
        // runs again; a stored 0 skips the check.
        val showTime = SPUtils.getGlobalValue(0L, "daily_task_gold_tip_dialog_show_time") as Long
        if (showTime != 0L) {
            if (TimeDateUtils.isSameDay(showTime, TimeDateUtils.getCurrentTime())) {
                continuation.resume(false)
                return@suspendCancellableCoroutine
            }
        }
        val scope = findLifecycleScope(toPage)
        if (scope == null) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        scope.launch(CoroutineExceptionHandler { _, _ -> continuation.resume(false) }) {
            val request = RxHttpRequest.get("v1/sign/theater_task_pop")
            request.prepare()
            val bean = request.await<DailyTaskGoldTipDialogInfoBean>()
            // The server decides through is_pop whether the tip is shown.
            if (!bean.is_pop) {
                continuation.resume(false)
                return@launch
            }
            val fm = findFragmentManager(toPage)
            if (fm == null) {
                continuation.resume(false)
                return@launch
            }
            DailyGoldTipDialog().apply {
                dialogInfo = DailyGoldTipDialog.DialogInfo(
                    bean.title,
                    bean.subTitle,
                    bean.prize_text_prefix,
                    bean.coin_val
                )
                // The callback is not a suspend function, so the report runs in a new coroutine on
                // the activity scope, with any errors swallowed.
                onResult = {
                    findLifecycleScope(toPage)?.launch(CoroutineExceptionHandler { _, _ ->

                    }) {
                        reportDailyTask(it)
                    }
                }
                show(fm, "DailyGoldTipDialog")
            }

            // The time is saved when the dialog is shown, before the user acts on it, so the
            // once-per-day limit counts from display.
            SPUtils.putGlobalValue(
                TimeDateUtils.getCurrentTime(),
                "daily_task_gold_tip_dialog_show_time"
            )
            // This resumes true right after show, not on dismissal as the VIP theater step does,
            // so the app-market step is skipped.
            continuation.resume(true)
        }
    }

    /**
     * Sends the integer result from the tip dialog to the server as the type parameter.
     */
    private suspend fun reportDailyTask(type: Int) {
        val request = RxHttpRequest.get("v1/sign/client/report")
        request.prepare()
        request.add("type", type, true)
            .await<Any>()
    }
}
