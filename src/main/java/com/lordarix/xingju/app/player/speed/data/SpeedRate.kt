/*
 * Pairs a speed multiplier with its display label. It is made Parcelable by writing rate and then
 * title, and CREATOR reads them back in that order.
 */
package com.lordarix.xingju.app.player.speed.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 倍速类
 * rate 倍速值
 * title 倍速文本
 */
data class SpeedRate(
    val rate: Float,
    val title: String,
) : Parcelable {
    companion object {
       @JvmField
       val CREATOR = object : Parcelable.Creator<SpeedRate> {
            override fun createFromParcel(parcel: Parcel): SpeedRate {
                val rate = parcel.readFloat()
                val title = parcel.readString()
                // A null title in the parcel makes !! throw instead of building a SpeedRate.
                return SpeedRate(rate, title!!)
            }

            override fun newArray(size: Int): Array<SpeedRate?> {
                return arrayOfNulls(size)
            }
        }

       /**
        * Equal by value to the default rate in SpeedConfig.DEFAULT.
        */
       val DEFAULT = SpeedRate(1.0f, "1.0X")
    }

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel: the float first, then the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(rate)
        out.writeString(title)
    }

}
