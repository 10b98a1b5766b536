/*
 * Lets the user drag a ConstraintLayout with a finger and move it by setting its x and y. On
 * release, it snaps to the left or right side, 12dp from the edge, with a 200ms decelerating
 * animation, and also to the top or bottom margin if it was let go beyond them. moveEnabled starts
 * false, and updateEdgePosition parks the view at the bottom right until the first real drag or
 * setMove(true). updateEdgePosition also uses hiddenToEdge and edgeOffset to remember a
 * parent-height shift taken when y passes the bottom bound, and undoes that shift on a later call.
 * The parent must be a View, because parentHeight and parentWidth cast it on every read.
 */
package com.lordarix.xingju.ui.view.dragview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import util.dpToPxReal
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * @Description 拖拽约束控件
 */
class DragFloatConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Raw screen coordinates of the last touch point a move was measured from. They are reset
     * after each applied step, so steps add up.
     */
    private var downX: Int = 0
    private var downY: Int = 0

    /**
     * moved is reset on each MOVE. pressed becomes true once a drag step has been applied, and on
     * UP it decides between snapping and performClick.
     */
    private var moved: Boolean = false
    private var pressed: Boolean = false

    /**
     * False until the first drag past the threshold or a call to setMove. While false,
     * updateEdgePosition forces the parked position.
     */
    private var moveEnabled = false
    // The parent's size as it is now, read at each use.
    private val parentHeight get() = (parent as View).height
    private val parentWidth get() = (parent as View).width
    /**
     * While hiddenToEdge is true, edgeOffset holds minus the parent height. It is reset to 0 when
     * the shift is undone.
     */
    private var hiddenToEdge = false
    private var edgeOffset = 0f

    private val BACK_TO_TOP_HEIGHT by lazy { 44f.dpToPxReal() }
    private val LAST_PLAYINFO_HEIGHT by lazy { 72f.dpToPxReal() }
    private val LAST_PLAYINFO_TO_BACK_TO_TOP_MARGIN by lazy { 12f.dpToPxReal() }
    /**
     * Converted from dp to pixels once, on first use.
     */
    private val DRAGVIEW_WIDTH by lazy { 80f.dpToPxReal() }
    private val DRAGVIEW_HEIGHT by lazy { 80f.dpToPxReal() }
    private val DRAGVIEW_BOTTOM_MARGIN by lazy { 12f.dpToPxReal() }
    private val DRAGVIEW_RIGHT_MARGIN by lazy { 12f.dpToPxReal() }

    /**
     * Picks one of three cases: not yet movable, below the bottom bound, or back above it after a
     * shift. Neither parameter is read.
     */
    fun updateEdgePosition(attached: Boolean, isMainPage: Boolean) {
        val mainPageTopRange = 0f

        // At 3x density with a parent 2000px tall, this is 2000 − 240 − 36 = 1724.
        val mainPageBottomRange =
            parentHeight - DRAGVIEW_HEIGHT - DRAGVIEW_BOTTOM_MARGIN

        if (!moveEnabled) {
            // Before dragging is enabled, the view is parked one width plus right margin in from
            // the parent's right edge (80dp + 12dp), next to the bottom bound.
            x = parentWidth - DRAGVIEW_WIDTH - DRAGVIEW_RIGHT_MARGIN
            y = parentHeight - DRAGVIEW_HEIGHT - DRAGVIEW_BOTTOM_MARGIN
        } else if (y > mainPageBottomRange) {
            // Example with a view 240px tall: y = 1800 > 1724 and edgeOffset = −2000, so y −
            // edgeOffset = 3800. That overshoots the bottom bound, so y is clamped to 2000 − 240 −
            // 36 = 1724.
            hiddenToEdge = true
            edgeOffset = (0 - parentHeight).toFloat()

            y = if (y - edgeOffset < mainPageTopRange) {
                DRAGVIEW_BOTTOM_MARGIN
            } else if (y - edgeOffset + height > parentHeight - DRAGVIEW_BOTTOM_MARGIN) {
                (parentHeight - height).toFloat() - DRAGVIEW_BOTTOM_MARGIN
            } else {
                y - edgeOffset
            }
        } else {
            // Continuing the example: y + edgeOffset = 1724 − 2000 = −276, which is below 0, so y
            // becomes the 36px margin. The offset is then cleared.
            if (hiddenToEdge) {
                hiddenToEdge = false

                y = if (y + edgeOffset < mainPageTopRange) {
                    DRAGVIEW_BOTTOM_MARGIN
                } else if (y + edgeOffset + height > parentHeight - DRAGVIEW_BOTTOM_MARGIN) {
                    (parentHeight - height).toFloat() - DRAGVIEW_BOTTOM_MARGIN
                } else {
                    y + edgeOffset
                }

                edgeOffset = 0f
            }
        }
    }

    /**
     * Every event is consumed because true is always returned. Here x and y are raw screen
     * coordinates that shadow the view's own x and y, so the view's position is reached through
     * this@DragFloatConstraintLayout.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var delta: Int

        val x = event.getRawX().toInt()
        val y = event.getRawY().toInt()

        when (event.action) {

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // pressed is true only after a drag step. An UP or CANCEL without one is treated
                // as a click.
                if (pressed) {
                    // A tap without a drag that already sits exactly at x = 0 or at the parent's
                    // width minus its own needs no snap animation.
                    if (!moved && (this@DragFloatConstraintLayout.x == 0f || this@DragFloatConstraintLayout.x == parentWidth - this@DragFloatConstraintLayout.width.toFloat())) {
                        //处理不需要执行动画的情况
                    } else {
                        // y is truncated to an int before the comparisons, so a fractional
                        // position is compared by its whole-pixel part.
                        val currentY = this@DragFloatConstraintLayout.y.toInt()
                        val fy = currentY.toFloat()

                        // All four target animators are built ahead of time, but only the ones
                        // picked below are started. X targets are the 12dp side margins, and Y
                        // targets are the top margin and the parent height minus the view height
                        // and margin.
                        val oaUp = ObjectAnimator.ofFloat(
                            this@DragFloatConstraintLayout,
                            "y",
                            this@DragFloatConstraintLayout.y,
                            DRAGVIEW_BOTTOM_MARGIN
                        )
                        val oaDown = ObjectAnimator.ofFloat(
                            this@DragFloatConstraintLayout,
                            "y",
                            this@DragFloatConstraintLayout.y,
                            (parentHeight - height - DRAGVIEW_BOTTOM_MARGIN).toFloat()
                        )
                        val oaLeft = ObjectAnimator.ofFloat(
                            this@DragFloatConstraintLayout,
                            "x",
                            this@DragFloatConstraintLayout.x,
                            DRAGVIEW_RIGHT_MARGIN.toFloat()
                        )
                        val oaRight = ObjectAnimator.ofFloat(
                            this@DragFloatConstraintLayout,
                            "x",
                            this@DragFloatConstraintLayout.x,
                            (parentWidth - width - DRAGVIEW_RIGHT_MARGIN).toFloat()
                        )
                        // Middle band: only the horizontal snap runs. For example, with a parent
                        // 1080px wide, a release at raw x 700 is at least 540, so the view slides
                        // to x = 1080 − width − 36.
                        if (fy > DRAGVIEW_BOTTOM_MARGIN && fy < parentHeight - height - DRAGVIEW_BOTTOM_MARGIN) {
                            // x here is the finger's raw X, not the view's position, so the side
                            // picked is the half of the parent where the touch was released.
                            if (x >= parentWidth / 2) {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaRight)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            } else {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaLeft)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            }
                        } else if (fy <= DRAGVIEW_BOTTOM_MARGIN) {
                            if (x >= parentWidth / 2) {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaRight).with(oaUp)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            } else {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaLeft).with(oaUp)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            }
                        } else if (fy >= parentHeight - height - DRAGVIEW_BOTTOM_MARGIN) {
                            if (x >= parentWidth / 2) {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaRight).with(oaDown)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            } else {
                                val animatorSet = AnimatorSet()
                                animatorSet.play(oaLeft).with(oaDown)
                                animatorSet.interpolator = DecelerateInterpolator()
                                animatorSet.duration = 200
                                animatorSet.start()
                            }
                        }
                    }
                    // Cleared so the next gesture starts without a drag recorded.
                    pressed = false
                } else {
                    // Reached when no drag step was applied since the last DOWN.
                    performClick()
                }
            }

            MotionEvent.ACTION_DOWN -> {
                moved = false
                pressed = false
                // Stops the parent from intercepting the rest of this gesture, so MOVE and UP
                // events reach this view.
                parent.requestDisallowInterceptTouchEvent(true)
                downX = x
                downY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val top = parentHeight
                moved = false
                val deltaX = x - downX
                val deltaY = y - downY
                // A move counts only if one axis passes 5px from the anchor. Going from (100,100)
                // to (103,104) does nothing, and because the anchor stays put, small moves add up
                // until one axis passes 5.
                val distance = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
                    .toInt()
                if (distance == 0) {
                    moved = false
                } else if (abs((x - downX).toDouble()) > 5 || abs((y - downY).toDouble()) > 5) {
                    moved = true
                    // The first real drag lets updateEdgePosition stop parking the view.
                    moveEnabled = true

                    delta = y - downY

                    pressed = true
                    // The view moves by the same raw delta as the finger.
                    this@DragFloatConstraintLayout.x = this@DragFloatConstraintLayout.x + (x - downX)
                    this@DragFloatConstraintLayout.y = this@DragFloatConstraintLayout.y + delta

                    // Re-anchoring here makes the next MOVE measure only the new movement.
                    downX = x
                    downY = y
                }
            }
        }
        return true
    }

    /**
     * Lets callers turn the bottom-right parking in updateEdgePosition on or off.
     */
    fun setMove(move: Boolean) {
        moveEnabled = move
    }
}
