/*
 * onRetryFromEmpty and onRetryFromError both fall back to onRetry, so an implementer overrides
 * them only to tell the states apart.
 */
package statusconfig

/** Called when the user taps retry on a status view's no-network, empty or error state. */
interface StatusRetryListener {

    fun onRetry()

    fun onRetryFromEmpty() = onRetry()

    fun onRetryFromError() = onRetry()
}
