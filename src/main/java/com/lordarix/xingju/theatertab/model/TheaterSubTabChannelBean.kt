/*
 * Parcelable channel with an optional title and an optional list of secondary categories. The list
 * is written as a presence flag, then its size, then each item through that item's own
 * writeToParcel. The private constructor reads back that same sequence.
 */
package com.lordarix.xingju.theatertab.model

import android.os.Parcel
import android.os.Parcelable

data class TheaterSubTabChannelBean(
    val title: String?,
    val list: List<TheaterSecondaryCateBean>?
) : Parcelable {

    // 实现Parcelable接口的必要方法
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        // 先读是否为null的标记, 再读数量和各个元素
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<TheaterSecondaryCateBean>(size)
            repeat(size) {
                items.add(TheaterSecondaryCateBean.CREATOR.createFromParcel(parcel))
            }
            items
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, ps: Int) {
        dest.writeString(title)
        // A 0 flag marks a null list so it reads back as null, not as an empty list. For example,
        // two items write 1, then 2, then each item's id and name.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (v in list) {
                v.writeToParcel(dest, ps)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TheaterSubTabChannelBean> {
        override fun createFromParcel(parcel: Parcel): TheaterSubTabChannelBean {
            return TheaterSubTabChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<TheaterSubTabChannelBean?> {
            return arrayOfNulls(size)
        }
    }

}
