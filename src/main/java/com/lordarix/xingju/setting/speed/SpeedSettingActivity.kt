/*
 * Shows the speed options from SpeedController in a list and saves the one the user taps. initData
 * reads the adapter that initView sets up on binding.recyclerView and fills it from the view
 * model's item list. Each item carries live data for its selection and click listener, which the
 * item layout binds; a tap updates every row's selection and stores the rate through
 * SpeedController. An item decoration spaces every row except the last.
 */
package com.lordarix.xingju.setting.speed

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.databinding.ActivitySpeedSettingBinding
import com.lordarix.xingju.databinding.SpeedSettingItemLayoutBinding
import speed.SpeedItem
import util.Logger2

@Route(path = "/app/setting/speed")
class SpeedSettingActivity : BaseActivity<SpeedSettingViewModel, ActivitySpeedSettingBinding>(R.layout.activity_speed_setting) {

    override fun initData() {
        val adapter = binding.recyclerView.bindingAdapter

        // Each option is compared with this value by equality; if none matches, no row starts
        // selected.
        val currentSpeed = SpeedController.getInitialSpeed()
        // Clearing first keeps a repeated initData from duplicating rows.
        viewModel.items.clear()
        viewModel.items.addAll(
            SpeedController.getSpeedArr().map {
                val selected = currentSpeed == it
                val item = SpeedItem(it.rate, it.title, MutableLiveData(selected))
                item.clickListener.value = View.OnClickListener {
                    // Rewrites every row's flag so only rows equal to the tapped item read true,
                    // then persists that item's rate.
                    viewModel.items.forEach { entry -> entry.selected.value = entry == item }
                    SpeedController.storeLocalSpeed(item.rate)
                }
                item.selected.value = selected
                item
            }
        )
        // Assigns the view model's own list, so the adapter and the click listeners share the same
        // item objects.
        adapter.models = viewModel.items
    }

    override fun initView() {
        mToolbar.isVisible = false
        binding.toolbar.setCenterTitle(getString(R.string.speed_setting_page_title))
        binding.recyclerView.linear().setup {
            addType<SpeedItem>(R.layout.speed_setting_item_layout)
            onBind {
                getModelOrNull<SpeedItem>()?.let { model ->
                    val itemBinding = getBinding<SpeedSettingItemLayoutBinding>()
                    // A lifecycle owner is needed for data binding to observe the item's LiveData
                    // fields and refresh the row.
                    itemBinding.lifecycleOwner = this@SpeedSettingActivity
                    // Binds the item model to the layout's data variable
                    itemBinding.setVariable(16, model)
                }
            }
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val layoutManager = parent.layoutManager ?: return
                val childCount = layoutManager.itemCount
                val childIndex = parent.getChildAdapterPosition(view)
                // Example: with 5 items, position 4 gets a bottom offset of 0 and positions 0 to 3
                // get Logger2.toPixels(16).
                if (childIndex == childCount -1) {
                    outRect.bottom = 0
                } else {
                    outRect.bottom = Logger2.toPixels(16)
                }
            }
        })

    }

    override fun registerEventBus(): Boolean {
        // This screen declines event bus registration.
        return false
    }
}
