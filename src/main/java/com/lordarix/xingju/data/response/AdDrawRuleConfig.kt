/*
 * Holds five integer draw-page rule settings, each defaulting to 0, and moves them through an
 * Android Parcel. writeToParcel writes them in declared order, and Creator passes five readInt
 * calls by position to the constructor, so the two orders must stay identical.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdDrawRuleConfig(
    val disable_slide_time: Int = 0,
    val is_disable_down_slide: Int = 0,
    val detail_draw_start: Int = 0,
    val detail_draw_interval: Int = 0,
    val detail_draw_disable_interval: Int = 0,
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(disable_slide_time)
            writeInt(is_disable_down_slide)
            writeInt(detail_draw_start)
            writeInt(detail_draw_interval)
            writeInt(detail_draw_disable_interval)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdDrawRuleConfig> {
        override fun createFromParcel(parcel: Parcel): AdDrawRuleConfig {
            parcel.run {
                // Kotlin evaluates arguments left to right, so each readInt fills the parameter in
                // the same position it was written from.
                return AdDrawRuleConfig(
                    readInt(),readInt(),readInt(),readInt(),readInt()
                )
            }

        }

        override fun newArray(size: Int): Array<AdDrawRuleConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDrawRuleConfig> = Creator()
    }
}
