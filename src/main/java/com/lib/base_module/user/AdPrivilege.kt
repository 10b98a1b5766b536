/*
 * Holds four integer ad privilege values and sends them through an Android Parcel. writeToParcel
 * writes the four ints in constructor order. Creator.createFromParcel reads them back in that same
 * order, so the two lists must stay aligned. CREATOR is the static field the Parcelable mechanism
 * looks up.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class AdPrivilege(
    val ad_bottomfeed_privilege: Int,
    val ad_detailpgdraw_privilege: Int,
    val ad_homepgdraw_privilege: Int,
    val ad_collect_bottomfeed_privilege: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A Parcel stores these ints without names or tags, so this order must match the reads in
     * createFromParcel; swapping two lines here would silently swap the two values on the other
     * side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ad_bottomfeed_privilege)
        out.writeInt(ad_detailpgdraw_privilege)
        out.writeInt(ad_homepgdraw_privilege)
        out.writeInt(ad_collect_bottomfeed_privilege)
    }

    override fun toString(): String {
        return "AdPrivilege(ad_bottomfeed_privilege=$ad_bottomfeed_privilege, ad_detailpgdraw_privilege=$ad_detailpgdraw_privilege, ad_homepgdraw_privilege=$ad_homepgdraw_privilege, ad_collect_bottomfeed_privilege=$ad_collect_bottomfeed_privilege)"
    }

    class Creator : Parcelable.Creator<AdPrivilege> {
        override fun createFromParcel(`in`: Parcel): AdPrivilege {
            return AdPrivilege(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdPrivilege?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdPrivilege> = Creator()
    }
}
