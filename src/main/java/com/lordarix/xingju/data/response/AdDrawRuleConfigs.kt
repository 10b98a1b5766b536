/*
 * Holds up to five optional ad draw rule configs, one per grade S, A, B, C and D, and carries them
 * across an Android Parcel. writeToParcel writes the grades in a fixed order, each as an int flag
 * (0 for null, 1 for present) followed by that config's own data. CREATOR reads them back in the
 * same order, so both sides must change together.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告规则配置模型
 *
 * 包含各等级的广告规则配置
 */
data class AdDrawRuleConfigs(
    /**
     * S级广告规则配置
     */
    val draw_rule_config_s: AdDrawRuleConfig? = null,

    /**
     * A级广告规则配置
     */
    val draw_rule_config_a: AdDrawRuleConfig? = null,

    /**
     * B级广告规则配置
     */
    val draw_rule_config_b: AdDrawRuleConfig? = null,

    /**
     * C级广告规则配置
     */
    val draw_rule_config_c: AdDrawRuleConfig? = null,

    /**
     * D级广告规则配置
     */
    val draw_rule_config_d: AdDrawRuleConfig? = null
) : Parcelable {

    /**
     * Reports no special content flags for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Example: if S is null and A is set, the stream starts 0, 1, then A's fields, then
            // B's flag.
            if (draw_rule_config_s == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested config writes its fields inline after the flag, and its reader must
                // consume exactly those fields or every later grade misaligns.
                draw_rule_config_s.writeToParcel(parcel, flags)
            }

            if (draw_rule_config_a == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_config_a.writeToParcel(parcel, flags)
            }

            if (draw_rule_config_b == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_config_b.writeToParcel(parcel, flags)
            }

            if (draw_rule_config_c == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_config_c.writeToParcel(parcel, flags)
            }

            if (draw_rule_config_d == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_config_d.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android finds the Parcelable creator through the static CREATOR that this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<AdDrawRuleConfigs> {
        override fun createFromParcel(parcel: Parcel): AdDrawRuleConfigs {
            return with(parcel) {
                // Named arguments run in written order, so each flag is read just before its
                // config, matching the write order.
                AdDrawRuleConfigs(
                    draw_rule_config_s = if (readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(this),
                    draw_rule_config_a = if (readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(this),
                    draw_rule_config_b = if (readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(this),
                    draw_rule_config_c = if (readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(this),
                    draw_rule_config_d = if (readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(this)
                )
            }
        }

        /**
         * Supplies a null-filled array for Parcel array reads.
         */
        override fun newArray(size: Int): Array<AdDrawRuleConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
