/*
 * Holds a settable hook that takes a tag and returns a Boolean; it stays null until assigned.
 */
package com.lib.base_module.router

object RouterInterceptor {
    var injectMoveAppToFront: ((tag: String) -> Boolean)? = null
}
