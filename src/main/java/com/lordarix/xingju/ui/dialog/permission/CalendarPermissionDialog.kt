/*
 * Calendar-specific permission hooks for a permission-request fragment. Before a request it shows
 * a rationale popup tagged with the calendar type string, and it removes that popup by the same
 * tag. On refusal it shows a settings dialog if the denial is permanent, or a toast otherwise.
 * Both popups are children of this fragment, and each popup shown is logged as an event.
 */
package com.lordarix.xingju.ui.dialog.permission

import android.Manifest
import android.os.Bundle
import dialog.AppContextHolder
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import stat.EventLogger
import stat.PageSource

abstract class CalendarPermissionDialog : BasePermissionDialog() {
    @JvmField
    val calendarPermissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    override fun showAlertPop() {
        val permissonType = PermissonType.PERMISSON_CALENDAR
        CommonPermissionAlertDialog().apply {
            val bundle = Bundle().apply {
                // The type string has two jobs: the popup uses it to pick its title and text, and
                // it is the fragment tag that closeAlertPop looks up.
                putSerializable("Permisson_Type", permissonType.type)
            }
            arguments = bundle
        }.show(childFragmentManager, permissonType.type)
        EventLogger.reportShow(
            "pop_permission_apply_show_view",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("calendar", "element_type")
        }
    }

    /**
     * Finds the popup by the tag showAlertPop used; if it is absent or of another class, nothing
     * happens.
     */
    override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog)?.dismiss()
    }

    override fun grantRefused(
        permanentlyDenied: Boolean,
        onRefused: (() -> Unit)?
    ) {
        if (permanentlyDenied) {
            CommonDialog().apply {
                config = CommonDialogConfig().apply {
                    title = "权限申请"
                    message = "请在「设置-应用-" +
                        AppContextHolder.appContext().getString(com.lordarix.xingju.R.string.app_name) +
                        "-权限」中开启日历权限，以正常使用相关功能"
                    cancelButton = Pair("取消") {
                        it?.dismiss()
                    }
                    confirmButton = Pair("去设置") {
                        it?.dismiss()
                        // Uses the outer fragment's context; if that fragment is detached, the
                        // settings page is not opened.
                        this@CalendarPermissionDialog.context?.let { PermissionHelper.goSysPermissionSettingCompat(it) }
                    }
                }
                // onRefused runs only when this settings dialog is dismissed, whichever button
                // closed it; the toast branch never calls it.
                dismissCallback = {
                    onRefused?.invoke()
                }
                show(this@CalendarPermissionDialog.childFragmentManager, "go_setting_dialog")
            }
            EventLogger.reportShow(
                "pop_permission_apply_set_view",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putString("calendar", "element_type")
            }
        } else {
            showToast("开启提醒失败，请开启日历权限")
        }
    }
}
