/*
 * Wraps an up and down float pair and makes it Parcelable by hand.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable

data class EcpmInterval(val up: Float, val down: Float) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes up before down, and createFromParcel reads them in the same order; changing either
     * side alone would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(up)
        out.writeFloat(down)
    }

    class Creator : Parcelable.Creator<EcpmInterval> {
        override fun createFromParcel(parcel: Parcel): EcpmInterval =
            EcpmInterval(parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int): Array<EcpmInterval?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EcpmInterval> = Creator()
    }
}
