/*
 * Builds a dialog whose content is a four-column grid of sign-in days, set up once in onCreate.
 * Each cell shows a day label plus the icon and count of that day's first item. The binding exists
 * only after onCreate has run, so nothing may touch it before the dialog is created.
 */
package com.lordarix.xingju.ui.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.data.response.SignListItemBean
import com.lordarix.xingju.databinding.AdapterItemSignBinding
import com.lordarix.xingju.databinding.DialogSignBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import ext.loadImage
import unnamed.SpaceItemDecoration
import util.dpToPxReal

/**
 * @Description 福利签到弹窗
 */
class SignDialog(activity: FragmentActivity) : Dialog(activity, R.style.dialog_no_dark) {
    var signList: SignListBean? = null
    lateinit var binding: DialogSignBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Puts a 10dp gap, converted to whole pixels, between the grid cells.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10f.dpToPxReal().toInt()))
        binding.recyclerView.grid(4).setup {
            addType<SignListItemBean>(R.layout.adapter_item_sign)
            onCreate {
                // Each cell is a quarter of the screen width, with a height of -2 (WRAP_CONTENT)
                // so it fits its content.
                itemView.layoutParams = RecyclerView.LayoutParams(context.resources.displayMetrics.widthPixels / 4, -2)
            }
            onBind {
                val binding = getBinding<AdapterItemSignBinding>()
                binding.tvSignDay.text = getModel<SignListItemBean>().day

                // getOrNull(0) gives null for an empty or missing item list, so an empty string is
                // passed along with the coin mipmap as the second argument.
                binding.itemImg.loadImage(getModel<SignListItemBean>().itemData?.getOrNull(0)?.item_icon ?: "", R.mipmap.time_limit_gold_coin)

                // A day with no first item or no count shows empty text.
                binding.tvItemNum.text = getModel<SignListItemBean>().itemData?.getOrNull(0)?.item_num  ?: ""
            }
            onClick(R.id.item_img) {

            }
        }
    }
}
