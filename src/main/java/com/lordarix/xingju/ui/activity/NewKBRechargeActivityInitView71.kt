/*
 * Calls checkAgreementAndPay with selectedGoods and selectedPayWay, and is a no-op while
 * selectedGoods is null.
 */
package com.lordarix.xingju.ui.activity

class NewKBRechargeActivityInitView71 (private val activity: NewKBRechargeActivity):Function0<Unit>{
    override fun invoke() {
        activity.selectedGoods?.let {
            activity.checkAgreementAndPay(it, activity.selectedPayWay)
        }
    }

}
