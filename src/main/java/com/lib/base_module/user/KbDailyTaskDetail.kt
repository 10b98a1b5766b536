/*
 * Holds two nullable ints for the next daily task and sends them through a Parcel. Each value is
 * written after a presence flag: 0 means null, while 1 is followed by the value. Creator reads
 * each flag and value back in the same order.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class KbDailyTaskDetail(
    var user_next_task_time: Int?,
    var user_next_task_kb: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A null field takes one int and a set field takes two. For example, time = null and kb = 5
     * writes 0, 1, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (user_next_task_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because a var property is not smart-cast after the null check.
            out.writeInt(user_next_task_time!!)
        }
        if (user_next_task_kb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(user_next_task_kb!!)
        }
    }

    override fun toString(): String {
        return "KbDailyTaskDetail(user_next_task_time=$user_next_task_time, user_next_task_kb=$user_next_task_kb)"
    }

    class Creator : Parcelable.Creator<KbDailyTaskDetail> {
        override fun createFromParcel(`in`: Parcel): KbDailyTaskDetail {
            // each nullable value is preceded by a presence flag
            return KbDailyTaskDetail(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<KbDailyTaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KbDailyTaskDetail> = Creator()
    }
}
