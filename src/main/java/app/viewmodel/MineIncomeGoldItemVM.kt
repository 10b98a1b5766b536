package app.viewmodel

data class MineIncomeGoldItemVM(
    val name: String, // 获取渠道
    val data: String, // 过期时间
    val number: String // 数量 “-” 表示获取
)
