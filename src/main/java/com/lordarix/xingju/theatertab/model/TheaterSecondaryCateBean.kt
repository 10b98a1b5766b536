/*
 * Carries a secondary category id and an optional name, and implements Parcelable so the pair can
 * be written to and restored from a Parcel.
 */
package com.lordarix.xingju.theatertab.model

import android.os.Parcel
import android.os.Parcelable

data class TheaterSecondaryCateBean(
    val id: Int,
    val class_name: String?
) : Parcelable {

    // 实现Parcelable接口的必要方法
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the id before the name, and the private constructor reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, ps: Int) {
        dest.writeInt(id)
        dest.writeString(class_name)
    }

    /**
     * The companion is named CREATOR so Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<TheaterSecondaryCateBean> {
        override fun createFromParcel(parcel: Parcel): TheaterSecondaryCateBean {
            return TheaterSecondaryCateBean(parcel)
        }

        override fun newArray(size: Int): Array<TheaterSecondaryCateBean?> {
            return arrayOfNulls(size)
        }
    }

}
