/*
 * Holds a non-null title and URL, with data-class equality and copying.
 */
package vip.model

data class VipHelpCenterMsgVM(
	val title: String,
	val url: String
)
