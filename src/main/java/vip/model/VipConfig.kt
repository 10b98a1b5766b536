/*
 * Holds VIP settings, namely a daily gift count, a free-viewing limit in milliseconds and three
 * tip texts, each defaulting to zero or empty.
 */
package vip.model

data class VipConfig(
	/**
	 * 每日可领取的专属福利次数
	 */
	val vip_gifts_theater_count: Int = 0,
	/**
	 * 设置免费看剧集的最大时长：毫秒
	 */
	val vip_gifts_duration_limit: Long = 0L,
	/**
	 * 解锁黑名单剧
	 */
	val vip_check_point_tips: String = "",
	/**
	 * 免去广告
	 */
	val vip_no_ad_tips: String = "",
	/**
	 * 畅享全剧集
	 */
	val vip_all_tips: String = ""
){
	/**
	 * Gives the data-class form, for example VipConfig(vip_gifts_theater_count=3,
	 * vip_gifts_duration_limit=600000, ...).
	 */
	override fun toString(): String = buildString {
		append("VipConfig")
		append("(vip_gifts_theater_count=")
		append(vip_gifts_theater_count)
		append(", vip_gifts_duration_limit=")
		append(vip_gifts_duration_limit)
		append(", vip_check_point_tips=")
		append(this@VipConfig.vip_check_point_tips)
		append(", vip_no_ad_tips=")
		append(this@VipConfig.vip_no_ad_tips)
		append(", vip_all_tips=")
		append(this@VipConfig.vip_all_tips)
		append(")")
	}

	/**
	 * Compares all five properties in order and stops at the first difference, matching the
	 * properties that the generated hashCode uses.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VipConfig) return false

		if (vip_gifts_theater_count != other.vip_gifts_theater_count) return false
		if (vip_gifts_duration_limit != other.vip_gifts_duration_limit) return false
		if (vip_check_point_tips != other.vip_check_point_tips) return false
		if (vip_no_ad_tips != other.vip_no_ad_tips) return false
		if (vip_all_tips != other.vip_all_tips) return false

		return true
	}
}
