/*
 * One click listener that picks one of several unrelated actions by kind and casts target and arg
 * to the types that branch expects, so a mismatched pair fails with a ClassCastException at click
 * time. The branches handle an item-provider list click, closing the toolbar's activity, choosing
 * a playback speed, closing the sign-in bonus dialog, copying text into a debug field, toggling
 * select-all in the history list, the sign-in extra-bonus ad and a banner click.
 */
package ui.click

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.setting.speed.SpeedSettingViewModel
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.ui.activity.DebugActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment
import com.lordarix.xingju.ui.fragment.WelfareWebFragment
import com.lib.base_module.widget.CustomToolBar2
import com.zhpan.bannerview.BaseBannerAdapter
import app.lifecycle.Defaults
import kotlin.jvm.internal.Ref
import speed.SpeedItem
import com.lordarix.xingju.R

/**
 * kind picks the branch, and any kind not listed, including 1, falls through to the banner casts
 * in else.
 */
class MultiActionClickListener(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?
): View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as BaseViewHolder
                val adapter = arg as BaseProviderMultiAdapter<*>
                val clickPosition = holder.bindingAdapterPosition
                // A holder that is no longer bound reports NO_POSITION, and indexing data with it
                // would go out of range.
                if (clickPosition == RecyclerView.NO_POSITION) return
                // A header takes adapter slot 0, so with a header a click at adapter position 3
                // maps to data index 2.
                val position = clickPosition - if (adapter.hasHeaderLayout()) 1 else 0
                val itemViewType = holder.itemViewType
                val providers = adapter.itemProviders as SparseArray<BaseItemProvider<*>>
                val provider = providers[itemViewType]
                val item = adapter.data[position]
                provider.javaClass
            }

            2 -> {
                val toolbar = target as CustomToolBar2
                val deviceListener = arg as View
                // The toolbar's back click (CustomToolBar2 now sets it as its own lambda): finish the page.
                (toolbar.context as? Activity)?.finish()
            }
            3 -> {
                val viewModel = target as SpeedSettingViewModel
                val item = arg as SpeedItem
                // Every item is deselected first so that only the clicked one stays selected
                // before its rate is stored.
                for (speedItem in viewModel.items) {
                    speedItem.selected.value = false
                }
                item.selected.value = true
                SpeedController.storeLocalSpeed(item.rate)
            }

            4 -> {
                val fragment = target as TheaterFragment
                val index = arg as Ref.IntRef
                fragment.dialog.dismiss()
                // index is a shared IntRef, so the reported value is what it holds at click time,
                // not when the listener was made.
                fragment.viewModel.postBonusPopup("click", "close", "signin", index.element.toString())
            }

            5 -> {
                val activity = target as DebugActivity
                val textView = arg as View
                val binding = activity.binding
                // Copies the clicked text view's text into the scheme input.
                binding.etScheme.setText((textView as TextView).text)
            }

            6 -> {
                val fragment = target as HomeVideoHistoryFragment
                val adapter = arg as BindingAdapter
                // isAllSelected flips on each click and the icon and the adapter's check state
                // follow it, so two clicks return everything to unchecked.
                if (fragment.isAllSelected) {
                    val binding = fragment.binding
                    binding.imageView.setImageResource(R.mipmap.ic_history_delete_unselected)
                    fragment.isAllSelected = false
                    adapter.checkedAll(false)
                } else {
                    val binding = fragment.binding
                    binding.imageView.setImageResource(R.mipmap.ic_collect_delete_selected)
                    fragment.isAllSelected = true
                    adapter.checkedAll(true)
                }
            }

            7 -> {
                val homeFragment = target as WelfareWebFragment
                val index = arg as Ref.IntRef
                homeFragment.actionType = "signin_extra_bonus_popup"
                val countV = Defaults.positionOne
                // The reward ad runs only when Defaults.positionOne is 1. Otherwise a toast shows,
                // and either way the dialog closes and the click is reported.
                if (countV != null && countV == 1) {
                    val activity = homeFragment.activity
                    // The hosting activity is cast to MainActivity without a check before the tab
                    // index is set to 2.
                    val mainActivity = activity as MainActivity
                    mainActivity.tabIndex = 2
                    mainActivity.detailPresenter.showRewardVideoAd(1)
                } else {
                    Toaster.showMessageDefaults("广告未准备好，请稍后再试")
                }
                homeFragment.dialog.dismiss()
                homeFragment.viewModel.postBonusPopup("click", "watch_at", "signin", index.element.toString())
            }

            else -> {
                target as BaseBannerAdapter<*>
                arg as com.zhpan.bannerview.BaseViewHolder<*>
                target.javaClass
                arg.adapterPosition
            }
        }
    }
}
