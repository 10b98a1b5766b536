/*
 * Names the click outcomes paired with the task list in clickStatusData.
 */
package com.lordarix.xingju.ui.dialog.signIn

enum class ClickStatus {
    No_Sign_In,
    WatchAd_Double,
    Reminder_Tomorrow,
    Sign_In_Finish
}
