/*
 * Click handler that opens the default login page with the argument 32 and ignores the clicked
 * view.
 */
package com.lordarix.xingju.ui.activity

import android.view.View

val LoginOpenClick: (View) -> Unit = {
    LoginOneKeyActivity.openLoginPageWithDefault(32)
}
