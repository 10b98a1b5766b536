/*
 * Holds a list of FindTabBean entries plus a default selected id, and flattens both into a single
 * Parcel.
 */
package com.lordarix.xingju.findtab.model

import android.os.Parcel
import android.os.Parcelable

data class FindTabsConfigBean(
    val list: List<FindTabBean>,
    val default_selectid: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries follow; an empty list writes 0
        // and reads back as empty.
        out.writeInt(list.size)
        // Each entry is written inline without a class name, so the reader must call
        // FindTabBean.CREATOR directly instead of readParcelable.
        list.forEach { it.writeToParcel(out, flags) }
        out.writeInt(default_selectid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindTabsConfigBean> =
            object : Parcelable.Creator<FindTabsConfigBean> {
                override fun createFromParcel(parcel: Parcel): FindTabsConfigBean {
                    val size = parcel.readInt()
                    val list = ArrayList<FindTabBean>(size)
                    for (index in 0 until size) {
                        list.add(FindTabBean.CREATOR.createFromParcel(parcel))
                    }
                    // Read last because it was written after all the entries.
                    val defaultSelectId = parcel.readInt()
                    return FindTabsConfigBean(list, defaultSelectId)
                }

                override fun newArray(size: Int): Array<FindTabsConfigBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
