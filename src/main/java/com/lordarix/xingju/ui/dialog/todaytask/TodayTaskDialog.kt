/*
 * Bottom sheet for today's tasks that cannot be cancelled by the back key or by outside taps.
 * onViewCreated attaches observers to TodayTaskViewModel, starts loading the tasks, and wires the
 * withdrawal, close, more-coins, collect-coin and new-user-coin buttons. Each handler logs an
 * event when the KEY_FROM_PAGE_ID argument is set. updatePiggyBank shows, hides or fills the
 * piggy-bank block from the values it is given. The binding lives from onCreateView to
 * onDestroyView, and every handler reads it through onViewCreated's local copy.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.databinding.DialogTodaytaskBinding
import com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView
import com.lordarix.xingju.ui.viewmodel.TodayTaskViewModel
import dialog.AppContextHolder
import app.vip.setDebouncedClickListener
import util.Logger2

import stat.EventLogger
import stat.PageSource

/**
 * 今日任务弹窗
 */
class TodayTaskDialog : BaseBottomSheetDialogFragment() {

    /**
     * Created on first access and scoped to this fragment, so the action classes in this package
     * reach the same instance through dialog.viewModel.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TodayTaskViewModel::class.java) }

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span.
     */
    private var binding: DialogTodaytaskBinding? = null

    /**
     * Lazily created and public; the collect-coin click reads it and picks out items whose status
     * is 2.
     */
    val tasks by lazy { ArrayList<TodayTaskView.TaskItem>() }

    companion object {
        /**
         * Bundle key for the source page id; when it is absent, none of this dialog's click or
         * show events are logged.
         */
        const val KEY_FROM_PAGE_ID = "key_from_page_id"
    }

    /**
     * Both flags are set on the dialog returned by the base class, so it closes through dismiss()
     * from its buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DialogTodaytaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so no handler keeps the destroyed view hierarchy
        // through this field.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stops early if no view was inflated; every listener and observer below uses this
        // non-null copy.
        val currentBinding = binding ?: return

        currentBinding.apply {
            stateView.mStatusConfig.loadingLayoutRes = 2131558744

            // The same observer classes are reused later with mode 1 for the reward and new-user
            // results, so the second constructor argument picks their behaviour.
            viewModel.loadingChange.run {
                loading.observe(viewLifecycleOwner, TodayTaskRewardObserver(this@TodayTaskDialog, 0))
                showError.observe(viewLifecycleOwner, TodayTaskStateObserver(this@TodayTaskDialog, 0))
                showSuccess.observe(viewLifecycleOwner) {
                    // The binding may already be gone, for example after the dialog is dismissed.
                    binding?.stateView?.showSuccess()
                }
            }

            // Requested on every view creation, after the loading and error observers are
            // attached.
            viewModel.loadTodayTask()

            // 提现
            leftCDArea.setDebouncedClickListener {
                // dismiss() below runs right after openLoginPage is called, not from inside its
                // callback.
                LoginOneKeyActivity.openLoginPage(22, 1) {
                    // With young mode on, the callback opens the young-mode main page instead of
                    // the withdrawal page.
                    if (YoungModeHelper.isYoungModeOn()) {
                        routerBy(RouterJump.getRouteURL("/app/young/main"))
                    } else {
                        routerBy(
                            RouterJump.getRouteURL(
                                "/app/withDrawal", mapOf("fromPage" to "2")
                            )
                        )
                    }
                }
                dismiss()
            }

            // 关闭
            ic1.setDebouncedClickListener { dismiss() }

            // 更多金币，跳转福利页
            layoutLrDivider.setDebouncedClickListener {
                // The dialog is dismissed before logging; the arguments bundle is still read
                // afterwards for the page id.
                routerBy(RouterJump.getRouteURL("/app/welfare", emptyMap()))
                dismiss()

                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    EventLogger.log(
                        "pendant_welfare_pendant-click", pageId = it,
                        eventType = ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(it, "page")
                        putString("pendant_welfare_pendant", "block")
                        putString("get_more_coin", "element_type")
                    }
                }
            }

            // 领取金币
            tvTip.setDebouncedClickListener {
                // 先校验金币领取，在执行登录
                val coinRewardTasks = ArrayList<TodayTaskView.TaskItem>()
                // Only items with status 2 are sent for collection; for example, statuses 1, 2, 2
                // pass two items on.
                tasks.forEach {
                    if (it.status == 2) {
                        coinRewardTasks.add(it)
                    }
                }
                // With nothing to collect, the button just closes the dialog and skips the login
                // check.
                if (coinRewardTasks.isEmpty()) {
                    dismiss()
                } else {
                    val loginBean = User.get()
                    // For a logged-in user, the V2 collection call is used when the piggy-bank A/B
                    // switch is on, and the older call otherwise.
                    if (loginBean?.isLogin == true) {
                        if (coinRewardTasks.isNotEmpty()) {
                            if (ABTestPresenter.isPiggyBankEnabled()) {
                                viewModel.collectCoinWithTodayTasksV2(coinRewardTasks)
                            } else {
                                viewModel.collectCoinWithTodayTasks(coinRewardTasks)
                            }
                        }
                    } else {
                        // A logged-out user is sent to login instead; on the callback the tasks
                        // are refreshed, and nothing is collected on this click.
                        LoginOneKeyActivity.openLoginPage(23, 1) {
                            // 登录成功
                            Logger2.logEvent("coinCollectionWithTodayTaskFinished", "TodayTaskDialog")
                            viewModel.refreshTodayTaskByLoginAfter()
                        }
                    }
                }

                // Logged on every tap, including the branch that only dismissed; element_id
                // records the button's text at tap time.
                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    EventLogger.log(
                        "pendant_welfare_pendant-daily_task_get_coin-click", pageId = it,
                        eventType = ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(it, "page")
                        putString("pendant_welfare_pendant", "block")
                        putString("daily_task_get_coin", "element_type")
                        putString(tvTip.text.toString(), "element_id")
                    }
                }
            }

            // 新人金币
            tvDes.setDebouncedClickListener {
                // Does nothing when no result has arrived yet; otherwise it passes that result's
                // newUserCoin and isCash.
                viewModel.result.value?.run {
                    viewModel.collectNewUserCoin(newUserCoin, isCash)
                }

                // The click event is sent even when no result was available to collect from.
                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    EventLogger.log(
                        "pendant_welfare_pendant-new_meet_get_coin-click", pageId = it,
                        eventType = ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(it, "page")
                        putString("pendant_welfare_pendant", "block")
                        putString("new_meet_get_coin", "element_type")
                        putString(tvDes.text.toString(), "element_id")
                    }
                }
            }

            // 恢复页面
            viewModel.refreshResult.observe(
                viewLifecycleOwner, TaskObserver(1, currentBinding, this@TodayTaskDialog)
            )

            // 任务完成领取金币结果
            viewModel.taskFinishedResult.observe(
                viewLifecycleOwner, TodayTaskRewardObserver(this@TodayTaskDialog, 1)
            )

            // 新人金币领取结果
            viewModel.newUserCoinResult.observe(
                viewLifecycleOwner, TodayTaskStateObserver(this@TodayTaskDialog, 1)
            )

            // 小金库领取
            viewModel.piggyBankResult.observe(viewLifecycleOwner) { pair ->
                if (pair.first) {
                    // Only a successful pair shows the toast; for example, (true, 60) shows "+60"
                    // in the centre and resets the progress bar.
                    Toaster.showCustomView(gravity = Gravity.CENTER) {
                        ToastTodayTaskAdCompleteBinding.inflate(
                            LayoutInflater.from(
                                AppContextHolder.get()
                            )
                        ).apply {
                            firstTextView.text = "+${pair.second}"
                        }.root
                    }
                    // The bar restarts at 0 after a successful piggy-bank collection.
                    piggyBankProgressBar.setStartPiggyBankProgress(0f)
                }
            }

            // result uses TaskObserver mode 0 and refreshResult uses mode 1; both write into the
            // same binding.
            viewModel.result.observe(
                viewLifecycleOwner, TaskObserver(0, currentBinding, this@TodayTaskDialog)
            )

            // Logged once for each view creation when a page id is present, with source set to 1.
            arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                EventLogger.log(
                    "pop_welfare_pendant_show", pageId = it,
                    eventType = ActionType.EVENT_TYPE_SHOW
                ) {
                    putString(1, "source")
                    putString("show", "action")
                    putString(it, "page")
                    putString("pendant_welfare_pendant", "element_type")
                }
            }
        }
    }

    /**
     * Hidden when the piggy-bank A/B switch is off or the caller passes canCollectCoin false;
     * otherwise the block shows maxValue and the progress from currentValue.
     */
    fun updatePiggyBank(
        binding: DialogTodaytaskBinding, currentValue: Int, maxValue: Int, canCollectCoin: Boolean
    ) {
        if (!ABTestPresenter.isPiggyBankEnabled() || !canCollectCoin) {
            binding.layoutTop2.visibility = View.GONE
            return
        }

        binding.layoutTop2.visibility = View.VISIBLE
        binding.tvAdvertCD.text = maxValue.toString()

        binding.piggyBankProgressBar.setProgress(currentValue, maxValue)
        // Full means currentValue reaches a non-zero maxValue; for example, 100 of 100 or 120 of
        // 100 are full, while 0 of 0 takes the else branch.
        if ((currentValue >= maxValue && maxValue != 0)) {
            // Full state: the text shows the saved and collectable amounts, and the button turns
            // into the collect style.
            binding.tvTip3.text = "已存${currentValue}金币，看视频可领取${maxValue}金币"
            binding.tvTip2.apply {
                text = "立即领取"
                setTextColor(Color.parseColor("#FFFFFF"))
                background = ContextCompat.getDrawable(
                    AppContextHolder.get(), R.drawable.bg_todaytask_piggy_get
                )
                setDebouncedClickListener {
                    // A logged-in user goes on to collection; otherwise login opens and the tasks
                    // reload once it calls back.
                    if (User.get()?.isLogin == true) {
                        // 领取小金库金币
                        ConfigPresenter.getAdConfigBigBean()?.getAdConfigBeanByTrigger(22)
                        PiggyBankRewardAction(this@TodayTaskDialog)
                        PiggyBankRefreshAction(this@TodayTaskDialog)
                        requireContext()
                    } else {
                        LoginOneKeyActivity.openLoginPage(23, 1) {
                            // 登录成功
                            viewModel.loadTodayTask()
                        }
                    }

                    // The saving-box click is logged whether or not the user was logged in.
                    arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                        EventLogger.log(
                            "pendant_welfare_pendant-daily_task_saving_box_get_click",
                            pageId = it,
                            eventType = ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(it, "page")
                            putString(PageSource.lastPage(), "last_page")
                            putString("daily_task", "block")
                            putString("jump_to_saving_box", "element_id")
                            putString(30, "ad_task")
                        }
                    }
                }
            }
        } else {
            // Not full: 0 gets the start text, and 1 to maxValue minus 1 gets the saved-so-far
            // text; for example, 40 of 100 reads "已存40金币…". Any other value, such as 5 with
            // maxValue 0, leaves tvTip3 unchanged.
            currentValue.run {
                if (this == 0) {
                    binding.tvTip3.text = "完成看剧任务存金币，存满可领取"
                } else if (this in 1 until maxValue) {
                    binding.tvTip3.text = "已存${currentValue}金币，存满后可全部领取"
                }
            }
            // In this state the button is restyled as the watch-dramas entry, and a tap only
            // closes the dialog and logs the jump.
            binding.tvTip2.apply {
                text = "去看剧"
                setTextColor(Color.parseColor("#FF0055"))
                background = ContextCompat.getDrawable(
                    AppContextHolder.get(), R.drawable.bg_todaytask_piggy_watch
                )
                setDebouncedClickListener {
                    // Dismissed first; the event below still reads the fragment arguments for the
                    // page id.
                    dismiss()

                    arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                        EventLogger.log(
                            "pendant_welfare_pendant-daily_task_saving_box_jump_click",
                            pageId = it,
                            eventType = ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(it, "page")
                            putString(PageSource.lastPage(), "last_page")
                            putString("daily_task", "block")
                            putString("jump_to_saving_box", "element_id")
                            putString(30, "ad_task")
                        }
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
