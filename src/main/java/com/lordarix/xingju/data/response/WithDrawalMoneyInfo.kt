package com.lordarix.xingju.data.response

//提现的单项金额信息
data class WithDrawalMoneyInfo(
    var cash_amount: Double = 0.0,//提现金额
    var checked: Boolean = false,
    var can_select: Boolean = false,//是否可选择
    var desc: String? = null,
    var tag_name: String? = null,
    var stage: Int = 0,
    var is_show_ad: Boolean = false,//是否展示广告
    var is_completed: Boolean = false ,//是否提现完成
    var selected_text: String?,
    var tag_url: String? = null,
    var sub_stage: List<WithDrawSubStageInfo>? = null
)
