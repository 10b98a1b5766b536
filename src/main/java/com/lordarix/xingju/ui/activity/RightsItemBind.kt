package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipRightsBean
import com.lordarix.xingju.databinding.LayoutVipRightsItemBinding
import ext.loadImage

// 权益item绑定
val RightsItemBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<LayoutVipRightsItemBinding>()
    val v: VipRightsBean = getModel()
    binding.iconImage.loadImage(v.image, 0, 30)
    binding.valueText.text = v.desc
    binding.titleText.text = v.title
}
