/*
 * Exposes one suspending yes-or-no query, so it can only be called from a coroutine.
 */
package com.lordarix.xingju.ui.dialog.signIn

/**
 * Set by a sign-in dialog on its view model: answers whether tomorrow's sign-in reminder is
 * already in the system calendar (BaseSignInViewModel's subclasses pick the button's state from it).
 */
interface SignInChecker {
    suspend fun checkCalendarRemindOpenByTitle(): Boolean
}
