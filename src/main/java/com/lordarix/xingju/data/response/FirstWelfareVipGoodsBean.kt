/*
 * Carries one VIP product offer, with its prices, tags, icon URLs, pay options and rich-text
 * descriptions, and packs it into an Android Parcel by hand. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads them back in that same order straight into
 * the constructor, so the two lists must change together. Nullable objects and the nullable
 * pay_type go out as a 0/1 presence int, followed by the value only when the int is 1.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lordarix.xingju.data.response.member.VipPayWay

/**
 * checked is the only var, so it can change after construction; it is still written to the parcel
 * and restored with the rest.
 */
data class FirstWelfareVipGoodsBean(
    val product_id: String?="",
    val product_name: String?="",
    val price: String?="",
    val market_price: String?="",
    val daily_price: String?="",
    val tag:String?="",
    val tag_selected:String?="",
    var checked:Boolean=false,
    val timeout_seconds:Long=0,
    val auto_rene: Boolean=false,
    val desc:String?="",
    val amount_saved:String?="",
    val tag_icon_url:String? = null, // 会员标签
    val tag_selected_icon_url:String? = null, // 会员标签选中状态下背景图
    val tag_icon_small_url: String? = null, // 会员小标签
    val tag_selected_icon_small_url: String? = null, // 会员小标签选中状态下背景图
    val pay_way: VipPayWay? = null,
    val pay_type: Int? = 0,
    val rich_desc: VipGoodsRichDesc? = null, // 富文本描述
    val brief_rich_desc: VipGoodsRichDesc? = null, // 富文本描述
    val renew_discount_desc: VipGoodsRichDesc? = null, // 富文本描述
    val duration_dsc:String? = null,
    val renew_discount_price:String? = null, //续费价格
    val renew_origin_price:String? = null, //续费的原价
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FirstWelfareVipGoodsBean> = Creator()
    }

    class Creator : Parcelable.Creator<FirstWelfareVipGoodsBean> {
        /**
         * Values are read by position. A flag int comes before each nullable object and pay_type,
         * and the value is read only when that flag is nonzero. For example, pay_way null with
         * pay_type 3 arrives as 0, 1, 3 and gives null and 3. The descriptions are read with
         * VipGoodsRichDesc's creator because writeToParcel writes their contents without a class
         * name.
         */
        override fun createFromParcel(parcel: Parcel): FirstWelfareVipGoodsBean =
            FirstWelfareVipGoodsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VipPayWay.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0)  null else parcelableCreator<VipGoodsRichDesc>().createFromParcel(parcel),
                if (parcel.readInt() == 0)  null else parcelableCreator<VipGoodsRichDesc>().createFromParcel(parcel),
                if (parcel.readInt() != 0)  parcelableCreator<VipGoodsRichDesc>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FirstWelfareVipGoodsBean?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(product_id)
        out.writeString(product_name)
        out.writeString(price)
        out.writeString(market_price)
        out.writeString(daily_price)
        out.writeString(tag)
        out.writeString(tag_selected)
        // Booleans are stored as 1 or 0, and any nonzero int is read back as true.
        out.writeInt(if (checked) 1 else 0)
        out.writeLong(timeout_seconds)
        out.writeInt(if (auto_rene) 1 else 0)
        out.writeString(desc)
        out.writeString(amount_saved)
        out.writeString(tag_icon_url)
        out.writeString(tag_selected_icon_url)
        out.writeString(tag_icon_small_url)
        out.writeString(tag_selected_icon_small_url)
        // pay_way is stored by its name and rebuilt with VipPayWay.valueOf, which throws if the
        // name matches no constant.
        if (pay_way == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(pay_way.name)
        }
        if (pay_type == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pay_type)
        }
        // Each description writes its own fields inline after the flag, matching the reads in
        // createFromParcel.
        if(rich_desc == null) {
            out.writeInt(0)
        }else{

            out.writeInt(1)
            rich_desc.writeToParcel(out,flags)
        }
        if(brief_rich_desc == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            brief_rich_desc.writeToParcel(out,flags)
        }
        if (renew_discount_desc == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            renew_discount_desc.writeToParcel(out,flags)
        }
        out.writeString(duration_dsc)
        out.writeString(renew_discount_price)
        out.writeString(renew_origin_price)
    }
}
