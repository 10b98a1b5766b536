/*
 * Bottom-sheet dialog fragment offering teenager mode that back presses and outside taps cannot
 * close, so only its own views dismiss it. The binding is created in onCreateView and wired in
 * onViewCreated. Badge and name text just dismiss. The description text logs the click, launches
 * the mode report, dismisses and routes by login state as TeenagerDialogInitView2 does, and the
 * avatar reuses that path.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import util.Logger2
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.DialogTeenagerModelBinding
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.utils.YoungModeHelper
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource

/**
 * 描述：青少年视图dialog
 */
class TeenagerModelDialog : BaseBottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates it; onViewCreated wires no listeners while it is null.
     */
    private var binding: DialogTeenagerModelBinding? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both flags are off, so outside taps and back presses leave the sheet open; only the
        // listeners below call dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTeenagerModelBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding ?: return) {
            badge.setDebouncedClickListener {
                dismiss()
            }
            nameText.setDebouncedClickListener {
                dismiss()
            }
            descriptionText.setDebouncedClickListener {
                EventLogger.log(
                    "pop_open_adolescent_mode_click",
                    PageSource.getPageName(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString(ConfigPresenter.getUuid(),"uuid")
                }

                // The report is launched and not awaited, so dismiss and navigation go ahead at
                // once.
                getAutoCatchMainScope().launch {
                    Logger2.report(2, ConfigPresenter.getUuid()).await()
                }
                dismiss()

                // Logged-in users get the introduce route without a young-mode check; that check
                // runs only after a login.
                if (User.isLogin()) {
                    RouterJump.getRouteURL("/app/young/introduce").let { routerBy(it) }
                } else {
                    LoginOneKeyActivity.openLoginPageWithDefault(
                        loginFromPage = 34,
                        jump = { activity ->
                            // 已开启 → 跳转到少年模式主页，未开启 → 跳转到引导页
                            val url =
                                if (YoungModeHelper.isYoungModeOn()) "/app/young/main"
                                else "/app/young/introduce"
                            RouterJump.getRouteURL(url).let { routerBy(it) }
                        }
                    )
                }
            }
            avatar.setDebouncedClickListener {
                // performClick triggers the description listener, so an avatar tap logs, reports,
                // dismisses and navigates as tapping the description does.
                descriptionText.performClick()
            }
        }
    }

}
