package ui.listener

/**
 * Exposes a SignDialog under the name controller.
 */
interface ControllerHolder {
    val controller: SignDialog
}
