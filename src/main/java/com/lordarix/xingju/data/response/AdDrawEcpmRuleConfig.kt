/*
 * Pairs an eCPM range with optional draw rules and can be sent through an Android Parcel.
 * isSuitEcpm tests a value against the range. writeToParcel and Creator write and read the two
 * nullable parts as a flag followed by the content, in the same fixed order.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdDrawEcpmRuleConfig(
    val interval: EcpmInterval?,
    val draw_config:AdDrawRuleConfig? = null
) : Parcelable{

    /**
     * Returns false when there is no interval. Otherwise it tests a half-open range, with down
     * inclusive and up exclusive, and a negative up means no upper limit. For example, down 10 and
     * up 20 gives true for 10 and false for 20, while down 10 and up -1 accepts any ecpm of at
     * least 10.
     */
    fun isSuitEcpm(ecpm: Float): Boolean {
        interval ?: return false
        val up = if (interval.up < 0) Float.MAX_VALUE else interval.up
        val down = if (interval.down < 0) Float.MIN_VALUE else interval.down
        return ecpm >= down && ecpm < up
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (interval == null){
                writeInt(0)
            } else {
                writeInt(1)
                interval.writeToParcel(out,flags)
            }
            if (draw_config == null){
                writeInt(0)
            } else {
                writeInt(1)
                draw_config.writeToParcel(out,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdDrawEcpmRuleConfig> {
        override fun createFromParcel(parcel: Parcel): AdDrawEcpmRuleConfig {
            parcel.run {

                var localInterval: EcpmInterval? = null
                if (readInt() != 0){
                    localInterval = EcpmInterval.CREATOR.createFromParcel(parcel)
                }
                var localDrawConfig:AdDrawRuleConfig? = null
                if (readInt() != 0){
                   localDrawConfig = AdDrawRuleConfig.CREATOR.createFromParcel(parcel)
                }

                return AdDrawEcpmRuleConfig(localInterval,localDrawConfig)
            }

        }

        override fun newArray(size: Int): Array<AdDrawEcpmRuleConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDrawEcpmRuleConfig> = Creator()
    }

}
