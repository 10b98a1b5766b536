package app.ellatia

/**
 * Amounts and times are held as strings; only payType is numeric.
 */
data class VipOrderPayVO(
	/**订单金额 */
	@JvmField val formatPrice: String,
	/**下单时间 */
	@JvmField val formatTime: String,
	/**商品名称 */
	val goodName: String,
	val goodTag: String,
	/**商品原价 */
	val oldPrice: String,
	/**商品价格 */
	val goodPrice: String,
	val goodTip: String,
	/**活动优惠 */
	val discountsPrice: String,
	/**支付方式 */
	val payType: Int,
	/**订单号 */
	@JvmField val orderNo: String = "",
	/** The order's status text; the wait-pay detail carries none, so it stays empty. */
	@JvmField val formatStatus: String = ""
)
