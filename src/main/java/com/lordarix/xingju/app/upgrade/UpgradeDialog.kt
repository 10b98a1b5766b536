/*
 * Shows an app-update prompt built from an UpgradeInfo, which must be assigned before the view is
 * created, or the dialog closes itself at once. onViewCreated builds the page view model from the
 * info's title, description, force flag and version, and passes it a cancel callback and a confirm
 * callback. Confirm starts an APK download in the dialog's lifecycleScope. For a forced update,
 * the dialog also collects ApkDownloader.statusFlow so it can re-enable the button on failure or
 * finish the activity on success. Each time the prompt is shown, a show event is reported with the
 * pop type.
 */
package com.lordarix.xingju.app.upgrade

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import apk.DownloadSource
import app.net.RxHttpRequest
import app.net.toAwaitRes
import com.lordarix.xingju.R
import com.lordarix.xingju.app.upgrade.model.DownloadStatus
import com.lordarix.xingju.app.upgrade.model.UpgradeDialogVm
import com.lordarix.xingju.app.upgrade.model.UpgradeInfo
import com.lordarix.xingju.app.upgrade.process.ApkDownloader
import com.lordarix.xingju.databinding.FragmentAppUpgradeLayoutBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialog.AppContextHolder
import com.lordarix.xingju.app.BaseActivity
import util.Logger2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import stat.EventLogger

class UpgradeDialog : BaseDialogFragment() {

    /**
     * Read only in onViewCreated; if it is still null there, the dialog dismisses itself without
     * building any UI.
     */
    var upgradeInfo: UpgradeInfo? = null
    var legacyApi = false
    private var binding: FragmentAppUpgradeLayoutBinding? = null
    /**
     * Assigned in onViewCreated; the confirm lambda reads it only when clicked, which happens
     * after the assignment has completed.
     */
    private lateinit var pageVm: UpgradeDialogVm


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Blocking the back button and outside taps means the prompt closes only through its
            // own buttons or the download status.
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAppUpgradeLayoutBinding.inflate(inflater, container, false).also {
            // Ties the layout's bindings to the view's lifecycle rather than the fragment's, so
            // updates stop once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        Logger2.setupDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = binding ?: return
        val info = upgradeInfo
        if(info == null) {
            dismiss()
            return
        }

        pageVm = UpgradeDialogVm(
            info.title,
            info.desc,
            info.force,
            info.version,
            {
                // Declining a forced update also finishes the host activity; declining an optional
                // one only closes the prompt.
                if (info.force) {
                    requireActivity().finish()
                }
                dismiss()
            },
            {
                // The confirm button starts the download. A forced prompt stays open to show the
                // download's progress; an optional one closes, and nothing is reported.
                goUpgradeForce(info)
                // Changing the label and disabling the button stops repeated taps from starting a
                // second download while the first is running.
                pageVm.confirmText.setValue("下载中...")
                pageVm.confirmEnable.setValue(false)
                if (!info.force) {
                    dismiss()
                }
            }
        )
        // 16 is the binding variable id of the page view model
        viewBinding.setVariable(16, pageVm)

        // The same resource text is restored by the FAILED branch below, so the button reads the
        // same before a first try and after a failed one.
        pageVm.confirmText.setValue(AppContextHolder.get().getString(R.string.upgrade_confirm_ok))

        if (info.force) {
            // Collected in the fragment's lifecycleScope, so collection ends with the dialog; only
            // FAILED and SUCCESS change the UI, and every other status is ignored.
            ApkDownloader.statusFlow.onEach { status ->
                when (status.statusType) {
                    DownloadStatus.Status.FAILED -> {
                        // Re-enabling the button lets the user retry, which starts a fresh
                        // download through the confirm callback.
                        pageVm.confirmText.setValue(AppContextHolder.get().getString(R.string.upgrade_confirm_ok))
                        pageVm.confirmEnable.setValue(true)
                    }

                    DownloadStatus.Status.SUCCESS -> {
                        // The activity is finished before the prompt is dismissed, so a forced
                        // update leaves no usable screen behind.
                        requireActivity().finish()
                        dismiss()
                    }

                    else -> {}
                }
            }.launchIn(lifecycleScope)
        }

        (activity as? BaseActivity<*, *>)?.statPageName()?.let { pageName ->
            EventLogger.report(
                "pop_update_show",
                pageName,
                ActionType.EVENT_TYPE_SHOW,
            ) {
                // pop_type is 1 for a forced update and 2 for an optional one; no event is sent
                // when the host is not a BaseActivity or has no page name.
                addKeyValue(if (info.force) 1 else 2, "pop_type")
            }
        }

    }

    private fun goUpgradeForce(info: UpgradeInfo) {
        lifecycleScope.launch {
            // Does not wait for completion; the dialog learns the outcome only through
            // ApkDownloader.statusFlow.
            ApkDownloader.download(DownloadSource(info.download))
        }
    }

    // Tells the server that this version was declined; failures are ignored.
    fun rejectReport(info: UpgradeInfo) {
        lifecycleScope.launch {
            runCatching {
                RxHttpRequest.get("v1/app/reject_version").apply {
                    // The version record's id is sent as the id parameter.
                    add(info.id, "id")
                }.toAwaitRes<Any>().await()
            }
        }
    }

}
