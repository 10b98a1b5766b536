/*
 * A class with no fields whose toString returns fixed text and whose equals accepts any other
 * VipGiftsTip.
 */
package vip.model

/**
 * tips 提示信息
 */
class VipGiftsTip {
	override fun hashCode(): Int {
		throw NullPointerException()
	}

	override fun toString(): String {
		return "VipGiftsTip(title=null, vip_count=0, check_result=0)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VipGiftsTip) return false

		return !(null != null)
	}
}
