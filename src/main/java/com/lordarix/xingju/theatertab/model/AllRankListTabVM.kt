/*
 * Carries one rank-list tab, including its sub-tabs and optional rule text, across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must visit the fields in the same order,
 * because the parcel holds values only and no keys.
 */
package com.lordarix.xingju.theatertab.model

import android.os.Parcel
import android.os.Parcelable
import com.lordarix.xingju.theatertab.view.AllRankListActivity

data class AllRankListTabVM(
    val id: Int,
    val title: String,
    val isHot: Boolean,
    val tabType: AllRankListActivity.RankListType,
    val isDefault: Boolean,
    val topBgImgUrl: String,
    val subTabs: List<AllRankListSubTabVM>,
    val ruleDesc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Booleans are stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isHot) 1 else 0)
        // The enum is stored by its constant name and restored with valueOf, so renaming a
        // constant makes reading an older parcel throw.
        parcel.writeString(tabType.name)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(topBgImgUrl)
        // The count comes first so the reader knows how many sub-tab records follow. An empty list
        // writes 0 and no records.
        parcel.writeInt(subTabs.size)
        subTabs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(ruleDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllRankListTabVM> {
        /**
         * Every non-null string is read with !!, so a null in those slots throws. Only ruleDesc,
         * which is read last, may come back null.
         */
        override fun createFromParcel(parcel: Parcel): AllRankListTabVM = AllRankListTabVM(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            AllRankListActivity.RankListType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString()!!,
            mutableListOf<AllRankListSubTabVM>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each sub-tab is read by its own CREATOR, which must consume exactly what its
                    // writeToParcel wrote.
                    list.add(AllRankListSubTabVM.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AllRankListTabVM>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllRankListTabVM> = Creator()
    }
}
