/*
 * Lets a page close a dialog without knowing its type.
 */
package dialogs

/** A dialog a page keeps to close later. */
interface BaseDialog {
    fun dismiss()
}
