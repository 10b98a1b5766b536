/*
 * Shows a new-user daily sign-in dialog: a grid of sign-in days and one action button whose effect
 * depends on the view model's click status. On view creation the dialog reads its source from the
 * arguments, wires the close and button handlers, gives the view model a calendar checker, and
 * asks for the sign-in data. Observers then rebuild the grid when list or sign-in results arrive,
 * reload after a successful sign-in, and restyle the texts and button from the UI state. The
 * permission base class calls granted, which adds a calendar reminder. Shows and clicks are
 * reported to analytics.
 */
package com.lordarix.xingju.ui.dialog.signIn.newuser

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.CalendarHelper
import android.graphics.Color
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.dialog.signIn.SignInChecker
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.databinding.DialogSignInTaskNewuserBinding
import com.lordarix.xingju.ui.dialog.permission.CalendarPermissionDialog
import com.lordarix.xingju.ui.dialog.permission.CommonPermissionAlertDialog
import com.lordarix.xingju.ui.dialog.permission.PermissonType
import com.lordarix.xingju.ui.dialog.signIn.ClickStatus
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType
import com.lordarix.xingju.ui.dialog.signIn.newuser.adapter.SignInDailogAdapter
import com.lordarix.xingju.ui.dialog.signIn.newuser.adapter.SingInGridLayoutManager
import com.lordarix.xingju.ui.dialog.signIn.newuser.adapter.SingInItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.SignInDetailVM
import stat.PageSource
import stat.reportClick
import stat.reportShow
import util.Logger2

/**
 * Extends the calendar permission dialog, which supplies checkSelfPermission, calendarPermissions,
 * dismissCallback and the granted callback used below.
 */
class NewUserSignInDialog : CalendarPermissionDialog() {
    //日历提醒标题
    private val title = "签到领金币"
    lateinit var binding: DialogSignInTaskNewuserBinding
    /**
     * Scoped to this dialog and created on first access, which happens in onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(NewUserSignInViewModel::class.java)
    }
    /**
     * Kept only on this instance and not in the arguments, so a fragment rebuilt by the system
     * starts with it null.
     */
    var onCloseListener: (() -> Unit)? = null

    companion object {
        /** "key_from_type" is true only for H5; [onClose] runs once the dialog is closed. */
        fun newInstance(fromType: SignInFromType, onClose: () -> Unit) = NewUserSignInDialog().apply {
            // A missing or false flag is read back as Native in onViewCreated.
            arguments = Bundle().apply { putBoolean("key_from_type", fromType == SignInFromType.H5) }
            onCloseListener = onClose
        }
    }
    /**
     * Runs the same way whatever isGranted holds: it dismisses any permission alert shown under
     * the calendar tag, then asks the view model to add a reminder named by title.
     */
    override fun granted(isGranted: Boolean) {
        val calendarFragment =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type)
        (calendarFragment as? CommonPermissionAlertDialog)?.dismiss()
        // checkCalendarRemindOpenByTitle looks up tomorrow's event by this same title, so the two
        // must stay equal.
        viewModel.addCalendarRemind(title, this)
    }

    /**
     * Lets both an outside tap and the back key close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSignInTaskNewuserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 刷新数据
     */
    private fun reloadData(
        signInDetailVM: SignInDetailVM,
        tag: String
    ) {
        Logger2.debug("reloadSingInData:$tag", "dev")
        // Status is checked before the context test, so the button state still updates while the
        // dialog is detached and the grid is skipped.
        viewModel.checkSignInStatus(signInDetailVM)
        context?.let {
            // Rebuilt on every reload; the item decoration is added only once.
            binding.recyclerView.layoutManager = SingInGridLayoutManager(it)
            val dayAdapter: SignInDailogAdapter = SignInDailogAdapter()
            binding.recyclerView.adapter  = dayAdapter
            dayAdapter.models = signInDetailVM.signInTasks
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(SingInItemDecoration(it))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments without the flag, or with no arguments at all, give Native.
        viewModel.fromType =
            if (arguments?.getBoolean("key_from_type") == true) {
                SignInFromType.H5
            } else {
                SignInFromType.Native
            }
        binding.imageView.setDebouncedClickListener {
            dismiss()
        }
        // Reports the close click, then hands control back to whoever built the dialog.
        dismissCallback = {
            PageSource.currentPageOr("").reportClick(
                "pop_daily_sign_new_confirm_close_click",
                element_type = "pop_new_sign_confirm",
            ) {
                putString("daily_task", "block")
            }
            onCloseListener?.invoke()
        }

        binding.textButton.setDebouncedClickListener {
            // The task to act on is the first entry of the status pair's list; an empty or missing
            // list gives null.
            val first = viewModel.clickStatusData.value?.second?.getOrNull(0)
            Logger2.debug("first:${viewModel.clickStatusData.value?.first}", "dev")
            Logger2.debug("second:${viewModel.clickStatusData.value?.second}", "dev")
            var index = 0
            var elementArgs = ""
            var elementId = ""
            // A null first makes both sign-in branches do nothing, while a null or any other
            // status closes the dialog.
            when (viewModel.clickStatusData.value?.first) {
                ClickStatus.No_Sign_In -> {
                    //去赚金币
                    first?.let {
                        elementArgs= it.progressCount.toString()
                        elementId = "1"
                        index = it.taskId
                        // Its result arrives through taskSignInResult, which triggers a reload.
                        viewModel.doSignIn(it)
                    }
                }

                ClickStatus.Reminder_Tomorrow -> {
                    //明日提醒
                    first?.let {
                        elementArgs= it.progressCount.toString()
                        elementId = "5"
                        index = 0
                        // On grant the base class calls granted, which adds the reminder.
                        checkSelfPermission(calendarPermissions)
                    }
                }
                else -> {
                    dismiss()
                }
            }
            // Sent for every branch, including the closing one, with empty ids and index 0 when no
            // task was found.
            PageSource.currentPageOr("").reportClick(
                "pop_daily_sign_new_confirm_click",
                element_type = "pop_new_sign_confirm",
            ) {
                putString("daily_task", "block")
                putString(elementId, "element_id")
                putString(elementArgs, "element_args-day_num")
                putInt(index, "coin_num")

            }

        }
        // 加载签到数据
        viewModel.loadSignInBean()
        // 检查日历还是否打开
        viewModel.signInService = object : SignInChecker{
            // Returns false when no activity is found or either calendar permission is missing;
            // only then does it query the calendar off the main thread.
            override suspend fun checkCalendarRemindOpenByTitle(): Boolean {
                val activity = Logger2.findActivity(this@NewUserSignInDialog)
                activity?.apply {
                    val hasCalendarPermission =
                        checkSelfPermissionResult(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
                    if (!hasCalendarPermission) {
                        return false
                    }
                } ?: return false
                return withContext(Dispatchers.IO){
                    CalendarHelper.hasEventTomorrow(
                        context,
                        this@NewUserSignInDialog.title
                    )
                }.also {
                    Logger2.debug("result:$it","dev")
                }
            }
        }
        //视图更新监听
        viewModel.signInListResult.observe(this) {
            // Only a true result reloads the dialog.
            if (it.first) reloadData(it.second, "signInListResult")
        }
        // Unlike the list result, every sign-in data update rebuilds the grid.
        viewModel.signInData.observe(this) {
            reloadData(it.second, "signinData")
        }
        viewModel.calendarRemindResult.observe(this) {
        }
        // A failed sign-in leaves the dialog as it is.
        viewModel.taskSignInResult.observe(this) {
            if (it.first) {
                viewModel.loadSignInBean()
            }
        }
        // Fills all four texts from one state, so the title, tip and button always come from the
        // same update.
        viewModel.uiState.observe(this) {
            binding.textSubtitle.text = it.subtitle
            binding.textTitle.text = it.title
            binding.textTip.text = it.joinNotification
            binding.textButton.text = it.btnTitle
            // While today is not finished the button uses white text on its action background;
            // otherwise gray text on the alternate background.
            if (!it.isFinish) {
                binding.textButton.setTextColor(Color.parseColor("#FFFFFF"))
                binding.textButton.setBackgroundResource(R.drawable.new_user_sign_in_about_btn_bg)
            } else {
                binding.textButton.setTextColor(Color.parseColor("#FF999999"))
                binding.textButton.setBackgroundResource(R.drawable.signin_enable_bg)
            }
        }
    }

    /**
     * The show event is reported only after the transaction is handed to the manager, and only
     * through this overload.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        PageSource.currentPageOr("").reportShow(
            "pop_daily_sign_new_view",
            element_type = "pop_new_sign",
        )
    }
}
