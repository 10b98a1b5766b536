/*
 * Pairs a total count with a nullable, mutable appointment list.
 */
package com.lordarix.xingju.data.response

data class TheaterAppointmentBean (
    val total : Int = 0,
    var list : MutableList<AppointmentTheaterBean>? = null,
)
