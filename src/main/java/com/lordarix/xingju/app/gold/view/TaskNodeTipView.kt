/*
 * A tooltip layout that pairs a rounded, semi-transparent black label with an arrow image,
 * arranged according to a gravity read from XML attributes in the constructor. setTip fills the
 * label, colours a keyword and shows the view, then starts a coroutine that hides it three seconds
 * later. Each new highlighted tip cancels the pending hide, and detaching from the window hides
 * the view and cancels the job.
 */
package com.lordarix.xingju.app.gold.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lib.common.ext.mainScope
import com.lordarix.xingju.R
import bindingadapter.ViewBindingAdapter2
import ext.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.dp

class TaskNodeTipView : LinearLayout {

    /**
     * Fixed at 30dp high with a width that wraps the text, and 8dp horizontal padding.
     */
    private val textView by lazy {
        AppCompatTextView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 30.dp)
            it.setPadding(8.dp, ZERO, 8.dp, ZERO)
            it.setBackgroundResource(com.lib.base_module.R.color.black_60)
            it.setTextColor(Color.WHITE)
            it.setTextSize(12f)
            ViewBindingAdapter2.setCornerRadius(it, 4f)
            it.gravity = Gravity.CENTER
        }
    }

    /**
     * This reads tipGravity when it is first accessed, which happens in the constructor after the
     * attributes are parsed. Left or right gravity gets an 8x16dp side triangle, and any other
     * value gets a 10x6dp arrow offset by arrowMargin.
     */
    private val arrowView by lazy {
        AppCompatImageView(context).also {
            val imageResId: Int
            when (tipGravity) {
                Gravity.LEFT, Gravity.RIGHT -> {
                    imageResId = R.drawable.home_tooltip_triangle_right
                    it.layoutParams = LayoutParams(8.dp, 16.dp)
                }
                else -> {
                    imageResId = R.drawable.task_tooltip_arrow
                    it.layoutParams = LayoutParams(10.dp, 6.dp).apply {
                        marginStart = arrowMargin
                    }
                }
            }

            it.setImageResource(imageResId)
        }
    }

    private val highlightColor by lazy {
        Color.parseColor("#FFDE33")
    }

    /**
     * This is used when no attribute set is given or when it lacks the gravity value.
     */
    private var tipGravity: Int = Gravity.RIGHT

    /**
     * The margin is in pixels, taken from a dimension attribute.
     */
    private var arrowMargin: Int = ZERO

    private var tipJob: Job? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            // Styleable entries are read by position: index 0 is the gravity and index 1 is the
            // arrow margin.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TaskNodeTipView)
            tipGravity = typeArray.getInt(0, tipGravity)
            arrowMargin = typeArray.getDimensionPixelSize(1, ZERO)
            typeArray.recycle()
        }

        // The layout-editor preview always shows the sample text followed by the arrow
        // horizontally, whatever the gravity.
        if (isInEditMode) {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL

            textView.text = "再干n次事情+888金币"
            addView(textView)
            addView(arrowView)
        } else {
            // TOP and BOTTOM stack the label and arrow vertically; other gravities place them side
            // by side and centre them vertically.
            if (tipGravity == Gravity.TOP || tipGravity == Gravity.BOTTOM) {
                orientation = VERTICAL
            } else {
                gravity = Gravity.CENTER_VERTICAL
                orientation = HORIZONTAL
            }
            // For LEFT and TOP the arrow comes first and is rotated 180 degrees so it points back
            // toward the anchor. For RIGHT and BOTTOM the text comes first and the arrow is left
            // unrotated.
            when (tipGravity) {
                Gravity.LEFT -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }
                Gravity.RIGHT -> {
                    addView(textView)
                    addView(arrowView)
                }
                Gravity.TOP -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }
                Gravity.BOTTOM -> {
                    addView(textView)
                    addView(arrowView)
                }
            }
        }

    }

    fun setTip(tip: String, keyword: String) {
        // An empty tip or keyword only sets plain text and leaves the visibility and any pending
        // hide unchanged.
        if (tip.isEmpty() || keyword.isEmpty()) {
            textView.text = tip
            return
        }

        // For example, tip "再干3次+888金币" with keyword "+888" gives index 4 and a coloured span from
        // 4 to 8.
        val index = tip.indexOf(keyword)
        if (index == -1) {
            textView.text = tip
        } else {
            textView.text = SpannedString(SpannableStringBuilder().apply {
                append(tip)
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    index,
                    index + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
            // Only this highlighted branch shows the view and starts the timer; a tip without the
            // keyword just replaces the text.
            visible(true)

            // The earlier job is cancelled so that a repeated call restarts the three-second
            // window, instead of an older timer hiding the new tip early.
            tipJob?.cancel()
            tipJob = null
            tipJob = mainScope().launch(Dispatchers.Default) {
                delay(3000)
                // The wait runs on Default, but the visibility change is switched back to Main
                // because views must be changed on the main thread.
                withContext(Dispatchers.Main) {
                    visible(false)
                }
            }
        }
    }

    /**
     * The view is hidden and the pending job cancelled so that no hide runs against a view that
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        visible(false)
        super.onDetachedFromWindow()
        tipJob?.cancel()
        tipJob = null
    }

    companion object {
        /**
         * Used for zero padding and as the default arrow margin.
         */
        const val ZERO = 0
    }
}
