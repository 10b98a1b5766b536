/*
 * Describes one selectable sub-tab that can pass through a Parcel. Only id, title and isDefault
 * are written, so a restored copy gets a fresh isSelected starting from isDefault.
 */
package com.lordarix.xingju.theatertab.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

data class AllRankListSubTabVM(val id: Int, val title: String, val isDefault: Boolean) :
    Parcelable {
    val isSelected = MutableLiveData<Boolean>(isDefault)
    /**
     * Not parceled and has no initial value, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBarCollapsed: MutableLiveData<Boolean>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        // The Boolean is stored as an int, and createFromParcel reads the fields back in this same
        // order, treating any nonzero value as true.
        out.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllRankListSubTabVM> = object :
            Parcelable.Creator<AllRankListSubTabVM> {

            override fun createFromParcel(parcel: Parcel): AllRankListSubTabVM {
                return AllRankListSubTabVM(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AllRankListSubTabVM?> {
                return arrayOfNulls(size)
            }
        }
    }

}
