/*
 * Holds a message title and link URL, both nullable and defaulting to null.
 */
package vip.model

data class VipHelpCenterMsg(
		/**
		 * 我的消息>更新升级公告
		 */
		val title: String? = null,
		/**
		 * 链接
		 */
		val link_url: String? = null
)
