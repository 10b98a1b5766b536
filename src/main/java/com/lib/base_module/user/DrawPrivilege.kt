/*
 * Wraps a single int flag as a Parcelable: writeToParcel writes exactly one int, and Creator reads
 * exactly one int back.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class DrawPrivilege(
    val is_disable_down_slide: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(is_disable_down_slide)
    }

    override fun toString(): String {
        return "DrawPrivilege(is_disable_down_slide=$is_disable_down_slide)"
    }

    class Creator : Parcelable.Creator<DrawPrivilege> {
        override fun createFromParcel(`in`: Parcel): DrawPrivilege {
            return DrawPrivilege(
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<DrawPrivilege?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DrawPrivilege> = Creator()
    }
}
