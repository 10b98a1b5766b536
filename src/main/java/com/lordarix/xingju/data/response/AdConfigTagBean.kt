/*
 * Carries one ad placement entry and flattens it into an Android Parcel. writeToParcel writes the
 * four ints in declared order and then class_two_id. Creator.createFromParcel reads them back in
 * the same order, so adding or reordering a field means changing both methods together.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigTagBean(
    val id: Int,
    val interval: Int,
    val start: Int,
    val tag_id: Int,
    //二级分类id
    var class_two_id: Int?,
) :Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeInt(interval)
            writeInt(start)
            writeInt(tag_id)
            val classTwoId = class_two_id
            // A null id is written as flag 0 alone, and a value as flag 1 followed by the value,
            // so 7 becomes 1, 7.
            if (classTwoId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(classTwoId)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdConfigTagBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigTagBean{
            var classTwoId:Int? = null
            parcel.run {
                val id = readInt()
                val interval = readInt()
                val start = readInt()
                val tag_id = readInt()
                val parcelTwoId = readInt()
                // The id is read only when the flag is nonzero, which keeps any later reads
                // aligned.
                if (parcelTwoId != 0) {
                    classTwoId = readInt()
                }
                return AdConfigTagBean(id,interval,start,tag_id,classTwoId)
            }
        }

        override fun newArray(size: Int): Array<AdConfigTagBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfigTagBean> = Creator()
    }
}
