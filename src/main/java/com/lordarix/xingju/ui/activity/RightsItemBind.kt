package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipRightsBean
import com.lordarix.xingju.databinding.LayoutVipRightsItemBinding
import imageloader.loadUrl

// 权益item绑定
val RightsItemBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<LayoutVipRightsItemBinding>()
    val v: VipRightsBean = getModel()
    binding.ivRightsIcon.loadUrl(v.image, null, 30)
    binding.tvRightsDesc.text = v.desc
    binding.tvRightsTitle.text = v.title
}
