/*
 * Describes a label on a theater and implements Parcelable by hand, so instances can be passed
 * through an Android Parcel.
 */
package com.lordarix.xingju.theatertab.model

import android.os.Parcel
import android.os.Parcelable

data class HotLabelBean(
    val theater_parent_id: Int, // 剧id
    val label_id: Int, // 标签id
    val label_title: String? // 标签title
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotLabelBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or a restored object
     * gets its fields swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(theater_parent_id)
        out.writeInt(label_id)
        out.writeString(label_title)
    }

    class Creator : Parcelable.Creator<HotLabelBean> {
        override fun createFromParcel(parcel: Parcel): HotLabelBean {
            // Arguments are evaluated left to right, so the reads follow the write order: parent
            // id, label id, then title.
            return HotLabelBean(parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
