/*
 * Shows a dialog of withdrawal failure reasons, which the caller assigns to reasons before showing
 * it. When the list is missing or empty, the dialog closes itself at creation. Otherwise it binds
 * the list into the layout. It logs a show event on every resume and sets its width on each start,
 * after the dialog window exists.
 */
package com.lordarix.xingju.ui.dialog.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.DialogWithdrawFailReasonBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogext.setDialogWidthPercent
import stat.EventLogger
import stat.PageSource
import app.vip.setDebouncedClickListener
import withdraw.WithdrawFailReason

/**
 * @Description: 提现异常原因弹窗
 */
class WithDrawFailReasonDialogFragment : BaseDialogFragment() {

    /**
     * 提现异常原因列表
     */
    var reasons : List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reasons is a plain field, so a fragment rebuilt by the framework gets null here and
        // dismisses instead of showing an empty dialog.
        if(reasons.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWithdrawFailReasonBinding.inflate(inflater, container, false)
        // The empty-list fallback keeps the binding non-null when the view is still created after
        // dismissal was requested.
        binding.reason = WithdrawFailReason(reasons ?: emptyList())

        binding.closeButton.setDebouncedClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventLogger.log("page_revenue_help_show", "", ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString("page_revenue_icon_help", "element_type")
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogWidthPercent(0.744F)
    }
}
