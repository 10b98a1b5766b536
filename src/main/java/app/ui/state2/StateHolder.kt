/*
 * Callers restyle a holder by passing it one int state.
 */
package app.ui.state2

/** A view holder whose look follows an int state (RatingBar's stars: 0 empty, 1 full, 2 half). */
interface StateHolder {
    fun setState(state: Int)
}
