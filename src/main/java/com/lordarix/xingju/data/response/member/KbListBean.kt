package com.lordarix.xingju.data.response.member

/**
 * One wallet record; amount is stored in hundredths, so 250 displays as 2.50, and pay_amount and
 * order_id default when absent.
 */
data class KbListBean(
    /**
     * 类型：1任务奖励2分享奖励3签到奖励4vip赠送5充值赠送（6充值7开通 会员）
     */
    val record_type: Int,
    /**
     * 金额:整数 前端除以100展示 领取时不用
     */
    var amount: Int,
    /**
     * createdAt:时间戳 秒
     */
    val created_at: Long,
    /**
     * 任务（行为名称展示）：登录/发布/点赞、评论/...
     */
    val task_name: String,
    /**
     * 剧集名称
     */
    val episode_name: String,
    /**
     * 支付金额
     */
    val pay_amount:Int=0,
    /**
     *支付订单id
     */
    val order_id:String = ""
)
