/*
 * Shows a non-cancellable membership offer dialog whose price, countdown and analytics fields all
 * come from its arguments bundle. onCreateView picks an image and label by whether the user is on
 * a VIP channel. onViewCreated wires the close and buy buttons, fills in the price and starts a
 * countdown only when the arguments ask for one. Showing, closing and buying each log an event
 * that carries the optional user group and ARPU range, and on dismissal result is handed to
 * resultCallback.
 */
package com.lordarix.xingju.ui.dialog.member.activities

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogMemberExperienceBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import util.Logger2
import app.member.countdown.MemberExperienceCountdown
import stat.EventLogger
import stat.PageSource

/**
 * 会员体验弹框
 */

class MemberExperienceDialog: BaseDialogFragment() {

    // 弹窗关闭时回传给调用者的结果
    var result: Boolean ?= null
    /**
     * Assigned in onCreateView, so it must not be read before that; onViewCreated relies on it
     * already being set.
     */
    lateinit var binding: DialogMemberExperienceBinding

    /**
     * Holds the started countdown so onDestroy can cancel it; it stays null when no countdown is
     * requested.
     */
    var countDownTimer: CountDownTimer?= null

    /**
     * Invoked with result through the dismissCallback set in onViewCreated.
     */
    var resultCallback: ((Boolean?) -> Unit) ?= null


    /**
     * Outside taps and the back key are both disabled, so the dialog closes only through the
     * buttons or the dismiss calls made on bad arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 点击弹窗外不可消失
        dialog.setCanceledOnTouchOutside(false)
        // 禁止取消
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExperienceBinding.inflate(inflater, container, false)

        // 是否为 VIP 渠道
        if (User.isVipChannel()) {
            // VIP-channel users see the subscribe image with "畅享全剧"; everyone else sees the
            // non-VIP image with "全剧无广".
            binding.secondIcon.setImageResource(R.mipmap.bg_member_suscribe_vip)
            binding.fourthText.text = "畅享全剧"
        } else {
            binding.secondIcon.setImageResource(R.mipmap.bg_member_suscribe_non_vip)
            binding.fourthText.text = "全剧无广"
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the dialog is destroyed.
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 关闭点击
        binding.firstIcon.setDebouncedClickListener {
            // The close event adds user_group only when the stored group is not -1, and
            // darpu_range only when it is non-empty; the same block is repeated for the buy and
            // show events.
            EventLogger.log(
                eventId = "pop_vip_discount_close_click",
                pageId = (PageSource.currentPageOr("")),
                ActionType.EVENT_TYPE_CLICK,
                func = {
                    putString("click","action")
                    // 添加用户分组和 ARPU 区间信息
                    arguments?.getInt(KEY_USER_GROUP)?.let { userGroup ->
                        if (userGroup != -1) { // 只有当 userGroup 不为 -1 时才添加
                            putString(userGroup, "user_group")
                        }
                    }
                    arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                        if (darpuRange.isNotEmpty()) { // 只有当 darpuRange 不为空时才添加
                            putString(darpuRange, "darpu_range")
                        }
                    }
                }
            )
            dismiss()
        }

        // 设置关闭监听
        dismissCallback =  {
            resultCallback?.invoke(result)
        }

        // 购买点击
        binding.thirdText.setDebouncedClickListener {
            // Builds the bundle forwarded to the recharge page: the user group and ARPU range from
            // this dialog's arguments, plus a fromPage value of 3.
            val bundle = Bundle().apply {
                // If the arguments lack the group key, Bundle.getInt returns 0, and that 0 is what
                // gets forwarded.
                arguments?.let { putInt("key_user_group", it.getInt("key_user_group")) }
                arguments?.getString("key_darpu_range")?.let { putString("key_darpu_range", it) }
                putInt("fromPage", 3)
            }

            // 非 VIP 来源时，跳转新的会员充值页
            arguments?.let {
                // Navigation happens only when key_from_vip is false or absent, since getBoolean
                // defaults to false. When it is true, or when there are no arguments, the tap only
                // logs and dismisses.
                if (!it.getBoolean("key_from_vip")) {
                    RouterJump.getRouteURL("/app/newVipRecharge").let { routerBy(it, requireContext(), bundle) }
                }
            }

            // Logged after the route call and before dismiss.
            EventLogger.log(
                eventId = "pop_vip_discount_buy_click",
                pageId = (PageSource.currentPageOr("")),
                ActionType.EVENT_TYPE_CLICK,
                func = {
                    putString("click","action")
                    // 添加用户分组和 ARPU 区间信息
                    arguments?.getInt(KEY_USER_GROUP)?.let { userGroup ->
                        if (userGroup != -1) { // 只有当 userGroup 不为 -1 时才添加
                            putString(userGroup, "user_group")
                        }
                    }
                    arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                        if (darpuRange.isNotEmpty()) { // 只有当 darpuRange 不为空时才添加
                            putString(darpuRange, "darpu_range")
                        }
                    }
                }
            )

            dismiss()
        }

        // 获取 - VIP 价格
        val vipPrice = arguments?.getString(KEY_VIP_PRICE)
        // 获取 - VIP 倒计时
        val countDown = arguments?.getLong(KEY_COUNT_DOWN)
        // 获取 - 是否需要倒计时
        val hasCountDown = arguments?.getBoolean(KEY_HAS_COUNT_DOWN)

        // vip 价格无数据，弹窗消失
        if(vipPrice == null || vipPrice.isEmpty()) {
            // A missing or empty price closes the dialog right away.
            dismiss()
        }

        vipPrice?.let { binding.secondText.text = it }

        // 是否需要显示倒计时
        if(hasCountDown == true) {
            // 倒计时数据有问题
            if (countDown == null || countDown <= 0L) {
                // When a countdown is requested, a missing or non-positive duration, such as 0,
                // closes the dialog.
                dismiss()
            }

            binding.contentLayout.visibility = View.VISIBLE

            // 开启倒计时
            countDown?.let {
                // The timer receives the stored duration and this dialog; the value it returns is
                // kept so onDestroy can cancel it.
                countDownTimer = MemberExperienceCountdown(it, this).start()
            }
        } else {
            // With no countdown requested, contentLayout is hidden entirely.
            binding.contentLayout.visibility = View.GONE
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // The view event is logged on every show call, right after the fragment transaction is
        // requested.
        EventLogger.log(
            eventId = "pop_vip_discount_view",
            pageId = (PageSource.currentPageOr("")),
            ActionType.EVENT_TYPE_SHOW,
            func = {
                putString("show","action")
                // 添加用户分组和 ARPU 区间信息
                arguments?.getInt(KEY_USER_GROUP)?.let { userGroup ->
                    if (userGroup != -1) { // 只有当 userGroup 不为 -1 时才添加
                        putString(userGroup, "user_group")
                    }
                }
                arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                    if (darpuRange.isNotEmpty()) { // 只有当 darpuRange 不为空时才添加
                        putString(darpuRange, "darpu_range")
                    }
                }
            }
        )
    }

    /**
     * These are the argument keys this dialog reads. The buy handler reads the group and range
     * through literal strings that equal KEY_USER_GROUP and KEY_DARPU_RANGE.
     */
    companion object {
        const val DEFAULT_INT: Int = 0
        const val KEY_VIP_PRICE = "key_vip_price"
        const val KEY_COUNT_DOWN = "key_count_down"
        const val KEY_HAS_COUNT_DOWN = "key_has_count_down"
        const val KEY_USER_GROUP = "key_user_group"
        const val KEY_DARPU_RANGE = "key_darpu_range"
    }
}
