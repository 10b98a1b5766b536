/*
 * Carries a count, a string list and a transfer flag between Android components by writing them to
 * a Parcel and rebuilding them in that order.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ReportContBean(
    var count: Int = 0,
    var emcp_list: ArrayList<String> = ArrayList(),
    var isTransfer: Boolean = true,
) : Parcelable {
    // Parcelable implementation
    companion object CREATOR : Parcelable.Creator<ReportContBean> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them, so changing either
         * order scrambles the fields.
         */
        override fun createFromParcel(parcel: Parcel): ReportContBean {
            return ReportContBean(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportContBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeStringList(emcp_list)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isTransfer) 1 else 0)
    }
}
