package activityhelper

/**
 * Lets callers query checked state without knowing the concrete view.
 */
interface Checkable {
    fun isChecked(): Boolean
}
