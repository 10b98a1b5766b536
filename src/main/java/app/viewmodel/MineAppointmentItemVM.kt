/*
 * Appointment row with mostly nullable display fields and a non-null Int theater_parent_id.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class MineAppointmentItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theater_parent_id: Int,
    val introduction: String?,
    val label1: String?,
    val label2: String?
) {
    /**
     * Marks the backing field transient, so serializers that honor that modifier skip the helper.
     */
    @Transient
    val exposeHelper = ExposeEventHelper()
}
