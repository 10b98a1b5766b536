/*
 * Holds three nullable ints about a theater task and sends them through a Parcel. Each value is
 * preceded by a flag: 0 means null, while 1 is followed by the value. The fields go in constructor
 * order, and the Creator reads them back in that same order. Both sides must agree on count and
 * order, because the Parcel carries no field names.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class KbNewTheaterTaskDetail(
    var new_theater_task_finish: Int?,
    var new_theater_task_kb: Int?,
    var new_theater_task_finish_time: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The written size depends on which fields are null. For example, finish = 1, kb = null and
     * finish_time = 300 writes 1, 1, 0, 1, 300, which is five ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (new_theater_task_finish == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // These vars are not smart-cast after the null check, so !! is used to unwrap them.
            out.writeInt(new_theater_task_finish!!)
        }
        if (new_theater_task_kb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(new_theater_task_kb!!)
        }
        if (new_theater_task_finish_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(new_theater_task_finish_time!!)
        }
    }

    override fun toString(): String {
        return "KbNewTheaterTaskDetail(new_theater_task_finish=$new_theater_task_finish, new_theater_task_kb=$new_theater_task_kb, new_theater_task_finish_time=$new_theater_task_finish_time)"
    }

    class Creator : Parcelable.Creator<KbNewTheaterTaskDetail> {
        override fun createFromParcel(`in`: Parcel): KbNewTheaterTaskDetail {
            // each nullable value is preceded by a presence flag
            return KbNewTheaterTaskDetail(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<KbNewTheaterTaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KbNewTheaterTaskDetail> = Creator()
    }
}
