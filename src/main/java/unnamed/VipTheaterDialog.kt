/*
 * Shows a theater-offer dialog that touches outside it cannot dismiss, filled from a dialogBean
 * the caller must set before the dialog starts. onCreateView inflates the binding and wires two
 * taps, and onStart copies the title, the highlighted description and the theater list into the
 * views each time the dialog starts. Tapping countText launches a coroutine that awaits
 * TheaterRepository.getCollectSourceRecord(), then dismisses and posts a TabSwitchEvent for the
 * collect tab. fetchingTheater and getClickTracked are per-instance flags that guard against
 * overlapping requests and duplicate analytics.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.VipTheaterDialogBean
import com.lordarix.xingju.databinding.DialogVipTheaterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2
import event.TabSwitchEvent
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import stat.EventLogger
import stat.PageSource

/**
 * @描述 免费剧场领取弹窗
 */
class VipTheaterDialog : BaseDialogFragment() {

    /**
     * This is read only in onStart. If it is null there, the texts and the list stay unfilled.
     */
    var dialogBean: VipTheaterDialogBean? = null

    private var binding: DialogVipTheaterBinding? = null

    /**
     * The flag is set before the launch and cleared after the request ends, whether it succeeds or
     * fails, so taps during a running request are ignored.
     */
    private var fetchingTheater = false

    /**
     * The get-click event is logged once per dialog instance, even when a failed request leads the
     * user to tap again.
     */
    private var getClickTracked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(VipTheaterShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<DialogVipTheaterBinding>(
            inflater,
            R.layout.dialog_vip_theater,
            container,
            false
        )
        dataBinding.posterImage.setDebouncedClickListener {
            // When no current page is known, the close event is logged with an empty page string.
            val currentPage = PageSource.currentPageOr("")
            EventLogger.log("pop_free_package_close_click", currentPage, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        dataBinding.countText.setDebouncedClickListener {
            if (!fetchingTheater) {
                fetchingTheater = true
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch { getTheaterClick() }
            }
        }
        binding = dataBinding
        return dataBinding.root
    }

    private suspend fun getTheaterClick() {
        if (!getClickTracked) {
            val currentPage = PageSource.currentPageOr("")
            EventLogger.log("pop_free_package_get_click", currentPage, ActionType.EVENT_TYPE_CLICK, null)
            getClickTracked = true
        }

        try {
            // The dismiss and the tab switch happen only after the await completes. Any exception
            // skips both and only prints its trace.
            TheaterRepository.getCollectSourceRecord().await()
            dismiss()
            EventBus.getDefault().post(TabSwitchEvent(MainActivity.MainTab.PAGE_COLLECT.type))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This line is reached after both success and failure, which lets the user retry after an
        // error.
        fetchingTheater = false
    }

    override fun onStart() {
        super.onStart()
        val bean = dialogBean
        val root = binding
        if (bean != null && root != null) {
            root.actionText.text = bean.title
            val content = bean.desc.orEmpty()
            val spannable = SpannableString(content)
            // 高亮“免费”二字
            val start = content.indexOf("免费", 0)
            // Only the first occurrence is coloured. For example, if it starts at index 3, the
            // span covers 3 to 5, because the word is two characters long.
            if (start != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ED5533")),
                    start,
                    start + "免费".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            root.titleText.text = spannable

            root.theaterList.apply {
                // onStart can run more than once, and this check keeps the 4dp spacing decoration
                // from being added again each time.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecoration(Logger2.dp2px(4f).toInt()))
                }
                linear(RecyclerView.HORIZONTAL)
                // The list models are replaced from the bean on every onStart.
                setup(VipTheaterItemSetup).models = bean.theaters
            }
        }

        Logger2.setupDialog(this)
    }

    companion object {
        var shownOnce = false
    }
}
