package withdraw

/** The reasons a withdrawal failed, bound as rows by dialog_withdraw_fail_reason. */
class WithdrawFailReason(@JvmField val reasonList: List<String>)
