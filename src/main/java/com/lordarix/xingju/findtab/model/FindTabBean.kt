/*
 * Carries one tab entry, made of an id, a non-null tab string and an optional title, so that it
 * can travel as a Parcelable.
 */
package com.lordarix.xingju.findtab.model

import android.os.Parcel
import android.os.Parcelable

data class FindTabBean(
    val id: Int,
    val tab: String,
    val title: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order of id, tab, title must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(tab)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindTabBean> = object : Parcelable.Creator<FindTabBean> {
            override fun createFromParcel(parcel: Parcel): FindTabBean {
                return FindTabBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FindTabBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
