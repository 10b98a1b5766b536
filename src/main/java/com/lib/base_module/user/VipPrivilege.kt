/*
 * Combines an optional AdPrivilege, an optional DrawPrivilege and an optional int into one
 * Parcelable. Each part is preceded by a presence flag. A present nested object is written inline
 * by its own writeToParcel and read back through its CREATOR. Reading therefore depends on each
 * nested class consuming exactly the ints it wrote.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class VipPrivilege(
    val ad_privilege: AdPrivilege?,
    val draw_privilege: DrawPrivilege?,
    val use_vip_privilege: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ad_privilege == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written inline with no length prefix, so a present ad_privilege
            // adds one flag plus four ints. With every field set, the Parcel holds 1+4, 1+1 and
            // 1+1, which is nine ints; with every field null, it holds three zeros.
            ad_privilege.writeToParcel(out, flags)
        }
        if (draw_privilege == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // DrawPrivilege writes a single int, so this branch adds two ints in total.
            draw_privilege.writeToParcel(out, flags)
        }
        if (use_vip_privilege == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Because use_vip_privilege is a val, it is smart-cast to Int here and needs no !!.
            out.writeInt(use_vip_privilege)
        }
    }

    override fun toString(): String {
        return "VipPrivilege(ad_privilege=$ad_privilege, draw_privilege=$draw_privilege, use_vip_privilege=$use_vip_privilege)"
    }

    class Creator : Parcelable.Creator<VipPrivilege> {
        override fun createFromParcel(`in`: Parcel): VipPrivilege {
            // each nullable value is preceded by a presence flag
            return VipPrivilege(
                if (`in`.readInt() == 0) null else AdPrivilege.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else DrawPrivilege.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipPrivilege?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VipPrivilege> = Creator()
    }
}
