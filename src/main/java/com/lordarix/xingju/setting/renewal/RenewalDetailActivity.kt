/*
 * Shows the auto-renewal detail screen and lets the user cancel renewal. initView wires the status
 * view and the click handlers, then initData registers observers on the view model's detail and
 * cancelResult before calling loadRenewalDetail. Tapping the title logs a click and opens a
 * confirmation dialog, and only that dialog's cancel button calls cancelRenew. The cancelResult
 * observer then shows a loading dialog, a toast and, on success, closes the screen. A page view is
 * logged on every resume.
 */
package com.lordarix.xingju.setting.renewal

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lordarix.xingju.data.response.Resource
import util.Logger2
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.RenewalDetailActivityBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import stat.EventLogger
import statusext.setClickRetryListener
import statusext.setupErrorView
import statusext.setupLoadingView
import app.vip.setDebouncedClickListener

@Route(path = "/app/setting/renewal")
class RenewalDetailActivity : BaseActivity<RenewalDetailVM, RenewalDetailActivityBinding>(R.layout.renewal_detail_activity) {
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Serves as both the page argument and the page field of every event this screen logs.
     */
    override fun statPageName(): String {
        return "auto_renew"
    }

    override fun initData() {
        viewModel.detail.observe(this) {
            // null means the load failed (the view model's onError), so the error with its retry shows.
            if (it == null) return@observe showErrorUi(getString(R.string.helper_loading_error_tip))
            Logger2.log("\u60a8\u8fd8\u672a\u5f00\u901a\u81ea\u52a8\u7eed\u8d39\u4ea7\u54c1", "dev")
            val statusView = binding.statusView
            // Minus one is passed as the empty icon before the empty message is shown. A loaded
            // result's value itself is never read.
            statusView.mStatusConfig.emptyImageRes = -1
            // The text logged just above becomes the empty message, so every non-null result ends
            // in the empty state.
            statusView.showEmpty("\u60a8\u8fd8\u672a\u5f00\u901a\u81ea\u52a8\u7eed\u8d39\u4ea7\u54c1")
        }
        viewModel.cancelResult.observe(this) { resource: Resource<*> ->
            // Loading is checked before success and failure, and a state that matches none of
            // the three leaves the screen as it is.
            if (resource.isLoading()) {
                val string = getString(R.string.please_wait_saving)
                Logger2.showLoadingDialog(this, string, null)
            } else if (resource.isSuccessful()) {
                // The loading dialog is dismissed in both finished states before the toast
                // appears.
                Logger2.dismissLoadingDialog()
                getString(R.string.save_success).showToast()
                finish()
            } else if (resource.isFail()) {
                Logger2.dismissLoadingDialog()
                // On failure the screen stays open, so the user can open the dialog and try again.
                getString(R.string.operation_failed).showToast()
            }
        }
        viewModel.loadRenewalDetail()
    }

    override fun initView() {
        binding.imageView.setDebouncedClickListener{
            finish()
        }
        binding.statusView.apply {
            mStatusConfig.contentView = binding.contentGroup
            setupLoadingView()
            setupErrorView()
            // 8 is the value of View.GONE, so the status view's button is hidden.
            mStatusConfig.buttonVisibility = 8
            mStatusConfig.errorImageRes = R.mipmap.icon_vip_auto_manger_empty
        }
        binding.titleView.setDebouncedClickListener{
            // The click is logged before the dialog is built, so it counts even if the user backs
            // out.
            EventLogger.log("auto_renew-auto_renew_close-click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(statPageName(), "page")
                putString("auto_renew_close","element_type")
            }
            viewModel.detail.value
            viewModel.detail.value
            CommonDialog.Builder2.build {
                title = getString(R.string.auto_renew_dialog_title)
                // VIP-channel users get the second message text, and everyone else gets the first.
                message = if (User.isVipChannel()) getString(R.string.auto_renew_dialog_content2) else getString(R.string.auto_renew_dialog_content1)
                cancelButton = getString(R.string.renew_cancel_dialog_cancel) to { it: CommonDialog? ->
                    EventLogger.log("auto_renew-pop_close_renew_confirm-click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                        putString("click", "action")
                        putString(statPageName(), "page")
                        putString("pop_close_renew_confirm","element_type")
                    }
                    it?.dismiss()
                    // The dialog is dismissed first, and then cancelRenew starts the request whose
                    // states the cancelResult observer shows.
                    viewModel.cancelRenew()
                }
                // The confirm button only closes the dialog and cancels nothing.
                confirmButton = getString(R.string.renew_cancel_dialog_confirm) to { it: CommonDialog? ->
                    it?.dismiss()
                }
            }.show(supportFragmentManager, "cancel_alert_dialog")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // This is logged after super on every resume, so returning to the screen counts as a new
        // page view.
        EventLogger.log("auto_renew-page_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString(statPageName(), "page")
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            // The retry listener is set each time the error shows, and a retry reloads with its
            // outcome coming back through the detail observer.
            setClickRetryListener {
                viewModel.loadRenewalDetail()
            }
        }
    }

    override fun showSuccessUi() {
    }
}
