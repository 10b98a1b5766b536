package com.lordarix.xingju.data.response.member

import androidx.lifecycle.MutableLiveData
import bean.ResponseBean as BeanMarker

/**
 * 会员商品信息
 */
@BeanMarker
data class VipGoodsBean(
    val product_id: String = "", // 商品 ID
    val product_name: String = "", // 商品名称
    val price: String = "", // 价格
    val market_price: String = "", // 市场价格
    val daily_price: String = "", // 每日价格
    val tag: String = "", // 标签
    val recharge_type: Int = 0, // 充值类型
    val tag_selected: String = "", // 选中状态标签
    var checked: Boolean = false, // 选中状态
    val virtual_num: Int = 0, // 虚拟数量
    val virtual_free_num: Int = 0, // 虚拟免费数量
    val origin_product: VipGoodsBean? = null, // 原始商品
    val timeout_seconds: Long = 0, // 超时秒数
    val auto_rene: Boolean = false, // 自动续费
    val desc: String = "", // 描述
    val amount_saved: String = "", // 节省金额
    val limited_time_price: String = "", // 限时价格
    val limited_time_amount_saved: String = "", // 限时节省金额
    var limited_time_price_seconds: Long = 0, // 限时价格倒计时（秒）
    val tag_icon_url: String? = null, // 标签图标 URL
    val tag_selected_icon_url: String? = null, // 选中标签图标 URL
    val tag_icon_small_url: String? = null, // 小标签图标 URL
    val tag_selected_icon_small_url: String? = null, // 选中小标签图标 URL
    val pay_way: VipPayWay? = null, // 支付方式
    val show_animation: Boolean? = null, // 是否显示动画
    val is_reduce_good: Boolean? = null, // 是否减产品
    val rich_desc: RichDesc? = null, // 富文本 Desc
    val brief_richdesc: RichDesc? = null, // 简介富文本 Desc
    var default_select: Boolean = false, // 默认选中
    val pay_method: PayMethod = PayMethod.ALIPAY,
    val tag_desc: String = "", // 标签描述
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy. A copied bean gets a
     * fresh LiveData, and the JVM transient flag keeps it out of field-based serialization.
     */
    @Transient
    val time: MutableLiveData<String> = MutableLiveData() // 该商品卡的限时时间

    @Transient
    val time_visibility: MutableLiveData<Boolean> = MutableLiveData() // 该商品卡的时间控件可见性

    /**
     * Lets the shown price change while the immutable price field keeps its original value.
     */
    @Transient
    val update_price: MutableLiveData<String> = MutableLiveData() // 中途更新价格

    /**
     * Starts at -1, a value no real seconds count reaches, so it can be told apart from a
     * countdown that has run down to 0.
     */
    @Transient
    var discount_goods_countdown: Long = -1 // 折扣商品倒计时

    /**
     * Read from recharge_type when asked (Gson fills recharge_type after the bean is built), so it
     * is true only when recharge_type is 0.
     */
    val is_vip_product: Boolean get() = recharge_type == 0 // 会员通道
}
