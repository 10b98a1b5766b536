/*
 * One click listener that picks an action by kind, casting target and arg to each branch's types.
 * The actions are an item-binder list click, a snackbar action, a hot word tag, opening the player
 * from last-play info, a debug password check, a recommend countdown's continue, and the task
 * extra-bonus ad. The password branch derives its expected code from today's date. The last branch
 * mirrors the sign-in bonus flow but uses tab 3 and reports task_reward.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.databinding.DialogDebugPwdInputBinding
import com.lordarix.xingju.search.view.HotWordTagListener
import com.lordarix.xingju.search.view.SearchHomeFragment
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.PwdDialog
import com.lordarix.xingju.ui.activity.shortvideo.VideoRecommendAdapter
import com.lordarix.xingju.ui.fragment.WelfareWebFragment
import app.lifecycle.Defaults
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * @property target Any? 目标对象
 * @property arg Any? 参数
 */
class MultiClickListener(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as BaseViewHolder
                val adapter = arg as BaseBinderAdapter
                val clickPosition = holder.bindingAdapterPosition
                // A holder that is no longer bound reports NO_POSITION, which would index data out
                // of range.
                if (clickPosition == RecyclerView.NO_POSITION) {
                    return
                }
                val position = clickPosition - if (adapter.hasHeaderLayout()) 1 else 0
                val itemViewType = holder.itemViewType
                adapter.getItemBinder(itemViewType)
                val items = adapter.data
                // getOrNull gives null for an index outside data, so such a click does nothing.
                val item = items.getOrNull(position)
                if (item != null) {
                    items[position]
                }
            }

            2 -> {
                val snackbar = target as Snackbar
                val listener = arg as View.OnClickListener
                // The snackbar's action click: the action's listener, then the snackbar goes.
                listener.onClick(view)
                // The action's listener runs first, then the snackbar is dismissed.
                snackbar.dismiss()
            }

            3 -> {
                val fragment = target as SearchHomeFragment
                val key = arg as String
                HotWordTagListener.onHotWordTagClick(fragment, key, view)
            }

            4 -> {
                val viewModel = target as TheaterViewModel
                val historyInfo = arg as LastPlayInfo
                // The pair tagged to_player goes out through adEnterParams to whatever observes
                // it.
                viewModel.adEnterParams.value = Pair("to_player", historyInfo)
            }

            5 -> {
                val binding = target as DialogDebugPwdInputBinding
                val dialog = arg as PwdDialog
                // The input is trimmed so that surrounding spaces don't fail the comparison.
                val code = binding.pwdInput.text.toString().trim()
                val calendar = Calendar.getInstance(Locale.CHINA);
                // Calendar months count from zero, hence the +1.
                var month = calendar[Calendar.MONTH] + 1
                var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                val defaultCode1 = DecimalFormat("00")
                // The code is month×2 followed by day×3, each at least two digits. On March 5 that
                // is 06 and 15, giving 0615. On December 31 it is 24 and 93, giving 2493.
                val monthStr = defaultCode1.format(month * 2)
                val dayStr = defaultCode1.format(dayOfMonth * 3)
                if (monthStr + dayStr == code) {
                    dialog.dismiss()
                    // The confirm callback is optional and runs only after the dialog has been
                    // dismissed.
                    val block = dialog.onConfirmCallback
                    if (block != null) {
                        block()
                    }
                } else {
                    showToast("密码错误")
                }
            }

            6 -> {
                val adapter = target as VideoRecommendAdapter
                val holder = arg as VideoRecommendAdapter.CountdownHolder
                val listener = adapter.itemActionListener
                if (listener != null) {
                    listener.onContinueClick(holder.bean)
                }
                // The countdown is cleared whether or not a listener is set.
                adapter.clearCountdown()
            }

            else -> {
                val fragment = target as WelfareWebFragment
                val index = arg as Ref.IntRef
                fragment.actionType = "task_extra_bonus_popup"
                val countV = Defaults.positionOne
                if (countV != null && countV == 1) {
                    val activity = fragment.activity
                    val mainActivity = activity as MainActivity
                    mainActivity.tabIndex = 3
                    mainActivity.detailPresenter.showRewardVideoAd(1)
                } else {
                    Toaster.showMessageDefaults("广告未准备好，请稍后再试")
                }
                fragment.dialog.dismiss()
                fragment.viewModel.postBonusPopup("click", "watch_at", "task_reward", index.element.toString())
            }
        }
    }
}
