package app.viewmodel

data class RechargeConsumptionItemVM(
    val name: String, // 消费种类
    val date: String, // 下单时间 || 保存时间
    val money: String, // 金额
    val moneyInfo: String, // 现金账户 || 积分账户，当 expiryDate 不存在时才有效
    val expiryDate: String? // 有效期，当为 null 时表示不展示
)
