/*
 * Draws a card with a blurred, offset shadow, a filled rounded background, clipped children and an
 * inner stroke, all shaped by one set of corner radii. Construction reads the XML attributes into
 * fields and bakes them into three paints. onMeasure rebuilds the edge and clip paths from the
 * measured size, and dispatchDraw then paints shadow, background, children and stroke in that
 * order. While cornerRadii is null, as for a view built without attrs until setCornerRadii is
 * called, drawing and alpha behave as a plain ConstraintLayout. Alpha below 1 is applied by
 * drawing into a layer and cutting it back with a DST_OUT rectangle.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.lordarix.xingju.R.styleable
import kotlin.math.roundToInt

class ShadowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * With DST_OUT, drawing at source alpha s keeps destination pixels scaled by 1 − s/255. The
     * card's alpha a is therefore reached by drawing at (1 − a) × 255, and only this color's alpha
     * matters.
     */
    private val alphaColor = Color.WHITE

    /**
     * Created only on the first frame drawn with alpha below 1.
     */
    private val alphaPaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = alphaColor
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }
    private val alphaPaint: Paint
        get() = alphaPaintLazy.value

    /**
     * Built once at the end of init. The color setters update them, but shadowRadius and
     * strokeWidth are baked in there, so setting shadowRadius afterwards changes only the alpha
     * layer bounds, not the blur.
     */
    private val shadowPaint: Paint
    private val backgroundPaint: Paint
    private val strokePaint: Paint

    /**
     * 阴影颜色
     */
    var shadowColor: Int = 0

    /**
     * 阴影半径，即模糊效果值
     */
    var shadowRadius: Int

    /**
     * 阴影偏移量
     */
    var shadowDx: Int = 0
    var shadowDy: Int

    /**
     * Fallback for each corner whose own attribute is zero or absent; stays 0 without attrs.
     */
    @Px
    var defaultCornerRadius = 0
        private set
    /**
     * Eight values in x/y pairs, clockwise from top-left, as Path.addRoundRect expects. Null turns
     * off all custom drawing and makes onSetAlpha return false. With attrs it is always set, even
     * when every radius is 0.
     */
    private var cornerRadii: FloatArray? = null

    /**
     * Same rounded shape as edgePath, inset by 1px when a stroke wider than 1px is shown; the
     * background fill and child clipping use it.
     */
    private val clipPathLazy = lazy {
        Path()
    }
    private val clipPath: Path
        get() = clipPathLazy.value

    private val edgePathLazy = lazy {
        Path()
    }
    private val edgePath: Path
        get() = edgePathLazy.value

    /**
     * clipContent clips children to clipPath; clipParent lets onAttachedToWindow stop the parent
     * from clipping the shadow.
     */
    private var clipContent = true
    private var clipParent = true

    /**
     * 背景颜色
     */
    @ColorInt
    private var backgroundColor: Int = Color.TRANSPARENT

    /**
     * 描边颜色
     */
    @ColorInt
    var strokeColor: Int = Color.TRANSPARENT

    /**
     * Also added to the padding on every side in init, so children sit inside the stroke.
     */
    @Px
    private var strokeWidth: Int = 1

    private val needShowStroke: Boolean
        get() = strokeColor != Color.TRANSPARENT && strokeWidth > 0

    /**
     * 20dp and 2dp converted with the system density, e.g. 60 and 6 px at density 3.
     */
    private val _defaultShadowRadius = (20f * Resources.getSystem().displayMetrics.density).roundToInt()
    private val _defaultShadowOffset = (2f * Resources.getSystem().displayMetrics.density).roundToInt()

    init {

        // 设置阴影的默认值
        shadowRadius = _defaultShadowRadius
        // Set before the attrs are read, so a view built in code still has a blur radius and a
        // downward offset.
        shadowDy = _defaultShadowOffset

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, styleable.ShadowCardView).also {
                // A transparent shadow color, the default, skips the shadow in dispatchDraw and
                // the parent change in onAttachedToWindow.
                shadowColor = it.getColor(8, Color.TRANSPARENT)
                shadowRadius = it.getDimensionPixelSize(
                    9,
                    _defaultShadowRadius
                )
                shadowDx = it.getDimensionPixelSize(10, 0)
                shadowDy = it.getDimensionPixelSize(
                    11,
                    _defaultShadowOffset
                )

                defaultCornerRadius =
                    it.getDimensionPixelSize(3, 0)
                // Each corner falls back to defaultCornerRadius when its own value is 0. For
                // example, default 12 and top-left 8 gives 8 there and 12 on unset corners, so a
                // corner can't be made square while the default is nonzero.
                val topLeftRadius = it.getDimensionPixelSize(
                    6,
                    0
                ).let { leftRadius ->
                    if (0 != leftRadius) {
                        leftRadius
                    } else {
                        defaultCornerRadius
                    }
                }.toFloat()
                val topRightRadius = it.getDimensionPixelSize(
                    7,
                    0
                ).let { rightRadius ->
                    if (0 != rightRadius) {
                        rightRadius
                    } else {
                        defaultCornerRadius
                    }
                }.toFloat()
                val bottomRightRadius = it.getDimensionPixelSize(
                    5,
                    0
                ).let { rightRadius ->
                    if (0 != rightRadius) {
                        rightRadius
                    } else {
                        defaultCornerRadius
                    }
                }.toFloat()
                val bottomLeftRadius = it.getDimensionPixelSize(
                    4,
                    0
                ).let { leftRadius ->
                    if (0 != leftRadius) {
                        leftRadius
                    } else {
                        defaultCornerRadius
                    }
                }.toFloat()

                cornerRadii = floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                )

                backgroundColor =
                    it.getColor(1, Color.TRANSPARENT)
                strokeColor = it.getColor(12, Color.TRANSPARENT)
                strokeWidth = it.getDimensionPixelSize(13, 1)

                // Padding grows only when the stroke will be shown. strokeWidth defaults to 1 but
                // strokeColor to transparent, so without a stroke color the padding is untouched.
                if (needShowStroke) {
                    setPadding(
                        paddingLeft + strokeWidth,
                        paddingTop + strokeWidth,
                        paddingRight + strokeWidth,
                        paddingBottom + strokeWidth
                    )
                }

                clipContent = it.getBoolean(2, true)
                clipParent = it.getBoolean(0, true)

                it.recycle()
            }
        }


        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = shadowColor
            style = Paint.Style.FILL
            maskFilter = BlurMaskFilter(shadowRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = strokeColor
            style = Paint.Style.STROKE
            // Doubled because dispatchDraw clips the stroke to edgePath, which removes its outer
            // half. For example, strokeWidth 2 gives a 4px line centred on the edge, of which 2px
            // remain inside.
            strokeWidth = this@ShadowCardView.strokeWidth * 2f
        }
    }

    /**
     * Also makes a view built without attrs switch to the custom drawing, since cornerRadii
     * becomes non-null.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float) {
        // Bottom corners become square; paths rebuild only on a measure, so one is asked for.
        cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            0f, 0f, 0f, 0f
        )
        requestLayout()
        invalidate()
    }


    private val bounds = Rect()

    override fun dispatchDraw(canvas: Canvas) {

        // Copied into a local so it can be smart-cast after the null check.
        val cornerRadii = cornerRadii
        if (null == cornerRadii) {
            super.dispatchDraw(canvas)
            return
        }
        val right = width.toFloat()
        val bottom = height.toFloat()

        var alphaOffset: Pair<Int, RectF>? = null
        // Example: a 100×80 view with shadowRadius 60, dx 0 and dy 6 gives a layer of (-60, -54,
        // 160, 146), covering the shadow as well as the card.
        if (alpha != 1f) {
            val spaceRect = RectF(
                0f - shadowRadius + shadowDx, 0f - shadowRadius + shadowDy,
                right + shadowRadius + shadowDx, bottom + shadowRadius + shadowDy
            )

            alphaOffset =
                Pair(canvas.saveLayer(spaceRect, null), spaceRect)
        }

        if (shadowColor != Color.TRANSPARENT) {
            val dx = shadowDx.toFloat()
            val dy = shadowDy.toFloat()

            // The shadow is the edge shape shifted by the offsets; restoring in finally keeps the
            // save count balanced even if drawing throws.
            val count = canvas.save()
            canvas.translate(dx, dy)
            try {
                canvas.drawPath(edgePath, shadowPaint)
            } finally {
                canvas.restoreToCount(count)
            }
        }

        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawPath(clipPath, backgroundPaint)
        }

        if (clipContent) {
            canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }

        if (needShowStroke) {
            canvas.save()
            canvas.clipPath(edgePath)
            canvas.drawPath(edgePath, strokePaint)
            canvas.restore()
        }

        // Example: alpha 0.6 draws white at alpha 102 with DST_OUT over the whole layer, leaving
        // everything at 60%, then restoreToCount merges the layer back.
        alphaOffset?.also { (alphaCount, spaceRect) ->
            alphaPaint.color = ColorUtils.setAlphaComponent(alphaColor, ((1 - alpha) * 255).toInt())
            canvas.drawRect(spaceRect, alphaPaint)
            canvas.restoreToCount(alphaCount)
        }
    }

    /**
     * Returning true tells the framework this view applies alpha itself, through the layer above,
     * so alpha is not applied twice; without corner radii that layer is not drawn, so the
     * framework applies alpha.
     */
    override fun onSetAlpha(alpha: Int): Boolean {
        return null != cornerRadii
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shadow drawn outside the view's bounds shows only if the parent neither clips children
        // nor clips to padding. This changes the parent directly and is checked only at attach
        // time.
        if (clipParent && shadowColor != Color.TRANSPARENT) {
            (parent as? ViewGroup)?.also {
                it.clipChildren = false
                it.clipToPadding = false
            }
        }
    }

    /**
     * The paths follow the measured size, so they are rebuilt here and not on draw; a radii change
     * needs a new measure to take effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val radii = cornerRadii
        if (null != radii) {
            val viewWidth = measuredWidth
            val viewHeight = measuredHeight

            bounds.set(0, 0, viewWidth, viewHeight)

            edgePath.reset()
            edgePath.addRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                radii,
                Path.Direction.CW
            )

            clipPath.reset()

            // With a visible stroke wider than 1px, the clip shape is inset by 1px on every side;
            // otherwise it equals edgePath.
            if (needShowStroke && strokeWidth > 1) {
                val strokeExtra = 1f
                clipPath.addRoundRect(
                    bounds.left.toFloat() + strokeExtra,
                    bounds.top.toFloat() + strokeExtra,
                    bounds.right.toFloat() - strokeExtra,
                    bounds.bottom.toFloat() - strokeExtra,
                    radii,
                    Path.Direction.CW
                )
            } else {
                clipPath.addRoundRect(
                    bounds.left.toFloat(),
                    bounds.top.toFloat(),
                    bounds.right.toFloat(),
                    bounds.bottom.toFloat(),
                    radii,
                    Path.Direction.CW
                )
            }
        }
    }

    /**
     * A null string is ignored; otherwise the string is parsed by toColorInt, which throws
     * IllegalArgumentException for an unrecognised color string.
     */
    fun setShadowCardBackgroundColor(color: String?) {
        if (null == color) {
            return
        }
        setShadowCardBackgroundColorInt(color.toColorInt())
    }

    fun setShadowCardBackgroundColorInt(@ColorInt color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    fun setShadowCardShadowColor(color: String?) {
        if (null == color) {
            return
        }
        setShadowCardShadowColorInt(color.toColorInt())
    }

    /**
     * Updates both the field checked in dispatchDraw and the paint; assigning shadowColor directly
     * changes only the field.
     */
    fun setShadowCardShadowColorInt(@ColorInt color: Int) {
        shadowColor = color
        shadowPaint.color = color
        invalidate()
    }

    fun setShadowCardStrokeColor(color: String?) {
        if (null == color) {
            return
        }
        setShadowCardStrokeColorInt(color.toColorInt())
    }

    fun setShadowCardStrokeColorInt(@ColorInt color: Int) {
        strokeColor = color
        strokePaint.color = color
        invalidate()
    }
}
