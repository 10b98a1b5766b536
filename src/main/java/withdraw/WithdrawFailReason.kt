package withdraw

/** The reasons a withdrawal failed, one row each in the fail-reason dialog. */
data class WithdrawFailReason(@JvmField val reasonList: List<String>)
