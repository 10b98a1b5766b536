/*
 * Holds a retention offer as a Parcelable: an optional VIP goods item, a retention type, a popup
 * flag, a user group and display strings. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both must change together.
 * Each nullable field (item, type, user_group) is preceded by an int marker: 0 means null, and 1
 * means a value follows.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable
import com.lordarix.xingju.app.vip.retrieve.VipRetrieveType

data class FirstWelfareRetrieveGoodsBean(
    val item: FirstWelfareVipGoodsBean?,
    // 挽留会员商品的类型
    val type: VipRetrieveType?,
    // 是否是弹窗挽留
    val is_pop: Boolean,
    // 用户分组
    val user_group: Int?,
    // 挽留理由
    val title: String?,
    // 高亮标题
    val highlight_title: String?,
    val sub_title: String?,
    val discount_price: String?,
    val discount_desc: String?,
    val preferential_term: String?,
    val renew_preferential_price: String?,
    val renew_preferential_desc: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (item == null) {
            out.writeInt(0)
        } else {
            out.apply {
                writeInt(1)
                // The item is written inline into the same parcel, so its bytes sit between its
                // marker and the type marker and must be read back in place.
                item.writeToParcel(this, flags)
            }
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.apply {
                writeInt(1)
                // The enum is stored by constant name. valueOf on the reading side throws if that
                // name no longer exists in VipRetrieveType.
                writeString(type.name)
            }
        }
        out.apply {
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (is_pop) 1 else 0)
            if (user_group == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, user_group 3 writes 1 then 3, while null writes only 0, so the
                // reader consumes one int or two.
                writeInt(user_group)
            }
            // Strings need no marker, because writeString accepts null and readString returns it.
            writeString(title)
            writeString(highlight_title)
            writeString(sub_title)
            writeString(discount_price)
            writeString(discount_desc)
            writeString(preferential_term)
            writeString(renew_preferential_price)
            writeString(renew_preferential_desc)
        }
    }

    companion object CREATOR : Parcelable.Creator<FirstWelfareRetrieveGoodsBean> {
        override fun createFromParcel(parcel: Parcel): FirstWelfareRetrieveGoodsBean {
            val item = if (parcel.readInt() == 0) {
                null
            } else {
                FirstWelfareVipGoodsBean.CREATOR.createFromParcel(parcel)
            }
            val type = if (parcel.readInt() == 0) {
                null
            } else {
                VipRetrieveType.valueOf(parcel.readString()!!)
            }
            val isPop = parcel.readInt() != 0
            // The marker decides whether a second int is read, which keeps the following strings
            // aligned.
            val userGroup = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val title = parcel.readString()
            val highlightTitle = parcel.readString()
            val subTitle = parcel.readString()
            val discountPrice = parcel.readString()
            val discountDesc = parcel.readString()
            val preferentialTerm = parcel.readString()
            val renewPreferentialPrice = parcel.readString()
            val renewPreferentialDesc = parcel.readString()
            return FirstWelfareRetrieveGoodsBean(
                item,
                type,
                isPop,
                userGroup,
                title,
                highlightTitle,
                subTitle,
                discountPrice,
                discountDesc,
                preferentialTerm,
                renewPreferentialPrice,
                renewPreferentialDesc
            )
        }

        override fun newArray(size: Int): Array<FirstWelfareRetrieveGoodsBean?> {
            // Android uses this to build typed arrays when unparcelling; every slot starts as
            // null.
            return arrayOfNulls(size)
        }
    }
}
