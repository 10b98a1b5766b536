/*
 * Names where a sign-in flow comes from; the view model defaults to Native.
 */
package com.lordarix.xingju.ui.dialog.signIn

enum class SignInFromType {
    H5, Native
}
