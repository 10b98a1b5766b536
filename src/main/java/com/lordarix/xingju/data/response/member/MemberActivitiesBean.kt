package com.lordarix.xingju.data.response.member

/**
 * 会员活动
 * @property vip_recommend_type Int? 返回商品推荐类型: 0 = 默认. 1 = 季，2 = 月
 * @property price_off_duration_seconds Long 失效时间,无失效则前端不显示,单位秒
 * @property has_pop Boolean? 是否弹窗
 * @property goods_item VipGoodsBean? 商品详情
 * @property user_group Int? 用户分群
 * @property darpu_range String? darpu分层: 0-0.1;0.2-0.5;0.6-1
 */
data class MemberActivitiesBean(
    val vip_recommend_type: Int?,
    val price_off_duration_seconds: Long=0,
    val has_pop: Boolean? = false,
    val goods_item: VipGoodsBean?,
    val user_group: Int?,
    val darpu_range: String?,
)
