/*
 * Holds the settings for one ad slot and lets Android pass it between components as a Parcel. The
 * secondary constructor reads fields in exactly the order that writeToParcel writes them, so
 * adding, removing or reordering a field means changing both together. The nullable nested rule
 * object is written after a 1/0 presence flag, and booleans travel as 1/0 ints.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigBean(
    val ad_id: String,  // 广告位ID
    val id:Int,     //广告ID
    val type: Int, // 广告类型
    val trigger: Int, // 广告触发点
    var desc: String?,
    var ad_put_rules_info: AdConfigTagBean?, // 广告投放规则
    var disable_slide_time: Long = 0,//禁止上下滑动的时间
    var theater_detail_page_bottom_feeds_refresh_interval: Int = 0,//短剧详情页面底部 FEEDS 刷新间隔
    var is_disable_down_slide: Boolean = false,//是否禁止下滑(true - 禁/false - 不禁)
    var is_full_screen_click: Boolean = false,//是否全屏可点(true - 是 / false - 否)
    var ad_click_limit_count: Int = 3    // 点击次数上限, 默认3

):Parcelable
{
    // Mirrors writeToParcel step by step, and any nonzero int decodes as true. Since ad_id is
    // non-null it is always written as a real string, so the !! holds for parcels this class
    // wrote.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else AdConfigTagBean.CREATOR.createFromParcel(parcel)
        ,parcel.readLong(), parcel.readInt(),parcel.readInt()!=0, parcel.readInt()!=0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ad_id)
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(trigger)
        parcel.writeString(desc)
        // run returns Unit, which is non-null, so the elvis branch runs only when
        // ad_put_rules_info is null. The leading 1 or 0 tells the constructor whether a nested
        // AdConfigTagBean follows.
        ad_put_rules_info?.run{
            parcel.writeInt(1)
            writeToParcel(parcel,flags)
        }?: parcel.writeInt(0)
        parcel.writeLong(disable_slide_time)
        parcel.writeInt(theater_detail_page_bottom_feeds_refresh_interval)
        parcel.writeInt(if (is_disable_down_slide) 1 else 0)
        parcel.writeInt(if (is_full_screen_click) 1 else 0)
        parcel.writeInt(ad_click_limit_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the static CREATOR to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<AdConfigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBean {
            return AdConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
