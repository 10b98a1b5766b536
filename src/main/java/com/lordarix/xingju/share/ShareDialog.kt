/*
 * Shows share choices in a bottom sheet and reports the outcome to a ShareListener. The caller
 * sets shareUrl and shareData before show. The view model's clickFlow sends taps to a platform
 * share or a close, and its resultFlow may open a report page before closing. The shared flag,
 * reset on each show, decides whether a close counts as a cancel.
 */
package com.lordarix.xingju.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.arch.viewModelFactory
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogShareBinding
import com.lordarix.xingju.share.model.ShareViewModel
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import share.ShareInfo

class ShareDialog : BaseBottomSheetDialogFragment() {

    private val viewModel: ShareViewModel by ViewModelLazy(
        ShareViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    var shareUrl: String? = null

    /**
     * True only after ShareUtils.shareLink succeeded since the last show.
     */
    var shared = false

    var shareData: ShareInfo? = null

    var listener: ShareListener? = null

    override fun dismiss() {
        super.dismiss()
        // Closing without a successful share counts as a cancel
        if (!shared) {
            listener?.onCancel()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back key or an outside tap closes without calling dismiss(), so report the cancel here
        if (!shared) {
            listener?.onCancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        viewModel.bind(binding, shareUrl)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a URL or share data the sheet closes at once; null and empty URLs are treated
        // alike.
        if (shareUrl.isNullOrEmpty() || shareData == null) dismiss()
        viewModel.clickFlow.onEach {
            when (it) {
                "wechat" -> handlePlatform(SharePlatform.WEI_XIN)
                "pyq" -> handlePlatform(SharePlatform.WEI_XIN_PYQ)
                "close" -> dismiss()
            }
        }.launchIn(lifecycleScope)
        viewModel.resultFlow.onEach {
            // requireContext throws once the fragment is detached.
            if (!isAdded) return@onEach
            if (it == "report") {
                // Fills NetUrl.REPORT_URL with theater parent id, theater number, user id and
                // token; with no user the last two are empty strings.
                RouterJump.toWeb(requireContext(),
                    String.format(NetUrl.REPORT_URL,
                        shareData?.theater?.theaterParentId,
                        shareData?.theater?.theaterNum,
                        User.get()?.user_id ?: "",
                        User.get()?.token ?: ""),
                    title = getString(R.string.report))
            }
            dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reset after showing so a reused instance carries no past success into the next close.
        shared = false
    }

    private fun handlePlatform(
        platform: SharePlatform
    ) {
        // Assigned before dismiss so dismiss sees it: success suppresses onCancel, while null
        // shareData or a failed share leaves false and reports a cancel.
        shared = shareData?.let { ShareUtils.shareLink(platform, it) } ?: false
        dismiss()
        if (shared) {
            listener?.onPlatformSelected(platform)
        }
    }

    interface ShareListener {
        fun onPlatformSelected(platform: SharePlatform)
        fun onCancel()
    }

}
