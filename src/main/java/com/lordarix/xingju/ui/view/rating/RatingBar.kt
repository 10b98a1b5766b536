/*
 * Keeps a rating from 0 to NUM_STARS and mirrors it onto one StateImageHolder per star. setAdapter
 * builds the stars, and the rating setter clamps the value and repaints them. onTouchEvent turns
 * the touch's x into a rating and reports each change.
 */
package com.lordarix.xingju.ui.view.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.ui.state2.StateImageHolder
import kotlin.math.ceil

/**
 * The star row of the score dialogs: five stars built by the adapter's state holders (state 0 an
 * empty star, 1 a full star, 2 a half star). Dragging or tapping sets the rating in half-star
 * steps, never below minRating, and reports it with fromUser = true.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Supplies the image holder of one star. */
    interface OnRatingChangeListener {
        fun getDialogStyle(): StateImageHolder
    }

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean)
    }

    /**
     * In the same order as the child views, so index i is the i-th star.
     */
    private val stars = ArrayList<StateImageHolder>()
    private var ratingListener: OnRatingBarChangeListener? = null

    /**
     * Only touch input is held to this minimum; the rating setter only clamps to 0..NUM_STARS.
     */
    var minRating: Float = 0f

    var rating: Float = 0f
        set(value) {
            // Stored even before setAdapter; the stars pick the value up when they are built.
            field = value.coerceIn(0f, NUM_STARS.toFloat())
            updateStars()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setAdapter(adapter: OnRatingChangeListener) {
        removeAllViews()
        stars.clear()
        repeat(NUM_STARS) {
            // Called once per star, so each star gets its own holder.
            val holder = adapter.getDialogStyle()
            addView(holder.createView(context))
            stars.add(holder)
        }
        updateStars()
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        ratingListener = listener
    }

    private fun updateStars() {
        stars.forEachIndexed { index, holder ->
            val state = when {
                // For a rating of 3.5, stars 0 to 2 are full, star 3 is half (3.5 ≥ 3.5) and star
                // 4 is empty.
                rating >= index + 1 -> 1
                rating >= index + 0.5f -> 2
                else -> 0
            }
            holder.setState(state)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false on a disabled or unmeasured bar, so the touch is not consumed.
        if (!isEnabled || width == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val perStar = width.toFloat() / NUM_STARS
                // Rounded up to the next half star, so a touch on a star's left half selects it
                // half and on its right half whole.
                val halves = ceil(event.x.coerceIn(0f, width.toFloat()) / (perStar / 2))
                val newRating = (halves / 2f).coerceAtLeast(minRating)
                // The listener hears only real changes, not every move within the same half star.
                if (newRating != rating) {
                    rating = newRating
                    ratingListener?.onRatingChanged(this, rating, true)
                }
                // Consuming ACTION_DOWN keeps the moves and the final up coming to this view.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val NUM_STARS = 5
    }
}
