/*
 * Draws one bitmap tiled along a single axis and shifts it a little every few milliseconds, giving
 * an endless scrolling background behind the layout's children. Layout attributes give the
 * direction, a speed weight, the source drawable, whether scrolling starts at once and a fill
 * color. onSizeChanged builds the scaled tile and tile count once the view has a size. Then onDraw
 * and scrollStep drive each other: onDraw paints the tiles at the current offset and posts
 * scrollRunnable, and scrollStep moves the offset and invalidates. applyBitmap, reached through
 * setScrollOrientation, pauses that loop while it rebuilds the tile.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import com.lordarix.xingju.R

class SrcLoopScrollFrameLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Shift along the scroll axis. It starts at 0, drops by speed on each step and returns to 0
    // once a whole tile length has scrolled past.
    private var offset = 0f
    // Number of tiles drawn after the first one, set to axis length / tile length + 1. For
    // example, a 1920 px high view with an 810 px tile gives 1920/810 + 1 = 3.
    private var copies = 0
    // While true, each onDraw schedules the next scroll step, so clearing it stops the loop after
    // the current frame.
    private var running = false
    /**
     * 滚动方向：
     * 0 向上
     * 1 向下
     * 2 向左
     * 3 向右
     */
    private var orientation = 0

    // Painted under the tiles on every frame; transparent skips the fill.
    @ColorInt
    private var backgroundColor = 0
    // Source image; only a BitmapDrawable is turned into a tile.
    private var drawable: Drawable? = null
    private lateinit var paint: Paint

    /**
     * 每一次绘制的位移动画
     */
    private lateinit var matrix: Matrix

    /**
     * 循环图片。画一个背景循环图片，画多一张占满剎那空檔
     */
    private var bitmap: Bitmap? = null

    /**
     * 每一次准备下一次绘制的移动量
     */
    private var speed = DEFAULT_SPEED

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    // Reads the attributes by their styleable index. The scroll step becomes DEFAULT_SPEED times
    // the weight, so the defaults give 0.5 * 3 = 1.5 px per step.
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SrcLoopScrollFrameLayout,
            defStyleAttr, 0
        )
        // 按 R.styleable.SrcLoopScrollFrameLayout 中的下标读取属性
        val weight = a.getInteger(3, WEIGHT_DEFAULT)
        orientation = a.getInteger(2, 0)
        speed *= weight.toFloat()
        drawable = a.getDrawable(4)
        running = a.getBoolean(0, true)
        backgroundColor =
            a.getColor(1, Color.TRANSPARENT)
        a.recycle()
        // FrameLayout skips onDraw by default, so without this call no tiles would be drawn.
        setWillNotDraw(false)
        paint = Paint()
        matrix = Matrix()
    }

    // Scales the bitmap to fill the cross axis and keeps its aspect ratio, using integer
    // arithmetic. A 400x300 bitmap in a vertical view 1080 px wide becomes 1080x810. The view must
    // already be measured, or the target size is 0.
    private fun scaleBitmap(bmp: Bitmap): Bitmap {
        val bmpWidth = bmp.width
        val bmpHeight = bmp.height
        val scaledWidth: Int
        val scaledHeight: Int
        if (orientation == 0 || orientation == 1) {
            scaledWidth = measuredWidth
            scaledHeight = bmpHeight * scaledWidth / bmpWidth
        } else {
            scaledHeight = measuredHeight
            scaledWidth = bmpWidth * scaledHeight / bmpHeight
        }
        return Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = this.bitmap ?: return
        // The color is filled first, behind the tiles.
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor)
        }
        val vertical =
            orientation == 0 || orientation == 1
        // Tile length along the scroll axis.
        val last = if (vertical) bmp.height else bmp.width
        // When offset equals -last, the first tile lies wholly off screen and is not drawn.
        if (offset + last != 0f) {
            matrix.reset()
            when (orientation) {
                0 -> {
                    matrix.postTranslate(0f, offset)
                }
                1 -> {
                    // Downward and rightward scrolling anchor the tile at the far edge and mirror
                    // the offset. With H=1920, last=810 and offset=-100, the tile is drawn at
                    // y=1210.
                    matrix.postTranslate(0f, measuredHeight - last - offset)
                }
                2 -> {
                    matrix.postTranslate(offset, 0f)
                }
                3 -> {
                    matrix.postTranslate(measuredWidth - last - offset, 0f)
                }
            }
            canvas.drawBitmap(bmp, matrix, paint)
        }
        // Extra tiles are needed only when the first tile no longer reaches the far edge.
        if (last + offset < if (orientation == 0 || orientation == 1) measuredHeight else measuredWidth) {
            for (it in 0..copies - 1) {
                matrix.reset()
                when (orientation) {
                    0 -> {
                        matrix.postTranslate(0f, (it + 1) * last + offset)
                    }
                    1 -> {
                        // For the reversed directions, tile i sits (i+2) tile lengths back from
                        // the far edge, which stacks the copies in front of the first tile.
                        matrix.postTranslate(0f, measuredHeight - (it + 2) * last - offset)
                    }
                    2 -> {
                        matrix.postTranslate((it + 1) * last + offset, 0f)
                    }
                    3 -> {
                        matrix.postTranslate(measuredWidth - (it + 2) * last - offset, 0f)
                    }
                }
                canvas.drawBitmap(bmp, matrix, paint);
            }
        }
        // Posting here, with the invalidate in scrollStep, forms the animation loop: one step per
        // drawn frame, at least INTERVAL ms apart.
        if (running) {
            handler.postDelayed(
                scrollRunnable, INTERVAL.toLong()
            );
        }
    }

    // Builds the tile only once, the first time the view is visible with a non-zero size. Later
    // size changes keep the existing tile and count. The copy is in RGB_565, which has no alpha
    // channel.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val drawable = drawable ?: return
        if (drawable is BitmapDrawable) {
            if (visibility == View.GONE) {
                return
            }
            if (w == 0 || h == 0 || bitmap != null) {
                return
            }
            val sourceBitmap = drawable.getBitmap().copy(Bitmap.Config.RGB_565, true)
            bitmap = scaleBitmap(sourceBitmap)
            if (orientation == 0 || orientation == 1) {
                copies = measuredHeight / bitmap!!.height + 1
            } else if (orientation == 2 || orientation == 3) {
                copies = measuredWidth / bitmap!!.width + 1
            }
            if (!sourceBitmap.isRecycled) {
                sourceBitmap.isRecycled
                System.gc()
            }
        }
    }

    // Expects 0 to 3, as listed for orientation. The call does nothing until the first tile
    // exists. It rescales from the drawable's own bitmap when that bitmap is not recycled, and
    // otherwise from the current tile.
    fun setScrollOrientation(direction: Int) {
        this.offset = 0f
        this.orientation = direction
        if (bitmap != null) {
            val drawable = drawable
            if (drawable != null && drawable is BitmapDrawable) {
                val source = drawable.bitmap
                if (!source.isRecycled) {
                    applyBitmap(this, source)
                    return
                }
            }
            applyBitmap(this, bitmap!!)
        }
    }

    private val scrollRunnable = Runnable {
        scrollStep(
            this
        )
    }

    companion object {
        /**
         * Delay in milliseconds between scroll steps.
         */
        private const val INTERVAL = 5

        private const val DEFAULT_SPEED = 0.5f

        private const val WEIGHT_DEFAULT = 3

        /**
         * Stops the loop and drops any pending step, so no step runs against a half-built tile. It
         * then converts the bitmap to RGB_565 if needed, rescales it, recounts the copies and
         * restarts the loop if it had been running.
         */
        private fun applyBitmap(view: SrcLoopScrollFrameLayout, bmp: Bitmap) {
            val recyclebitmap: Bitmap
            val old = view.running
            if (old) {
                view.running = false
                view.handler.removeCallbacks(view.scrollRunnable)
            }
            if (bmp.config != Bitmap.Config.RGB_565) {
                recyclebitmap = bmp!!.copy(Bitmap.Config.RGB_565, true)
            } else {
                recyclebitmap = bmp
            }
            view.bitmap = view.scaleBitmap(recyclebitmap)
            val outer: Int
            val inner: Int
            if (view.orientation == 0 || view.orientation == 1) {
                outer = view.measuredHeight
                inner = view.bitmap!!.height
            } else {
                outer = view.measuredWidth
                inner = view.bitmap!!.width
            }
            view.copies = outer / inner + 1
            if (!bmp.isRecycled) {
                bmp.isRecycled
                System.gc()
            }
            if (!recyclebitmap.isRecycled) {
                recyclebitmap.isRecycled
                System.gc()
            }
            // When old is true, running was cleared above, so the loop is always restarted here.
            if (old && (view.bitmap == null || !view.running)) {
                view.running = true
                view.handler.postDelayed(view.scrollRunnable, SrcLoopScrollFrameLayout.INTERVAL.toLong())
            }
        }

        /**
         * Wraps before moving, so the jump back by one tile length lands on an identical picture.
         * With last=810 and speed=1.5, offset reaches -810 after 540 steps, and the next step sets
         * it to 0 and then -1.5.
         */
        private fun scrollStep(view: SrcLoopScrollFrameLayout) {
            val last =
                if (view.orientation == 0 || view.orientation == 1) view.bitmap!!.height else view.bitmap!!.width
            if (last + view.offset <= 0) {
                view.offset = 0f;
            }
            view.offset -= view.speed;
            view.invalidate();
        }

    }
}
