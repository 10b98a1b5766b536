/*
 * Records one page's exposure as a date string, page name and three long timings, and implements
 * Parcelable so it can be written to and rebuilt from an Android Parcel.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class PageExposeBean(
    var exposeDate: String,
    val pageName: String,
    var exposeTime: Long,
    var showTime: Long,
    var hideTime: Long
) :Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them; toString() turns a null string
     * into "null" instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    /**
     * The order must match the parcel constructor, or values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exposeDate)
        parcel.writeString(pageName)
        parcel.writeLong(exposeTime)
        parcel.writeLong(showTime)
        parcel.writeLong(hideTime)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<PageExposeBean> {
        override fun createFromParcel(parcel: Parcel): PageExposeBean {
            return PageExposeBean(parcel)
        }

        override fun newArray(size: Int): Array<PageExposeBean?> {
            return arrayOfNulls(size)
        }
    }

}
