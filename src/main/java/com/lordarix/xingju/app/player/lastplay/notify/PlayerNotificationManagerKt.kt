/*
 * Shared keys for the continue-watching notification: resource ids for the notification and its
 * PendingIntents, the launch intent's extra keys and the cancel broadcast action.
 */
package com.lordarix.xingju.app.player.lastplay.notify

import com.lordarix.xingju.R

private const val NOTIFICATION_ID: Int = R.id.notification_continue_id

private const val PENDING_CODE_CONTROL = R.id.pending_request_code_continue_player

internal const val KEY_NOTIFICATION_THEATER_ID = "key_continue_id"

internal const val KEY_NOTIFICATION_THEATER_NUM = "key_continue_num"

internal const val ACTION_CONTINUE_CANCEL = "CONTINUE_NOTIFICATION_CANCEL"
