/*
 * Defines string constants naming photo actions for taking or picking.
 */
package com.lib.base_module.util

object Action {
    const val ACTION_TAKE_PHOTO = "action_take_photo"
    const val ACTION_PICK_PHOTO = "action_pick_photo"
}
