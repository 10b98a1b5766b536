package com.lordarix.xingju.app.player.lastplay.notify

/**
 * Literal values are repeated in PlayerNotification; the id must match there for cancel() to
 * remove what send() posted.
 */
private const val NOTIFICATION_ID: Int = 2131362864

private const val PENDING_CODE_CONTROL = 2131362905

internal const val KEY_NOTIFICATION_THEATER_ID = "key_continue_id"

internal const val KEY_NOTIFICATION_THEATER_NUM = "key_continue_num"

internal const val ACTION_CONTINUE_CANCEL = "CONTINUE_NOTIFICATION_CANCEL"
