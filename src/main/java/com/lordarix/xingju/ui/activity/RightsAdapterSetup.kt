package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipRightsBean

// 权益列表setup
val RightsAdapterSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<VipRightsBean>(R.layout.layout_vip_rights_item)
    onBind(RightsItemBind)

    onClick(com.lib.base_module.R.id.root_view, block = RightsItemClick)
}
