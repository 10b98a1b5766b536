/*
 * Each permission kind's type string keys popup texts and fragment tags.
 */
package com.lordarix.xingju.ui.dialog.permission

enum class PermissonType(val type: String) {
    PERMISSON_CALENDAR("permisson_calendar"),
    PERMISSON_CAMEAR("permisson_camera"),
    PERMISSON_STORAGE("permisson_storage")
}
