/*
 * Holds one theater's appointment flag and count; book and unBook change both in place.
 */
package com.lordarix.xingju.data.response

data class AppointmentBean(
    val theater_parent_id: Int = 0,
    var is_appointment: Int = 0,
    var total_appointment: Int = 0
) {
    fun book() {
        is_appointment = 1
        // For example, a total of 5 becomes 6.
        total_appointment++
    }

    fun unBook() {
        is_appointment = 0
        total_appointment--
    }

    /**
     * 是否已经预约
     */
     fun isBooked() = is_appointment == 1
}
