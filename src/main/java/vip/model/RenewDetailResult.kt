/*
 * A class with no fields whose toString returns fixed text and whose equals treats all instances
 * as equal, matching a hashCode of 0.
 */
package vip.model

class RenewDetailResult {
    override fun hashCode(): Int = 0

    override fun toString(): String {
        return "RenewDetailResult(renew_status=null, name=null, status=null, date=null, amount=null, pay_type=null, product_id=null, cancel_pop_status=false, pop_content=null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewDetailResult) return false

        return !(null != null)
    }
}
