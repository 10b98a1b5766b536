package activityhelper

/**
 * Lets callers query checked state without knowing the concrete view.
 */
interface Checkable {
    fun isChecked(): Boolean

    /** Runs on resume when the page sits in a float-view activity; pages without a float view do nothing. */
    fun checkFloatView() {}

    fun isEmpty(): Boolean = false

    fun isAutoNextEnabled(): Boolean = false
}
