package com.lib.base_module.api

/** A result that carries the server's code and message instead of a payload. */
data class ApiError(
    val code: String? = null,
    val msg: String? = null,
)
