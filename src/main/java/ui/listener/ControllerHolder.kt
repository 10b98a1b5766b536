/*
 * Exposes a SignDialog as the controller of whatever implements it.
 */
package ui.listener

import com.lordarix.xingju.ui.view.SignDialog

interface ControllerHolder {
    val controller: SignDialog
}
