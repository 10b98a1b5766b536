/*
 * Cash record row whose click callback receives the row itself; failReasons may be null.
 */
package app.viewmodel

data class MineIncomeCashItemVM(
    val name: String, // 提现状态
    val data: String, // 日期
    val number: String, // 提现数量
    val failReasons: List<String>?,
    val onClickFailReason: (MineIncomeCashItemVM) -> Unit
)
