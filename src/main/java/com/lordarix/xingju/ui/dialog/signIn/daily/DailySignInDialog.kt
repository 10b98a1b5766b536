/*
 * Shows the daily sign-in dialog. It reads the entry source from its arguments, loads sign-in data
 * through DailySignInViewModel, and redraws the progress bar and action button from that view
 * model's LiveData. The single action button dispatches on the current ClickStatus to sign in,
 * close, or add a calendar reminder, and each press is reported afterwards. The reminder switch
 * goes through the inherited permission check, whose granted and grantRefused overrides add or
 * remove the reminder and keep the loading LiveData in step. The root stays invisible until the
 * first sign-in data is laid out.
 */
package com.lordarix.xingju.ui.dialog.signIn.daily

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import app.service.CoroutineUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.vm.SignInTaskState
import com.lordarix.xingju.databinding.DialogSignInTaskDailyBinding
import com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.permission.CalendarPermissionDialog
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.ui.dialog.signIn.ClickStatus
import com.lordarix.xingju.ui.dialog.signIn.SignInChecker
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType
import com.lordarix.xingju.ui.view.signin.DailySignInProgressBar
import dialog.AppContextHolder
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource
import util.Logger2
import app.viewmodel.SignInDetailVM
import com.lordarix.xingju.R

class DailySignInDialog : CalendarPermissionDialog() {

    /**
     * Set in onCreateView; it is lateinit, so any access before that throws.
     */
    private lateinit var binding: DialogSignInTaskDailyBinding
    /**
     * Used as the calendar event title for adding, checking and removing the reminder, so all
     * three calls share this string.
     */
    private val title = "签到领金币"

    /**
     * Kept only in memory, not in the arguments bundle; it is invoked from dismissCallback after
     * the close event is reported.
     */
    var onCloseCallback: (() -> Unit)? = null

    companion object {
        /** "key_from_type" is true only for H5; [onClose] runs once the dialog is closed. */
        fun newInstance(fromType: SignInFromType, onClose: () -> Unit) = DailySignInDialog().apply {
            // Only a boolean is stored, so any SignInFromType other than H5 comes back as Native
            // in onViewCreated.
            arguments = Bundle().apply { putBoolean("key_from_type", fromType == SignInFromType.H5) }
            onCloseCallback = onClose
        }
    }

    /**
     * The ViewModel is scoped to this dialog fragment, not to the activity, and is built on first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[DailySignInViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Both outside taps and the back key dismiss the dialog.
            setCanceledOnTouchOutside(true)
            this@DailySignInDialog.setCancelable(true)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogSignInTaskDailyBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        Logger2.markStarted(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle also yields Native.
        viewModel.let { vm ->
            vm.fromType = if (arguments?.getBoolean("key_from_type") == true) {
                SignInFromType.H5
            } else {
                SignInFromType.Native
            }
        }

        binding.imageIcon.setDebouncedClickListener {
            this.closeDialog()
        }
        //弹窗关闭回调
        dismissCallback = {
            EventLogger.report(
                "pop_daily_sign_new_confirm_close_click",
                PageSource.getSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                put("click", "action")
                put("pop_daily_sign_confirm", "element_type")
                put("daily_task", "block")
            }
            onCloseCallback?.invoke()
        }
        //点击按钮
        binding.constraintContainer.setDebouncedClickListener {
            // The pair holds the current ClickStatus and a list whose first entry is the task the
            // button acts on. An empty or null list leaves sign null, so no action runs and the
            // report carries an empty element id and day.
            val value = viewModel.clickStatusData.value
            val sign = value?.second?.getOrNull(0)
            Logger2.debug("first:${viewModel.clickStatusData.value?.first}", "zdg")
            Logger2.debug("second:$sign", "zdg")
            var elementId = ""
            var dayNum = ""
            var coinNum = 0
            // Element ids in the report are 1 for signing in, 3 for the ad double and 5 for the
            // tomorrow reminder. Other statuses leave the id empty.
            when (viewModel.clickStatusData.value?.first) {
                ClickStatus.No_Sign_In -> {
                    sign?.apply {
                        elementId = "1"
                        dayNum = progressCount.toString()
                        // taskId serves as the coin amount here, as it is also mapped to reward in
                        // loadSignInData.
                        coinNum = taskId
                    }
                    //签到
                    sign?.let(viewModel::doSignIn)
                }

                ClickStatus.WatchAd_Double -> {
                    sign?.apply {
                        elementId = "3"
                        dayNum = progressCount.toString()
                        coinNum = 0
                    }
                    if (sign != null) {
                        val adConfigBigBean = ConfigPresenter.getAdConfigBigBean()
                        adConfigBigBean?.getAdConfigBeanByTrigger(23)
                        //广告相关回调与上报参数，当前未被使用
                        val onAdLoadFail: () -> Unit = {
                            showToast("广告加载失败，请稍后重试！")
                        }
                        val onAdFail: () -> Unit = { viewModel.report() }
                        val onAdSuccess: () -> Unit = {
                            lifecycleScope.launch {
                                viewModel.watchAdCoinDoubleBySignIn().getOrNull()?.let {
                                    Toaster.showCustomView(
                                        gravity = Gravity.CENTER
                                    ) {
                                            val view =
                                                ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContextHolder.get()))
                                            view.firstTextView.text = buildString {
                                                append('+')
                                                // Shows the base reward plus the amount returned.
                                                // For example, a taskId of 50 and a result of 50
                                                // give "+100".
                                                append(sign.taskId + it)
                                            }
                                            return@showCustomView view.root
                                        }
                                }
                                // Runs whether or not the doubling returned a value, so the dialog
                                // closes even when no toast appears.
                                closeDialog()
                            }
                        }
                        context?.let { ctx ->
                            val adShowArgs = mutableMapOf(
                                "element_type" to "pop_daily_sign_confirm",
                                "block" to "daily_task",
                                "element_id" to "3",
                                "element_args_day_num" to sign.progressCount.toString(),
                                "element_args_is_new_user" to "0",
                            )
                        }
                    }
                }

                ClickStatus.Reminder_Tomorrow -> {
                    sign?.apply {
                        elementId = "5"
                        dayNum = progressCount.toString()
                        coinNum = 0
                    }
                    if (sign != null) {
                        // The task is only a guard; the reminder itself uses just the title.
                        viewModel.addCalendarRemind(title, this) //"签到领金币"
                    }
                }

                ClickStatus.Sign_In_Finish -> {
                    this.closeDialog()
                }

                else -> {}
            }
            // Sent after the when block for every press, including Sign_In_Finish and unmatched
            // statuses, where the ids keep their empty defaults.
            EventLogger.report(
                "pop_daily_sign_new_confirm_click",
                PageSource.getSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                put("click", "action")
                put("pop_daily_sign_confirm", "element_type")
                put("daily_task", "block")
                put(elementId, "element_id")
                put(dayNum, "element_args-day_num")
                put(coinNum, "coin_num")
            }
        }
        //日历提醒开关
        binding.switchButton.setDebouncedClickListener {
            // Starts the inherited permission flow; the actual add or remove happens later in
            // granted.
            checkSelfPermission(calendarPermissions)
            EventLogger.report(
                "pop_daily_sign_new_confirm_remind_click",
                PageSource.getSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                put("click", "action")
                put("pop_daily_sign_confirm", "element_type")
                put("daily_task", "block")
                // Reads the switch state before the permission flow changes it, so it records the
                // state at the moment of the press.
                put(if (viewModel.loading.value == true) "open" else "close", "remind_status")
            }
        }
        // Kept hidden until loadSignInData has laid out the progress bar.
        binding.root.visibility = View.INVISIBLE
        // The observers below are attached after this call. LiveData still delivers the latest
        // value to each newly active observer, so an early result is not lost.
        viewModel.loadSignInBean()
        viewModel.signInService = object : SignInChecker {
            override suspend fun checkCalendarRemindOpenByTitle(): Boolean =
                viewModel.checkCalendarRemind(title, this@DailySignInDialog)
        }
        // loading mirrors the switch. It is set from reminder results and from permission refusal,
        // and it drives isChecked here.
        viewModel.loading.observe(this) {
            Logger2.log("binding.dailySwitch:$it", "zdg")
            binding.switchButton.isChecked = it
        }
        // Checks at start whether a reminder with this title already exists; the outcome arrives
        // through calendarRemindResult.
        lifecycleScope.launch {
            viewModel.checkCalendarRemind(title, this@DailySignInDialog)
        }
        // signInListResult refreshes an already populated bar (needUpdate true), while signInData
        // populates it from scratch.
        viewModel.signInListResult.observe(this) { pair ->
            if (pair != null && pair.first) {
                loadSignInData(pair.second, true)
            }
        }
        viewModel.signInData.observe(this) { pair ->
            if (pair != null && pair.first) {
                loadSignInData(pair.second, false)
            }
        }
        viewModel.calendarRemindResult.observe(this) { enabled ->
            if (enabled != null) {
                // A false result turns the switch off silently. Only a true result shows a toast
                // and reloads the data.
                viewModel.loading.value = enabled
                if (enabled) {
                    "\u7b7e\u5230\u63d0\u9192\u5df2\u5f00\u542f".showToast()
                    viewModel.reloadSignInBean()
                }
            }
        }
        viewModel.removeCalendarResult.observe(this) { closed ->
            if (closed != null) {
                // closed is inverted because loading means the reminder is on, so a successful
                // removal turns the switch off.
                viewModel.loading.value = !closed
                if (closed) {
                    "\u7b7e\u5230\u63d0\u9192\u5df2\u5173\u95ed".showToast()
                    viewModel.reloadSignInBean()
                }
            }
        }
        viewModel.taskSignInResult.observe(this) { pair ->
            if (pair != null && pair.first) {
                viewModel.reloadSignInBean()
            }
        }
        viewModel.uiState.observe(this) { tip ->
            if (tip != null) {
                binding.textTitle.text = tip.title
                binding.textDay.text = tip.subtitle
                binding.textReward.text = tip.btnTitle
                CoroutineUtils.setVisible(binding.imageView, tip.isShowWatchVideo)
                // Unfinished tasks get white text on the active button shape; finished ones get
                // grey text on the inactive shape.
                if (!tip.isFinish) {
                    binding.textReward.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.constraintContainer.setBackgroundResource(R.drawable.shape_sign_in_task_button)
                } else {
                    binding.textReward.setTextColor(Color.parseColor("#FF999999"))
                    binding.constraintContainer.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
                }
            }
        }

    }

    fun loadSignInData(signInDetailVM: SignInDetailVM, needUpdate: Boolean) {
        // Called first so the view model sees the new data before the bar is redrawn.
        viewModel.checkSignInStatus(signInDetailVM)

        // A null task list yields an empty bar and skips the progress animation below.
        val tasks =
            signInDetailVM.signInTasks?.map { signInTaskVM ->
                DailySignInProgressBar.DailySignInTask().apply {
                    index = signInTaskVM.progressCount
                    signed = signInTaskVM.state != SignInTaskState.Not_CheckIN
                    highlighted = signInTaskVM.finished
                    reward = signInTaskVM.taskId
                    hasBonus = signInTaskVM.adShown
                    withdrawable = signInTaskVM.adProgress?.finished ?: false
                    withdrawAmount = signInTaskVM.adProgress?.progress ?: 0f
                    statusText = signInTaskVM.buttonText
                    claimTomorrow = signInTaskVM.locked
                }
            } ?: listOf()
        // Only these milestone days are drawn. For example, a task with index 8 is dropped and one
        // with index 14 is kept.
        val signInList = intArrayOf(1, 2, 3, 4, 5, 6, 7, 14, 21, 30)
        tasks.filter { it.index in signInList }.let { newList ->
            binding.signInProgressBar.setTasks(ArrayList(newList))
        }
        lifecycleScope.launch {
            if (needUpdate) {
                binding.signInProgressBar.refreshTasks()
            } else {
                binding.signInProgressBar.populateTasks()
                delay(50)
            }
            binding.root.visibility = View.VISIBLE
            // The day comes from the unfiltered tasks, so it can be a day that is not drawn: with
            // days 1 to 9 signed, day is 9. With no signed task the launch returns here, after the
            // root is already visible.
            binding.signInProgressBar.animateProgress(
                day = tasks.lastOrNull { it.signed }?.index ?: return@launch
            )
        }
    }

    fun closeDialog() {
        // A plain dismiss after onSaveInstanceState would throw IllegalStateException, so the
        // state-loss variant is used then.
        if (this.isStateSaved.not()) {
            dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun grantRefused(isPermanent: Boolean, callback: (() -> Unit)?) {
        super.grantRefused(isPermanent, callback)
        // A refused permission forces the switch back off.
        viewModel.loading.value = false
    }

    override fun granted(result: Boolean) {
        // If the switch is on, the press means turn off, so the reminder is removed; otherwise it
        // is added. Removal needs a BaseActivity host and does nothing without one.
        if (viewModel.loading.value == true) {
            val host = activity as? BaseActivity<*, *> ?: return
            lifecycleScope.launch {
                viewModel.removeCalendarRemind(this@DailySignInDialog, host, title)
            }
        } else {
            viewModel.addCalendarRemind(title, this) //"签到领金币"
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The view event is reported after the parent show call returns.
        super.show(manager, tag)
        EventLogger.report(
            "pop_daily_sign_new_view",
            PageSource.getSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            put("page_view", "action")
            put("pop_daily_sign", "element_type")
        }
    }
}
