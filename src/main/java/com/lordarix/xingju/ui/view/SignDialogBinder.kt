/*
 * Fills one sign-in grid cell from a SignListInfoBean. The item's status sets the reward text and
 * its colours. Today's item, found by matching the dialog's signList.now_date, then overrides that
 * styling. Day 7 gets a wider cell with an alternate set of views. SignDialogInitAdapter installs
 * this class as the adapter's bind callback, so it runs on every bind of a recycled holder; that
 * is why each toggled view is set explicitly in both branches.
 */
package com.lordarix.xingju.ui.view

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.lordarix.xingju.data.response.SignListInfoBean
import com.lordarix.xingju.databinding.LayoutDialogSignInItemBinding

class SignDialogBinder(private val dialog: SignDialog) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutDialogSignInItemBinding>()
        val model = holder.getModel<SignListInfoBean>() // 获取当前item绑定的数据
        binding.root
        // Both reward views get the same "+reward" string, e.g. reward 5 gives "+5"; the day-7
        // branch below decides which one is visible.
        binding.rewardText.text = buildString {
            append('+')
            append(model.reward)
        }
        binding.pointsText.text = buildString {
            append('+')
            append(model.reward)
        }

        // Only status 0 and 1 are styled here; any other value leaves the text colours untouched.
        when (model.status) {
            0 -> {
                binding.rewardText.setTextColor("#FD344B".toColorInt())
                binding.pointsText.setTextColor("#FD344B".toColorInt())
            }

            1 -> {
                binding.rewardText.setTextColor("#D16A00".toColorInt())
                binding.pointsText.setTextColor("#D16A00".toColorInt())
            }
        }
        when (model.status) {
            0 -> {
                binding.checkedLayout.setBackgroundResource(2131231536)
                binding.statusLayout.setBackgroundResource(2131231536)
                // Unclaimed days label the cell by its number, e.g. day 3 becomes "第3天".
                binding.dayText.text = buildString {
                    append('第')
                    append(model.day)
                    append('天')
                }
                binding.dayText.setTextColor("#666666".toColorInt())
                binding.dateText.text = buildString {
                    append('第')
                    append(model.day)
                    append('天')
                }
                binding.dateText.setTextColor("#666666".toColorInt())
            }

            1 -> {
                //已签
                binding.checkedLayout.setBackgroundResource(2131231537)
                binding.statusLayout.setBackgroundResource(2131231537)
                binding.dayText.text = "已领取"
                binding.dayText.setTextColor("#D16A00".toColorInt())
                binding.dateText.text = "已领取"
                binding.dateText.setTextColor("#D16A00".toColorInt())
            }
        }

        // Throws if the dialog's signList is still null, so it has to be loaded before the list
        // binds.
        val bean = this.dialog.signList!!
        // This check runs after the status styling, so today's item overwrites the colours, labels
        // and backgrounds set above. The status icon is set on every bind, so a recycled holder
        // does not keep the previous icon.
        if (model.sign_in_date == bean.now_date) {
            // 今天
            binding.rewardText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.pointsText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.dayText.text = "今天"
            binding.dayText.setTextColor("#FD344B".toColorInt())
            binding.dateText.text = "今天"
            binding.dateText.setTextColor("#FD344B".toColorInt())
            binding.checkedLayout.setBackgroundResource(2131231283)
            binding.statusLayout.setBackgroundResource(2131231283)
            binding.dayText.setBackgroundResource(2131231284)
            binding.dateText.setBackgroundResource(2131231284)
            binding.statusIcon.setBackgroundResource(2131689687)
        } else {
            binding.statusIcon.setBackgroundResource(2131689690)
        }
        // The params are edited in place and reassigned at the end, so the item is laid out again
        // with the chosen width.
        val itemParams = binding.itemRoot.layoutParams as ViewGroup.MarginLayoutParams
        // 第7天的item跨两列，使用更宽的尺寸
        itemParams.width = if (model.day == 7) {
            binding.itemRoot.context.resources.getDimensionPixelSize(2131165432)
        } else {
            binding.itemRoot.context.resources.getDimensionPixelSize(2131165390)
        }
        // isInvisible hides views but keeps their space in the layout. Each day-7 bind also
        // installs a new SignDialogSpanSizeLookup on the dialog's list, replacing whatever lookup
        // was there.
        if (model.day == 7) {
            //第七天
            binding.checkedLayout.isInvisible = true
            binding.statusLayout.isInvisible = false
            binding.dayText.isInvisible = true
            binding.dateText.isInvisible = false
            binding.rewardText.isInvisible = true
            binding.pointsText.isInvisible = false
            (dialog.binding.rvSignInList.layoutManager as HoverGridLayoutManager).spanSizeLookup =
                SignDialogSpanSizeLookup(dialog)
        } else {
            // 不是第7天
            binding.checkedLayout.isInvisible = false
            binding.statusLayout.isInvisible = true
            binding.dayText.isInvisible = false
            binding.dateText.isInvisible = true
            binding.rewardText.isInvisible = false
            binding.pointsText.isInvisible = true
        }
        binding.itemRoot.layoutParams = itemParams
    }
}
