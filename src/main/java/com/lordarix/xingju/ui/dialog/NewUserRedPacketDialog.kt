/*
 * Shows a non-cancelable dialog that offers new users a cash red packet, and reports back to a
 * suspended caller. The companion's entry function checks a stored flag and an in-process flag,
 * then fetches the offer from the server. If the offer should show, it builds the dialog with the
 * suspended continuation, the fetched info and a launch marker. Otherwise it stores a flag so
 * later calls skip the request. Opening the packet requires login and a prize request, and
 * dismissing the dialog resumes the caller with whether the packet was opened.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import unnamed.DialogHelper
import app.net.RxHttpRequest
import app.net.toAwaitRes
import stat.reportClick
import stat.reportShow
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.ui.ExceptionResumeHandler
import app.view.clickAnim
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.NewUserRedPacketDialogInfo
import com.lordarix.xingju.databinding.DialogNewUserRedPacketBinding
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.wrapper.exception.ParseException
import login.LoginState

class NewUserRedPacketDialog : BaseDialogFragment() {
    /**
     * Resumed exactly where the dialog is dismissed, with true and the current value of opened.
     */
    private var continuation: CancellableContinuation<Pair<Boolean, Boolean?>>? = null
    private var info: NewUserRedPacketDialogInfo? = null
    private var fromLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // info lives only in a field, so a fragment the system recreates with its no-arg
        // constructor has none and closes itself at once.
        if (info == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // With both back and outside taps disabled, the close, theater and dismiss paths in
            // the buttons are the only way out.
            this@NewUserRedPacketDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogNewUserRedPacketBinding.inflate(inflater, container, false)

        // When the server sends no withdraw_desc, the layout's own text stays.
        info?.withdraw_desc?.let {
            binding.tvWithdrawDesc.text = it
        }

        // 开红包按钮的动画
        val animation = AnimationUtils.loadAnimation(context, com.lordarix.xingju.R.anim.red_packet_open_scale)

        binding.ivOpenRedPacket.apply {
            startAnimation(animation)
            isClickable = true

            clickAnim(this) {
                reportClick("pop_new_user_open_click") {
                    put("action", "click")
                    put("block", "new_user_gift")
                }

                getAutoCatchMainScope().launch {
                    // Logged-out users go through one-key login first, and a failed or declined
                    // login leaves the packet unopened.
                    if (!User.isLogin()) {
                        val isLogin = LoginOneKeyActivity.awaitLogin(33, 0)
                        if (!isLogin) {
                            return@launch
                        }
                    }

                    try {
                        val data = AppApiHelper.getNewUserPrize().await()
                        // Set before the layout switch, so a dismiss after this point reports the
                        // packet as opened even if the view updates fail.
                        opened = true

                        CoroutineUtils.gone(binding.layoutUnopened)
                        CoroutineUtils.visible(binding.layoutOpened)
                        // Turned off after success so more taps cannot request the prize again;
                        // after a failure it stays clickable for a retry.
                        binding.ivOpenRedPacket.isClickable = false
                        binding.tvCash.text = formatCash(data.cash_val)
                        binding.tvDesc.text = data.desc
                    } catch (e: Exception) {
                        // A ParseException shows its own message, and every other error shows the
                        // generic retry toast.
                        if (e is ParseException) {
                            showToast(e.message)
                        } else {
                            showToast("网络开小差了，请重试")
                        }
                    }
                }
            }

            clickAnim(binding.ivToTheater) {
                reportClick("pop_new_user_play_click") {
                    put("action", "click")
                    put("block", "new_user_gift")
                }
                dismiss()
                RouterJump.toMainTab(it.context, MainActivity.MainTab.PAGE_THEATER.type)
            }

            clickAnim(binding.ivClose) {
                reportClick("pop_new_user_close_click") {
                    put("action", "click")
                    put("block", "new_user_gift")
                }
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Starts false and only turns true after a successful prize request; its value goes to the
     * caller on dismiss.
     */
    private var opened = false

    override fun onStart() {
        super.onStart()
        DialogHelper.bottomDialog(this, 0.7f)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        continuation?.resume(true to opened)
    }

    override fun onResume() {
        super.onResume()
        // Only dialogs built by the companion entry mark the process as shown.
        if (fromLaunch) {
            shown = true
        }
        // Written on every resume, not just the first.
        SPUtils.putGlobalValue(true, "new_user_red_packet_dialog_showed")
        reportShow("pop_new_user_view") {
            put("action", "page_view")
            put("block", "new_user_gift")
        }
    }

    companion object {
        /**
         * Divides by 100 and drops the fraction when it is whole: 500 gives "5", 150 gives "1.5"
         * and 5 gives "0.05".
         */
        fun formatCash(cashVal: Int): String {
            val cashInYuan = cashVal / 100.0
            return if (cashInYuan % 1 == 0.0) {
                cashInYuan.toInt().toString()
            } else {
                cashInYuan.toString()
            }
        }

        /**
         * A companion field, so once set it holds for the life of the process and blocks later
         * launches until the process restarts.
         */
        private var shown = false

        /**
         * Returns true with the opened value after the dialog is dismissed, or false with null
         * when no dialog is shown.
         */
        suspend fun showNewUserRedPacketDialogNecessary(fragmentManager: FragmentManager): Pair<Boolean, Boolean?> {
            // 服务端返回不需要弹窗后记录为 true
            val cantShow =
                SPUtils.getGlobalValue(false, "new_user_red_packet_cant_show") as Boolean

            val openedOrOpening =
                SPUtils.getGlobalValue(false, "new_user_red_packet_dialog_showed") as Boolean

            // The stored showed flag read above does not affect this check; only the server
            // refusal flag and the in-process flag do.
            if (!cantShow && !shown) {
                return suspendCancellableCoroutine<Pair<Boolean, Boolean?>> { continuation_patch ->
                    mainScope().launch(ExceptionResumeHandler(continuation_patch as CancellableContinuation<Pair<Boolean, Any?>>)) {
                        val data =
                            RxHttpRequest.get("v2/newuser/info").prepare()
                                .toAwaitRes<NewUserRedPacketDialogInfo>().await()

                        if (data.is_show) {
                            // The formatted amount is published for the login screen before the
                            // dialog appears.
                            LoginState.loginHint = formatCash(data.cash_val)
                            NewUserRedPacketDialog().apply {
                                continuation = continuation_patch
                                info = data
                                fromLaunch = true
                            }.show(fragmentManager, "NewUserRedPacketDialog")
                        } else {
                            // Stored so that later launches return at once without asking the
                            // server again.
                            SPUtils.putGlobalValue(true, "new_user_red_packet_cant_show")
                            continuation_patch.resume(false to null)
                        }
                    }
                }
            }
            // Reached only when the check above fails, so the caller gets its answer without any
            // suspension.
            return false to null
        }

    }
}
