package com.lordarix.xingju.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * description: 会员商品描述对象
 */
@Parcelize
data class VipGoodsRichDesc(
    val text: String = "",
    val highlight_text: String? = null,
    val color: String? = null,
    val desc_text: String? = null,
) : Parcelable
