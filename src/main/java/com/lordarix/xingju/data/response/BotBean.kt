/*
 * Pairs a non-null form_id with a non-null token; neither has a default.
 */
package com.lordarix.xingju.data.response

data class BotBean(val form_id: String, val token: String)
