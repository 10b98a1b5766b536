/*
 * Drop-down menu of playback speeds, built as a PopupWindow. It takes the activity-scoped
 * SpeedViewModel and binds the menu layout to it. It then inflates one bound row for each menu
 * item, marking the current speed as selected. The view model's onMenuClick callback is set to
 * pass the chosen rate to onSpeedChanged and then dismiss the popup.
 */
package com.lordarix.xingju.app.player.speed

import util.dp
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.databinding.SpeedMenuItemLayoutBinding
import com.lordarix.xingju.databinding.SpeedMenuLayoutBinding

internal class SpeedPopup(
    private val context: Context,
    private val currentSpeed: SpeedRate,
    private val onSpeedChanged: (SpeedRate) -> Unit
) : PopupWindow(context) {

    /**
     * The context must be an AppCompatActivity; any other context makes this cast throw
     * ClassCastException.
     */
    private val act = context as AppCompatActivity
    private val viewModel = ViewModelProvider(act).get(SpeedViewModel::class.java)

    private var binding: SpeedMenuLayoutBinding? = null

    init {
        binding = DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
            LayoutInflater.from(context), R.layout.speed_menu_layout, null, false
        ).also { it.lifecycleOwner = act }.also { it.setVariable(BR.vm, viewModel) }

        contentView = binding!!.root

        setBackgroundDrawable(ColorDrawable())

        isOutsideTouchable = false

        isFocusable = true

        width = 90.dp

        init(viewModel)
    }

    private fun init(model: SpeedViewModel) {
        model.buildMenu()
        // This replaces any callback that an earlier popup on the same activity set on the shared
        // view model.
        model.onMenuClick = {
            onSpeedChanged(it)
            dismiss()
        }
        model.menuItems.forEach { item ->
            DataBindingUtil.inflate<SpeedMenuItemLayoutBinding>(
                LayoutInflater.from(context), R.layout.speed_menu_item_layout, null, false
            ).also { it.lifecycleOwner = act }.also { it.setVariable(BR.vm, item) }.also {
                binding?.container?.addView(
                    it.root,
                    LinearLayoutCompat.LayoutParams(-1, 50.dp)
                )
            }
            // Only rows whose rate equals currentSpeed get true; if none match, no row is
            // selected.
            item.selected.value = item.rate == this.currentSpeed
        }
    }

    override fun dismiss() {
        binding = null
        super.dismiss()
    }

    fun show(anchor: View) {
        // The x offset of -45 is half of the popup's 90 width.
        showAsDropDown(anchor, (-45).dp, (-4).dp, Gravity.BOTTOM)
    }
}
