package com.lib.base_module.user

/** The account's income summary in the account detail, amounts in fen. */
data class PersonIndex(
    var week_income: Long? = null,
)
